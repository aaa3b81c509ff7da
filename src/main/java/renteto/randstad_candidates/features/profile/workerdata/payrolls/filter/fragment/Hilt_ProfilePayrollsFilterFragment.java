package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfilePayrollsFilterFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfilePayrollsFilterFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_ProfilePayrollsFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfilePayrollsFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfilePayrollsFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfilePayrollsFilterFragment(UnsafeCasts.<ProfilePayrollsFilterFragment>unsafeCast(this));
    }
  }
}
