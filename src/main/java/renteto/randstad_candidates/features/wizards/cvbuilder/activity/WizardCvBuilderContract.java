/*
 * Declares the host side of the CV builder wizard. The Presenter receives lifecycle calls, back,
 * next and finish clicks tagged with the shown fragment's tag, extras, and results from the
 * personal-info and photo screens. The View loads one of four wizard steps, finishes with an
 * ok-or-not result, or moves to another screen.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;
import renteto.randstad_candidates.features.base.BaseView;

public interface WizardCvBuilderContract {
  interface Presenter {
    void onCreate();

    void onResume();

    void onBackClick(String fragmentTag);

    void onNextClick(String fragmentTag);

    void onFinishClick(String fragmentTag);

    void setExtraResumeEnabled(final boolean resumeEnabled);

    void setExtraCandidateProvided(final CandidateRequestDto candidateRequestDto);

    void onPersonalInfoRequest(int resultCode, String personalInfoChanged);

    void onWizardPhotoResult(int resultCode);

    void setCvBuilderTemplateTypeId(final long templateTypeId);

    /**
     * getCvBuilderList and setCvBuilderList keep the CvBuilderListBO reachable through the host
     * presenter, and the setter also returns a CvBuilderListBO to its caller.
     */
    CvBuilderListBO getCvBuilderList();

    CvBuilderListBO setCvBuilderList(final CvBuilderListBO cvBuilderList);
  }

  interface View extends BaseView {
    void getExtras();

    void loadWizardCvBuilderWelcome(CandidateRequestDto candidateRequestDto);

    void loadWizardCvBuilderTemplates(boolean resumeEnabled, boolean candidateProvided);

    void loadWizardCvBuilderPreview();

    void loadWizardCvBuilderList();

    void finishWizardCvBuilderWithResult(final boolean resultCodeOk);

    void navigateToSummaryWizard();

    void navigateToPhotoWizard(final CandidateRequestDto candidateRequestDto);

    void navigateToMyProfile();

    void navigateToCvList();
  }
}
