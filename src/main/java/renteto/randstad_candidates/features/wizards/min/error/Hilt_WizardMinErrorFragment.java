package renteto.randstad_candidates.features.wizards.min.error;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardMinErrorFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardMinErrorFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardMinErrorFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardMinErrorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardMinErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardMinErrorFragment(UnsafeCasts.<WizardMinErrorFragment>unsafeCast(this));
    }
  }
}
