package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;

public interface WizardCvBuilderContract$View extends BaseView {
  /**
   * Reads intent extras and passes each present one to the matching presenter setter.
   */
  void getExtras();

  void loadWizardCvBuilderWelcome(CandidateRequestDto candidateRequestDto);

  void loadWizardCvBuilderTemplates(boolean resumeEnabled, boolean candidateProvided);

  void loadWizardCvBuilderPreview();

  void loadWizardCvBuilderList();

  /**
   * true finishes with RESULT_OK, false with RESULT_CANCELED.
   */
  void finishWizardCvBuilderWithResult(final boolean resultCodeOk);

  void navigateToSummaryWizard();

  void navigateToPhotoWizard(final CandidateRequestDto candidateRequestDto);

  void navigateToMyProfile();

  void navigateToCvList();
}
