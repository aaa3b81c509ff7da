/*
 * Fills the action-points presenter's view, string manager, candidate info manager and two
 * interactors, one field per method, by direct assignment. Each method writes only its own field,
 * so they can be called in any order. No method checks for null, so a missing dependency stays
 * null in the presenter.
 */
package renteto.randstad_candidates.features.profile.actionspoints;

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl;
import renteto.randstad_candidates.interactor.profile.improvecampaign.ProfileImpulsaSectionsPointsInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ActionsPointsPresenterImpl_MembersInjector {
  /**
   * Replaces the presenter's view reference with the given one.
   */
  public static void injectActionPointsView(ActionsPointsPresenterImpl instance,
      ActionsPointsContract.View actionPointsView) {
    instance.actionPointsView = actionPointsView;
  }

  public static void injectStringManager(ActionsPointsPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(ActionsPointsPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * Sets the interactor that the presenter keeps in profileImpulsaSectionsPointsInteractor.
   */
  public static void injectProfileImpulsaSectionsPointsInteractor(
      ActionsPointsPresenterImpl instance,
      ProfileImpulsaSectionsPointsInteractor profileImpulsaSectionsPointsInteractor) {
    instance.profileImpulsaSectionsPointsInteractor = profileImpulsaSectionsPointsInteractor;
  }

  /**
   * Stores the concrete ProfileCvInteractorImpl, not an interface type, in
   * profilecvInteractorImpl.
   */
  public static void injectProfilecvInteractorImpl(ActionsPointsPresenterImpl instance,
      ProfileCvInteractorImpl profilecvInteractorImpl) {
    instance.profilecvInteractorImpl = profilecvInteractorImpl;
  }
}
