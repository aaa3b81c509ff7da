package renteto.randstad_candidates.features.wizards.nif.camera;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardNifCameraFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects WizardNifCameraFragment's own fields as well as its base's.
 */
public abstract class Hilt_WizardNifCameraFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardNifCameraFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardNifCameraFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardNifCameraFragment(UnsafeCasts.<WizardNifCameraFragment>unsafeCast(this));
    }
  }
}
