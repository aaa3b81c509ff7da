package renteto.randstad_candidates.features.wizards.nif.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardNifWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardNifWelcomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardNifWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardNifWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardNifWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardNifWelcomeFragment(UnsafeCasts.<WizardNifWelcomeFragment>unsafeCast(this));
    }
  }
}
