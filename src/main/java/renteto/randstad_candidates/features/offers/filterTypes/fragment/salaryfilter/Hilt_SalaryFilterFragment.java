package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.FilterBottomSheetDialogFragment;

/**
 * Base for SalaryFilterFragment. FilterBottomSheetDialogFragment owns the component manager and
 * calls inject() when attached; this override injects SalaryFilterFragment's own fields as well as
 * its base's.
 */
public abstract class Hilt_SalaryFilterFragment extends FilterBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_SalaryFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SalaryFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSalaryFilterFragment(UnsafeCasts.<SalaryFilterFragment>unsafeCast(this));
    }
  }
}
