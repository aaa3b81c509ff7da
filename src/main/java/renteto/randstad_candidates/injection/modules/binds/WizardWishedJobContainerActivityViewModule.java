/*
 * Exposes the activity being injected as the wished-job container's View. Hilt supplies the
 * current Activity, a static provider narrows it to WizardWishedJobContainerActivity, and the
 * binding reuses that object as WizardWishedJobContainerContract.View for the presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerActivity;
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerContract;

/**
 * Binds the View that WizardWishedJobContainerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardWishedJobContainerActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardWishedJobContainerActivity.
   */
  @Provides
  static WizardWishedJobContainerActivity provideWizardWishedJobContainerActivity(Activity activity) {
    // Returns the injected activity itself, so the View and the activity are the same object.
    return (WizardWishedJobContainerActivity) activity;
  }

  /**
   * Depends on the provider above, and fragments in this activity can also inject this View.
   */
  @Binds
  abstract WizardWishedJobContainerContract.View bindWizardWishedJobContainerContractView(WizardWishedJobContainerActivity wizardWishedJobContainerActivity);
}
