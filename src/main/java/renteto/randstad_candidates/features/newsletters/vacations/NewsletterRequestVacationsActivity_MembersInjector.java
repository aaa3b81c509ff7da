/*
 * Gives the vacation-request activity its presenter by assigning the presenter field directly.
 */
package renteto.randstad_candidates.features.newsletters.vacations;

public abstract class NewsletterRequestVacationsActivity_MembersInjector {
  public static void injectPresenter(NewsletterRequestVacationsActivity instance,
      NewsletterRequestVacationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
