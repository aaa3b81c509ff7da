package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterReportDailyHoursFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterReportDailyHoursFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_NewsletterReportDailyHoursFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterReportDailyHoursFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterReportDailyHoursFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterReportDailyHoursFragment(UnsafeCasts.<NewsletterReportDailyHoursFragment>unsafeCast(this));
    }
  }
}
