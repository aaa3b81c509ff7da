package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

public interface WizardCvBuilderContract$Presenter {
  void onCreate();

  void onResume();

  /**
   * fragmentTag can be null when back is pressed with no visible step.
   */
  void onBackClick(String fragmentTag);

  void onNextClick(String fragmentTag);

  void onFinishClick(String fragmentTag);

  void setExtraResumeEnabled(final boolean resumeEnabled);

  void setExtraCandidateProvided(final CandidateRequestDto candidateRequestDto);

  /**
   * personalInfoChanged is null when the summary returned no data; resultCode is the raw activity
   * result.
   */
  void onPersonalInfoRequest(int resultCode, String personalInfoChanged);

  void onWizardPhotoResult(int resultCode);

  void setCvBuilderTemplateTypeId(final long templateTypeId);

  CvBuilderListBO getCvBuilderList();

  CvBuilderListBO setCvBuilderList(final CvBuilderListBO cvBuilderList);
}
