package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvBuilderTemplateFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects WizardCvBuilderTemplateFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_WizardCvBuilderTemplateFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvBuilderTemplateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvBuilderTemplateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvBuilderTemplateFragment(UnsafeCasts.<WizardCvBuilderTemplateFragment>unsafeCast(this));
    }
  }
}
