package renteto.randstad_candidates.features.wizards.photo.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * Base for WizardPhotoActivity. BaseActivity owns the component manager and calls inject() when
 * its context is available; this override injects WizardPhotoActivity's own fields as well as
 * its base's.
 */
public abstract class Hilt_WizardPhotoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardPhotoActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardPhotoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardPhotoActivity(UnsafeCasts.<WizardPhotoActivity>unsafeCast(this));
    }
  }
}
