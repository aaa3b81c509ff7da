/*
 * Supplies the availability Presenter to anything injected in an activity component, including
 * fragment components created beneath it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityContract;
import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityPresenter;

/**
 * Binds Presenter to AvailabilityPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AvailabilityContractModule {
  /**
   * Dagger builds the implementation from its own binding; this method adds no scope, so any
   * caching comes from that binding.
   */
  @Binds
  abstract AvailabilityContract.Presenter bindPresenter(AvailabilityPresenter availabilityPresenter);
}
