package renteto.randstad_candidates.features.wizards.video.upload;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoUploadFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardVideoUploadFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardVideoUploadFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoUploadFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoUploadFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoUploadFragment(UnsafeCasts.<WizardVideoUploadFragment>unsafeCast(this));
    }
  }
}
