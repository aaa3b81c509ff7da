/*
 * Sets the three injected fields of NewsletterAbsencePresenterImpl, which are the view, the
 * sick-leave interactor and the string manager. Each static method is a plain assignment with no
 * null check, so calling one again replaces the earlier value. Since none reads another field,
 * they can be called in any order.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterAbsencePresenterImpl_MembersInjector {
  public static void injectAbsenceView(NewsletterAbsencePresenterImpl instance,
      NewsletterAbsenceContract.View absenceView) {
    instance.absenceView = absenceView;
  }

  public static void injectMySickLeaveInteractor(NewsletterAbsencePresenterImpl instance,
      NewsletterSickLeaveInteractorImpl mySickLeaveInteractor) {
    instance.mySickLeaveInteractor = mySickLeaveInteractor;
  }

  public static void injectStringManager(NewsletterAbsencePresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
