/*
 * Sets only the candidate info manager on a MagnetLevelUpFragmentPresenterImpl, since its view
 * arrives through the constructor instead.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class MagnetLevelUpFragmentPresenterImpl_MembersInjector {
  public static void injectCandidateInfoManager(MagnetLevelUpFragmentPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
