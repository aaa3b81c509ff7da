/*
 * Fills the four dependencies of MainProfileProfessionalDataPresenterImpl: its view, the candidate
 * info manager, the professional data interactor and the string manager. Each static method writes
 * one field directly, so those fields must be reachable from this package. The methods can run in
 * any order.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainProfileProfessionalDataPresenterImpl_MembersInjector {
  public static void injectProfessionalDataView(MainProfileProfessionalDataPresenterImpl instance,
      MainProfileProfessionalDataContract.View professionalDataView) {
    instance.professionalDataView = professionalDataView;
  }

  public static void injectCandidateInfoManager(MainProfileProfessionalDataPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * The interactor is typed as the concrete ProfessionalDataInteractorImpl, not an interface, so
   * the component has to be able to provide that class itself.
   */
  public static void injectProfessionalDataInteractor(
      MainProfileProfessionalDataPresenterImpl instance,
      ProfessionalDataInteractorImpl professionalDataInteractor) {
    instance.professionalDataInteractor = professionalDataInteractor;
  }

  public static void injectStringManager(MainProfileProfessionalDataPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
