/*
 * Fills three fields of an ImpulseLevelUpPresenter: its view, its candidate info manager and its
 * impulse interactor. Each static setter is a plain assignment with no checks, so none depends on
 * another and they can run in any order.
 */
package renteto.randstad_candidates.features.impulse.levelup;

import renteto.randstad_candidates.interactor.impulse.ImpulseInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class ImpulseLevelUpPresenter_MembersInjector {
  public static void injectView(ImpulseLevelUpPresenter instance,
      ImpulseLevelUpContract.View view) {
    instance.view = view;
  }

  public static void injectCandidateInfoManager(ImpulseLevelUpPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectImpulseInteractor(ImpulseLevelUpPresenter instance,
      ImpulseInteractor impulseInteractor) {
    instance.impulseInteractor = impulseInteractor;
  }
}
