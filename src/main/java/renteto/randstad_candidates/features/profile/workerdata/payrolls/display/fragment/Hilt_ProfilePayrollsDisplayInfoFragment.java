package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfilePayrollsDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfilePayrollsDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfilePayrollsDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfilePayrollsDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfilePayrollsDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfilePayrollsDisplayInfoFragment(UnsafeCasts.<ProfilePayrollsDisplayInfoFragment>unsafeCast(this));
    }
  }
}
