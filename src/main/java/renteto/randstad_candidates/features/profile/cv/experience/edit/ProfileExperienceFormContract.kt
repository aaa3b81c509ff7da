/*
 * Declares the MVP contract for the form that edits one CV work-experience entry. The View fills
 * and reads the company, position, summary and date fields, toggles their enabled state, shows
 * date pickers, scrolls its containers and returns the edited entry through finishWithResult. The
 * Presenter receives lifecycle and user events, plus the edited entry, the other entries and mode
 * flags through setters. A separate callback interface carries only a save action.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit

import com.google.android.material.datepicker.MaterialDatePicker
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField

interface ProfileExperienceFormContract {

  /**
   * Declares only a no-argument save action with no result, so any outcome must travel through
   * other channels.
   */
  interface OnFragmentCallback {
    fun saveExperience()
  }

  interface View : BaseView {
    fun getExtras()

    fun continueWizard()

    fun setCompany(company: String)

    fun setPosition(position: String)

    fun setResume(resume: String)

    fun setCompanyEnabled(enabled: Boolean)

    fun setPositionEnabled(enabled: Boolean)

    fun setResumeEnabled(enabled: Boolean)

    fun setCurrentJobSwitchEnabled(enabled: Boolean)

    fun setFromDateEnabled(enabled: Boolean)

    fun setEnableToDateField(enabled: Boolean)

    fun setActualJob(checked: Boolean)

    fun setFromDate(date: String)

    fun setToDate(date: String)

    fun buildExperiencePicker(title: String)

    fun showExperienceDatePicker(datePicker: MaterialDatePicker<*>)

    /**
     * Selections are nullable Long values, so callers may clear a date by passing null.
     */
    fun setToDateSelection(selection: Long?)

    fun setFromDateSelection(selection: Long?)

    fun enableSaveButton(enable: Boolean)

    fun initializeListeners()

    /**
     * These getters return the form widgets themselves rather than their values, letting callers
     * work on the components directly.
     */
    fun getRandstadForm(): RandstadForm

    fun getFormDateFrom(): RandstadDateInputField

    fun getFormDateTo(): RandstadDateInputField

    fun getSummaryTextArea(): RandstadTextAreaInputField

    fun getCompany(): String

    fun getPosition(): String

    fun getExtract(): String

    fun isActualJob(): Boolean

    fun validateForm()

    fun wizardProfileScrollTo(y: Int)

    fun profileExperienceEditScrollTo(y: Int)

    fun wizardCvScrollTo(y: Int)

    fun setHasNoExperienceSwitchListener()

    fun onNoExperienceCheckStateChange(isChecked: Boolean)

    fun setHasNoExperienceVisibility()

    fun finishWithResult(experienceDto: CvExperienceResponseDetailDto)
  }

  interface Presenter {
    fun onCreate()

    fun onSaveButtonClick()

    fun onActualJobClick(isChecked: Boolean)

    /**
     * Despite its is- prefix, this takes a flag and returns nothing, acting as a setter.
     */
    fun isFromImproveCampaign(isFromImproveCampaign: Boolean)

    fun processWizardProfile()

    fun processWizardCv()

    fun enableSaveButton(enable: Boolean)

    fun setSavingMode(isSavingMode: Boolean)

    fun setCurrentExperience(currentExperience: CvExperienceResponseDetailDto)

    /**
     * The star-projected ArrayList means elements are read as Any?, so callers must cast them
     * themselves.
     */
    fun setRestOfExperience(restOfExperiences: ArrayList<*>)

    fun setNoExperienceCheckState(isChecked: Boolean)
  }
}
