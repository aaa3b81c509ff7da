/*
 * Provides the fragment under injection as ProfileCvExperienceDisplayInfoFragment and, through
 * that, as ProfileCvExperienceDisplayInfoContract.View. Dependants in the fragment's graph can
 * then take the View interface instead of the concrete fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.ProfileCvExperienceDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.ProfileCvExperienceDisplayInfoFragment;

/**
 * Binds the View that ProfileCvExperienceDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileCvExperienceDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileCvExperienceDisplayInfoFragment.
   */
  @Provides
  static ProfileCvExperienceDisplayInfoFragment provideProfileCvExperienceDisplayInfoFragment(Fragment fragment) {
    // Runs only when the concrete fragment type or its View is requested. Fragments that never ask
    // for them never reach the cast.
    return (ProfileCvExperienceDisplayInfoFragment) fragment;
  }

  /**
   * Compiles only if the fragment type implements the View interface. The View is the same
   * fragment object the cast returned.
   */
  @Binds
  abstract ProfileCvExperienceDisplayInfoContract.View bindProfileCvExperienceDisplayInfoContractView(ProfileCvExperienceDisplayInfoFragment profileCvExperienceDisplayInfoFragment);
}
