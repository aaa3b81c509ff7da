package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerActivity;
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerContract;

/**
 * Binds the View that WizardNifContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardNifContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardNifContainerActivity.
   */
  @Provides
  static WizardNifContainerActivity provideWizardNifContainerActivity(Activity activity) {
    return (WizardNifContainerActivity) activity;
  }

  @Binds
  abstract WizardNifContainerContract.View bindWizardNifContainerContractView(WizardNifContainerActivity wizardNifContainerActivity);
}
