/*
 * Sets four fields of an EmailLoginPresenter, one static setter per field: its view, string
 * manager, candidate info manager and session account interactor. Each setter writes the field
 * directly, so those fields cannot be private, and any value, null included, is stored as given.
 */
package renteto.randstad_candidates.features.login.emaillogin;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class EmailLoginPresenter_MembersInjector {
  public static void injectView(EmailLoginPresenter instance, EmailLoginContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(EmailLoginPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(EmailLoginPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * The interactor is typed as the concrete SessionAccountInteractorImpl rather than an interface,
   * so only that class or a subclass fits.
   */
  public static void injectSessionAccountInteractor(EmailLoginPresenter instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }
}
