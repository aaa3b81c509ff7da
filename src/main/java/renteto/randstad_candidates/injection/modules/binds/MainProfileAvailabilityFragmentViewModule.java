/*
 * Lets fragment-level code request MainProfileAvailabilityContract.View and receive the fragment
 * being injected: Hilt supplies the Fragment, the provider casts it to
 * MainProfileAvailabilityFragment, and @Binds exposes that same object through the contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.availability.display.fragment.MainProfileAvailabilityContract;
import renteto.randstad_candidates.features.profile.availability.display.fragment.MainProfileAvailabilityFragment;

/**
 * Binds the View that MainProfileAvailabilityFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileAvailabilityFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainProfileAvailabilityFragment.
   */
  @Provides
  static MainProfileAvailabilityFragment provideMainProfileAvailabilityFragment(Fragment fragment) {
    // Returns the instance Hilt already holds rather than a copy; the cast runs only when this
    // type or its View is requested.
    return (MainProfileAvailabilityFragment) fragment;
  }

  /**
   * Delegates to the provider above, so a presenter receiving the View keeps a reference to the
   * live fragment.
   */
  @Binds
  abstract MainProfileAvailabilityContract.View bindMainProfileAvailabilityContractView(MainProfileAvailabilityFragment mainProfileAvailabilityFragment);
}
