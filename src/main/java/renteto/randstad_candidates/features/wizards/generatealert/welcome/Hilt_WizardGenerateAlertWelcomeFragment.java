package renteto.randstad_candidates.features.wizards.generatealert.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardGenerateAlertWelcomeFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardGenerateAlertWelcomeFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_WizardGenerateAlertWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardGenerateAlertWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardGenerateAlertWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardGenerateAlertWelcomeFragment(UnsafeCasts.<WizardGenerateAlertWelcomeFragment>unsafeCast(this));
    }
  }
}
