package renteto.randstad_candidates.features.wizards.cv.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvWelcomeFragmentNew. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardCvWelcomeFragmentNew's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardCvWelcomeFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvWelcomeFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvWelcomeFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvWelcomeFragmentNew(UnsafeCasts.<WizardCvWelcomeFragmentNew>unsafeCast(this));
    }
  }
}
