/*
 * Exposes the activity that owns the Hilt activity component under its concrete type and as
 * ProfileAccreditationsEditContainerContract.View. Code in that activity's graph, including
 * fragments whose child components see activity bindings, can then depend on the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerContract;

/**
 * Binds the View that ProfileAccreditationsEditContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileAccreditationsEditContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfileAccreditationsEditContainerActivity.
   */
  @Provides
  static ProfileAccreditationsEditContainerActivity provideProfileAccreditationsEditContainerActivity(Activity activity) {
    // The cast runs lazily, only when the concrete activity type or its View is requested.
    // Activities that never request either type are unaffected by this module.
    return (ProfileAccreditationsEditContainerActivity) activity;
  }

  /**
   * The compiler rejects this binding unless the activity implements the View interface. Requests
   * for the View resolve to the activity instance returned by the cast above.
   */
  @Binds
  abstract ProfileAccreditationsEditContainerContract.View bindProfileAccreditationsEditContainerContractView(ProfileAccreditationsEditContainerActivity profileAccreditationsEditContainerActivity);
}
