package renteto.randstad_candidates.features.wizards.jobtype.fragment.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for JobtypeSearchFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects JobtypeSearchFragment's own fields as well as its base's.
 */
public abstract class Hilt_JobtypeSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_JobtypeSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobtypeSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJobtypeSearchFragment(UnsafeCasts.<JobtypeSearchFragment>unsafeCast(this));
    }
  }
}
