package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;

/**
 * Owns the CV builder list data. The adapter asks it for the row count, each row's type and
 * content, and forwards checkbox taps to it.
 */
public interface WizardCvBuilderListContract$Presenter {
    //region Presenter Lifecycle methods

    void onCreate();

    void onResume();

    //endregion

    //region Preview methods

    void onPreviewCvClick();

    void setCandidate(CandidateRequestDto candidateRequestDto);

    //endregion

    //region Bind adapter methods

    void onBindCvBuilderListAdapter(WizardCvBuilderListAdapter wizardCvBuilderListAdapter);

    /**
     * The row at this position. Its getItemViewType must be a layout id the adapter handles.
     */
    CvBuilderBO getElement(int position);

    /**
     * Must agree with getElement, which is called for every position below this count.
     */
    int getElementsCount();

    //endregion

    //region Bind view holder methods

    void onBindCvBuilderListHeaderViewHolderAtPosition(int position, WizardCvBuilderListContract$HeaderRowView rowView);

    void onBindCvBuilderListEmptyViewHolderAtPosition(int position, WizardCvBuilderListContract$EmptyRowView rowView);

    void onBindCvBuilderListProfilePictureViewHolderAtPosition(int position, WizardCvBuilderListContract$ProfilePictureRowView rowView);

    void onBindCvBuilderListEducationViewHolderAtPosition(int position, WizardCvBuilderListContract$EducationRowView rowView);

    void onBindCvBuilderListLanguageViewHolderAtPosition(int position, WizardCvBuilderListContract$LanguageRowView rowView);

    void onBindCvBuilderListSkillViewHolderAtPosition(int position, WizardCvBuilderListContract$SkillRowView rowView);

    void onBindCvBuilderListExperienceViewHolderAtPosition(int position, WizardCvBuilderListContract$ExperienceRowView rowView);

    void onBindCvBuilderListAdditionalInfoViewHolderAtPosition(int position, WizardCvBuilderListContract$AdditionalInfoRowView rowView);

    //endregion

    //region On click methods

    void onClickProfilePicture(CvBuilderProfilePictureBO profilePictureBO);

    void onClickEducation(CvBuilderEducationBO educationBO);

    void onClickLanguage(CvBuilderLanguageBO languageBO);

    void onClickSkill(CvBuilderSkillsBO skillsBO);

    void onClickExperience(CvBuilderExperienceBO experienceBO);

    void onClickAdditionalInfo(CvBuilderAdditionalInfoBO additionalInfoBO);

    //endregion
}
