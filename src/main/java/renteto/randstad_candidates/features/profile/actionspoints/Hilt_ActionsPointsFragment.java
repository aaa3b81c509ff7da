package renteto.randstad_candidates.features.profile.actionspoints;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ActionsPointsFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ActionsPointsFragment's own fields as well as its base's.
 */
public abstract class Hilt_ActionsPointsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ActionsPointsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActionsPointsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActionsPointsFragment(UnsafeCasts.<ActionsPointsFragment>unsafeCast(this));
    }
  }
}
