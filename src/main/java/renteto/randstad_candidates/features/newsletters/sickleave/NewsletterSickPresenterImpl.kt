/*
 * Drives a sick-leave form screen: the user picks a leave type, a contract and begin and end
 * dates, attaches documents, and submits one absence request through the interactor. Dates are
 * bounded by the selected entry of groupedContracts. Photos are written to a FileProvider file,
 * compressed by a WorkManager job whose result comes back through imageCompressReceiver, and each
 * added document is uploaded on its own, growing absenceMovModelList. The final request is built
 * from the type, subtype and date fields plus that list. setWorkerContracts must run before
 * onResume or any date or contract call, because groupedContracts is lateinit, and
 * onBindSickLeaveAdapter must run before a delete or an upload result uses adapter.
 */
package renteto.randstad_candidates.features.newsletters.sickleave

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import es.randstad.empleo.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractor.OnGetSickLeaveRequest
import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractor.OnGetUploadedAbsenceDocument
import renteto.randstad_candidates.interactor.newsletter.NewsletterSickLeaveInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceMovsDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterSickLeaveTypes
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Acts as the screen presenter and as the callback target for dialogs, image compression,
 * interactor results and the document picker, so most results come back to it; sickView,
 * stringManager and the interactor are field-injected after construction.
 */
