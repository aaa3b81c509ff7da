package renteto.randstad_candidates.features.profile.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainMyProfileFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainMyProfileFragment's own fields as well as its base's.
 */
public abstract class Hilt_MainMyProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainMyProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainMyProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainMyProfileFragment(UnsafeCasts.<MainMyProfileFragment>unsafeCast(this));
    }
  }
}
