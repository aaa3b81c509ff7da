package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;

/**
 * Contract for the CV builder welcome screen's presenter, driven by the fragment's lifecycle and
 * clicks.
 */
public interface WizardCvBuilderWelcomeContract$Presenter {

  void onCreate();

  void onResume();

  void setCandidateInfoProvided(CandidateRequestDto candidateInfoProvided);

  void onButtonClick();

  /**
   * returnedCvCount is applied only when resultCode is Activity.RESULT_OK.
   */
  void onCvListResult(int resultCode, long returnedCvCount);

}
