/*
 * Builds the detail presenter through its no-argument constructor; predefinedDetailView is not set
 * here and arrives later through the presenter's members injector.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

import dagger.internal.Provider;

public abstract class NewsletterPredefinedScheduleDetailPresenter_Factory implements Provider {
  public static NewsletterPredefinedScheduleDetailPresenter newInstance() {
    return new NewsletterPredefinedScheduleDetailPresenter();
  }
}
