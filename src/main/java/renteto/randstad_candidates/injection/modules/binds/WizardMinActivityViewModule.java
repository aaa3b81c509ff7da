package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinActivity;
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinContract;

/**
 * Binds the View that WizardMinActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardMinActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardMinActivity.
   */
  @Provides
  static WizardMinActivity provideWizardMinActivity(Activity activity) {
    return (WizardMinActivity) activity;
  }

  @Binds
  abstract WizardMinContract.View bindWizardMinContractView(WizardMinActivity wizardMinActivity);
}
