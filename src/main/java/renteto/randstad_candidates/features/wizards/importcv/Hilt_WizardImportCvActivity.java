package renteto.randstad_candidates.features.wizards.importcv;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * Base for WizardImportCvActivity. BaseActivity owns the component manager and calls inject() when
 * its context is available; this override injects WizardImportCvActivity's own fields as well as
 * its base's.
 */
public abstract class Hilt_WizardImportCvActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardImportCvActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardImportCvActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardImportCvActivity(UnsafeCasts.<WizardImportCvActivity>unsafeCast(this));
    }
  }
}
