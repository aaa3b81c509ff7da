package renteto.randstad_candidates.features.wizards.nif.done;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardNifDoneFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardNifDoneFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardNifDoneFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardNifDoneFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardNifDoneFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardNifDoneFragment(UnsafeCasts.<WizardNifDoneFragment>unsafeCast(this));
    }
  }
}
