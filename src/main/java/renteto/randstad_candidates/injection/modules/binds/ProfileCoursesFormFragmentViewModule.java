package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.courses.edit.fragment.ProfileCoursesFormContract;
import renteto.randstad_candidates.features.profile.cv.courses.edit.fragment.ProfileCoursesFormFragment;

/**
 * Binds the View that ProfileCoursesFormFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCoursesFormFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileCoursesFormFragment.
   */
  @Provides
  static ProfileCoursesFormFragment provideProfileCoursesFormFragment(Fragment fragment) {
    return (ProfileCoursesFormFragment) fragment;
  }

  @Binds
  abstract ProfileCoursesFormContract.View bindProfileCoursesFormContractView(ProfileCoursesFormFragment profileCoursesFormFragment);
}
