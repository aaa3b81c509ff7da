package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormContract;
import renteto.randstad_candidates.features.profile.cv.studies.edit.fragment.ProfileStudyFormFragment;

/**
 * Binds the View that ProfileStudyFormFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FragmentProfileStudyFormFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileStudyFormFragment.
   */
  @Provides
  static ProfileStudyFormFragment provideProfileStudyFormFragment(Fragment fragment) {
    return (ProfileStudyFormFragment) fragment;
  }

  @Binds
  abstract ProfileStudyFormContract.View bindProfileStudyFormContractView(ProfileStudyFormFragment profileStudyFormFragment);
}
