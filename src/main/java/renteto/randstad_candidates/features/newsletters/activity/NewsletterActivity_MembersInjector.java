/*
 * Stores the given presenter in the newsletter activity's newsletterPresenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.newsletters.activity;

public abstract class NewsletterActivity_MembersInjector {
  public static void injectNewsletterPresenter(NewsletterActivity instance,
      NewsletterContract.Presenter newsletterPresenter) {
    instance.newsletterPresenter = newsletterPresenter;
  }
}
