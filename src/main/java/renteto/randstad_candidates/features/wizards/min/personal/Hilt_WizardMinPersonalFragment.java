package renteto.randstad_candidates.features.wizards.min.personal;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardMinPersonalFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardMinPersonalFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardMinPersonalFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardMinPersonalFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardMinPersonalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardMinPersonalFragment(UnsafeCasts.<WizardMinPersonalFragment>unsafeCast(this));
    }
  }
}
