package renteto.randstad_candidates.features.wizards.generatealert.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardGenerateAlertEditFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardGenerateAlertEditFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_WizardGenerateAlertEditFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardGenerateAlertEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardGenerateAlertEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardGenerateAlertEditFragment(UnsafeCasts.<WizardGenerateAlertEditFragment>unsafeCast(this));
    }
  }
}
