package renteto.randstad_candidates.features.wizards.min.done;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardMinDoneFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardMinDoneFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardMinDoneFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardMinDoneFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardMinDoneFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardMinDoneFragment(UnsafeCasts.<WizardMinDoneFragment>unsafeCast(this));
    }
  }
}
