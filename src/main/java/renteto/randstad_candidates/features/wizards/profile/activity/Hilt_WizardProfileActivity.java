package renteto.randstad_candidates.features.wizards.profile.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

/**
 * Base for WizardProfileActivity. BaseActivity owns the component manager and calls inject() when
 * its context is available; this override injects WizardProfileActivity's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardProfileActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardProfileActivity(UnsafeCasts.<WizardProfileActivity>unsafeCast(this));
    }
  }
}
