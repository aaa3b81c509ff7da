package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityActivity;
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityContract;

/**
 * Binds the View that WizardDisabilityActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardDisabilityActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardDisabilityActivity.
   */
  @Provides
  static WizardDisabilityActivity provideWizardDisabilityActivity(Activity activity) {
    return (WizardDisabilityActivity) activity;
  }

  @Binds
  abstract WizardDisabilityContract.View bindWizardDisabilityContractView(WizardDisabilityActivity wizardDisabilityActivity);
}
