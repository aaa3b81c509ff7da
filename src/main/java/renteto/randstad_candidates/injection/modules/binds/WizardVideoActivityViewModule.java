package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoActivity;
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoContract;

/**
 * Binds the View that WizardVideoActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardVideoActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardVideoActivity.
   */
  @Provides
  static WizardVideoActivity provideWizardVideoActivity(Activity activity) {
    return (WizardVideoActivity) activity;
  }

  @Binds
  abstract WizardVideoContract.View bindWizardVideoContractView(WizardVideoActivity wizardVideoActivity);
}
