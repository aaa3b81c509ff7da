/*
 * Exposes the availability-welcome Presenter interface to fragments injected by Hilt, backed by
 * the concrete presenter class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomeContract;
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomePresenter;

/**
 * Binds Presenter to AvailabilityWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AvailabilityWelcomeContractModule {
  /**
   * Swapping the implementation means changing only this parameter type; consumers keep depending
   * on AvailabilityWelcomeContract.Presenter.
   */
  @Binds
  abstract AvailabilityWelcomeContract.Presenter bindPresenter(AvailabilityWelcomePresenter availabilityWelcomePresenter);
}
