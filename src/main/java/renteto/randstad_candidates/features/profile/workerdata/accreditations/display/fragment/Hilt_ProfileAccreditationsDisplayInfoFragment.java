package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileAccreditationsDisplayInfoFragment. BaseFragment owns the component manager and
 * calls inject() when attached; this override injects ProfileAccreditationsDisplayInfoFragment's
 * own fields as well as its base's.
 */
public abstract class Hilt_ProfileAccreditationsDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileAccreditationsDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileAccreditationsDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileAccreditationsDisplayInfoFragment(UnsafeCasts.<ProfileAccreditationsDisplayInfoFragment>unsafeCast(this));
    }
  }
}
