/*
 * Exposes the fragment that Hilt is injecting under its concrete type and under
 * ProfileAccreditationsDisplayInfoContract.View, so objects in that fragment's graph can depend on
 * the View interface. The provider's cast result is what the @Binds method delegates to.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoFragment;

/**
 * Binds the View that ProfileAccreditationsDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileAccreditationsDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileAccreditationsDisplayInfoFragment.
   */
  @Provides
  static ProfileAccreditationsDisplayInfoFragment provideProfileAccreditationsDisplayInfoFragment(Fragment fragment) {
    // Dagger calls this only when something requests the concrete fragment type or its View. Other
    // fragments, which get the same component setup, are therefore unaffected unless they ask for
    // these types.
    return (ProfileAccreditationsDisplayInfoFragment) fragment;
  }

  /**
   * Dagger checks at compile time that the fragment type implements the View interface. The View
   * handed out is the same fragment object that the cast returned.
   */
  @Binds
  abstract ProfileAccreditationsDisplayInfoContract.View bindProfileAccreditationsDisplayInfoContractView(ProfileAccreditationsDisplayInfoFragment profileAccreditationsDisplayInfoFragment);
}
