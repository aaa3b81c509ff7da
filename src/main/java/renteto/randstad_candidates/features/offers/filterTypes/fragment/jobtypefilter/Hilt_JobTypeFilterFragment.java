package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for JobTypeFilterFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects JobTypeFilterFragment's own fields as well as its base's.
 */
public abstract class Hilt_JobTypeFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_JobTypeFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobTypeFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJobTypeFilterFragment(UnsafeCasts.<JobTypeFilterFragment>unsafeCast(this));
    }
  }
}
