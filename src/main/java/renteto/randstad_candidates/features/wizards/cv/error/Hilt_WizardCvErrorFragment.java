package renteto.randstad_candidates.features.wizards.cv.error;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvErrorFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardCvErrorFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardCvErrorFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvErrorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvErrorFragment(UnsafeCasts.<WizardCvErrorFragment>unsafeCast(this));
    }
  }
}
