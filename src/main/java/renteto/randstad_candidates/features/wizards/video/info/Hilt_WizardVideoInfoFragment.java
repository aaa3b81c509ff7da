package renteto.randstad_candidates.features.wizards.video.info;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoInfoFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardVideoInfoFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardVideoInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoInfoFragment(UnsafeCasts.<WizardVideoInfoFragment>unsafeCast(this));
    }
  }
}
