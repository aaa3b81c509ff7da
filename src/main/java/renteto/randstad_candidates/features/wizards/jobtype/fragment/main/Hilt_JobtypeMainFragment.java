package renteto.randstad_candidates.features.wizards.jobtype.fragment.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for JobtypeMainFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects JobtypeMainFragment's own fields as well as its base's.
 */
public abstract class Hilt_JobtypeMainFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_JobtypeMainFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobtypeMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJobtypeMainFragment(UnsafeCasts.<JobtypeMainFragment>unsafeCast(this));
    }
  }
}
