package renteto.randstad_candidates.features.wizards.summary.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSummaryEditFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardSummaryEditFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardSummaryEditFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSummaryEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSummaryEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSummaryEditFragment(UnsafeCasts.<WizardSummaryEditFragment>unsafeCast(this));
    }
  }
}
