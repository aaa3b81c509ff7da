package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for FilterTypeListFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects FilterTypeListFragment's own fields as well as its base's.
 */
public abstract class Hilt_FilterTypeListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FilterTypeListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilterTypeListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFilterTypeListFragment(UnsafeCasts.<FilterTypeListFragment>unsafeCast(this));
    }
  }
}
