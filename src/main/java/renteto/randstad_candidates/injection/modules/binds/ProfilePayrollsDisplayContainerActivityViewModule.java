/*
 * Makes ProfilePayrollsDisplayContainerContract.View injectable in activity graphs: Hilt's default
 * Activity binding is cast to ProfilePayrollsDisplayContainerActivity, and @Binds then hands out
 * that same object as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity.ProfilePayrollsDisplayContainerActivity;
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity.ProfilePayrollsDisplayContainerContract;

/**
 * Binds the View that ProfilePayrollsDisplayContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePayrollsDisplayContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ProfilePayrollsDisplayContainerActivity.
   */
  @Provides
  static ProfilePayrollsDisplayContainerActivity provideProfilePayrollsDisplayContainerActivity(Activity activity) {
    // The cast is attempted only when the View or this activity type is requested; from any other
    // activity's graph such a request throws ClassCastException.
    return (ProfilePayrollsDisplayContainerActivity) activity;
  }

  @Binds
  abstract ProfilePayrollsDisplayContainerContract.View bindProfilePayrollsDisplayContainerContractView(ProfilePayrollsDisplayContainerActivity profilePayrollsDisplayContainerActivity);
}
