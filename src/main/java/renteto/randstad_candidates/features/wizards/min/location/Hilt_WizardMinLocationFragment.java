package renteto.randstad_candidates.features.wizards.min.location;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardMinLocationFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardMinLocationFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardMinLocationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardMinLocationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardMinLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardMinLocationFragment(UnsafeCasts.<WizardMinLocationFragment>unsafeCast(this));
    }
  }
}
