/*
 * Returns a new presenter from its no-argument constructor on every call, with every field unset.
 * NewsletterListReportPresenter_MembersInjector fills those fields.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist;

import dagger.internal.Provider;

public abstract class NewsletterListReportPresenter_Factory implements Provider<NewsletterListReportPresenter> {
  public static NewsletterListReportPresenter newInstance() {
    return new NewsletterListReportPresenter();
  }
}
