/*
 * Provides the fragment under injection as ProfileCvCoursesDisplayInfoFragment and then as
 * ProfileCvCoursesDisplayInfoContract.View. Objects in the fragment's graph can then depend on the
 * View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.ProfileCvCoursesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.ProfileCvCoursesDisplayInfoFragment;

/**
 * Binds the View that ProfileCvCoursesDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvCoursesDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileCvCoursesDisplayInfoFragment.
   */
  @Provides
  static ProfileCvCoursesDisplayInfoFragment provideProfileCvCoursesDisplayInfoFragment(Fragment fragment) {
    // Invoked only when the concrete fragment type or its View is requested. Fragments that never
    // request either type are never cast.
    return (ProfileCvCoursesDisplayInfoFragment) fragment;
  }

  /**
   * Dagger checks at compile time that the fragment implements the View interface. The View
   * resolves to the same fragment object returned above.
   */
  @Binds
  abstract ProfileCvCoursesDisplayInfoContract.View bindProfileCvCoursesDisplayInfoContractView(ProfileCvCoursesDisplayInfoFragment profileCvCoursesDisplayInfoFragment);
}
