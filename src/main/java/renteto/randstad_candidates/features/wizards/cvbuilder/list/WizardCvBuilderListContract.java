/*
 * Splits the CV builder checklist screen into a Presenter, a View, an Adapter and one row-view
 * interface for each row kind: header, empty, profile picture, education, language, skill,
 * experience and additional info. The Presenter exposes the rows by position through
 * getElementsCount and getElement. Each onBind…AtPosition method takes a position and the row view
 * of its kind, which it fills through that view's setters. Row clicks come back to the Presenter
 * carrying the row's business object, and the Adapter's notifyAdapter is the one call for
 * redrawing the list.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderAdditionalInfoBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderEducationBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderExperienceBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;
import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderProfilePictureBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderSkillsBO;
import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

public interface WizardCvBuilderListContract {
  /**
   * This is the only handle the contract gives for asking the list to redraw itself.
   */
  interface Adapter {
      //region CvBuilder list methods

      void notifyAdapter();

      //endregion
  }

  /**
   * Each data row view gets display text through setTitle, a checked state through setCheck, and
   * its backing business object through its own setter. That object has the same type the
   * presenter's matching onClick method receives.
   */
  interface AdditionalInfoRowView {
      //region CvBuilderListAdditionalInfoRow methods

      void setTitle(String additionalInfoString);

      void setCheck(boolean checked);

      void setAdditionalInfo(CvBuilderAdditionalInfoBO additionalInfo);

      //endregion
  }

  /**
   * Education and experience rows have the same shape: a title, a description, a ready-made dates
   * string, the checked state and the item itself.
   */
  interface EducationRowView {
      //region CvBuilderListEducationRow methods

      void setTitle(String educationTitleString);

      void setDescription(String educationDescriptionString);

      void setDates(String educationDatesString);

      void setCheck(boolean checked);

      void setEducation(CvBuilderEducationBO education);

      //endregion
  }

  /**
   * Takes its title as an int, unlike the data rows, which take Strings; HeaderRowView does the
   * same.
   */
  interface EmptyRowView {
      //region CvBuilderListEmptyRow methods

      void setEmptyTitle(int titleInt);

      //endregion
  }

  interface ExperienceRowView {
      //region CvBuilderListExperienceRow methods

      void setTitle(String expTitleString);

      void setDescription(String expDescriptionString);

      void setDates(String expDatesString);

      void setCheck(boolean checked);

      void setExperience(CvBuilderExperienceBO experience);

      //endregion
  }

  interface HeaderRowView {
      //region CvBuilderListHeaderRow methods

      void setHeaderTitle(int headerInt);

      //endregion
  }

  /**
   * setTitle takes the language and its level as two separate strings, so combining them for
   * display is left to the row.
   */
  interface LanguageRowView {
      //region CvBuilderListLanguageRow methods

      void setTitle(String languageString, String levelString);

      void setCheck(boolean checked);

      void setLaguage(CvBuilderLanguageBO language);

      //endregion
  }

  interface Presenter {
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
       * Returns each row as the shared CvBuilderBO type, while the bind and click methods work
       * with one specific row view or business object per kind.
       */
      CvBuilderBO getElement(int position);

      int getElementsCount();

      //endregion

      //region Bind view holder methods

      void onBindCvBuilderListHeaderViewHolderAtPosition(int position, HeaderRowView rowView);

      /**
       * A holder has to be bound through the method for its own row kind, because each bind method
       * accepts only that kind's row view.
       */
      void onBindCvBuilderListEmptyViewHolderAtPosition(int position, EmptyRowView rowView);

      void onBindCvBuilderListProfilePictureViewHolderAtPosition(int position, ProfilePictureRowView rowView);

      void onBindCvBuilderListEducationViewHolderAtPosition(int position, EducationRowView rowView);

      void onBindCvBuilderListLanguageViewHolderAtPosition(int position, LanguageRowView rowView);

      void onBindCvBuilderListSkillViewHolderAtPosition(int position, SkillRowView rowView);

      void onBindCvBuilderListExperienceViewHolderAtPosition(int position, ExperienceRowView rowView);

      void onBindCvBuilderListAdditionalInfoViewHolderAtPosition(int position, AdditionalInfoRowView rowView);

      //endregion

      //region On click methods

      void onClickProfilePicture(CvBuilderProfilePictureBO profilePictureBO);

      /**
       * Each click method receives the business object of the clicked row, the same type that
       * row's view was given through its setter.
       */
      void onClickEducation(CvBuilderEducationBO educationBO);

      void onClickLanguage(CvBuilderLanguageBO languageBO);

      void onClickSkill(CvBuilderSkillsBO skillsBO);

      void onClickExperience(CvBuilderExperienceBO experienceBO);

      void onClickAdditionalInfo(CvBuilderAdditionalInfoBO additionalInfoBO);

      //endregion
  }

  interface ProfilePictureRowView {
      //region CvBuilderListProfilePictureRow methods

      void setTitle(String profilePictureString);

      void setCheck(boolean checked);

      void setProfilePicture(CvBuilderProfilePictureBO profilePictureBO);

      //endregion
  }

  interface SkillRowView {
      //region CvBuilderListSkillRow methods

      void setTitle(String skillString);

      void setCheck(boolean checked);

      void setSkill(CvBuilderSkillsBO skillsBO);

      //endregion
  }

  interface View extends BaseView {
      //region CvBuilder list methods

      void getExtras();

      /**
       * The getter and setter read and replace the list as one CvBuilderListBO rather than row by
       * row.
       */
      CvBuilderListBO getCvBuilderList();

      void setCvBuilderList(CvBuilderListBO bo);

      void startListAdapter();

      //endregion

      //region Buttons

      void onCloseClick();

      //endregion
  }
}
