package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerActivity;
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerContract;

/**
 * Binds the View that WizardJobtypeContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardJobtypeContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardJobtypeContainerActivity.
   */
  @Provides
  static WizardJobtypeContainerActivity provideWizardJobtypeContainerActivity(Activity activity) {
    return (WizardJobtypeContainerActivity) activity;
  }

  @Binds
  abstract WizardJobtypeContainerContract.View bindWizardJobtypeContainerContractView(WizardJobtypeContainerActivity wizardJobtypeContainerActivity);
}
