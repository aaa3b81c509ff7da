package renteto.randstad_candidates.features.wizards.summary.edit;

import renteto.randstad_candidates.model.candidate.CandidateBaseDto;

/**
 * Contract the fragment calls into: text changes, save clicks, start-up and the candidate passed
 * in from outside.
 */
public interface WizardSummaryEditContract$Presenter {
  /**
   * Receives the full current text on every change and drives both the counter and the save
   * button.
   */
  void processTextEntered(CharSequence charSequence);

  void onSaveSummaryClick();

  void onStart();

  void setCandidateRequest(CandidateBaseDto candidateBaseDto);
}
