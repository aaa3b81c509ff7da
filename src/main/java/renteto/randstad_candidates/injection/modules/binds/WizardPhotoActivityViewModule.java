package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity;
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoContract;

/**
 * Binds the View that WizardPhotoActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WizardPhotoActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a WizardPhotoActivity.
   */
  @Provides
  static WizardPhotoActivity provideWizardPhotoActivity(Activity activity) {
    return (WizardPhotoActivity) activity;
  }

  @Binds
  abstract WizardPhotoContract.View bindWizardPhotoContractView(WizardPhotoActivity wizardPhotoActivity);
}
