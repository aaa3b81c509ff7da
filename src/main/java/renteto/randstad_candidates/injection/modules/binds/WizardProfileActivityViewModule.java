package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity;
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract;

/**
 * Binds the View that WizardProfileActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardProfileActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardProfileActivity.
   */
  @Provides
  static WizardProfileActivity provideWizardProfileActivity(Activity activity) {
    return (WizardProfileActivity) activity;
  }

  @Binds
  abstract WizardProfileContract.View bindWizardProfileContractView(WizardProfileActivity wizardProfileActivity);
}
