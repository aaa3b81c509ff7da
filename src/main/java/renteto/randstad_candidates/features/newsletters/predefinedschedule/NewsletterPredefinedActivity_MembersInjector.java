/*
 * Stores the given presenter in the activity's newsletterPredefinedPresenter field. The field name
 * here differs from the plain presenter field used by the other activities.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule;

public abstract class NewsletterPredefinedActivity_MembersInjector {
  public static void injectNewsletterPredefinedPresenter(NewsletterPredefinedActivity instance,
      NewsletterPredefinedContract.Presenter newsletterPredefinedPresenter) {
    instance.newsletterPredefinedPresenter = newsletterPredefinedPresenter;
  }
}
