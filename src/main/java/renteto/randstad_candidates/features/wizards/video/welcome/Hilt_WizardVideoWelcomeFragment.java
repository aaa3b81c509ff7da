package renteto.randstad_candidates.features.wizards.video.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardVideoWelcomeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardVideoWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoWelcomeFragment(UnsafeCasts.<WizardVideoWelcomeFragment>unsafeCast(this));
    }
  }
}
