/*
 * Lets classes injected in an activity component ask for the availability View interface and
 * receive the AvailabilityActivity itself.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityActivity;
import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityContract;

/**
 * Binds the View that AvailabilityActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AvailabilityActivityViewModule {
  /**
   * The AvailabilityActivity argument must resolve from the activity graph, because this module
   * declares no provider for it.
   */
  @Binds
  abstract AvailabilityContract.View bindAvailabilityContractView(AvailabilityActivity availabilityActivity);
}
