package renteto.randstad_candidates.features.wizards.video.camera;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoCameraFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardVideoCameraFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardVideoCameraFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoCameraFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoCameraFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoCameraFragment(UnsafeCasts.<WizardVideoCameraFragment>unsafeCast(this));
    }
  }
}
