/*
 * Declares the MVP contract for the study form fragment: a Presenter that takes form events and
 * wizard steps, a View that the presenter drives through setters, enable flags and scroll calls
 * and reads back through getters, and a fragment callback. Date input reaches the presenter
 * directly because Presenter is itself the date field's listener. The View reports degree, level,
 * center, comment, both dates and the currently-studying flag, which the presenter can read back
 * when the user saves.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment

import com.google.android.material.datepicker.MaterialDatePicker

import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

interface ProfileStudyFormContract {
    /**
     * Extending the date field listener lets the date inputs take the presenter itself as their
     * listener, so a picked date reaches it without passing through a View method.
     */
    interface Presenter : RandstadDateInputField.OnRandstadSingleDateInputFieldListener {
        fun onCreate()
        /**
         * The spinner's title is passed along with the picked index, so a single handler can tell
         * which spinner fired.
         */
        fun onSpinnerItemSelected(position: Int, inputTitle: String)
        fun setNoStudyCheckState(checked: Boolean)
        fun onSaveButtonClick()
        fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto)
        fun processWizardCv()
        fun processWizardProfile()
        fun enableSaveButton(enabled: Boolean)
        fun setCurrentStudy(study: CvStudiesResponseDetailDto)
        fun onCurrentlyStudyingClick(checked: Boolean)
        fun isFromImproveCampaign(improveCampaign: Boolean)
    }

    interface View : BaseView {
        fun initializeListeners()
        fun getExtras()
        /**
         * Sets the shown text from a string resource. The String overload of the same name takes
         * the text itself.
         */
        fun setStudyDegree(spinnerText: Int)
        fun setStudyDegreeEnabled(enabled: Boolean)
        /**
         * Has a String overload further down; which one runs depends only on the argument's type.
         */
        fun setStudyLevel(spinnerText: Int)
        fun setStudyLevelEnabled(enabled: Boolean)
        fun setStudyCenterEnabled(enabled: Boolean)
        fun buildStudyPicker(tag: String)
        fun showStudyDatePicker(dateRangePicker: MaterialDatePicker<Any>)
        fun fillStudyDegrees(degrees: ArrayList<String>)
        fun fillStudyLevels(levels: ArrayList<String>)
        fun bindActions()
        fun setHasNoStudySwitchListener()
        fun onNoStudyCheckStateChanged(isChecked: Boolean)
        /**
         * Degree, level and comment may come back null, while the study center is always a
         * non-null String.
         */
        fun getDegree(): String?
        fun getLevel(): String?
        fun getStudyCenter(): String
        fun validateForm()
        fun getComment(): String?
        fun finishWithResult()
        /**
         * Both dates are nullable Longs, so code reading them must handle a missing begin or end
         * date.
         */
        fun getBeginDate(): Long?
        fun getEndDate(): Long?
        fun getCurrentlyStudying(): Boolean
        fun continueWizard()
        fun wizardCvScrollTo(scrollTo: Int)
        fun setCurrentStudyCenter(text: String)
        fun setCurrentlyStudying(checked: Boolean)
        fun setStudyStudyComment(profileName: String)
        fun setHasNoStudyVisible()
        fun wizardProfileScrollTo(scrollTo: Int)
        fun setFromDateEnabled(enable: Boolean)
        fun setDescriptionFieldEnabled(enabled: Boolean)
        fun setCrurrentStudiesSwitchClickable(enabled: Boolean)
        fun setEnableToDateField(enable: Boolean)
        fun enableSaveButton(enable: Boolean)
        fun setToDate(dateText: String)
        fun setFromDate(dateText: String)
        fun setStudyDegree(text: String)
        fun setStudyLevel(text: String)
        fun setToDateSelection(dateInput: Long)
        fun setFromDateSelection(dateInput: Long)
        fun profileStudyEditScrollTo(scrollTo: Int)
    }

    /**
     * The parent is written fully qualified because inside this interface the short name would
     * resolve to this nested OnFragmentCallback and make it extend itself; saveStudy is redeclared
     * as an override of the parent's method.
     */
    interface OnFragmentCallback : renteto.randstad_candidates.features.profile.cv.studies.edit.ProfileStudyFormContract.OnFragmentCallback {
        override fun saveStudy()
    }
}
