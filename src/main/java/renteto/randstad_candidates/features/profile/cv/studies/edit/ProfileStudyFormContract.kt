/*
 * Defines the view and presenter roles for the study edit form. The View reads input (level,
 * degree, center, comment, dates, currently-studying flag) and exposes setters for filling,
 * enabling and scrolling the form. The Presenter receives lifecycle, spinner, switch and save
 * events, and takes date-field events too by extending the date input listener. OnFragmentCallback
 * offers a single saveStudy hook.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit

import com.google.android.material.datepicker.MaterialDatePicker

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField

interface ProfileStudyFormContract {
    interface View : BaseView {
        fun getExtras()
        fun initializeListeners()
        fun bindActions()
        /**
         * Star-projected lists leave the element type unchecked, so implementations have to cast
         * the items they read.
         */
        fun fillStudyLevels(studyTypes: ArrayList<*>)
        fun fillStudyDegrees(studyDegrees: ArrayList<*>)
        val beginDate: Long
        val endDate: Long
        val currentlyStudying: Boolean
        fun enableSaveButton(enable: Boolean)
        /**
         * Each setter has two overloads: one takes the shown text's string resource, the other a
         * value string.
         */
        fun setStudyLevel(resId: Int)
        fun setStudyLevel(studyLevel: String)
        fun setStudyDegree(resId: Int)
        fun setStudyDegree(studyDegree: String)
        /**
         * Only a string overload exists for the comment, unlike level and degree.
         */
        fun setStudyStudyComment(studyComment: String)
        fun validateForm()
        val level: String
        val degree: String
        val studyCenter: String
        val comment: String
        fun setCurrentlyStudying(selected: Boolean)
        fun setFromDate(beginDate: String)
        fun setToDate(endDate: String)
        fun setFromDateEnabled(enabled: Boolean)
        fun setStudyLevelEnabled(enabled: Boolean)
        fun setStudyDegreeEnabled(enabled: Boolean)
        fun setStudyCenterEnabled(enabled: Boolean)
        fun setDescriptionFieldEnabled(enabled: Boolean)
        fun setEnableToDateField(enabled: Boolean)
        fun setCurrentStudyCenter(currentStudyCenter: String)
        /**
         * Both selection setters take a time in milliseconds, as their parameter names state.
         */
        fun setFromDateSelection(selectedDateInMillis: Long)
        fun setToDateSelection(selectedDateInMillis: Long)
        fun finishWithResult(cvStudiesResponseDetailDto: CvStudiesResponseDetailDto)
        fun setStudyDescriptionMandatory(studyDescriptionMandatory: Boolean)
        fun wizardCvScrollTo(position: Int)
        fun setHasNoStudyVisible()
        fun setCrurrentStudiesSwitchClickable(clickable: Boolean)
        fun setHasNoStudySwitchListener()
        fun onNoStudyCheckStateChanged(checked: Boolean)
        fun wizardProfileScrollTo(position: Int)
        fun continueWizard()
        fun showStudyDatePicker(picker: MaterialDatePicker<*>)
        fun buildStudyPicker(tag: String)
        fun profileStudyEditScrollTo(position: Int)
    }

    /**
     * Because the Presenter extends the single-date input listener, date fields can report their
     * changes to it directly.
     */
    interface Presenter : RandstadDateInputField.OnRandstadSingleDateInputFieldListener {
        fun onCreate()
        fun setCurrentStudy(study: CvStudiesResponseDetailDto)
        /**
         * The element type is star-projected here as well, so callers can pass any list and the
         * implementation must cast.
         */
        fun setCvStudiesResponseDto(cvStudiesResponseDto: ArrayList<*>)
        /**
         * inputTitle tells which spinner changed, since one callback serves both the level and
         * degree spinners.
         */
        fun onSpinnerItemSelected(position: Int, inputTitle: String)
        fun onCurrentlyStudyingClick(checked: Boolean)
        fun enableSaveButton(enable: Boolean)
        fun isFromImproveCampaign(isFromImproveCampaign: Boolean)
        fun onSaveButtonClick()
        fun setSavingMode(savingMode: Boolean)
        fun processWizardProfile()
        fun processWizardCv()
        /**
         * Pairs with the View's onNoStudyCheckStateChanged and setHasNoStudySwitchListener, which
         * handle the no-study switch.
         */
        fun setNoStudyCheckState(checked: Boolean)
    }

    /**
     * saveStudy lets outside code trigger saving without the form's own save button.
     */
    interface OnFragmentCallback {
        fun saveStudy()
    }
}
