package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for JobtypeSearchListFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects JobtypeSearchListFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_JobtypeSearchListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_JobtypeSearchListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobtypeSearchListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJobtypeSearchListFragment(UnsafeCasts.<JobtypeSearchListFragment>unsafeCast(this));
    }
  }
}