class NewsletterSickPresenterImpl @Inject constructor() :
    NewsletterSickContract.Presenter,
    OnRandstadDialogListener,
    ImageCompressListener,
    OnGetSickLeaveRequest,
    RandstadDocumentPicker.OnRandstadDocumentPickerListener,
    RandstadDocumentPicker.OnRandstadDocumentPickerEmpty,
    OnGetUploadedAbsenceDocument {

  /**
   * Handler() binds to the looper of the constructing thread; the listener is attached only in
   * onActivityCreated.
   */
  private val imageCompressReceiver: ImageCompressReceiver = ImageCompressReceiver(Handler())

  /**
   * An empty value means no end date is set; it is cleared when the user chooses no end date.
   */
  private var endDateFormatted = ""

  /**
   * Parsed as dd/MM/yyyy in getMaxEndDate and reused as the accident or birth date in the request.
   */
  private var beginDateFormatted = ""

  /**
   * Spinner position minus one, so -1 is the placeholder row; otherwise it indexes the filtered
   * list from getSickLeaveTypes.
   */
  private var type: Int = 0

  private var subtype: Int = 0

  /**
   * Index into groupedContracts used by every date-bound helper.
   */
  private var selectedContract: Int = 0

  private var currentContracts: MutableList<NewsletterContractListModel>? = null

  /**
   * Contracts with duplicate contractId removed, keeping the first occurrence; its size decides
   * whether the contract spinner shows.
   */
  private lateinit var groupedContracts: MutableList<NewsletterContractListModel>

  private var selectedContractId: Int = 0

  /**
   * Raw spinner position; 0 is the "sin informar" placeholder and keeps the next button disabled.
   */
  private var position: Int = 0

  private var filename: String? = null

  private var dataString: String? = null

  private lateinit var mimeType: String

  /**
   * Set in setPictureIntent and read back in registerCameraIntent, so the camera must be launched
   * first.
   */
  private lateinit var photoURI: Uri

  @Inject
  internal lateinit var sickView: NewsletterSickContract.View

  private var photoURIString = ""

  /**
   * Rows shown by the adapter; the positions passed to delete and bind index into this list.
   */
  private val fileList: MutableList<NewsletterSickLeaveFileBO> = ArrayList()

  private lateinit var adapter: NewsletterSickContract.SickLeaveAdapter

  /**
   * True when the user chose to leave the end date open, which satisfies the end-date part of
   * isNextButtonEnabled.
   */
  private var endDateCheck = false

  private lateinit var cameraFilename: String

  /**
   * When true, onResume shows the progress dialog once and then clears the flag.
   */
  private var decodingTakenImage = false

  /**
   * Grouped contract whose newsletter begin and end dates are equal; when non-null the date
   * pickers are locked to that date.
   */
  private var sameBegAndEndDate: NewsletterContractListModel? = null

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var mySickLeaveInteractor: NewsletterSickLeaveInteractorImpl

  /**
   * Attachments sent with the absence, one per uploaded document; createSickLeaveWithDocuments
   * passes this same list into the request.
   */
  private var absenceMovModelList = mutableListOf<NewsletterAbsenceMovsDto>()

  /**
   * Needs groupedContracts initialised; reading the lateinit field earlier throws
   * UninitializedPropertyAccessException.
   */
  override fun onResume() {
    if (decodingTakenImage) {
      sickView.showProgressDialog(true)
      decodingTakenImage = false
    }
    checkWithoutEndDateActive()
    checkButtonState()
    setMultiContractSpinner()
  }

  override fun onBindSickLeaveAdapter(newsletterSickLeaveAdapter: NewsletterSickLeaveAdapter) {
    adapter = newsletterSickLeaveAdapter
  }

  /**
   * Wires each row to its file: the download handler gets the file object, and the delete handler
   * gets the row position.
   */
  override fun onBindSickLeaveViewHolderAtPosition(sickLeaveViewHolder: NewsletterSickLeaveAdapter.SickLeaveViewHolder, position: Int) {
    sickLeaveViewHolder.setFileName(fileList[position].fileName)
    sickLeaveViewHolder.onClickDownload(fileList[position])
    sickLeaveViewHolder.onClickDelete(position)
  }

  override fun getSickLeaveListCount(): Int {
    return fileList.size
  }

  override fun onClickDownload(newsletterSickLeaveFileBO: NewsletterSickLeaveFileBO) {
    sickView.downloadFile(newsletterSickLeaveFileBO)
  }

  /**
   * Drops the matching attachment from absenceMovModelList by file name before removing the row,
   * then rechecks the next button, since deleting a row can change its state.
   */
  override fun onClickDelete(position: Int) {
    adapter.notifyAdapter()
    removeDocument(fileList[position])
    fileList.removeAt(position)
    checkButtonState()
  }

  override fun onRemoveDocumentButtonClick() {
  }

  /**
   * resolveActivity returning null means no app can take the photo. createImageFile yields a map
   * whose first key is the target file and whose value is the name kept for decoding.
   */
  override fun launchCameraIntent() {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (cameraIntent.resolveActivity(RandstadApplication.context.packageManager) != null) {
      val photoFileHashMap = KUtilsFile.createImageFile()
      val file = photoFileHashMap.keys.iterator().next()
      cameraFilename = photoFileHashMap[file] as String
      if (file != null) {
        setPictureIntent(file, cameraIntent)
      } else {
        showDocumentPickerError(R.string.init_camera_error_message)
      }
    } else {
      showDocumentPickerError(R.string.init_camera_error_message)
    }
  }

  /**
   * Only RESULT_OK continues. getType may return null, and Kotlin's toString on a null String?
   * gives the text "null", so mimeType is never null here.
   */
  override fun registerCameraIntent(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      sickView.showProgressDialog(true)
      val cr: ContentResolver = RandstadApplication.context.contentResolver
      mimeType = cr.getType(photoURI).toString()
      photoURIString = photoURI.toString()
      sickView.getRandstadDocumentPicker().decodeImage(photoURI, photoURIString, mimeType, cameraFilename)
    }
  }

  /**
   * The spinner lists the placeholder and then the filtered types in enum order, so position 3
   * gives type 2, the third filtered type; subtype always follows type.
   */
  override fun onSickLeaveTypeSpinnerItemSelected(itemListPosition: Int) {
    position = itemListPosition
    type = itemListPosition - 1
    subtype = type
  }

  /**
   * The minimum date is the earlier of the contract's newsletter begin date and the first day of
   * the current month. The begin picker's maximum is the earlier of contract end and today, while
   * the end picker uses getLastContractDateUntil. Calendar.MONTH values are zero-based.
   */
  override fun onDatePickerClick(beginDatePicker: Boolean) {
    val firstNewsletterContractCalendar = getFirstContractNewsletterCalendar()
    val firstCalendarContractDate = getFirstCalendarContractDate(firstNewsletterContractCalendar)
    val lastCalendarContractDate: Calendar = if (beginDatePicker) {
      getLastContractDateFrom()
    } else {
      getLastContractDateUntil()
    }
    sickView.showDatePicker(
      Calendar.getInstance(), firstCalendarContractDate[Calendar.YEAR],
      firstCalendarContractDate[Calendar.MONTH], firstCalendarContractDate[Calendar.DAY_OF_MONTH],
      lastCalendarContractDate[Calendar.YEAR], lastCalendarContractDate[Calendar.MONTH], lastCalendarContractDate[Calendar.DAY_OF_MONTH],
      beginDatePicker
    )
  }

  override fun showOpenFileErrorDialog(dialogTitle: String) {
    sickView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        isOnlyAcceptOption = true
        titleText = dialogTitle
      }
    )
  }

  /**
   * Newsletter dates use the yyyy-MM-dd'T'HH:mm:ss pattern, unlike the dd/MM/yyyy HH:mm:ss
   * contract dates read by the other helpers.
   */
  private fun getFirstContractNewsletterCalendar(): Calendar {
    val newsletterBegDate = groupedContracts[selectedContract].newsletterBegDate
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return UtilsDate.getCalendarFromDate(newsletterBegDate, dateFormat)
  }

  /**
   * Returns the earlier of the two dates. A contract starting on the 10th of this month returns
   * the 1st, and one from a past month returns the contract date.
   */
  private fun getFirstCalendarContractDate(calendarContract: Calendar): Calendar {
    val currentCalendar = Calendar.getInstance()
    val firstDayOfMonth = 1
    currentCalendar[Calendar.DAY_OF_MONTH] = firstDayOfMonth
    return when {
      calendarContract.after(currentCalendar) -> {
        currentCalendar
      }
      calendarContract.before(currentCalendar) -> {
        calendarContract
      }
      else -> {
        calendarContract
      }
    }
  }

  /**
   * Earlier of contract end and now; on an exact tie it returns now.
   */
  private fun getLastContractDateFrom(): Calendar {
    val currentDate = Calendar.getInstance()
    val dateString = groupedContracts[selectedContract].contractEndDate
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    val contractDate = UtilsDate.getCalendarFromDate(dateString, dateFormat)
    return when {
      contractDate.after(currentDate) -> currentDate
      contractDate.before(currentDate) -> contractDate
      else -> currentDate
    }
  }

  /**
   * Type indexes other than 2 and the placeholder (-1), with a begin date set, cap the end at
   * getMaxEndDate. Otherwise the limit is the earlier of contract end and 31 December of the
   * current year.
   */
  private fun getLastContractDateUntil(): Calendar {
    var contractEndDate: Calendar?
    val currentDate = Calendar.getInstance()
    val year = currentDate.get(Calendar.YEAR)
    val contractEndDateString = groupedContracts[selectedContract].contractEndDate
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    contractEndDate = UtilsDate.getCalendarFromDate(contractEndDateString, dateFormat)
    // Last day of the current year
    val yearDate = "31/12/$year"
    val maxDate = UtilsDate.getCalendarFromDate(yearDate, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
    contractEndDate = when {
      type != 2 && type != -1 && beginDateFormatted.isNotEmpty() -> {
        getMaxEndDate()
      }
      contractEndDate.after(maxDate) -> {
        maxDate
      }
      contractEndDate.before(maxDate) -> {
        contractEndDate
      }
      else -> {
        contractEndDate
      }
    }
    return contractEndDate
  }

  /**
   * Begin date plus five days, capped at contract end. For example, a begin of 10/03 gives 15/03,
   * but a contract ending 12/03 gives 12/03.
   */
  private fun getMaxEndDate(): Calendar {
    var endDateCalendar: Calendar = UtilsDate.getCalendarFromDate(beginDateFormatted, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()))
    endDateCalendar.add(Calendar.DAY_OF_MONTH, 5)
    val calendarEndDate: Calendar =
      UtilsDate.getCalendarFromDate(groupedContracts[selectedContract].contractEndDate, SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()))
    endDateCalendar = when {
      calendarEndDate.after(endDateCalendar) -> endDateCalendar
      calendarEndDate.before(endDateCalendar) -> calendarEndDate
      else -> calendarEndDate
    }
    return endDateCalendar
  }

  /**
   * The contract spinner appears only when more than one distinct contract remains after grouping.
   */
  private fun setMultiContractSpinner() {
    if (groupedContracts.size > 1) {
      sickView.setSpinnerVisibility(View.VISIBLE)
      setContractsSpinner(groupedContracts)
      sickView.initializeContractSpinner()
    } else {
      sickView.setSpinnerVisibility(View.GONE)
    }
  }

  private fun setContractsSpinner(newsletterContractList: MutableList<NewsletterContractListModel>) {
    val contractsList = ArrayList<String>()
    for (contract in newsletterContractList) {
      contractsList.add(contract.contractName)
    }
    sickView.setSpinnerContract(contractsList)
  }

  /**
   * Compares the date strings for equality and takes the first match only; a match disables both
   * pickers and fills them with that date.
   */
  private fun checkSameBeginAndEndDate() {
    val contractsDateEquals = groupedContracts.firstOrNull {
      it.newsletterBegDate == it.newsletterEndDate
    }
    sameBegAndEndDate = contractsDateEquals
    contractsDateEquals?.let { newsletterContractList ->
      val newsletterBegDate = newsletterContractList.newsletterBegDate
      sickView.enableDatePickers(false)
      newsletterBegDate?.let { sickView.setDatePickersDateText(it) }
    }
  }

  /**
   * Also runs checkContractError, which can disable the pickers and the next button for a contract
   * that has not started.
   */
  override fun setSelectedContract(selectedContract: Int) {
    this.selectedContract = selectedContract
    selectedContractId = groupedContracts[selectedContract].contractId
    checkContractError(groupedContracts[selectedContract])
  }

  override fun setBeginDateDateFormatted(beginDateDateFormatted: String) {
    beginDateFormatted = beginDateDateFormatted
  }

  override fun setEndDateDateFormatted(endDateDateFormatted: String) {
    endDateFormatted = endDateDateFormatted
  }

  /**
   * The end date is cleared before the button is rechecked, so a checked box is what satisfies the
   * end-date rule. The fixed date is rewritten into the pickers whenever a same-date contract
   * exists.
   */
  override fun setEndDateCheck(endDateCheck: Boolean) {
    if (endDateCheck) {
      endDateFormatted = ""
    }
    this.endDateCheck = endDateCheck
    if (sameBegAndEndDate != null) {
      sameBegAndEndDate?.newsletterBegDate?.let { sickView.setDatePickersDateText(it) }
    }
    sickView.setEndDateEditable(endDateCheck)
    checkButtonState()
  }

  override fun checkButtonState() {
    sickView.setNextButtonEnabled(isNextButtonEnabled())
  }

  /**
   * Registers this presenter as both picker listeners and as the compression listener before any
   * picking can start, then fills the type spinner.
   */
  override fun onActivityCreated() {
    imageCompressReceiver.setImageCompressListener(this)
    sickView.getRandstadDocumentPicker().initDocumentPicker(this, this, null, null)
    sickView.initializeListeners()
    sickView.setSickTypeSpinner(getSickLeaveTypesValues(NewsletterSickLeaveTypes.values().asList()))
    checkButtonState()
    sickView.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/baja"))
  }

  /**
   * Mutates the given list in place, removing "vacaciones" and "otras ausencias" and keeping enum
   * order, so indexes match the labels built by getSickLeaveTypesValues.
   */
  private fun getSickLeaveTypes(sickLeaveTypeList: MutableList<NewsletterSickLeaveTypes>): MutableList<NewsletterSickLeaveTypes> {
    val linkSick: ArrayList<NewsletterSickLeaveTypes> = arrayListOf()
    for (type in sickLeaveTypeList) {
      if (type.nameValue == "vacaciones" ||
        type.nameValue == "otras ausencias"
      ) {
        linkSick.add(type)
      }
    }
    sickLeaveTypeList.removeAll(linkSick)
    return sickLeaveTypeList
  }

  /**
   * Applies the same filter as getSickLeaveTypes, then inserts the placeholder at index 0; this
   * offset is why type is position minus one.
   */
  private fun getSickLeaveTypesValues(sickLeaveTypeList: List<NewsletterSickLeaveTypes>): MutableList<String> {
    val linkSick: ArrayList<String> = arrayListOf()
    for (type in sickLeaveTypeList) {
      if (type.nameValue != "vacaciones" &&
        type.nameValue != "otras ausencias"
      ) {
        linkSick.add(type.nameValue)
      }
    }
    linkSick.add(0, "sin informar")
    return linkSick
  }

  /**
   * HashSet.add returns false for an id already seen, so ids [7, 7, 9] give two grouped contracts.
   * The list must be non-empty because first() throws otherwise.
   */
  override fun setWorkerContracts(newsletterContractList: ArrayList<NewsletterContractListModel>) {
    currentContracts = newsletterContractList
    val seenContractIds = HashSet<Int>()
    val uniqueContracts = mutableListOf<NewsletterContractListModel>()

    newsletterContractList.forEach { contract ->
      if (seenContractIds.add(contract.contractId)) {
        uniqueContracts.add(contract)
      }
    }
    groupedContracts = uniqueContracts.toMutableList()
    // The grouped entries are the same objects as in the raw list. Each raw entry's dates are
    // folded into every grouped contract, not only the one with the same id.
    if (newsletterContractList.size > 1) {
      setNewsletterDatesToGroupedContracts(newsletterContractList)
    }
    selectedContractId = newsletterContractList.first().contractId
    checkSameBeginAndEndDate()
  }

  /**
   * type must be a valid index; the placeholder value -1 would throw IndexOutOfBoundsException.
   */
  private fun getAccidentDate(sickLeaveTypeList: List<NewsletterSickLeaveTypes>): String? {
    return if (sickLeaveTypeList[type].nameValue == "accidente laboral") beginDateFormatted
    else null
  }

  private fun getBirthDate(sickLeaveTypeList: List<NewsletterSickLeaveTypes>): String? {
    return if (sickLeaveTypeList[subtype].nameValue == "maternidad/paternidad") beginDateFormatted
    else null
  }

  /**
   * All three must hold. For example, position 2 with a begin date and the no-end-date box checked
   * enables the button.
   */
  private fun isNextButtonEnabled(): Boolean {
    val typeSelected = position != 0
    val beginDateSet = beginDateFormatted.isNotEmpty()
    val endDateSet = endDateFormatted.isNotEmpty() || endDateCheck
    return typeSelected && beginDateSet && endDateSet
  }

  fun showFileError() {
    showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
  }

  private fun checkWithoutEndDateActive() {
    if (endDateCheck) {
      sickView.disableEndDatePicker()
    }
  }

  /**
   * The authority must match the FileProvider declared for the app. The write grant lets the
   * camera app store the photo at photoURI, and assigning flags replaces any flags the intent
   * already had.
   */
  private fun setPictureIntent(
    photoFile: File,
    pictureIntent: Intent
  ) {
    photoURI =
      FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", photoFile)
    photoURIString = photoURI.toString()
    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    pictureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    sickView.launchCameraIntent(pictureIntent)
  }

  fun showDocumentPickerError(@StringRes stringId: Int) {
    sickView.getRandstadDocumentPicker().setError(true, stringManager.getString(stringId))
  }

  /**
   * Removes the newest row after a failed upload; it does nothing on an empty list.
   */
  private fun deleteLastFileAdded() {
    if (fileList.isNotEmpty()) {
      fileList.removeAt(fileList.lastIndex)
    }
  }

  private fun setNewsletterDatesToGroupedContracts(contractsList: MutableList<NewsletterContractListModel>) {
    for (currentContract in contractsList) {
      for (groupedContract in groupedContracts) {
        groupedContract.newsletterBegDate = KUtilsDate.getNewsletterMinorDate(currentContract.newsletterBegDate, groupedContract.newsletterBegDate)
        groupedContract.newsletterEndDate = KUtilsDate.getNewsletterMajorDate(currentContract.newsletterEndDate, groupedContract.newsletterEndDate)
      }
    }
  }

  /**
   * Exit maps to BACK, which closes the screen; continue maps to NO_ACTION, which only dismisses
   * the dialog, as routed in onRandstadActionDialogListener.
   */
  override fun showExitConfirmDialog() {
    sickView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.newsletter_sick_leave_upload_error_title
        messageResourceId = R.string.newsletter_sick_leave_upload_error_message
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
   * FINISH comes from the success alert. Null and any other action are ignored.
   */
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      DialogActionType.BACK -> {
        sickView.close()
      }
      DialogActionType.FINISH -> {
        sickView.close()
      }
      DialogActionType.NO_ACTION -> {
        sickView.dismissDialog()
      }
      else -> {
        // Do nothing
      }
    }
  }

  /**
   * A contract whose begin date is after now shows the error, disables the pickers and forces the
   * next button off, whatever isNextButtonEnabled returns.
   */
  private fun checkContractError(currentContract: NewsletterContractListModel) {
    val currentDate = Calendar.getInstance()
    val contractBegDate = UtilsDate.getCalendarFromDate(currentContract.contractBegDate, SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()))
    val hasError = contractBegDate.after(currentDate)
    val activeStatus = !hasError
    sickView.showContractActiveError(hasError)
    sickView.enableDatePickers(activeStatus)
    sickView.setNextButtonEnabled(activeStatus && isNextButtonEnabled())
  }

  /**
   * The progress dialog is hidden later by onGetSickLeaveSuccess or onGetSickLeaveError.
   */
  override fun uploadAbsenceDocuments() {
    createSickLeaveWithDocuments()
    sickView.showProgressDialog(true)
  }

  /**
   * Each successful upload adds one attachment entry dated today, named and located as the server
   * returned it.
   */
  override fun onGetUploadedAbsenceDocumentSuccess(absenceDocumentName: String, absenceDocumentUrl: String) {
    absenceMovModelList.add(
      NewsletterAbsenceMovsDto(
        1,
        getActualDate(),
        absenceDocumentName,
        absenceDocumentUrl
      )
    )
    adapter.notifyAdapter()
    checkButtonState()
    sickView.showProgressDialog(false)
  }

  /**
   * Hides progress and removes the newest row, so the list stays in step with absenceMovModelList,
   * which gained nothing.
   */
  override fun onGetUploadedAbsenceDocumentError(errorMessage: String, errorCode: String) {
    sickView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.newsletter_sick_leave_error_dialog_title
        messageResourceId = R.string.newsletter_sick_leave_error_dialog_text_upload_error
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
      }
    )
    sickView.showProgressDialog(false)
    deleteLastFileAdded()

  }

  /**
   * Today's date as dd/MM/yyyy in the default locale.
   */
  private fun getActualDate(): String {
    val calendarInstance: Calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return dateFormat.format(calendarInstance.time)
  }

  /**
   * Matches on attachedName1; with duplicate names the last match is the one removed, and only one
   * entry goes.
   */
  private fun removeDocument(newsletterSickLeaveFileBO: NewsletterSickLeaveFileBO) {
    var attachedFile: NewsletterAbsenceMovsDto? = null

    for (fileName in absenceMovModelList) {
      if (fileName.attachedName1 == newsletterSickLeaveFileBO.fileName) {
        attachedFile = fileName
      }
    }
    if (attachedFile != null) {
      absenceMovModelList.remove(attachedFile)
    }

  }

  /**
   * Type and subtype index the filtered list, and their codes are widened to Long for the request.
   * The accident and birth dates are null unless the chosen type matches. The result arrives in
   * onGetSickLeaveSuccess or onGetSickLeaveError.
   */
  private fun createSickLeaveWithDocuments() {
    val sickLeaveTypesList = getSickLeaveTypes(NewsletterSickLeaveTypes.values().toMutableList())
    val birthDate = getBirthDate(sickLeaveTypesList)
    val accidentDate = getAccidentDate(sickLeaveTypesList)

    addEmptyAbsenceIfNecessary()

    val newsletterAbsencesDto = NewsletterAbsencesDto(
      RandstadApplication.candidateId,
      sickLeaveTypesList[type].type.toLong(),
      sickLeaveTypesList[subtype].subtype.toLong(),
      beginDateFormatted,
      endDateFormatted,
      "RWS",
      accidentDate,
      birthDate,
      absenceMovModelList
    )
    mySickLeaveInteractor.getSickLeaveRequest(this, newsletterAbsencesDto)
  }

  /**
   * With no uploaded document, a single entry with one-space name and location is added, so the
   * request never carries an empty list.
   */
  private fun addEmptyAbsenceIfNecessary() {
    if (absenceMovModelList.isEmpty()) {
      absenceMovModelList.add(
        NewsletterAbsenceMovsDto(
          1,
          getActualDate(), " ", " "
        )
      )
    }
  }

  /**
   * Sends a screen view and then an event carrying the type's name. The maternity text is chosen
   * by comparing type codes, and the alert's FINISH action closes the screen.
   */
  override fun onGetSickLeaveSuccess() {
    sickView.showProgressDialog(false)
    sickView.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/baja/confirmacion"))
    val sickLeaveTypes = getSickLeaveTypes(NewsletterSickLeaveTypes.values().toMutableList())
    sickView.sendAnalyticsEvent(
      AnalyticsEvent(
        "/area-privada/candidatos/cuenta/boletines/baja/confirmacion",
        "boletines",
        "baja",
        sickLeaveTypes[type].nameValue
      )
    )
    if (sickLeaveTypes[type].type == NewsletterSickLeaveTypes.MATERNITY.type) {
      showSuccessAlert(R.string.newsletter_maternity_sick_leave_success_dialog_text)
    } else {
      showSuccessAlert(R.string.newsletter_sick_leave_success_dialog_text)
    }
  }

  /**
   * The title depends on an exact text match of the error message, and NewsletterUtils derives the
   * body from the same message.
   */
  override fun onGetSickLeaveError(errorMessage: String, errorCode: String) {
    sickView.showProgressDialog(false)
    sickView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = getTitleError(errorMessage)
        messageText = NewsletterUtils.getRandstadAbsencesMessage(errorMessage)
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  /**
   * Compares against the string resource in the app's current locale, so any other text falls back
   * to the generic title.
   */
  private fun getTitleError(errorMessage: String): Int {
    return if (errorMessage == RandstadApplication.context.getString(R.string.newsletter_sick_leave_error_message_there_is_absence_in_selected_date)) {
      R.string.newsletter_sick_leave_title_error_absence
    } else {
      R.string.newsletter_sick_leave_error_dialog_title
    }
  }

  private fun showSuccessAlert(messageId: Int) {
    sickView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.newsletter_sick_leave_success_dialog_title
        messageResourceId = messageId
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.FINISH
      }
    )
  }

  /**
   * Ignores its arguments and always passes true for all three selector flags.
   */
  override fun onUploadDocumentButtonClick(state: RandstadDocumentPicker.RandstadDocumentPickerStates, includeCamera: Boolean, includeGallery: Boolean) {
    sickView.showSourceSelector(true, true, true)
  }

  /**
   * Covers both an intent with no handler and a launch that still fails with
   * ActivityNotFoundException, showing the same message.
   */
  override fun onDownloadDocumentButtonClick(fileIntent: Intent) {
    if (fileIntent.resolveActivity(RandstadApplication.context.packageManager) != null) {
      try {
        sickView.navigateToDocumentPreview(fileIntent)
      } catch (exception: ActivityNotFoundException) {
        showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open))
      }
    } else {
      showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open))
    }
  }

  /**
   * Hides any progress dialog first so the error is not left behind it.
   */
  private fun showErrorDialog(errorMessage: String) {
    sickView.showProgressDialog(false)
    sickView.showDialog(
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

  /**
   * Posts to the main looper so the dialog is shown on the UI thread even when the caller is on
   * another thread.
   */
  override fun onDownloadDocumentError() {
    Handler(Looper.getMainLooper()).post {
      sickView.showDialog(this, DialogSetup().genericError())
    }
  }

  /**
   * Inputs reach the worker through its static fields rather than work data. With KEEP, an
   * unfinished job with the same unique name stays and the new request is dropped.
   */
  override fun onStartImageDecoding(uri: Uri, maxSize: Int, imageCompressPercent: Int) {
    ImageCompressWorker.mReceiver = imageCompressReceiver
    ImageCompressWorker.imageUri = uri
    ImageCompressWorker.imageMaxSize = maxSize
    ImageCompressWorker.imageCompressPercent = imageCompressPercent

    val workManager = WorkManager.getInstance(RandstadApplication.context)
    workManager.enqueueUniqueWork("IMAGE_COMPRESS_WORKER", ExistingWorkPolicy.KEEP, ImageCompressWorker.buildWorkRequest())
  }

  /**
   * Hands the compressed file path back to the picker, which is expected to report through
   * onDocumentAddedSuccess or onDocumentAddedError.
   */
  override fun onImageCompressSuccess(imagePath: String) {
    imagePath?.let { sickView.getRandstadDocumentPicker().onSuccessDecodeTakenImage(it) }
    sickView.showProgressDialog(false)
  }

  override fun onImageCompressError() {
    onErrorDecodeTakenImage()
    sickView.showProgressDialog(false)
  }

  /**
   * Uploads the newest document the picker holds; last() throws if it holds none. Null data is
   * sent as an empty string, and progress stays up until the upload callback.
   */
  override fun onDocumentAddedSuccess() {
    val document = sickView.getRandstadDocumentPicker().getSelectedDocuments().last()
    mySickLeaveInteractor.uploadAbsenceDocument(
      this,
      NewsletterAbsenceDocumentDto(document.fileName, document.dataFile.orEmpty())
    )
    sickView.showProgressDialog(true)
  }

  /**
   * Shown when the picker rejects a document as a duplicate; nothing is uploaded.
   */
  override fun onDocumentAddedError() {
    sickView.showDialog(
      this, DialogSetup().apply {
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

  /**
   * Clears the pending file fields and shows the parse error on the picker.
   */
  private fun onErrorDecodeTakenImage() {
    filename = ""
    dataString = ""
    showFileError()
  }

  /**
   * Enables the next button directly, without checking type or dates.
   */
  override fun onRandstadDocumentPickerEmpty() {
    sickView.setNextButtonEnabled(true)
  }

}
