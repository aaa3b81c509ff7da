/*
 * Defines the contract between the CV wizard screen and its presenter. The Presenter takes
 * lifecycle and click events and drives the View, which shows one parsed CV item at a time, shows
 * progress and ends with a cancel or success result. The other interfaces let the wizard's screens
 * report back. The welcome and error screens pass on their button clicks. The experience, studies,
 * languages and skills edit forms exchange a fragment callback with the host and signal when an
 * item has been saved.
 */
package renteto.randstad_candidates.features.wizards.cv.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract
import renteto.randstad_candidates.features.profile.cv.languages.edit.ProfileLanguagesFormContract
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.utils.enumerables.WizardCvSections

interface WizardCvContract {

  /**
   * Each loadWizardCvSection*Item method shows one parsed item.
   * setCurrentItemOfTotalWizardCvSectionItems receives a label the presenter has already built,
   * such as "1 de 3".
   */
  interface View : BaseView {
    fun getExtras()
    fun bindActions()
    fun showButtons()
    fun showProgressBar(shouldShow: Boolean)
    fun showCloseButton(shouldShow: Boolean)
    fun showWizardProfileAndFinish()
    fun onWizardCvSectionLoadManually()
    fun launchImportCvActivity()
    /**
     * currentSectionIndex counts the sections already finished, so the first section reports 0 of
     * the total.
     */
    fun setProgressBar(currentSectionIndex: Int, totalSections: Int)
    fun setTitle(title: String?)
    fun setCurrentItemOfTotalWizardCvSectionItems(currentItemOfTotalItems: String)
    fun loadWelcomeSection()
    fun loadWelcomeErrorSection()
    fun loadWizardCvSectionEducationItem(education: CvStudiesResponseDetailDto)
    fun loadWizardCvSectionExperienceItem(experience: CvExperienceResponseDetailDto)
    fun loadWizardCvSectionLanguagesItem(language: CvLanguageResponseDto)
    fun loadWizardCvSectionSkillsItems(skills: ArrayList<String>)
    fun saveWizardCvSectionItem(section: WizardCvSections)
    fun finishWizardCvWithCancelResult()
    fun finishWithResult()
  }

  /**
   * loadWizardCvSectionItem is part of the public contract, so code outside the presenter can move
   * the wizard on to its next item.
   */
  interface Presenter {
    fun onCreate()
    fun onResume()
    fun onBackPressed()
    fun onWizardCvSectionLoadManually()
    fun onDiscardClick()
    fun onSaveClick()
    fun loadWizardCvSectionItem()
    fun onWelcomeSectionNextClick()
    fun onErrorSectionNextClick()
    fun finishWizardCvWithCandidateAndCancelResult()
    fun setUI()
    fun setWizardCvFromMagnet(routingFromMagnet: Boolean)
  }

  interface OnWelcomeSectionActivityCallback {
    fun onWelcomeSectionNextClick()
  }

  interface OnErrorSectionActivityCallback {
    fun onErrorSectionLoadManually()
    fun onErrorSectionNextClick()
    fun finishWizardCvWithCancelResult()
  }

  /**
   * setFragmentCallback passes a form fragment's callback to the host so the two can call each
   * other. The save method reports a finished edit.
   */
  interface OnEditLanguageActivityCallback {
    fun setFragmentCallback(callback: ProfileLanguagesFormContract.OnFragmentCallback)
    fun onLanguageSaved()
    fun scrollTo(position: Int)
  }

  interface OnEditExperienceActivityCallback {
    fun setFragmentCallback(callback: ProfileExperienceFormContract.OnFragmentCallback)
    fun onExperienceSaved()
    fun scrollTo(position: Int)
  }

  interface OnEditStudiesActivityCallback {
    fun setFragmentCallback(callback: ProfileStudyFormContract.OnFragmentCallback)
    fun onStudySaved()
    fun scrollTo(position: Int)
  }

  interface OnEditSkillsActivityCallback {
    fun setFragmentCallback(callback: ProfileSkillsFormContract.OnFragmentCallback)
    fun onSkillsSaved()
  }

}
