package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvBuilderWelcomeFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardCvBuilderWelcomeFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_WizardCvBuilderWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvBuilderWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvBuilderWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvBuilderWelcomeFragment(UnsafeCasts.<WizardCvBuilderWelcomeFragment>unsafeCast(this));
    }
  }
}
