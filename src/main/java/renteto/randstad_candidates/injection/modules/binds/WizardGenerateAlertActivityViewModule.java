package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.generatealert.activity.WizardGenerateAlertActivity;
import renteto.randstad_candidates.features.wizards.generatealert.activity.WizardGenerateAlertContract;

/**
 * Binds the View that WizardGenerateAlertActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardGenerateAlertActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardGenerateAlertActivity.
   */
  @Provides
  static WizardGenerateAlertActivity provideWizardGenerateAlertActivity(Activity activity) {
    return (WizardGenerateAlertActivity) activity;
  }

  @Binds
  abstract WizardGenerateAlertContract.View bindWizardGenerateAlertContractView(WizardGenerateAlertActivity wizardGenerateAlertActivity);
}
