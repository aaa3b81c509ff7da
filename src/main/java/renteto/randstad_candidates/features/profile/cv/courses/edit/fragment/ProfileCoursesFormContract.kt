/*
 * Declares the view and presenter contract for a course edit form. The view exposes getters and
 * setters for the course fields, plus the date input, summary text area, document picker and
 * source selector widgets. The presenter is given lifecycle events, date-field clicks, camera and
 * file-pick results, the course being edited and a wizard flag.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import com.google.android.material.datepicker.MaterialDatePicker

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.utils.enumerables.PickerMode

interface ProfileCoursesFormContract {
    interface View : BaseView {
        fun getCourseName(): String
        fun getCourseDescription(): String
        fun getSchool(): String
        /**
         * Returns the hours as an Int, but setHours takes a String, so implementations convert in
         * both directions.
         */
        fun getHours(): Int
        /**
         * Gives the presenter the date widget itself, not just its text. The presenter can then
         * work with the field directly.
         */
        fun getFormDateFrom(): RandstadDateInputField
        fun getSummaryTextArea(): RandstadTextAreaInputField
        fun setCourseName(name: String)
        fun setSchool(school: String)
        fun setResume(resume: String)
        fun getRandstadForm(): RandstadForm
        fun formScrollTo(position: Int)
        /**
         * The two flags are independent, so either the camera choice or the documents-gallery
         * choice can be offered without the other.
         */
        fun showSourceSelector(showCameraOption: Boolean, showDocumentsGalleryOption: Boolean)
        fun initializeListeners()
        fun buildCoursePicker(constraintBounds: String)
        fun initSourceSelector()
        fun getRandstadDocumentPicker(): RandstadDocumentPicker
        fun navigateBack()
        fun getExtras()
        fun enableSaveButton(isAllDataValid: Boolean)
        fun onDocumentAddedSuccess()
        fun setSourceSelectorGalleryText(title: String)
        fun navigateToDocumentPreview(intent: Intent)
        fun launchCameraIntent(intent: Intent)
        fun setHours(hours: String)
        /**
         * The selection is a nullable Long, so passing null is allowed. setFromDate sets the
         * displayed date text separately.
         */
        fun setFromDateSelection(selection: Long?)
        fun setFromDate(date: String)
        /**
         * Takes a picker that has already been built; the view is only asked to show it.
         */
        fun showCourseDatePicker(picker: MaterialDatePicker<Any>)
    }

    interface Presenter {
        fun onCreate()
        fun onDateFieldClick(mode: PickerMode)
        /**
         * The result is nullable, so implementations must handle a call with no ActivityResult.
         */
        fun registerCameraIntent(result: ActivityResult?)
        fun launchCameraIntent()
        /**
         * The caller supplies the FragmentActivity along with the result, and the presenter uses
         * it while handling the picked file.
         */
        fun registerFilePickIntent(result: ActivityResult?, fragmentActivity: FragmentActivity)
        /**
         * Null is accepted, so implementations must cope with having no current course.
         */
        fun setCurrentCourse(currentCourse: CvCourseResponseDto?)
        fun setIsWizardProfile(mWizard: Boolean)
    }
}
