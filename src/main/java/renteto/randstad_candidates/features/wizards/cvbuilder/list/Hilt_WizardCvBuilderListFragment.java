package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for WizardCvBuilderListFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects WizardCvBuilderListFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_WizardCvBuilderListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WizardCvBuilderListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardCvBuilderListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWizardCvBuilderListFragment(UnsafeCasts.<WizardCvBuilderListFragment>unsafeCast(this));
    }
  }
}
