package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity;
import renteto.randstad_candidates.features.wizards.importcv.ImportCvContract;

/**
 * Binds the View that WizardImportCvActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardImportCvActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardImportCvActivity.
   */
  @Provides
  static WizardImportCvActivity provideWizardImportCvActivity(Activity activity) {
    return (WizardImportCvActivity) activity;
  }

  @Binds
  abstract ImportCvContract.View bindImportCvContractView(WizardImportCvActivity wizardImportCvActivity);
}
