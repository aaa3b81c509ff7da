/*
 * Provides the fragment under injection as ProfileCvStudiesDisplayInfoFragment and then as
 * ProfileCvStudiesDisplayInfoContract.View. Objects in the fragment's graph can then depend on the
 * View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.ProfileCvStudiesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.ProfileCvStudiesDisplayInfoFragment;

/**
 * Binds the View that ProfileCvStudiesDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvStudiesDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileCvStudiesDisplayInfoFragment.
   */
  @Provides
  static ProfileCvStudiesDisplayInfoFragment provideProfileCvStudiesDisplayInfoFragment(Fragment fragment) {
    // Dagger calls this only when the concrete fragment type or its View is requested. Fragments
    // that never request them are never cast.
    return (ProfileCvStudiesDisplayInfoFragment) fragment;
  }

  /**
   * Dagger verifies at compile time that the fragment implements the View interface. The View
   * handed out is the same fragment object returned by the cast.
   */
  @Binds
  abstract ProfileCvStudiesDisplayInfoContract.View bindProfileCvStudiesDisplayInfoContractView(ProfileCvStudiesDisplayInfoFragment profileCvStudiesDisplayInfoFragment);
}
