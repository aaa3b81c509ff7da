package renteto.randstad_candidates.features.wizards.video.example;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoExampleFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardVideoExampleFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardVideoExampleFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoExampleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoExampleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoExampleFragment(UnsafeCasts.<WizardVideoExampleFragment>unsafeCast(this));
    }
  }
}
