package renteto.randstad_candidates.features.offers.main.offers.createdalerts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for CreatedAlertsFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects CreatedAlertsFragment's own fields as well as its base's.
 */
public abstract class Hilt_CreatedAlertsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreatedAlertsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreatedAlertsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreatedAlertsFragment(UnsafeCasts.<CreatedAlertsFragment>unsafeCast(this));
    }
  }
}
