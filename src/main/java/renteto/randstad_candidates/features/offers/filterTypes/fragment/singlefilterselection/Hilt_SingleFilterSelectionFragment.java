package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SingleFilterSelectionFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects SingleFilterSelectionFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_SingleFilterSelectionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SingleFilterSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SingleFilterSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSingleFilterSelectionFragment(UnsafeCasts.<SingleFilterSelectionFragment>unsafeCast(this));
    }
  }
}
