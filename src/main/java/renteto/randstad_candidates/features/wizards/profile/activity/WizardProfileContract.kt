/*
 * Defines how the profile wizard activity, its presenter and its section fragments talk to each
 * other. The presenter drives the activity through View, and the welcome fragment reports through
 * OnWelcomeCallback. The study and experience forms report through their activity callbacks and
 * hand back their own form callbacks via setFragmentCallback, so the activity can trigger saves.
 */
package renteto.randstad_candidates.features.wizards.profile.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract
import renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract
import renteto.randstad_candidates.utils.enumerables.WizardProfileSections

interface WizardProfileContract {

  interface View : BaseView {
    fun getModeExtra()
    fun initializeListeners()
    fun showProgressBar()
    fun hideCloseButton()
    fun loadWelcomeSection(fragmentTag: String, wizardWelcomeMode: String)
    fun loadEducationSection(fragmentTag: String, wizardWelcomeMode: String)
    fun loadExperienceSection(fragmentTag: String, wizardWelcomeMode: String)
    fun showButtons()
    fun setLeftButtonText(textResId: Int)
    /**
     * currentSection is 1-based; with totalSections 2, the activity accepts only 1 and 2.
     */
    fun setProgressBar(currentSection: Int, totalSections: Int)
    fun finishActivityWithResult(resultCode: Int)
    fun saveWizardProfileSectionItem(wizardProfileSectionType: WizardProfileSections)
    fun setWizardTitleVisibility()
    fun setWizardTitleText(title: String)
    fun setLeftButtonVisibility(visible: Boolean)
  }

  interface Presenter {
    fun onCreate()
    fun setUI()
    fun setWizardOrigin(origin: Int)
    fun onAddAnotherClick()
    fun onBackPressed()
    fun onSaveClick()
    fun onWizardProfileWelcomeNextClick()
    fun onNoStudyCheckStateChanged(checked: Boolean)
    fun onWizardProfileSectionStudyItemSaved()
    fun onWizardProfileSectionExperienceItemSaved()
    fun onNoExperienceCheckStateChange(checked: Boolean)
  }

  /**
   * Implemented by the activity and handed to ProfileWelcomeFragment when it attaches.
   */
  interface OnWelcomeCallback {
    fun onWelcomeSectionNextClick()
  }

  interface OnEditStudiesActivityCallback {
    fun onNoStudyCheckStateChange(checked: Boolean)
    fun onWizardProfileSectionStudyItemSaved()
    fun scrollTo(y: Int)
    fun setFragmentCallback(fragmentCallback: ProfileStudyFormContract.OnFragmentCallback)
  }

  /**
   * Both form callbacks declare scrollTo, so one activity method serves either form.
   */
  interface OnEditExperienceActivityCallback {
    fun scrollTo(y: Int)
    fun onWizardProfileSectionExperienceItemSaved()
    fun setFragmentCallback(fragmentCallback: ProfileExperienceFormContract.OnFragmentCallback)
    fun onNoExperienceCheckStateChange(checked: Boolean)
  }
}
