/*
 * Defines the model-view-presenter contract for the screen that edits an absence. The presenter
 * holds the state for two lists, the editable uploaded documents and the read-only info documents.
 * Each list adapter asks the presenter for its item count and passes its view holders to the
 * presenter to be filled. Adapters register themselves with the presenter when they are built, so
 * the presenter can later ask for a redraw. The View side is the set of UI operations the
 * presenter drives: dates, the document picker, the camera intent, file preview and download,
 * button state and closing.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences

import android.content.Intent
import androidx.activity.result.ActivityResult
import java.util.Calendar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker

interface NewsletterAbsenceContract {

    interface Presenter {
        fun onDatePickerClick()
        fun setOpenError(openError: String)
        fun registerCameraIntent(result: ActivityResult)
        fun launchCameraIntent()
        fun uploadAbsenceDocuments()
        fun showExitConfirmDialog()
        fun checkButtonState()
        fun setAbsenceInfo(absenceInfo: NewsletterDayAbsenceDetailDto?)
        fun setEndDateDateFormatted(date: String)
        fun setLastContractDate(date: String)
        fun setIsDischarged(isDischarged: Boolean)
        fun onActivityCreated()
        fun onStart()
        fun onResume()
        /**
         * NewsletterEditAbsenceDocumentAdapter returns this value from getItemCount, so it is the
         * number of document rows.
         */
        fun getAbsenceDocumentAdapter(): Int
        /**
         * Called from the adapter's init block, so the presenter receives the adapter during
         * construction, before any row is bound.
         */
        fun onBindEditAbsenceDocumentAdapter(adapter: NewsletterEditAbsenceDocumentAdapter)
        /**
         * The presenter fills the holder for this position, setting its name and its download and
         * delete handlers.
         */
        fun onBindEditAbsenceDocumentViewHolderAtPosition(holder: NewsletterEditAbsenceDocumentAdapter.EditAbsenceDocumentViewHolder, position: Int)
        fun onClickDocumentDownload(file: NewsletterSickLeaveFileBO)
        /**
         * The position is the one captured when the row was last bound.
         */
        fun onClickDelete(position: Int)
        fun getEditAbsenceListCount(): Int
        /**
         * It takes the concrete adapter type, which lets the presenter call
         * notifyAbsenceInfoAdapter, a method that EditAbsenceInfoAdapter does not declare.
         */
        fun onBindEditAbsenceAdapter(adapter: NewsletterEditAbsenceInfoAdapter)
        fun onBindEditAbsenceInfoViewHolderAtPosition(holder: NewsletterEditAbsenceInfoAdapter.EditAbsenceInfoViewHolder, position: Int)
        fun onClickInfoDocumentDownload(file: NewsletterUserAbsenceMovsDto)
        fun showOpenFileErrorDialog(errorText: String)

    }

    interface View : BaseView {
        fun setDatePickerValue(date: String)
        fun downloadFile(fileBO: NewsletterSickLeaveFileBO)
        fun navigateToDocumentPreview(intent: Intent)
        fun showSourceSelector(cameraEnabled: Boolean, galleryEnabled: Boolean, filesEnabled: Boolean)
        fun launchCameraIntent(intent: Intent)
        fun setAbsenceBeginDate(date: String)
        fun setAbsenceEndDate(date: String, isEnabled: Boolean)
        fun setAbsenceTitle(emptyAbsenceTitleResource: Int, absenceTitle: String)
        fun setAddDocumentText(textResource: Int)
        fun setAddDocumentButtonText(textResource: Int)
        fun getRandstadDocumentPicker(): RandstadDocumentPicker
        fun setNextButtonEnabled(isEnabled: Boolean)
        fun showEditAbsenceDateContainer(isVisible: Boolean)
        fun setDocumentListVisibility(isVisible: Boolean)
        fun showBase64File(file: NewsletterUserAbsenceMovsDto)
        fun bindActions()
        /**
         * The current date plus the lowest and highest selectable year, month and day set the
         * range the picker allows.
         */
        fun showDatePicker(actualDate: Calendar, minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int)
        fun close()
        fun disableDatePicker(isEnabled: Boolean)
        /**
         * Elements are untyped here, and the documents adapter that shows them casts each one to
         * NewsletterUserAbsenceMovsDto.
         */
        fun setAbsenceInfoDocumentAdapter(infoList: List<Any>)
    }

    /**
     * The presenter calls this after the document list changes, which redraws every row.
     */
    interface EditAbsenceDocumentAdapter {
        fun notifyAbsenceDocumentAdapter()
    }

    /**
     * This interface declares no members.
     */
    interface EditAbsenceInfoAdapter

}
