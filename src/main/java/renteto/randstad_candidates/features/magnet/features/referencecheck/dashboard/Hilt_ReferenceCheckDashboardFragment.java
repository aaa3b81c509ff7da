package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ReferenceCheckDashboardFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ReferenceCheckDashboardFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ReferenceCheckDashboardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReferenceCheckDashboardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferenceCheckDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferenceCheckDashboardFragment(UnsafeCasts.<ReferenceCheckDashboardFragment>unsafeCast(this));
    }
  }
}
