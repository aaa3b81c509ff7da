package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderActivity;
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderContract;

/**
 * Binds the View that WizardCvBuilderActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardCvBuilderActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardCvBuilderActivity.
   */
  @Provides
  static WizardCvBuilderActivity provideWizardCvBuilderActivity(Activity activity) {
    return (WizardCvBuilderActivity) activity;
  }

  @Binds
  abstract WizardCvBuilderContract.View bindWizardCvBuilderContractView(WizardCvBuilderActivity wizardCvBuilderActivity);
}
