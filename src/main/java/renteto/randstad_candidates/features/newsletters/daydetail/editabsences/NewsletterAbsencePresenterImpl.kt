/*
 * Drives a screen for changing an existing absence: the user either attaches more documents or,
 * when discharged, sets an end date, and then sends one modify request. `setAbsenceInfo`,
 * `setIsDischarged` and `setLastContractDate` have to run before `onStart`, because the start,
 * resume and date code reads the detail DTO, the discharged flag and the contract date. Each file
 * the document picker accepts is copied into `newDocumentsAbsenceList` for display and uploaded
 * through the interactor. A successful upload adds a movement to `updateDocumentsAbsenceList`, and
 * that list is what `uploadAbsenceDocuments` later sends. Camera photos take a longer path: a
 * FileProvider URI, the camera activity result, picker decoding, then a unique WorkManager
 * compression job whose receiver calls back into this presenter.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import es.randstad.empleo.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceMovsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceModifyDto
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsModifyDto
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterSickLeaveTypes
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterAbsencePresenterImpl @Inject constructor() : NewsletterAbsenceContract.Presenter,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  NewsletterSickLeaveInteractor.OnGetUploadedAbsenceDocument,
  NewsletterSickLeaveInteractor.OnModifySickLeaveRequest,
  ImageCompressListener,
  RandstadDocumentPicker.OnRandstadDocumentPickerListener,
  RandstadDocumentPicker.OnRandstadDocumentPickerEmpty {

  /**
   * Set only in `setPictureIntent`. `registerCameraIntent` reads it, so a camera result reaching
   * this instance before a launch throws `UninitializedPropertyAccessException`.
   */
  private lateinit var photoURI: Uri
  /**
   * Taken from the value of the first entry returned by `KUtilsFile.createImageFile`, and passed
   * to the picker as the photo's file name.
   */
  private lateinit var cameraFilename: String
  private var photoURIString = ""
  /**
   * Read and cleared in `onResume`, which shows the progress dialog once when it is true.
   */
  private var decodingTakenImage = false
  /**
   * Filled by `setAbsenceType` and empty when no known type and subtype pair matches.
   * `getAccidentDate` compares it to decide whether an accident date is sent.
   */
  private var leaveTypeTitle = ""
  /**
   * Comes from the view through `setEndDateDateFormatted`, or from `checkAbsencesCalendarDates`
   * for a one-day range. When discharged it enables the next button and is sent as the end date.
   */
  private var endDateFormatted = ""
  private var filename: String? = null
  private var dataString: String? = null
  private var isDischarged: Boolean = false
  private lateinit var mimeType: String
  /**
   * Movements confirmed by a successful upload. Every entry becomes one movement in the modify
   * request.
   */
  private var updateDocumentsAbsenceList = mutableListOf<NewsletterAbsenceMovsDto>()
  private lateinit var lastContractDate: String
  /**
   * `Handler()` with no argument binds to the looper of the thread that builds the presenter, so
   * the compress receiver's callbacks are handled on that thread.
   */
  private val imageCompressReceiver = ImageCompressReceiver(Handler())
  /**
   * Existing movements of the absence, shown read-only by the info adapter and filled once from
   * the detail DTO.
   */
  private val previousDocumentsAbsenceList = mutableListOf<NewsletterUserAbsenceMovsDto>()
  /**
   * Files added in this session, in display order. Adapter positions index this list, and the last
   * element is dropped when its upload fails.
   */
  private val newDocumentsAbsenceList = mutableListOf<NewsletterSickLeaveFileBO>()
  private lateinit var newsletterAbsenceDetailDto: NewsletterDayAbsenceDetailDto
  lateinit var absenceDocumentAdapter: NewsletterAbsenceContract.EditAbsenceDocumentAdapter
  lateinit var absenceInfoAdapter: NewsletterAbsenceContract.EditAbsenceInfoAdapter
  @Inject
  internal lateinit var absenceView: NewsletterAbsenceContract.View
  @Inject
  internal lateinit var stringManager: StringManager
  @Inject
  internal lateinit var mySickLeaveInteractor: NewsletterSickLeaveInteractorImpl

  /**
   * Binds actions first, then derives the type title, which `setTextResources` puts into the
   * heading.
   */
  override fun onStart() {
    absenceView.bindActions()
    setAbsenceType(newsletterAbsenceDetailDto.absenceTypeID, newsletterAbsenceDetailDto.absenceSubTypeID)
    setTextResources()
    // Guards against adding the movements again when `onStart` runs a second time. If the DTO has
    // no movements the check passes on every start, but nothing is added.
    if (previousDocumentsAbsenceList.isEmpty()) {
      setAbsenceInfoDocumentList(newsletterAbsenceDetailDto.absenceMovs.toMutableList())
    }
    // Runs after the list setup. It needs `lastContractDate` whenever the DTO has no end date.
    checkAbsencesCalendarDates()
  }

  override fun onActivityCreated() {
    imageCompressReceiver.setImageCompressListener(this)
    absenceView.getRandstadDocumentPicker().initDocumentPicker(this, this, null, null)
  }

  override fun onResume() {
    // The flag is cleared right after it is used, so the dialog is shown only on the first resume
    // after the flag is set.
    if (decodingTakenImage) {
      absenceView.showProgressDialog(true)
      decodingTakenImage = false
    }
    // Begin and end labels are rebuilt on every resume, and the button state is rechecked last so
    // it reflects any end date chosen while paused.
    setBeginDateAbsenceFormatted(newsletterAbsenceDetailDto.begDate.isNotEmpty())
    setEndDateAbsenceFormatted(newsletterAbsenceDetailDto.endDate.isNotEmpty())
    checkButtonState()
  }

  override fun setIsDischarged(isDischarged: Boolean) {
    this.isDischarged = isDischarged
    absenceView.showEditAbsenceDateContainer(isDischarged)
  }

  override fun setLastContractDate(lastDateContract: String) {
    lastContractDate = lastDateContract
  }

  override fun onDatePickerClick() {
    // The picker opens on the begin date. The last absence day (the end date, or the capped
    // contract end) is passed as the max* values.
    val dateFrom = getAbsenceBeginDate()
    val dateTo = getLastAbsenceDay()
    absenceView.showDatePicker(
      actualDate = Calendar.getInstance(),
      minYear = dateFrom.get(Calendar.YEAR),
      minMonth = dateFrom.get(Calendar.MONTH),
      minDay = dateFrom.get(Calendar.DAY_OF_MONTH),
      maxYear = dateTo.get(Calendar.YEAR),
      maxMonth = dateTo.get(Calendar.MONTH),
      maxDay = dateTo.get(Calendar.DAY_OF_MONTH)
    )
  }

  override fun uploadAbsenceDocuments() {
    // The request is sent before the progress dialog is shown. Both interactor callbacks hide the
    // dialog again.
    updateAbsenceWithDocuments()
    absenceView.showProgressDialog(true)
  }

  override fun checkButtonState() {
    // When discharged the button needs a chosen end date. Otherwise it needs at least one uploaded
    // document.
    absenceView.setNextButtonEnabled(isNextButtonEnabled())
  }

  override fun setEndDateDateFormatted(endDate: String) {
    endDateFormatted = endDate
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // BACK comes from the exit dialog's cancel button and FINISH from the success dialog; both
    // close the screen. NO_ACTION only dismisses the dialog. Null and any other type do nothing.
    when (type) {
      DialogActionType.BACK -> absenceView.close()
      DialogActionType.FINISH -> absenceView.close()
      DialogActionType.NO_ACTION -> absenceView.dismissDialog()
      else -> {
      }
    }
  }

  override fun showExitConfirmDialog() {
    absenceView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.newsletter_edit_absences_exit_confirm_dialog_title
        messageResourceId = R.string.newsletter_edit_absences_exit_confirm_dialog_text
        isOnlyAcceptOption = false
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.newsletter_sick_leave_upload_exit
        cancel = DialogActionType.BACK
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_continue
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  /**
   * The position is the one captured when the row was bound. The displayed file is removed first,
   * then its uploaded movement is found by file name, and then the button state is rechecked
   * because the list of sendable documents may now be empty.
   */
  override fun onClickDelete(position: Int) {
    val newsletterSickLeaveFileBO: NewsletterSickLeaveFileBO = newDocumentsAbsenceList[position]
    newDocumentsAbsenceList.removeAt(position)
    absenceDocumentAdapter.notifyAbsenceDocumentAdapter()
    removeDocument(newsletterSickLeaveFileBO)
    checkButtonState()
  }

  /**
   * Item count for the existing-movement list.
   */
  override fun getEditAbsenceListCount(): Int = previousDocumentsAbsenceList.size

  /**
   * Item count for the new-document list, despite its name.
   */
  override fun getAbsenceDocumentAdapter(): Int = newDocumentsAbsenceList.size

  /**
   * FINISH on accept closes the screen. The message text depends on whether the date-modify mode
   * is active.
   */
  override fun onModifySickLeaveRequestSuccess() {
    absenceView.showProgressDialog(false)
    absenceView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.newsletter_sick_leave_success_dialog_title
        messageResourceId = getMessageTextResourceId()
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.FINISH
      }
    )
  }

  /**
   * Starts from the generic service error setup, then overrides the message with the server text
   * and attaches the code. NO_ACTION leaves the screen open, so the user can retry.
   */
  override fun onModifySickLeaveRequestError(errorMessage: String, errorCode: String) {
    absenceView.showProgressDialog(false)
    absenceView.showDialog(
      this,
      DialogSetup().genericServiceError().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.newsletter_sick_leave_error_dialog_title
        messageText = errorMessage
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
        serviceErrorCode = errorCode
      }
    )
  }

  /**
   * The movement type is 3 when discharged and 2 otherwise, and its date is today as dd/MM/yyyy.
   * `removeDocument` later matches the server-returned name against the local file name.
   */
  override fun onGetUploadedAbsenceDocumentSuccess(absenceDocumentName: String, absenceDocumentUrl: String) {
    val newsletterAbsenceMovsDto = NewsletterAbsenceMovsDto(getMovementTypeId(), getActualDate(), absenceDocumentName, absenceDocumentUrl)
    updateDocumentsAbsenceList.add(newsletterAbsenceMovsDto)
    absenceDocumentAdapter.notifyAbsenceDocumentAdapter()
    checkButtonState()
    absenceView.showProgressDialog(false)
  }

  /**
   * Undoes the optimistic add from `onDocumentAddedSuccess` by dropping the last new document.
   * This is correct only while one upload at a time is pending, which the blocking progress dialog
   * supports.
   */
  override fun onGetUploadedAbsenceDocumentError(errorMessage: String, errorCode: String) {
    absenceView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.newsletter_generic_error_title
        messageResourceId = R.string.newsletter_sick_leave_error_dialog_text_upload_error
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
      }
    )
    absenceView.showProgressDialog(false)
    deleteLastFileAdded()
  }

  override fun onClickDocumentDownload(file: NewsletterSickLeaveFileBO) {
    absenceView.downloadFile(file)
  }

  override fun setAbsenceInfo(newsletterAbsenceDetailDto: NewsletterDayAbsenceDetailDto?) {
    // A null argument leaves the lateinit DTO unset, so a later `onStart` throws.
    if (newsletterAbsenceDetailDto != null) {
      // Movements whose attached name is a single blank are dropped
      newsletterAbsenceDetailDto.absenceMovs = newsletterAbsenceDetailDto.absenceMovs.filterNot { newsletterAbsenceInfoDto -> newsletterAbsenceInfoDto.attachedName1 == " " }
      // The filter replaces `absenceMovs` on the caller's object, so the caller sees the filtered
      // list too.
      this.newsletterAbsenceDetailDto = newsletterAbsenceDetailDto
    }
  }

  override fun onClickInfoDocumentDownload(file: NewsletterUserAbsenceMovsDto) {
    absenceView.showBase64File(file)
  }

  override fun setOpenError(openError: String) {
    if (openError.isNotEmpty()) {
      showOpenFileErrorDialog(openError)
    }
  }

  override fun onUploadDocumentButtonClick(option: RandstadDocumentPicker.RandstadDocumentPickerStates, includeCamera: Boolean, includeGallery: Boolean) {
    absenceView.showSourceSelector(true, true, true)
  }

  override fun onRemoveDocumentButtonClick() {

  }

  override fun onDownloadDocumentButtonClick(intent: Intent) {
    // The check runs first so the common case needs no exception. The catch also handles an
    // activity that cannot be started at launch time. Both failures show the same message.
    if (intent.resolveActivity(RandstadApplication.getContext().packageManager) != null) {
      try {
        absenceView.navigateToDocumentPreview(intent)
      } catch (e: ActivityNotFoundException) {
        val errorMessage = stringManager.getString(R.string.newsletter_sick_leave_error_file_open)
        showErrorDialog(errorMessage)
      }
    } else {
      val errorMessage = stringManager.getString(R.string.newsletter_sick_leave_error_file_open)
      showErrorDialog(errorMessage)
    }
  }

  override fun onDownloadDocumentError() {
    // Posted to the main looper so the dialog is built on the UI thread, whichever thread reports
    // the error.
    Handler(Looper.getMainLooper()).post { absenceView.showDialog(this, DialogSetup().genericError()) }
  }

  /**
   * Uses the error text as the title and has no message body.
   */
  override fun showOpenFileErrorDialog(errorMessage: String) {
    absenceView.showDialog(
      this@NewsletterAbsencePresenterImpl,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        isOnlyAcceptOption = true
        titleText = errorMessage
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        fromMultimedia = true
      }
    )
  }

  /**
   * The inputs are handed to the worker through its static fields, not the work request's data.
   * They must be assigned before enqueueing, because the worker reads them when it runs.
   */
  override fun onStartImageDecoding(photoURI: Uri, imageMaxSize: Int, imageCompressPercent: Int) {
    ImageCompressWorker.mReceiver = imageCompressReceiver
    ImageCompressWorker.imageUri = photoURI
    ImageCompressWorker.imageMaxSize = imageMaxSize
    ImageCompressWorker.imageCompressPercent = imageCompressPercent
    // With KEEP, a request under the same unique name is ignored while an earlier one is still
    // pending or running.
    WorkManager.getInstance(RandstadApplication.getContext())
      .enqueueUniqueWork("IMAGE_COMPRESS_WORKER", ExistingWorkPolicy.KEEP, ImageCompressWorker.buildWorkRequest())
  }

  override fun onDocumentAddedSuccess() {
    // Assumes the picker has just appended the accepted file. `last()` throws on an empty list.
    val newsletterSickLeaveFileBO = absenceView.getRandstadDocumentPicker().getSelectedDocuments().last()
    // A new object is built from the picked file's fields, so the displayed entry does not share
    // that object with the picker's list.
    newDocumentsAbsenceList.add(newsletterSickLeaveFileBO.let { NewsletterSickLeaveFileBO(it.fileName, it.dataFile, it.fileURI, it.fileURIString, it.mimeType) })
    // A null file payload is uploaded as an empty string. The result arrives in
    // `onGetUploadedAbsenceDocumentSuccess` or `onGetUploadedAbsenceDocumentError`.
    val newsletterAbsenceDocumentDto = NewsletterAbsenceDocumentDto(newsletterSickLeaveFileBO.fileName, newsletterSickLeaveFileBO.dataFile ?: "")
    mySickLeaveInteractor.uploadAbsenceDocument(this, newsletterAbsenceDocumentDto)
    absenceView.showProgressDialog(true)
  }

  override fun onDocumentAddedError() {
    absenceView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.newsletter_sick_leave_error_dialog_title_duplicated_document_error
        messageResourceId = R.string.newsletter_sick_leave_error_dialog_duplicated_document_error
        isOnlyAcceptOption = true
        fromMultimedia = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  override fun onRandstadDocumentPickerEmpty() {
    // Sets the button directly rather than through `isNextButtonEnabled`.
    absenceView.setNextButtonEnabled(true)
  }

  override fun launchCameraIntent() {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // Without a camera app, the error is shown on the picker and no file is created.
    if (takePictureIntent.resolveActivity(RandstadApplication.getContext().getPackageManager()) == null) {
      showDocumentPickerError(R.string.init_camera_error_message)
    } else {
      // `createImageFile` returns a map. Only its first entry is used: the key is the file, and
      // the value is the name, which `!!` requires to be non-null. The name is stored before the
      // file is checked for null.
      val pictureData = KUtilsFile.createImageFile().entries
      val photoFile = pictureData.iterator().next().key
      cameraFilename = pictureData.iterator().next().value!!
      if (photoFile == null) {
        showDocumentPickerError(R.string.init_camera_error_message)
      } else {
        setPictureIntent(photoFile, takePictureIntent)
      }
    }
  }

  fun showDocumentPickerError(stringID: Int) {
    absenceView.getRandstadDocumentPicker().setError(true, stringManager.getString(stringID))
  }

  /**
   * The progress dialog is shown only on RESULT_OK, where photoURI must already have been set by
   * setPictureIntent.
   */
  override fun registerCameraIntent(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      absenceView.showProgressDialog(true)
      val contentResolver = RandstadApplication.getContext().getContentResolver()
      // `getType` can return null. `toString` then gives the text "null", and `decodeImage`
      // receives that.
      mimeType = contentResolver.getType(photoURI).toString()
      photoURIString = photoURI.toString()
      absenceView.getRandstadDocumentPicker()
        .decodeImage(photoURI, photoURIString, mimeType, cameraFilename)
    }
  }

  /**
   * The progress dialog is hidden whatever the picker does with the encoded image.
   */
  override fun onImageCompressSuccess(base64File: String) {
    if (base64File != null) {
      absenceView.getRandstadDocumentPicker().onSuccessDecodeTakenImage(base64File)
    }
    absenceView.showProgressDialog(false)
  }

  /**
   * Clears the pending file name and data, shows a parse error on the picker, then hides the
   * progress dialog.
   */
  override fun onImageCompressError() {
    onErrorDecodeTakenImage()
    absenceView.showProgressDialog(false)
  }

  fun showFileError() {
    showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
  }

  override fun onBindEditAbsenceAdapter(newsletterEditAbsenceAdapter: NewsletterEditAbsenceInfoAdapter) {
    absenceInfoAdapter = newsletterEditAbsenceAdapter
  }

  override fun onBindEditAbsenceInfoViewHolderAtPosition(
    itemViewHolder: NewsletterEditAbsenceInfoAdapter.EditAbsenceInfoViewHolder,
    position: Int) {
    // Existing movements show their attached name and open their own content through
    // `showBase64File`.
    itemViewHolder.setFileName(previousDocumentsAbsenceList[position].attachedName1)
    itemViewHolder.onClickDownload(previousDocumentsAbsenceList[position])
  }

  override fun onBindEditAbsenceDocumentAdapter(newsletterEditAbsenceDocumentAdapter: NewsletterEditAbsenceDocumentAdapter) {
    absenceDocumentAdapter = newsletterEditAbsenceDocumentAdapter
  }

  override fun onBindEditAbsenceDocumentViewHolderAtPosition(itemViewHolder: NewsletterEditAbsenceDocumentAdapter.EditAbsenceDocumentViewHolder,
                                                             position: Int) {
    itemViewHolder.setFileName(newDocumentsAbsenceList[position].fileName)
    itemViewHolder.onClickDownload(newDocumentsAbsenceList[position])
    // The delete handler captures this position. A later delete relies on the adapter being
    // notified and rebinding rows after each removal.
    itemViewHolder.onClickDelete(position)
  }

  private fun setAbsenceType(absenceTypeID: Int, absenceSubTypeID: Int) {
    // A title is set only when both type and subtype equal one known pair. Any mismatch gives an
    // empty title, and the accident date is then left null.
    leaveTypeTitle = when {
      absenceTypeID == NewsletterSickLeaveTypes.SICKNESS.type && absenceSubTypeID == NewsletterSickLeaveTypes.SICKNESS.subtype -> {
        NewsletterSickLeaveTypes.SICKNESS.nameValue
      }

      absenceTypeID == NewsletterSickLeaveTypes.WORK_ACCIDENT.type && absenceSubTypeID == NewsletterSickLeaveTypes.WORK_ACCIDENT.subtype -> {
        NewsletterSickLeaveTypes.WORK_ACCIDENT.nameValue
      }

      absenceTypeID == NewsletterSickLeaveTypes.MATERNITY.type && absenceSubTypeID == NewsletterSickLeaveTypes.MATERNITY.subtype -> {
        NewsletterSickLeaveTypes.MATERNITY.nameValue
      }

      absenceTypeID == NewsletterSickLeaveTypes.OTHERS.type && absenceSubTypeID == NewsletterSickLeaveTypes.OTHERS.subtype -> {
        NewsletterSickLeaveTypes.OTHERS.nameValue
      }

      else -> ""
    }
  }

  private fun setTextResources() {
    // Every heading, text, picker title and button label switches on `isDischarged`, so the flag
    // must be set before `onStart`.
    if (isDischarged) {
      absenceView.setAbsenceTitle(R.string.newsletter_edit_absence_modify_date_title, leaveTypeTitle)
      absenceView.setAddDocumentText(R.string.newsletter_edit_absence_add_document_to_modify_date_text)
      absenceView.getRandstadDocumentPicker()
        .setDocumentPickerTitle(stringManager.getString(R.string.newsletter_edit_absence_modify_date_upload_document_title))
      absenceView.setAddDocumentButtonText(R.string.newsletter_edit_absences_inform_discharged_button_text)
    } else {
      absenceView.setAbsenceTitle(R.string.newsletter_edit_absence_title, leaveTypeTitle)
      absenceView.setAddDocumentText(R.string.newsletter_edit_absence_add_document_to_leave_text)
      absenceView.getRandstadDocumentPicker()
        .setDocumentPickerTitle(stringManager.getString(R.string.newsletter_edit_absence_upload_document_title))
      absenceView.setAddDocumentButtonText(R.string.newsletter_edit_absences_upload_documents_button_text)
    }
  }

  private fun setAbsenceInfoDocumentList(previousSickLeaveFileList: MutableList<NewsletterUserAbsenceMovsDto>) {
    previousSickLeaveFileList.forEach {
      previousDocumentsAbsenceList.add(it)
    }
    absenceView.setAbsenceInfoDocumentAdapter(previousDocumentsAbsenceList)
    // Visibility follows the incoming list. The stored list could differ only if entries were
    // added earlier.
    absenceView.setDocumentListVisibility(previousSickLeaveFileList.isNotEmpty())
  }

  private fun checkAbsencesCalendarDates() {
    val absenceBeginDate = getAbsenceBeginDate()
    val absenceLastDay = getLastAbsenceDay()
    val absenceDate = getDateFromCalendar(absenceLastDay)
    // `Calendar.equals` compares the instant and also the calendar settings. When the first and
    // last day are the same, no other day can be picked, so the picker is locked on that day. The
    // day number and full month name are also stored as the end date.
    if (absenceBeginDate == absenceLastDay) {
      absenceView.disableDatePicker(isEnabled = false)
      absenceView.setDatePickerValue(absenceDate)
      endDateFormatted = absenceDate
    }
  }

  /**
   * Parses `begDate` as dd/MM/yyyy in the default locale.
   */
  private fun getAbsenceBeginDate(): Calendar {
    val absenceDateFormat: String = newsletterAbsenceDetailDto.begDate
    return UtilsDate.getCalendarFromDate(absenceDateFormat, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
  }

  private fun getLastAbsenceDay(): Calendar {
    // With no absence end date, the range ends at the contract end, capped to the end of this
    // year.
    return if (newsletterAbsenceDetailDto.endDate.isEmpty()) {
      getEndDateContract()
    } else {
      getEndDateAbsence()
    }
  }

  private fun getDateFromCalendar(calendarDate: Calendar): String {
    return SimpleDateFormat("dd MMMM", Locale.getDefault()).format(calendarDate.time)
  }

  private fun getEndDateContract(): Calendar {
    val endYear = Calendar.getInstance().get(Calendar.YEAR)
    // The contract date uses a timestamp pattern, unlike the dd/MM/yyyy pattern of the absence
    // dates.
    val lastDateContractCalendar: Calendar = UtilsDate.getCalendarFromDate(lastContractDate, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
    // Built from the current year. A contract ending in any later year is capped to 31 December of
    // this year.
    val endOfTheYearCalendar: Calendar = UtilsDate.getCalendarFromDate("31/12/$endYear", SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
    return when {
      lastDateContractCalendar.after(endOfTheYearCalendar) -> {
        endOfTheYearCalendar
      }

      lastDateContractCalendar.before(endOfTheYearCalendar) -> {
        lastDateContractCalendar
      }

      else -> {
        lastDateContractCalendar
      }
    }
  }

  private fun getEndDateAbsence(): Calendar {
    return UtilsDate.getCalendarFromDate(newsletterAbsenceDetailDto.endDate, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
  }

  private fun updateAbsenceWithDocuments() {
    // Each uploaded movement is copied with the absence's two sequence keys. Its date line comes
    // from `getDateLine`.
    val data = mutableListOf<NewsletterUserAbsenceMovsModifyDto>()
    for (document in updateDocumentsAbsenceList) {
      val absenceMovModifyDto = NewsletterUserAbsenceMovsModifyDto(
        kbAbsenceSeq = newsletterAbsenceDetailDto.kbAbsenceSeq,
        movementTypeId = document.movementTypeID,
        dateline = getDateLine(document, newsletterAbsenceDetailDto),
        attachedName1 = document.attachedName1,
        attachedUrl1 = document.attachedUrl1,
        dwAbsenceSeq = newsletterAbsenceDetailDto.dwAbsenceSeq
      )
      data.add(absenceMovModifyDto)
    }
    // The begin date is also sent as `birthDate`. The end date depends on the discharged mode, and
    // the accident date is set only for work accidents.
    val absenceModifyDto = NewsletterDayAbsenceModifyDto(
      kbAbsenceSeq = newsletterAbsenceDetailDto.kbAbsenceSeq,
      dwAbsenceSeq = newsletterAbsenceDetailDto.dwAbsenceSeq,
      workerID = newsletterAbsenceDetailDto.workerID.toString(),
      absenceTypeID = newsletterAbsenceDetailDto.absenceTypeID,
      absenceSubTypeID = newsletterAbsenceDetailDto.absenceSubTypeID,
      begDate = newsletterAbsenceDetailDto.begDate,
      endDate = getAbsenceEndDate(),
      accidentDate = getAccidentDate(),
      birthDate = newsletterAbsenceDetailDto.begDate,
      companyID = newsletterAbsenceDetailDto.companyID,
      absenceMovs = data
    ).apply {
      absenceMovs = data
    }
    mySickLeaveInteractor.modifySickLeaveRequest(this, absenceModifyDto, newsletterAbsenceDetailDto)
  }

  private fun getAccidentDate() = if (leaveTypeTitle == NewsletterSickLeaveTypes.WORK_ACCIDENT.nameValue) newsletterAbsenceDetailDto.begDate else null

  private fun getDateLine(absenceInfoDto: NewsletterAbsenceMovsDto, absenceValues: NewsletterDayAbsenceDetailDto): String {
    // A non-zero consolidated flag makes every movement use the absence begin date. Otherwise the
    // upload day stored on the movement is used.
    return if (absenceValues.consolidatedChk != 0) {
      absenceValues.begDate
    } else {
      absenceInfoDto.dateline
    }
  }

  private fun getAbsenceEndDate(): String {
    // In discharged mode the end date is the user's chosen value. Otherwise the existing end date
    // is sent unchanged.
    return if (isDischarged) {
      endDateFormatted
    } else {
      newsletterAbsenceDetailDto.endDate
    }
  }

  private fun setBeginDateAbsenceFormatted(beginDateIsNotEmpty: Boolean) {
    var beginDate = stringManager.getString(R.string.newsletter_day_detail_screen_no_report)
    if (beginDateIsNotEmpty) {
      // Parses dd/MM/yyyy and reformats it as day number plus full month name. A value in any
      // other format throws a parse exception. An empty value shows the "no report" text.
      beginDate = LocalDate.parse(newsletterAbsenceDetailDto.begDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        .format(DateTimeFormatter.ofPattern("dd MMMM"))
    }
    absenceView.setAbsenceBeginDate(beginDate)
  }

  private fun setEndDateAbsenceFormatted(endDateIsNotEmpty: Boolean) {
    // Without an end date, the "without end date" text is shown, and `false` is passed so the view
    // can treat that case differently.
    var endDate = stringManager.getString(R.string.newsletter_day_detail_without_end_date)
    if (endDateIsNotEmpty) {
      endDate = LocalDate.parse(newsletterAbsenceDetailDto.endDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        .format(DateTimeFormatter.ofPattern("dd MMMM"))
    }
    absenceView.setAbsenceEndDate(endDate, endDateIsNotEmpty)
  }

  private fun setPictureIntent(photoFile: File, takePictureIntent: Intent) {
    // The camera app needs a content URI from the file provider to write into the app's private
    // file.
    photoURI = FileProvider.getUriForFile(
      RandstadApplication.getContext(),
      "utils.RandstadFileProvider",
      photoFile
    )
    photoURIString = photoURI.toString()
    // `EXTRA_OUTPUT` makes the camera store the full image at that URI. Assigning `flags` replaces
    // any flags already on the intent.
    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    takePictureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    absenceView.launchCameraIntent(takePictureIntent)
  }

  private fun onErrorDecodeTakenImage() {
    // Resets the pending file name and data to empty before the error appears on the picker.
    filename = ""
    dataString = ""
    showFileError()
  }

  private fun getMovementTypeId(): Int {
    // Returns 3 in discharged mode and 2 otherwise. The value is stored on every uploaded
    // movement.
    return if (isDischarged) 3 else 2
  }

  private fun getActualDate(): String {
    return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
  }

  private fun deleteLastFileAdded() {
    // The guard turns a failed upload with no pending entry into a no-op.
    if (newDocumentsAbsenceList.isNotEmpty()) {
      newDocumentsAbsenceList.removeAt(newDocumentsAbsenceList.lastIndex)
    }
  }

  private fun removeDocument(newsletterSickLeaveFileBO: NewsletterSickLeaveFileBO) {
    // The match is by name, and the last match wins, so when two uploads share a name, the later
    // one is removed. If nothing matches, such as a name the server changed, nothing is removed.
    val newsletterAbsenceMovsDto = updateDocumentsAbsenceList.findLast { it.attachedName1 == newsletterSickLeaveFileBO.fileName }
    if (newsletterAbsenceMovsDto != null) {
      updateDocumentsAbsenceList.remove(newsletterAbsenceMovsDto)
    }
  }

  private fun getMessageTextResourceId(): Int {
    // Picks the success text for date modification or for document upload.
    return if (isDischarged) {
      R.string.newsletter_edit_absences_modify_date_success_dialog_text
    } else {
      R.string.newsletter_edit_absences_success_dialog_text
    }
  }

  private fun isNextButtonEnabled() = if (isDischarged) {
    endDateFormatted.isNotEmpty()
  } else {
    updateDocumentsAbsenceList.isNotEmpty()
  }


  private fun showErrorDialog(errorMessage: String) {
    // Hides any progress dialog first, so the error dialog is not left behind a spinner.
    absenceView.showProgressDialog(false)
    absenceView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleText = errorMessage
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  companion object
}
