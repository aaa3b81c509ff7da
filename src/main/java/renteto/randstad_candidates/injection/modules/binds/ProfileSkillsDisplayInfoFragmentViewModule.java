/*
 * Lets dependencies in a fragment's Hilt graph ask for ProfileSkillsDisplayInfoContract.View and
 * receive the fragment itself. The Fragment that Hilt binds for the component being injected is
 * narrowed to the concrete class, and the abstract method republishes that instance as the View,
 * so a presenter built in the same graph talks to the hosting fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.ProfileSkillsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.ProfileSkillsDisplayInfoFragment;

/**
 * Binds the View that ProfileSkillsDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSkillsDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileSkillsDisplayInfoFragment.
   */
  @Provides
  static ProfileSkillsDisplayInfoFragment provideProfileSkillsDisplayInfoFragment(Fragment fragment) {
    // Runs only when the concrete fragment or its View is requested, so fragments of other types
    // never trigger the cast.
    return (ProfileSkillsDisplayInfoFragment) fragment;
  }

  /**
   * Reuses the provider's result; Dagger fails the build if the fragment class is not assignable
   * to the View.
   */
  @Binds
  abstract ProfileSkillsDisplayInfoContract.View bindProfileSkillsDisplayInfoContractView(ProfileSkillsDisplayInfoFragment profileSkillsDisplayInfoFragment);
}
