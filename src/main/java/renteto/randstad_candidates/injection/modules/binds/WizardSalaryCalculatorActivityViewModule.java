package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.salarycalculator.activity.WizardSalaryCalculatorContract;
import renteto.randstad_candidates.features.wizards.salarycalculator.activity.WizardSalaryCalculatorActivity;

/**
 * Binds the View that WizardSalaryCalculatorActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardSalaryCalculatorActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardSalaryCalculatorActivity.
   */
  @Provides
  static WizardSalaryCalculatorActivity provideWizardSalaryCalculatorActivity(Activity activity) {
    return (WizardSalaryCalculatorActivity) activity;
  }

  @Binds
  abstract WizardSalaryCalculatorContract.View bindWizardSalaryCalculatorContractView(WizardSalaryCalculatorActivity wizardSalaryCalculatorActivity);
}
