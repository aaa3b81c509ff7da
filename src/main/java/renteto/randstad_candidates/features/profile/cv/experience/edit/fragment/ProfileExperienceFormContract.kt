/*
 * Defines the contract between an experience form screen and its presenter, with no logic of its
 * own. The presenter takes in the experience being edited, the other experiences, the campaign and
 * no-experience flags, spinner selections and clicks. It drives the View through setters that fill
 * fields, enable or disable each input, set date picker selections and scroll containers. The View
 * also exposes getters for entered values and its form components. OnFragmentCallback extends the
 * callback of the same name in the parent edit package, redeclaring saveExperience and adding
 * onSaveButtonClick.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment

import com.google.android.material.datepicker.MaterialDatePicker
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto

interface ProfileExperienceFormContract {

  interface View : BaseView {

    fun initializeListeners()

    fun getExtras()

    fun setPosition(position: String)

    fun setSpeciality(speciality: String)

    fun setSubspeciality(subspeciality: String)

    /**
     * Overloads the String setter above: this one takes a list index rather than a label, as does
     * setSpeciality(Int) below.
     */
    fun setSubspeciality(position: Int)

    fun setSpeciality(position: Int)

    fun fillSpecialities(specialities: ArrayList<String>)

    fun fillSubspecialities(subspecialities: ArrayList<String>)

    fun setCompany(company: String)

    fun setActualJob(actualJob: Boolean)

    fun setFromDate(date: String)

    fun setToDate(date: String)

    fun setCurrentJobSwitchEnabled(enabled: Boolean)

    fun setFromDateEnabled(enabled: Boolean)

    /**
     * A null argument is allowed here, unlike the String date setters above.
     */
    fun setFromDateSelection(date: Long?)

    fun setToDateSelection(date: Long?)

    fun enableSaveButton(enabled: Boolean)

    fun buildExperiencePicker(title: String)

    fun showExperienceDatePicker(datePicker: MaterialDatePicker<Any>)

    fun setEnableToDateField(isEnabled: Boolean)

    fun validateForm()

    fun navigateBack()

    fun isActualJob(): Boolean

    fun setHasNoExperienceSwitchListener()

    fun setHasNoExperienceVisibility()

    fun setResume(resume: String)

    fun onNoExperienceCheckStateChange(noExperience: Boolean)

    fun continueWizard()

    fun getSelectedSubspeciality(): String?

    fun getSelectedSpeciality(): String?

    fun setSpecialityEnabled(specialityEnabled: Boolean)

    fun setSubspecialitySpinnerEnabled(subspecialitySpinnerEnabled: Boolean)

    fun setPositionEnabled(positionEnabled: Boolean)

    fun setCompanyEnabled(companyEnabled: Boolean)

    fun setResumeEnabled(resumeEnabled: Boolean)

    fun getPosition(): String

    fun getCompany(): String

    fun getFormDateFrom(): RandstadDateInputField

    fun getFormDateTo(): RandstadDateInputField

    fun getSummaryTextArea(): RandstadTextAreaInputField

    fun getRandstadForm(): RandstadForm

    fun getExtract(): String

    fun setSubspecialityEnable(subspecialityEnable: Boolean)

    fun profileExperienceEditScrollTo(position: Int)

    fun wizardCvScrollTo(position: Int)

    fun wizardProfileScrollTo(position: Int)
  }

  interface Presenter {
    fun setCurrentExperience(currentExperience: CvExperienceResponseDetailDto)

    fun setNoExperienceCheckState(noExperienceCheckStateChecked: Boolean)

    /**
     * Receives both the index and the label of the chosen spinner item, matching the Int and
     * String overloads of the View setters.
     */
    fun spinnerItemSelected(positionSelected: Int, labelItemSelected: String, fromFormField: Boolean)

    fun onActualJobClick(isActualJob: Boolean)

    /**
     * Nullable, so implementations must handle a call that carries no other experiences.
     */
    fun setRestOfExperience(experiences: ArrayList<CvExperienceResponseDetailDto>?)

    fun isFromImproveCampaign(fromImproveCampaign: Boolean)

    fun onCreate()

    fun processWizardProfile()

    fun processWizardCv()

    fun onSaveButtonClick()

    fun enableSaveButton(valid: Boolean)
  }

  /**
   * The parent is written fully qualified because inside this contract the bare name
   * OnFragmentCallback would resolve to this nested interface itself.
   */
  interface OnFragmentCallback : renteto.randstad_candidates.features.profile.cv.experience.edit.ProfileExperienceFormContract.OnFragmentCallback {
    override fun saveExperience()

    fun onSaveButtonClick()
  }
}
