/*
 * Drives the form for creating or editing one CV course: it fills the view from an existing
 * course, attaches an optional document from the camera or gallery, and sends a create or update
 * request when the form passes validation. A successful validation from RandstadForm leads to
 * setCandidateCourse, which updates when a course has been set and creates otherwise, and the
 * interactor callbacks end in a success or error dialog. Camera photos go through the document
 * picker and then an ImageCompressWorker job, whose result comes back through
 * imageCompressReceiver to onImageCompressSuccess or onImageCompressError. Dialog buttons return
 * to onRandstadActionDialogListener, which navigates back after a save or reopens the source
 * selector to replace a document.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.google.android.material.datepicker.MaterialDatePicker

import es.randstad.empleo.R

import java.io.File
import java.net.URLConnection
import java.util.Date
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker.RandstadDocumentPickerStates
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractor.OnSetCandidateCourses
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractor.OnUpdateCandidateCourses
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractorImpl
import renteto.randstad_candidates.model.candidate.CvCourseRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseUpdateRequestDto
import renteto.randstad_candidates.model.candidate.DocumentDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PickerMode
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCoursesFormPresenter @Inject constructor() : ProfileCoursesFormContract.Presenter,
  OnSetCandidateCourses, OnUpdateCandidateCourses, ImageCompressListener, RandstadForm.RandstadFormListener,
  RandstadDocumentPicker.OnRandstadDocumentPickerListener, RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
  OnRandstadDialogListener {

  /**
   * Handler() binds to the looper of the thread that constructs the presenter. This receiver is
   * handed to the compress worker and reports back to this presenter once initUiComponents has set
   * the listener.
   */
  private val imageCompressReceiver = ImageCompressReceiver(Handler())

  /**
   * Set in launchCameraIntent before the camera opens, and passed to decodeImage when the camera
   * result arrives.
   */
  private lateinit var cameraFilename: String

  /**
   * Becomes true after the picker reports an added document. Only then does an update send the
   * document content.
   */
  private var hasNewDocs  = false

  private var isWizardProfile = false

  /**
   * Remembered from the last upload click so that a DELETE dialog action reopens the selector with
   * the same options.
   */
  private var showCameraOption = true

  private var showGalleryOption = true

  private var photoURIString: String = ""

  /**
   * Assigned in setPictureIntent. registerCameraIntent reads it, so a camera result must follow a
   * launch made through this presenter.
   */
  private lateinit var photoURI: Uri

  private lateinit var mimeType: String

  /**
   * When it stays uninitialized, the form starts empty and saving creates a new course instead of
   * updating.
   */
  lateinit var course: CvCourseResponseDto

  @Inject
  lateinit var courseInteractor: CvCoursesInteractorImpl

  @Inject
  lateinit var profileInteractor: ProfileInteractorImpl

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var view: ProfileCoursesFormContract.View

  /**
   * The course must be set through setCurrentCourse before loadCurrentCourse runs, because
   * loadCurrentCourse checks whether it is initialized to choose between filling and clearing the
   * form.
   */
  override fun onCreate() {
    view.getExtras()
    bindActions()
    loadCurrentCourse()
    initUiComponents()
  }

  /**
   * Scrolls the form to the position of the first invalid field.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    view.formScrollTo(position)
  }

  override fun onRandstadFormCorrectValidation() {
    setCandidateCourse()
  }

  override fun setCurrentCourse(courseData: CvCourseResponseDto?) {
    // A null argument leaves course uninitialized, so the form behaves as a new course.
    courseData?.let { course = it }
  }

  override fun setIsWizardProfile(value: Boolean) {
    isWizardProfile = value
  }

  override fun launchCameraIntent() {
    with(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) {
      if (resolveActivity(context.packageManager) == null) {
        showDocumentPickerError(R.string.init_camera_error_message)
      } else {
        // Takes the first entry of the map from createImageFile: the value is the file name and
        // the nullable key is the file. The name is stored even when the file is null and an error
        // is shown.
        KUtilsFile.createImageFile().entries.iterator().next().let { entry ->
          cameraFilename = entry.value
          entry.key?.let { file ->
            setPictureIntent(file, this)
          } ?: kotlin.run {
            showDocumentPickerError(R.string.init_camera_error_message)
          }
        }
      }
    }
  }

  override fun registerFilePickIntent(result: ActivityResult?, activity: FragmentActivity) {
    // A cancelled or failed pick does nothing. A successful result without data shows a parse
    // error, and data without a Uri is ignored.
    if (result?.resultCode == Activity.RESULT_OK) {
      if (result.data != null) {
        result.data?.data?.let { document ->
          view.getRandstadDocumentPicker().checkGalleryDocument(
            FilePath.getFileName(context, document),
            FilePath.getSize(context, document),
            result.data,
            activity
          )
        }
      } else {
        showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
      }
    }
  }

  override fun registerCameraIntent(result: ActivityResult?) {
    if (result?.resultCode == Activity.RESULT_OK) {
      // Reads the MIME type and string form from the Uri that setPictureIntent stored when the
      // camera was launched.
      mimeType = context.contentResolver.getType(photoURI).toString()
      photoURIString = photoURI.toString()
      with(view.getRandstadDocumentPicker()) {
        decodeImage(photoURI, photoURIString, mimeType, cameraFilename)
      }
    } else {
      // Hides the progress dialog that setPictureIntent showed before the camera opened.
      view.showProgressDialog(false)
    }
  }

  override fun buildDatePicker(inputTitle: String) {
      view.buildCoursePicker(inputTitle)
  }

  override fun onDateFieldClick(dateFieldSelected: PickerMode) {
  }

  override fun showDatePicker(datePicker: MaterialDatePicker<*>) {
    @Suppress("UNCHECKED_CAST")
    view.showCourseDatePicker(datePicker as MaterialDatePicker<Any>)
  }

  override fun setDateSelected(dateSelected: Date, inputTitle: String) {
    // Only the course date input updates the displayed month and year. Any title still enables
    // saving.
    if (inputTitle == stringManager.getString(R.string.profile_edit_courses_date)) {
      view.setFromDate(KUtilsDate.getProfileDatePickerMonthAndYearFormated(dateSelected))
    }
    setDateSelection(dateSelected, inputTitle)
    view.enableSaveButton(true)
  }

  override fun onUploadDocumentButtonClick(
    state: RandstadDocumentPickerStates,
    showCameraOption: Boolean,
    showGalleryOption: Boolean
  ) {
    this.showCameraOption = showCameraOption
    this.showGalleryOption = showGalleryOption
    // A filled picker first asks to confirm replacement. Accepting returns DELETE, which opens the
    // source selector.
    if (state == RandstadDocumentPickerStates.FILLED) {
      showDocumentExistDeleteDialog()
    } else {
      view.showSourceSelector(showCameraOption, showGalleryOption)
    }
  }

  override fun onDownloadDocumentButtonClick(intent: Intent) {
    // A missing context, no matching app, or ActivityNotFoundException at launch all lead to the
    // same file-open error dialog.
    if (null != context && intent.resolveActivity(context.packageManager) != null) {
      try {
        view.navigateToDocumentPreview(intent)
      } catch (e: ActivityNotFoundException) {
        showErrorDialog(
          stringManager.getString(R.string.newsletter_sick_leave_error_file_open),
          true
        )
      }

    } else {
      showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open), true)
    }
  }

  override fun onRemoveDocumentButtonClick() {
    // Removing a document enables saving. updateCandidateCourseInfo then sends no document id when
    // the picker is empty.
    view.enableSaveButton(true)
  }

  override fun onStartImageDecoding(photoURI: Uri, maxSize: Int, compressPercent: Int) {
    // The worker reads its inputs from these shared static fields, so they must be set before the
    // work is enqueued.
    ImageCompressWorker.mReceiver = imageCompressReceiver
    ImageCompressWorker.imageUri = photoURI
    ImageCompressWorker.imageMaxSize = maxSize
    ImageCompressWorker.imageCompressPercent = compressPercent
    // With REPLACE, work with this name that is still pending or running is cancelled, so only the
    // latest request, matching the fields above, is processed.
    WorkManager.getInstance(context).enqueueUniqueWork(
      "IMAGE_COMPRESS_WORKER",
      ExistingWorkPolicy.REPLACE,
      ImageCompressWorker.buildWorkRequest()
    )
  }

  override fun onDocumentAddedSuccess() {
    // Marks the picker content as new so that getSelectedDocs includes it in an update.
    hasNewDocs = true
    view.onDocumentAddedSuccess()
  }

  override fun onDocumentAddedError() {
    // The accept action is NO_ACTION, so closing this dialog triggers nothing in
    // onRandstadActionDialogListener.
    view.showDialog(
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

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    when (actionType) {
      // FINISH comes from the save confirmation dialog and leaves the screen.
      DialogActionType.FINISH -> {
       view.navigateBack()
      }
      // DELETE comes from the replace-document dialog and lets the user pick a new source.
      DialogActionType.DELETE -> {
        view.showSourceSelector(showCameraOption, showGalleryOption)
      }
      else -> Unit
    }
  }

  /**
   * Create and update share the same success and error handling.
   */
  override fun onSetCandidateCoursesSuccess() {
    showEditConfirmationDialog()
  }

  override fun onSetCandidateCoursesError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage, false)
  }

  override fun onUpdateCandidateCoursesSuccess() {
    showEditConfirmationDialog()
  }

  override fun onUpdateCandidateCoursesError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage, false)
  }

  override fun onImageCompressSuccess(imageDataString: String) {
    // Passes the compressed data to the picker and hides the progress dialog opened for the
    // camera.
    view.getRandstadDocumentPicker().onSuccessDecodeTakenImage(imageDataString)
    view.showProgressDialog(false)
  }

  override fun onImageCompressError() {
    // Clears the stored camera name and Uri string. photoURI and mimeType keep their previous
    // values.
    resetFileValues()
    showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
    view.showProgressDialog(false)
  }

  private fun setCandidateCourse() {
    // The progress dialog stays open until a success or error callback shows a dialog, and both of
    // those hide it first.
    view.showProgressDialog(true)
    if (::course.isInitialized) {
      updateCandidateCourseInfo()
    } else {
      setCandidateCourseInfo()
    }
  }

  private fun updateCandidateCourseInfo() {
    // Document fields follow the picker. With an empty picker, both the id and the document are
    // null. With an unchanged existing file, the id is kept and the document is null. With a newly
    // added file, the id is sent together with the first document.
    val updatedCourseInfo = CvCourseUpdateRequestDto(
      course.id,
      view.getCourseName(),
      view.getSchool(),
      view.getCourseDescription(),
      view.getHours().toInt(),
      getSelectedStartDate(),
      if (view.getRandstadDocumentPicker().getSelectedDocuments().isEmpty()) null else course.documentId,
      if (view.getRandstadDocumentPicker().getSelectedDocuments().isEmpty()) null else getSelectedDocs()
    )
    courseInteractor.updateCandidateCourse(this, updatedCourseInfo)
  }

  private fun setCandidateCourseInfo() {
    // Only the first selected document is sent when a course is created.
    val addCourseInfo = CvCourseRequestDto(
      view.getCourseName(),
      view.getSchool(),
      view.getCourseDescription(),
      view.getHours().toInt(),
      getSelectedStartDate(),
      if (view.getRandstadDocumentPicker().getSelectedDocuments().isEmpty()) {
        null
      } else {
        DocumentDto(
          view.getRandstadDocumentPicker().getSelectedDocuments().first().fileName,
          view.getRandstadDocumentPicker().getSelectedDocuments().first().dataFile
        )
      }
    )
    courseInteractor.setCandidateCourse(this, addCourseInfo)
  }

  private fun getSelectedDocs(): DocumentDto? {
    // Called by updateCandidateCourseInfo only when the picker has at least one document, which
    // first() needs.
    return if (hasNewDocs) {
      DocumentDto(
        view.getRandstadDocumentPicker().getSelectedDocuments().first().fileName,
        view.getRandstadDocumentPicker().getSelectedDocuments().first().dataFile
      )
    } else {
      null
    }
  }

  private fun bindActions() {
    initSourceSelector()
    view.getRandstadForm().setCallback(this)
    // The date input is mandatory, so form validation fails without a date.
    view.getFormDateFrom().initSingleDateInput(
      this,
      Validations.mandatoryValidation()
    )
    // Limits the summary to 200 characters. Saving stays disabled until a date is chosen or a
    // document is removed.
    view.getSummaryTextArea().setMaxCharacters(200)
    view.enableSaveButton(false)
  }

  private fun initUiComponents() {
    view.initializeListeners()
    // Connects the compress receiver to this presenter, so worker results reach
    // onImageCompressSuccess and onImageCompressError.
    imageCompressReceiver.setImageCompressListener(this)
  }

  private fun loadCurrentCourse() {
    if (::course.isInitialized) {
      loadCourse()
    } else {
      loadNilCourseData()
    }
  }

  private fun loadCourse() {
    setCourseName(course.name)
    setCourseDescription(course.description)
    setCourseHours(course.hours)
    // A null course date yields an empty date field, and setDateSelection is skipped further down.
    setCourseDate(course.date?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) })
    setCourseCenter(course.center)
    setCourseDocumentList(
      course.documentId, course.token,
      course.filename?.let { name ->
        course.date?.let {
        FileUtils.getFormattedCourseDocumentName(
          name, course.name,
        it
        )
        }
      }
    )
    // The stored date is converted with getUTCDate before the date input's selection is set.
    course.date?.let { setDateSelection(
      KUtilsDate.getUTCDate(it),
      stringManager.getString(R.string.profile_edit_courses_date)
    ) }
  }

  private fun setCourseDocumentList(documentId: String?, token: String?, filename: String?) {
    // The picker is initialized only when the document id is empty, or when both the file name and
    // the token are present.
    if (documentId.isNullOrEmpty()) {
      view.getRandstadDocumentPicker().initDocumentPicker(this, null, null)
    } else {
      if (filename != null && token != null) {
        view.getRandstadDocumentPicker().initDocumentPicker(
          this,
          null,
          arrayListOf(getCourseFileBO(documentId, token, filename))
        )
      }
    }
  }

  private fun getCourseFileBO(documentId: String?, token: String?, filename: String?): RandstadFileBO {
    // The download URL is built from the candidate id, the document id and the token.
    val courseDownloadUrl = ApiClient.host("https://api.jobs-portal.example/talent/myprofile/${RandstadApplication.candidateId}/documentation/$documentId?token=$token")
    val courseUri = Uri.parse(courseDownloadUrl)
    // Guesses the MIME type from the file name's extension. The result is null when the extension
    // is unknown.
    val mimeType = URLConnection.getFileNameMap().getContentTypeFor(filename)

    return RandstadFileBO(
      filename.orEmpty(),
      "",
      courseUri,
      courseDownloadUrl,
      mimeType,
      documentId
    )
  }

  private fun setCourseName(name: String?) {
    view.setCourseName(name.orEmpty())
  }

  private fun setCourseDescription(description: String?) {
    view.setResume(description.orEmpty())
  }

  private fun setCourseHours(hours: Int?) {
    view.setHours(hours?.toString().orEmpty())
  }

  private fun setCourseDate(date: String?) {
    view.setFromDate(date.orEmpty())
  }

  private fun setCourseCenter(center: String?) {
    view.setSchool(center.orEmpty())
  }

  private fun loadNilCourseData() {
    view.getRandstadDocumentPicker().initDocumentPicker(this, null, null)
    setDateSelection(null, stringManager.getString(R.string.profile_edit_courses_date))
  }

  private fun setDateSelection(date: Date?, title: String) {
      // Only the course date title sets the selection. A null date is ignored, so the input keeps
      // its current value.
      if (title == stringManager.getString(R.string.profile_edit_courses_date)) {
          date?.let { view.setFromDateSelection(it.time) }
      }
  }

  private fun setPictureIntent(file: File, intent: Intent) {
    view.showProgressDialog(true)
    // Builds a content Uri for the new file through FileProvider so the camera app can write to
    // it.
    photoURI = FileProvider.getUriForFile(context, "utils.RandstadFileProvider", file)
    photoURIString = photoURI.toString()
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    // This assignment replaces any flags already on the intent with the write permission grant.
    intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
      view.launchCameraIntent(intent)
  }

  private fun getSelectedStartDate(): Date? {
    var startDate: Date? = null
      // The stored selection is in milliseconds. When nothing is selected, the result is null.
      view.getFormDateFrom().getSelection()?.let {
        startDate = KUtilsDate.getDateFromMilis(it.toLong())
      }
    return startDate
  }

  private fun showDocumentPickerError(messageResId: Int) {
    view.getRandstadDocumentPicker().setError(true, stringManager.getString(messageResId))
  }

  private fun initSourceSelector() {
    view.initSourceSelector()
    // The gallery option text is the picker's empty-state title with its first character
    // capitalized.
    view.setSourceSelectorGalleryText(
      UtilsString.capitalizeFirstCharacter(
        stringManager.getString(
          R.string.document_picker_button_empty_title
        )
      )
    )

  }

  private fun resetFileValues() {
    cameraFilename = ""
    photoURIString = ""
  }

  private fun showErrorDialog(message: String?, isFromMultimedia: Boolean) {
    // Hides any open progress dialog before the error dialog shows, whether the error came from
    // saving or from a document.
    view.showProgressDialog(false)
    view.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleText = message.orEmpty()
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
        this@apply.fromMultimedia = isFromMultimedia
      }
    )
  }

  private fun showEditConfirmationDialog() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        // The accept action is FINISH, so confirming leaves the screen through
        // onRandstadActionDialogListener.
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.profile_edit_confirmation_title
        messageResourceId = R.string.profile_edit_confirmation_message
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.FINISH
        isOnlyAcceptOption = true
      }
    )
  }

  private fun showDocumentExistDeleteDialog() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        // Accepting returns DELETE to reopen the source selector. Cancel returns BACK, which the
        // listener ignores.
        alertType = DialogAlertType.DELETE
        titleResourceId = R.string.profile_edit_professional_handicap_document_delete_title
        messageResourceId = R.string.profile_edit_professional_handicap_document_delete_message
        isOnlyAcceptOption = false
        acceptButtonTextResourceId = R.string.profile_edit_professional_handicap_document_delete_change_button
        acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
        accept = DialogActionType.DELETE
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.profile_edit_professional_handicap_document_delete_cancel_button
        cancel = DialogActionType.BACK
      })
  }

  /**
   * Reads the application context on every access.
   */
  private val context
    get() = RandstadApplication.context

}
