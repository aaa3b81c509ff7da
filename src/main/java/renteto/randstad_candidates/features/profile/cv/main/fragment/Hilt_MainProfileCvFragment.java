package renteto.randstad_candidates.features.profile.cv.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainProfileCvFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainProfileCvFragment's own fields as well as its base's.
 */
public abstract class Hilt_MainProfileCvFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainProfileCvFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainProfileCvFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainProfileCvFragment(UnsafeCasts.<MainProfileCvFragment>unsafeCast(this));
    }
  }
}
