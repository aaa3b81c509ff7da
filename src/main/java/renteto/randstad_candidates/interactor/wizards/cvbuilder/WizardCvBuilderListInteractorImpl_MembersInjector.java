/*
 * Sets the package-private string manager field on an existing interactor, which the constructor
 * leaves unset.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import renteto.randstad_candidates.utils.managers.strings.CandidateStringManager;

public final class WizardCvBuilderListInteractorImpl_MembersInjector {
  public static void injectCandidateStringManager(
      WizardCvBuilderListInteractorImpl interactor, CandidateStringManager candidateStringManager) {
    interactor.candidateStringManager = candidateStringManager;
  }
}
