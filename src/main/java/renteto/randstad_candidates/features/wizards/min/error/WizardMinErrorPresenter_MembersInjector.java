/*
 * Static setters that fill the view, interactor and session manager fields of a
 * WizardMinErrorPresenter one at a time. Each writes straight to a package-visible field without
 * checks, so calling one again replaces the earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.error;

import renteto.randstad_candidates.interactor.wizards.min.WizardMinErrorInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateSessionManager;

public final class WizardMinErrorPresenter_MembersInjector {
  public static void injectView(WizardMinErrorPresenter instance,
      WizardMinErrorContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete WizardMinErrorInteractorImpl class, not an interface type.
   */
  public static void injectInteractor(WizardMinErrorPresenter instance,
      WizardMinErrorInteractorImpl interactor) {
    instance.interactor = interactor;
  }

  /**
   * Stores the CandidateSessionManager the presenter reads through its candidateSessionManager
   * field.
   */
  public static void injectCandidateSessionManager(WizardMinErrorPresenter instance,
      CandidateSessionManager candidateSessionManager) {
    instance.candidateSessionManager = candidateSessionManager;
  }
}
