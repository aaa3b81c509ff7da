package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormContract;
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormFragment;

/**
 * Binds the View that ProfileLanguagesFormFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditProfileLanguagesFormFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileLanguagesFormFragment.
   */
  @Provides
  static ProfileLanguagesFormFragment provideProfileLanguagesFormFragment(Fragment fragment) {
    return (ProfileLanguagesFormFragment) fragment;
  }

  @Binds
  abstract ProfileLanguagesFormContract.View bindProfileLanguagesFormContractView(ProfileLanguagesFormFragment profileLanguagesFormFragment);
}
