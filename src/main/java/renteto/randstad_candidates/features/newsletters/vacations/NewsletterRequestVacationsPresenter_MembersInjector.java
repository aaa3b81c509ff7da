/*
 * Holds one static setter per injected field of NewsletterRequestVacationsPresenter: its view, the
 * calendar-data interactor, the vacation-request interactor and the string manager. Each setter
 * writes its field directly, so none of those fields can be private. No setter checks for null or
 * for a value that is already set, and calling one again replaces the earlier value.
 */
package renteto.randstad_candidates.features.newsletters.vacations;

import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor;
import renteto.randstad_candidates.interactor.newsletter.NewsletterRequestVacationsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterRequestVacationsPresenter_MembersInjector {
  /**
   * Sets only the presenter's link to its view; the activity's presenter field is set by
   * NewsletterRequestVacationsActivity_MembersInjector.
   */
  public static void injectView(NewsletterRequestVacationsPresenter instance,
      NewsletterRequestVacationsContract.View view) {
    instance.view = view;
  }

  public static void injectCalendarDataInteractor(NewsletterRequestVacationsPresenter instance,
      NewsletterCalendarDataInteractor calendarDataInteractor) {
    instance.calendarDataInteractor = calendarDataInteractor;
  }

  public static void injectNewsletterRequestVacationsInteractor(
      NewsletterRequestVacationsPresenter instance,
      NewsletterRequestVacationsInteractor newsletterRequestVacationsInteractor) {
    instance.newsletterRequestVacationsInteractor = newsletterRequestVacationsInteractor;
  }

  public static void injectStringManager(NewsletterRequestVacationsPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
