package renteto.randstad_candidates.features.wizards.video.preview;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardVideoPreviewFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardVideoPreviewFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardVideoPreviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardVideoPreviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardVideoPreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardVideoPreviewFragment(UnsafeCasts.<WizardVideoPreviewFragment>unsafeCast(this));
    }
  }
}
