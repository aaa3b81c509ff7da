/*
 * Declares the MVP contract for the sick-leave screen. View lists what the presenter drives:
 * spinners, date pickers, the document picker, file download and navigation. Presenter lists the
 * callbacks from the view, the list adapter and its rows. SickLeaveAdapter lets the presenter
 * refresh the list. The adapter registers itself through onBindSickLeaveAdapter and then asks the
 * presenter for the row count and each row's binding, so the presenter owns the document list.
 */
package renteto.randstad_candidates.features.newsletters.sickleave

import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import java.util.Calendar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker

interface NewsletterSickContract {
  interface View : BaseView {
    fun initializeListeners()
    fun initializeContractSpinner()
    fun setSpinnerVisibility(visibility: Int)
    fun setSpinnerContract(selectedContractList: MutableList<String>)
    fun enableDatePickers(enabled: Boolean)
    fun setDatePickersDateText(dateText: String)
    fun setSickTypeSpinner(leaveTypeList: List<String>)
    /**
     * The minimum and maximum dates are passed as separate year, month and day ints.
     * isBeginDatePicker tells the view which of the two pickers is being opened.
     */
    fun showDatePicker(
      actualDate: Calendar,
      minYear: Int,
      minMonth: Int,
      minDay: Int,
      maxYear: Int,
      maxMonth: Int,
      maxDay: Int,
      isBeginDatePicker: Boolean
    )
    fun launchCameraIntent(fileIntent: Intent)
    fun showContractActiveError(visible: Boolean)
    fun setNextButtonEnabled(enabled: Boolean)
    fun navigateToDocumentPreview(intent: Intent)
    fun downloadFile(sickLeaveFileBO: NewsletterSickLeaveFileBO)
    fun getRandstadDocumentPicker(): RandstadDocumentPicker
    fun setEndDateEditable(editable: Boolean)
    fun disableEndDatePicker()
    fun showSourceSelector(isCameraEnabled: Boolean, isImageEnabled: Boolean, isFileEnabled: Boolean)
    fun close()
  }

  interface Presenter {
    fun onSickLeaveTypeSpinnerItemSelected(selectedTypeIndex: Int)
    fun setWorkerContracts(workerCurrentContracts: ArrayList<NewsletterContractListModel>)
    /**
     * The adapter calls this from its init block, handing the presenter the reference it later
     * uses to refresh the list.
     */
    fun onBindSickLeaveAdapter(adapter: NewsletterSickLeaveAdapter)
    fun onBindSickLeaveViewHolderAtPosition(holder: NewsletterSickLeaveAdapter.SickLeaveViewHolder, position: Int)
    fun getSickLeaveListCount(): Int
    fun checkButtonState()
    fun setBeginDateDateFormatted(beginDateFormatted: String)
    fun setEndDateDateFormatted(endDateFormatted: String)
    fun launchCameraIntent()
    fun registerCameraIntent(activityResult: ActivityResult)
    fun onDatePickerClick(beginDatePicker: Boolean)
    fun setSelectedContract(selectedContract: Int)
    fun uploadAbsenceDocuments()
    fun onClickDownload(sickLeaveFileBO: NewsletterSickLeaveFileBO)
    /**
     * item is the row position that was captured when the delete listener was bound.
     */
    fun onClickDelete(item: Int)
    fun onResume()
    fun onActivityCreated()
    fun setEndDateCheck(endDateCheck: Boolean)
    fun showExitConfirmDialog()
    fun showOpenFileErrorDialog(correlationId: String)
  }

  /**
   * NewsletterSickLeaveAdapter implements this, and notifyAdapter rebinds every row.
   */
  interface SickLeaveAdapter {
    fun notifyAdapter()
  }
}
