package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity;
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract;

/**
 * Binds the View that WizardCvActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardCvActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardCvActivity.
   */
  @Provides
  static WizardCvActivity provideWizardCvActivity(Activity activity) {
    return (WizardCvActivity) activity;
  }

  @Binds
  abstract WizardCvContract.View bindWizardCvContractView(WizardCvActivity wizardCvActivity);
}
