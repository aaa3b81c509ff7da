/*
 * Maps ProfileAvailabilityContract.Presenter to ProfileAvailabilityPresenter inside each Hilt
 * activity component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityContract;
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityPresenter;

/**
 * Binds Presenter to ProfileAvailabilityPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAvailabilityContractModule {
  /**
   * The presenter class must have its own binding in the graph. With no scope declared here, its
   * lifetime follows that binding.
   */
  @Binds
  abstract ProfileAvailabilityContract.Presenter bindPresenter(ProfileAvailabilityPresenter profileAvailabilityPresenter);
}
