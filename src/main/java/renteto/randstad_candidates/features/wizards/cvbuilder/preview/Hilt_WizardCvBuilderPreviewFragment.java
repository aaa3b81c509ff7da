package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvBuilderPreviewFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardCvBuilderPreviewFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_WizardCvBuilderPreviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvBuilderPreviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvBuilderPreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvBuilderPreviewFragment(UnsafeCasts.<WizardCvBuilderPreviewFragment>unsafeCast(this));
    }
  }
}
