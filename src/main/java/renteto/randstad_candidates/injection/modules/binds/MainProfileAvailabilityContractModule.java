/*
 * Maps MainProfileAvailabilityContract.Presenter to MainProfileAvailabilityPresenterImpl in Hilt's
 * fragment component, so classes injected there get the concrete presenter through the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.availability.display.fragment.MainProfileAvailabilityContract;
import renteto.randstad_candidates.features.profile.availability.display.fragment.MainProfileAvailabilityPresenterImpl;

/**
 * Binds Presenter to MainProfileAvailabilityPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileAvailabilityContractModule {
  /**
   * No new object is made here; Dagger forwards to its own binding for
   * MainProfileAvailabilityPresenterImpl, whose scope, if any, applies.
   */
  @Binds
  abstract MainProfileAvailabilityContract.Presenter bindPresenter(MainProfileAvailabilityPresenterImpl mainProfileAvailabilityPresenterImpl);
}
