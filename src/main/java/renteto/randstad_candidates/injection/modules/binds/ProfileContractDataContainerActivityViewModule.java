/*
 * Exposes the activity owning the Hilt activity component as ProfileContractDataContainerActivity
 * and as ProfileContractDataContainerContract.View. Child fragment components also see these
 * bindings, so they can reach the activity through the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity.ProfileContractDataContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity.ProfileContractDataContainerContract;

/**
 * Binds the View that ProfileContractDataContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileContractDataContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileContractDataContainerActivity.
   */
  @Provides
  static ProfileContractDataContainerActivity provideProfileContractDataContainerActivity(Activity activity) {
    // Dagger invokes this only when the concrete activity type or its View is requested.
    // Activities that never request them never hit the cast.
    return (ProfileContractDataContainerActivity) activity;
  }

  /**
   * Compiles only if the activity type implements the View interface. Requests for the View return
   * the activity instance produced by the cast.
   */
  @Binds
  abstract ProfileContractDataContainerContract.View bindProfileContractDataContainerContractView(ProfileContractDataContainerActivity profileContractDataContainerActivity);
}
