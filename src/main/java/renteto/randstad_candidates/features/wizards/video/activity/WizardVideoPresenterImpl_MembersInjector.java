/*
 * Sets the candidate info manager on an existing WizardVideoPresenterImpl, separately from the
 * view its constructor receives through the factory.
 */
package renteto.randstad_candidates.features.wizards.video.activity;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class WizardVideoPresenterImpl_MembersInjector {
  public static void injectCandidateInfoManager(WizardVideoPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
