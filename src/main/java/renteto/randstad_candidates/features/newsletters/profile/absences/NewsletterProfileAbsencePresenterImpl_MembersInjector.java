/*
 * Wires a constructed absence presenter to four collaborators: its view, an absence interactor, a
 * dashboard interactor and a StringManager. Each static setter writes one field visible within the
 * package and does nothing else, so the calls need no particular order.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences;

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl;
import renteto.randstad_candidates.interactor.newsletter.NewsletterProfileAbsenceInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterProfileAbsencePresenterImpl_MembersInjector {
  public static void injectView(NewsletterProfileAbsencePresenterImpl instance,
      NewsletterProfileAbsenceContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete absence interactor class rather than an abstraction.
   */
  public static void injectProfileAbsenceInteractor(NewsletterProfileAbsencePresenterImpl instance,
      NewsletterProfileAbsenceInteractorImpl profileAbsenceInteractor) {
    instance.profileAbsenceInteractor = profileAbsenceInteractor;
  }

  /**
   * The dashboard interactor is kept in its own field and does not replace
   * profileAbsenceInteractor.
   */
  public static void injectDashboardInteractor(NewsletterProfileAbsencePresenterImpl instance,
      NewsletterMyDashboardInteractorImpl dashboardInteractor) {
    instance.dashboardInteractor = dashboardInteractor;
  }

  public static void injectStringManager(NewsletterProfileAbsencePresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
