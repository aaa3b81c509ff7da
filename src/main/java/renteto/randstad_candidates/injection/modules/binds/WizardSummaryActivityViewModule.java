package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.summary.activity.WizardSummaryContract;
import renteto.randstad_candidates.features.wizards.summary.activity.WizardSummaryActivity;

/**
 * Binds the View that WizardSummaryActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardSummaryActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardSummaryActivity.
   */
  @Provides
  static WizardSummaryActivity provideWizardSummaryActivity(Activity activity) {
    return (WizardSummaryActivity) activity;
  }

  @Binds
  abstract WizardSummaryContract.View bindWizardSummaryContractView(WizardSummaryActivity wizardSummaryActivity);
}
