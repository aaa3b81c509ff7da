package renteto.randstad_candidates.features.mainnotifications.allnotifications;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for AllNotificationsFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects AllNotificationsFragment's own fields as well as its base's.
 */
public abstract class Hilt_AllNotificationsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AllNotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllNotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAllNotificationsFragment(UnsafeCasts.<AllNotificationsFragment>unsafeCast(this));
    }
  }
}
