package renteto.randstad_candidates.features.wizards.min.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardMinWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardMinWelcomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardMinWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardMinWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardMinWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardMinWelcomeFragment(UnsafeCasts.<WizardMinWelcomeFragment>unsafeCast(this));
    }
  }
}
