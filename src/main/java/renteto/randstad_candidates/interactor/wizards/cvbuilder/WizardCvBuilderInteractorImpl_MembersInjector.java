/*
 * Writes the CandidateStringManager into the interactor's field after construction. The interactor
 * needs it set before it formats experience, education or language entries.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import renteto.randstad_candidates.utils.managers.strings.CandidateStringManager;

public final class WizardCvBuilderInteractorImpl_MembersInjector {
  public static void injectCandidateStringManager(
      WizardCvBuilderInteractorImpl instance, CandidateStringManager candidateStringManager) {
    instance.candidateStringManager = candidateStringManager;
  }
}
