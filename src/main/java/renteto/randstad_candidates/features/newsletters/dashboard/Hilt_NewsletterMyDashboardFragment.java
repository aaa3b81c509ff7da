package renteto.randstad_candidates.features.newsletters.dashboard;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterMyDashboardFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterMyDashboardFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_NewsletterMyDashboardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterMyDashboardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterMyDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterMyDashboardFragment(UnsafeCasts.<NewsletterMyDashboardFragment>unsafeCast(this));
    }
  }
}
