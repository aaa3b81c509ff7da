package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterReportDaysFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterReportDaysFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterReportDaysFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterReportDaysFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterReportDaysFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterReportDaysFragment(UnsafeCasts.<NewsletterReportDaysFragment>unsafeCast(this));
    }
  }
}
