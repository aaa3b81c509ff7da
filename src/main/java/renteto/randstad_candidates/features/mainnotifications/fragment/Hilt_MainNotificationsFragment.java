package renteto.randstad_candidates.features.mainnotifications.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainNotificationsFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects MainNotificationsFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_MainNotificationsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainNotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainNotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainNotificationsFragment(UnsafeCasts.<MainNotificationsFragment>unsafeCast(this));
    }
  }
}
