/*
 * Supplies ProfilePayrollsFilterContainerContract.View to activity graphs by casting the current
 * Activity to ProfilePayrollsFilterContainerActivity and binding that concrete type to the View
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerContract;

/**
 * Binds the View that ProfilePayrollsFilterContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePayrollsFilterContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfilePayrollsFilterContainerActivity.
   */
  @Provides
  static ProfilePayrollsFilterContainerActivity provideProfilePayrollsFilterContainerActivity(Activity activity) {
    // All Hilt activities use the same ActivityComponent bindings, so if another activity's graph
    // requests this View, the cast throws ClassCastException here.
    return (ProfilePayrollsFilterContainerActivity) activity;
  }

  /**
   * Whoever injects the View receives the activity instance itself.
   */
  @Binds
  abstract ProfilePayrollsFilterContainerContract.View bindProfilePayrollsFilterContainerContractView(ProfilePayrollsFilterContainerActivity profilePayrollsFilterContainerActivity);
}
