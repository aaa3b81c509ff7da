/*
 * Fills the four fields the offers presenter depends on: its view, the candidatures interactor,
 * the string manager and the permissions helper. Each method is a single assignment with no
 * checks, so a null argument simply leaves that field null. Call order does not matter because no
 * setter reads another field.
 */
package renteto.randstad_candidates.features.offers.main.offers;

import renteto.randstad_candidates.interactor.CandidaturesInteractorImpl;
import renteto.randstad_candidates.utils.PermissionsUtil;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainOffersPresenterImpl_MembersInjector {
  public static void injectView(MainOffersPresenterImpl instance, MainOffersContract.View view) {
    instance.view = view;
  }

  public static void injectCandidaturesInteractor(MainOffersPresenterImpl instance,
      CandidaturesInteractorImpl candidaturesInteractor) {
    instance.candidaturesInteractor = candidaturesInteractor;
  }

  public static void injectStringManager(MainOffersPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * The candidature fragment's injector also receives a PermissionsUtil. Each side stores the
   * reference it is given in its own field.
   */
  public static void injectPermissionsUtil(MainOffersPresenterImpl instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
