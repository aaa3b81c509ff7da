package renteto.randstad_candidates.features.wizards.summary.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardSummaryWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardSummaryWelcomeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardSummaryWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardSummaryWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSummaryWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardSummaryWelcomeFragment(UnsafeCasts.<WizardSummaryWelcomeFragment>unsafeCast(this));
    }
  }
}
