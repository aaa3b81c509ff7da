/*
 * Drives a profile-editing screen where the candidate sets a job type, a free-text summary, a
 * disability degree with a supporting certificate, and a consent checkbox, then saves them in one
 * request. The caller must pass in the stored profile and candidate data through
 * setProfessionalProfile and setCandidateRequestInfo before onCreate, because onCreate reads them
 * at once. onResume then fetches the CV summary that gates job-type editing. A passed form
 * validation leads to checkHandicap, which can delete or upload the certificate before the profile
 * request goes out. Every dialog reports its button back through onRandstadActionDialogListener,
 * and a camera photo is compressed by a work request whose result arrives through the compress
 * receiver.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import es.randstad.empleo.R

import java.io.File
import java.net.URLConnection
import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.ProfileInteractor.OnDeleteAcreditationsListener
import renteto.randstad_candidates.interactor.ProfileInteractor.OnUploadAcreditationListener
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.careergoals.professionalprofile.ProfessionalProfileInteractor.OnGetCommonsHandicapTypesListener
import renteto.randstad_candidates.interactor.careergoals.professionalprofile.ProfessionalProfileInteractor.OnSetProfessionalProfileListener
import renteto.randstad_candidates.interactor.careergoals.professionalprofile.ProfessionalProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractor.OnGetCvResumeInfoListener
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.ProfessionalDataModelRequestDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.ProfessionalDataDocumentResponse
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.UtilsProfileSpinners
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AcreditationTypes
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The one instance acts as the callback for every collaborator: the interactors, the form, the
 * document picker, the dialogs and the compress receiver. Each result therefore re-enters through
 * one of the overridden listener methods below.
 */
class EditProfessionalProfilePresenterImpl @Inject constructor()
   : EditProfessionalProfileContract.Presenter, OnRandstadDialogListener, OnGetCommonsHandicapTypesListener,
    OnSetProfessionalProfileListener,
    RandstadForm.RandstadFormListener,
    RandstadDocumentPicker.OnRandstadDocumentPickerListener,
    OnUploadAcreditationListener,
    OnDeleteAcreditationsListener,
    OnGetCvResumeInfoListener,
    ImageCompressListener {

  @Inject
  internal lateinit var view: EditProfessionalProfileContract.View

  /**
   * Set only by onGetCvResumeInfoSuccess. Until then onSelectProfileText ignores taps, because it
   * checks isInitialized first.
   */
  private lateinit var cvInfo: ProfileCvModelResponseDto

  /**
   * Read by initData during onCreate, so setProfessionalProfile must run before it, or the
   * lateinit access throws UninitializedPropertyAccessException.
   */
  private lateinit var profileProfessionalDataResponseDto: ProfileProfessionalDataResponseDto

  /**
   * Needed whenever the flow navigates to the job-type wizard, either directly from
   * onSelectProfileText or from the ACCEPT dialog action.
   */
  private lateinit var candidateBaseDto: CandidateBaseDto

  @Inject
  internal lateinit var professionalProfileInteractor: ProfessionalProfileInteractorImpl

  @Inject
  internal lateinit var profileCvInteractor: ProfileCvInteractorImpl

  /**
   * Read during onCreate, for labels and visibility, and again when handicap types arrive.
   * setFromWizard must therefore be called before onCreate for those choices to reflect it.
   */
  private var fromWizard = false

  /**
   * Null means no job type is chosen, and the request then sends null for job types. It is filled
   * from the first stored job type or from setSelectedJobType.
   */
  private var selectedJobTypeBO: JobTypeBO? = null

  private var handicapTypesTotalList = arrayListOf<HandicapDto>()

  @Inject
  internal lateinit var profileInteractorImpl: ProfileInteractorImpl

  /**
   * Only the first element is treated as the current certificate. It is the one shown, compared,
   * deleted and replaced.
   */
  private var acreditations = arrayListOf<ProfessionalDataDocumentResponse>()

  /**
   * Sent as-is in the save request. It must be true, together with a picked document, before a
   * certificate upload is attempted. It changes only through setCheckBoxImageResource, which flips
   * it.
   */
  private var shareCheck = false

  /**
   * Handler() binds to the Looper of the thread that builds the presenter. Compress results are
   * delivered there, into onImageCompressSuccess and onImageCompressError, once initUiComponents
   * registers this presenter.
   */
  private var imageCompressReceiver = ImageCompressReceiver(Handler())

  /**
   * This and showGalleryOption remember the picker's last request, so the DELETE dialog action can
   * reopen the source selector with the same options.
   */
  private var showCameraOption = true

  private var showGalleryOption = true

  @Inject
  internal lateinit var stringManager: StringManager

  private lateinit var mimeType: String

  /**
   * Assigned in setPictureIntent before the camera launches, and read back in
   * registerCameraIntent. A camera result arriving before any launch would hit an uninitialized
   * lateinit.
   */
  private lateinit var photoURI: Uri

  private lateinit var cameraFilename: String

  /**
   * Starts at 2 and is replaced by setSelectedJobType. It travels with the job type id in the save
   * request.
   */
  private var sourceView: Int = 2

  private var photoURIString = ""

  /**
   * bindActions runs before initData, so the form callback and the share-check span exist before
   * data preloading can toggle the checkbox.
   */
  override fun onCreate() {
    bindActions()
    initData()
  }

  override fun onResume() {
    getCvData()
  }

  /**
   * Runs only after the CV info has loaded. For example, curriculum 0, studies count 0 and
   * studies.doesntHave false shows the info-needed dialog, whatever the experience holds.
   * Otherwise the wizard opens at once when no job type is set, or a confirmation dialog asks
   * first.
   */
  override fun onSelectProfileText() {
    if (::cvInfo.isInitialized) {
      // Without a CV, both studies and experience must be filled in or declared as missing
      if (cvInfo.curriculum <= 0 && ((cvInfo.studies.count <= 0 && !cvInfo.studies.doesntHave) || (cvInfo.experience.count <= 0 && !cvInfo.experience.doesntHave))) {
        showJobTypeNeededInfoDialog()
        return
      }
      if (selectedJobTypeBO == null) {
        view.navigateToWizardJobType(candidateBaseDto)
      } else {
        showJobTypeEdiConfirmationDialog()
      }
    }
  }

  override fun navigationFromWizard(): Boolean = fromWizard

  override fun setProfessionalProfile(model: ProfileProfessionalDataResponseDto) {
    this.profileProfessionalDataResponseDto = model
  }

  override fun setCandidateRequestInfo(candidateBaseDto: CandidateBaseDto) {
    this.candidateBaseDto = candidateBaseDto
  }

  /**
   * A FILLED picker first asks whether to replace the existing certificate, and the source
   * selector opens only on that dialog's DELETE action. An empty picker opens the selector
   * straight away.
   */
  override fun onUploadDocumentButtonClick(
    state: RandstadDocumentPicker.RandstadDocumentPickerStates,
    showCameraOption: Boolean,
    showGalleryOption: Boolean
  ) {
    this.showCameraOption = showCameraOption
    this.showGalleryOption = showGalleryOption

    if (state == RandstadDocumentPicker.RandstadDocumentPickerStates.FILLED) {
      showDocumentExistDeleteDialog()
    } else {
      view.showSourceSelector(showCameraOption, showGalleryOption)
    }
  }

  /**
   * Both a missing handler and an ActivityNotFoundException during launch show the same file-open
   * error. The resolve check alone cannot rule out the exception.
   */
  override fun onDownloadDocumentButtonClick(intent: Intent) {
    val packageManager = RandstadApplication.getContext().packageManager
    if (intent.resolveActivity(packageManager) != null) {
      try {
        view.navigateToDocumentPreview(intent)
      } catch (exception: ActivityNotFoundException) {
        showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open), true)
      }
    } else {
      showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open), true)
    }
  }

  /**
   * The parameters go into static fields on the worker before the request is queued. Under
   * ExistingWorkPolicy.KEEP, a still-unfinished work with the same unique name is kept, and the
   * new request is ignored.
   */
  override fun onStartImageDecoding(photoURI: Uri, imageMaxSize: Int, imageCompressPercent: Int) {
    ImageCompressWorker.mReceiver = imageCompressReceiver
    ImageCompressWorker.imageUri = photoURI
    ImageCompressWorker.imageMaxSize = imageMaxSize
    ImageCompressWorker.imageCompressPercent = imageCompressPercent

    WorkManager.getInstance(RandstadApplication.getContext())
      .enqueueUniqueWork("IMAGE_COMPRESS_WORKER", ExistingWorkPolicy.KEEP, ImageCompressWorker.buildWorkRequest())
  }

  override fun onRemoveDocumentButtonClick() {
    //Not implemented
  }

  override fun onDocumentAddedSuccess() {
    view.onDocumentAddedSuccess()
  }

  /**
   * Shown when the picker rejects a document as a duplicate. NO_ACTION makes the only button just
   * close it.
   */
  override fun onDocumentAddedError() {
    val dialog = DialogSetup()
    dialog.alertType = DialogAlertType.ERROR
    dialog.titleResourceId = R.string.newsletter_sick_leave_error_dialog_title_duplicated_document_error
    dialog.messageResourceId = R.string.newsletter_sick_leave_error_dialog_duplicated_document_error
    dialog.isOnlyAcceptOption = true
    dialog.fromMultimedia = true
    dialog.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialog.acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
    dialog.accept = DialogActionType.NO_ACTION
    this.view.showDialog(this, dialog)
  }

  override fun onGetCommonsHandicapTypesSuccess(handicaps: ArrayList<HandicapDto>) {
    setHandicapType(handicaps)
  }

  /**
   * showErrorDialog also hides the progress dialog that setProfessionalProfileData opened.
   */
  override fun onSetProfessionalProfileError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage, false)
  }

  override fun onSetProfessionalProfileSuccess() {
    showEditConfirmationDialog()
  }

  override fun onUploadAcreditationError(errorCode: Int) {
    showErrorDialog(stringManager.getString(R.string.error_update_candidate), false)
  }

  /**
   * A certificate upload is always followed by the profile save. The sequence is upload, then
   * setProfessionalProfileData, then the success dialog from onSetProfessionalProfileSuccess.
   */
  override fun onUploadAcreditationSuccess() {
    setProfessionalProfileData()
  }

  /**
   * Only the progress dialog is hidden. cvInfo stays unset, so onSelectProfileText keeps ignoring
   * taps.
   */
  override fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
  }

  override fun onGetCvResumeInfoSuccess(cvInfo: ProfileCvModelResponseDto) {
    view.showProgressDialog(false)
    this.cvInfo = cvInfo
  }

  /**
   * Spinner positions 0 and 4 hide the consent checkbox and the document picker, and any other
   * position shows them. In wizard mode showDisabilityView keeps both visible regardless.
   */
  override fun onHandicapItemSelected(position: Int) {
    if (position == 0 || position == 4) {
      showDisabilityView(false)
    } else {
      showDisabilityView(true)
    }
  }

  /**
   * The parameter is non-null, so the let block always runs. It stores the job type and updates
   * the description and the select text.
   */
  override fun setSelectedJobType(selectedJobTypeBO: JobTypeBO, sourceView: Int) {
    this.sourceView = sourceView
    selectedJobTypeBO?.let {
      this.selectedJobTypeBO = it
      view.setJobTypeDescription(it.label.orEmpty())
      view.setJobTypeSelectText(true)
    }
  }

  /**
   * Only RESULT_OK is handled, and a cancelled capture leaves the picker untouched.
   * ContentResolver.getType can return null, and Kotlin's toString on null gives the text "null".
   */
  override fun registerCameraIntent(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      mimeType =
        RandstadApplication.getContext().contentResolver.getType(photoURI).toString()
      photoURIString = photoURI.toString()
      view.getRandstadDocumentPicker().decodeImage(photoURI, photoURIString, mimeType, cameraFilename)
    }
  }

  /**
   * Any non-OK result shows the parse error. An OK result without a data Uri does nothing.
   */
  override fun registerFilePickIntent(result: ActivityResult, activity: FragmentActivity) {
    if (result.resultCode == Activity.RESULT_OK) {
      if (result.data?.data != null) {
        result.data?.data?.let {
          view.getRandstadDocumentPicker().checkGalleryDocument(
            FilePath.getFileName(RandstadApplication.getContext(), it),
            FilePath.getSize(RandstadApplication.getContext(), it),
            result.data,
            activity
          )
        }
      }
    } else {
      showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
    }
  }

  /**
   * The sequence is: make sure an app can handle ACTION_IMAGE_CAPTURE, create the target file,
   * remember its name, then launch with a provider URI. The first map entry carries the file as
   * key and its name as value, and a null file shows the camera error.
   */
  override fun launchCameraIntent() {
    val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (takePhotoIntent.resolveActivity(RandstadApplication.getContext().packageManager) == null) {
      showDocumentPickerError(R.string.init_camera_error_message)
      return
    }

    val pictureFile = KUtilsFile.createImageFile()
    val it = pictureFile.iterator().next()
    cameraFilename = it.value
    when (val file: File? = it.key) {
      null -> showDocumentPickerError(R.string.init_camera_error_message)
      else -> setPictureIntent(file, takePhotoIntent)
    }
  }
  
  override fun setFromWizard(fromWizard: Boolean) {
    this.fromWizard = fromWizard
  }

  /**
   * Hands the compressed file path back to the picker, which then completes adding the photo.
   */
  override fun onImageCompressSuccess(imagePath: String) {
    imagePath?.let { view.getRandstadDocumentPicker().onSuccessDecodeTakenImage(it) }
  }

  /**
   * Clears the camera name and URI string, so a later success cannot reuse the failed capture's
   * values.
   */
  override fun onImageCompressError() {
    resetFileValues()
    showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
  }

  /**
   * Scrolls to the position of the first invalid field that the form reports.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    this.view.formScrollTo(position)
  }

  /**
   * A valid form does not save directly. checkHandicap decides first whether a certificate must be
   * handled.
   */
  override fun onRandstadFormCorrectValidation() {
    checkHandicap()
  }

  /**
   * DELETE comes from the document-exists dialog, ACCEPT from the job-type change confirmation,
   * REDIRECT from the info-needed dialog, and FINISH from the success dialog. BACK, NO_ACTION and
   * null fall into the empty branch.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.DELETE -> view.showSourceSelector(showCameraOption, showGalleryOption)
      DialogActionType.ACCEPT -> view.navigateToWizardJobType(candidateBaseDto)
      DialogActionType.REDIRECT -> view.navigateToCvDisplay()
      DialogActionType.FINISH -> view.navigateBack()
      else -> Unit
    }
  }

  /**
   * The summary is limited to 600 characters, and saving starts disabled.
   */
  private fun bindActions() {
    initSourceSelector()
    this.view.getRandstadForm().setCallback(this)
    this.view.getSummaryTextArea().setMaxCharacters(600)
    // The link text must occur inside the share-check label, because setShareCheckSpan locates it
    // with indexOf.
    setSubtitleLink(stringManager.getString(R.string.profile_edit_professional_handicap_check_link))
    this.view.getShareCheck().setOnClickListener { onShareCheckClick() }
    view.enableSaveButton(false)
    view.getExtras()
  }

  private fun initSourceSelector() {
    view.initSourceSelector()
    view.setSourceSelectorGalleryText(UtilsString.capitalizeFirstCharacter(stringManager.getString(R.string.document_picker_button_empty_title)))
  }

  /**
   * getHandicapTypes answers asynchronously through onGetCommonsHandicapTypesSuccess. The other
   * steps run at once from the profile passed in through setProfessionalProfile.
   */
  private fun initData() {
    getHandicapTypes()
    getHandicapDocuments()
    preloadData()
    initUiComponents()
    setUiElementsVisibility()
  }

  private fun initUiComponents() {
    view.initializeListeners()
    // In wizard mode the disability label uses the mandatory variant of the text.
    val title = if (fromWizard) R.string.profile_edit_professional_handicap_type_mandatory else R.string.profile_edit_professional_handicap_type
    view.setDisabilityComponentLabel(stringManager.getString(title))
    view.setDocumentPickerLabel(stringManager.getString(R.string.profile_edit_professional_handicap_document_picker_title))
    imageCompressReceiver.setImageCompressListener(this)
  }

  /**
   * The wizard flow shows its own header and hides both the job type and the summary. Outside the
   * wizard the reverse holds.
   */
  private fun setUiElementsVisibility() {
    view.showSimpleHeaderLayout(!fromWizard)
    view.showWizardHeader(fromWizard)
    view.showJobtype(!fromWizard)
    view.showProfileSummary(!fromWizard)
  }

  private fun getCvData() {
    profileCvInteractor.getCvResumeInfo(this)
  }

  // A null list keeps the previously stored accreditations. The picker shows the first document,
  // which is also the one that replacement and deletion act on.
  private fun setHandicapDocumentList(acreditations: ArrayList<ProfessionalDataDocumentResponse>?) {
    acreditations?.let {
      this.acreditations = it
    }
    if (this.acreditations.isNotEmpty()) {
      val handicapFileBO: ProfessionalDataDocumentResponse = this.acreditations.first()
      view.getRandstadDocumentPicker().initDocumentPicker(
        this, null, arrayListOf(
          getHandicapDegreeFileBO(
            handicapFileBO.id,
            handicapFileBO.token,
            FileUtils.getFormattedHandicapDocumentName(handicapFileBO.fileName, "certificado")
          )
        )
      )
    } else {
      view.getRandstadDocumentPicker().initDocumentPicker(this, null, null)
    }
  }

  /**
   * Builds the picker's descriptor for a stored certificate from a download URL carrying the
   * document id and token. The MIME type is guessed from the file name's extension through the JDK
   * file-name map, which can return null for an unknown extension.
   */
  private fun getHandicapDegreeFileBO(acreditationId: String?, token: String?, fileName: String?): RandstadFileBO {
    val handicapDownloadUrl: String = ApiClient.host("https://apis.jobportal.example/talent/myprofile/") + RandstadApplication.candidateId + "/documentation/" + acreditationId + "?token=" + token
    return RandstadFileBO(
      fileName.orEmpty(),
      "",
      Uri.parse(handicapDownloadUrl),
      handicapDownloadUrl,
      URLConnection.getFileNameMap().getContentTypeFor(fileName),
      acreditationId
    )
  }

  /**
   * The camera app writes into this content URI. The authority string must match a FileProvider
   * declared for the app, or getUriForFile throws IllegalArgumentException.
   */
  private fun setPictureIntent(file: File, takePhotoIntent: Intent) {
    photoURI = FileProvider.getUriForFile(RandstadApplication.getContext(), "utils.RandstadFileProvider", file)
    photoURIString = photoURI.toString()
    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    // Assigning flags replaces any flags already on the intent, and leaves only the write grant
    // the camera needs for EXTRA_OUTPUT.
    takePhotoIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    view.launchCameraIntent(takePhotoIntent)
  }
  private fun getHandicapTypes() {
    view.showProgressDialog(true)
    professionalProfileInteractor.getCommonsHandicapTypes(this)
  }

  private fun getHandicapDocuments() {
    setHandicapDocumentList(profileProfessionalDataResponseDto.documents)
  }

  /**
   * Each part is applied only when present: the job type list, a non-empty summary, and the
   * handicap degree. With no degree, loadDataIfHandicapNull may still set the checkbox.
   */
  private fun preloadData() {
    profileProfessionalDataResponseDto.jobtypes?.let { setProfileJobType(it) }
    val profileSummary = profileProfessionalDataResponseDto.profileSummary
    if (profileSummary != null && profileSummary.isNotEmpty()) {
      view.setProfileSummary(profileSummary)
    }
    val profileHandicapDegree = profileProfessionalDataResponseDto.handicapDegree
    profileHandicapDegree?.let {
      setProfileHandicapDegree(it)
    }
    if (profileProfessionalDataResponseDto.handicapDegree == null) {
      loadDataIfHandicapNull()
    }
  }

  /**
   * setCheckBoxImageResource flips the value, so forcing false first ends with the box checked.
   * With a consent date present, false becomes true and the filled image is shown.
   */
  private fun loadDataIfHandicapNull() {
    if (profileProfessionalDataResponseDto.acceptsFundationConditionsDate != null) {
      shareCheck = false
      setCheckBoxImageResource()
    }
  }

  /**
   * The checkbox ends up checked exactly when a consent date exists. With a date, shareCheck is
   * set false and the toggle makes it true. Without one, it is set true and the toggle makes it
   * false. A non-numeric id makes toInt throw NumberFormatException.
   */
  private fun setProfileHandicapDegree(handicapDegree: KeyValueDto) {
    val handicapDegreeHandicapTypes = HandicapTypes.fromCode(handicapDegree.id.toInt())
    if (handicapDegreeHandicapTypes != null && handicapDegreeHandicapTypes.hasHandicap) {
      shareCheck = profileProfessionalDataResponseDto.acceptsFundationConditionsDate == null
      setCheckBoxImageResource()
    }
    view.setHandicapType(handicapDegreeHandicapTypes?.description.orEmpty())
  }

  /**
   * Only the first job type is taken into account. An empty list just sets the select text to its
   * unselected form.
   */
  private fun setProfileJobType(jobtypes: ArrayList<KeyValueDto>) {
    if (jobtypes.isNotEmpty()) {
      val jobtype = JobTypeBO()
      jobtype.id = jobtypes[0].id.toInt()
      jobtype.label = jobtypes[0].description
      selectedJobTypeBO = jobtype
      view.setJobTypeDescription(jobtypes[0].description)
      view.setJobTypeSelectText(true)
    } else {
      view.setJobTypeSelectText(false)
    }
  }

  /**
   * In wizard mode the last type is dropped from the caller's own list before the spinner is
   * built. removeLast on an empty list throws NoSuchElementException.
   */
  private fun setHandicapType(handicapTypesResponse: ArrayList<HandicapDto>) {
    if (fromWizard) handicapTypesResponse.removeLast()
    handicapTypesTotalList = handicapTypesResponse
    val handicapTypesList = UtilsProfileSpinners.getHandicapTypeSpinner(handicapTypesResponse)
    // The cast succeeds only if the spinner helper really returns an ArrayList.
    view.setHandicapTypesList(handicapTypesList as ArrayList<String>)
  }

  /**
   * The hint text means no type is selected. In that case, as with any type whose hasHandicap is
   * false, an existing certificate is deleted and the profile is saved. Only a type with
   * hasHandicap goes on to the certificate checks.
   */
  private fun checkHandicap() {
    if (view.getSelectedHandicapType() == stringManager.getString(R.string.profile_edit_professional_handicap_hint)) {
      removeOldHandicapDocumentIfNecessary()
      setProfessionalProfileData()
    } else {
      val selectedHandicap = HandicapTypes.fromDescription(view.getSelectedHandicapType())
      if (selectedHandicap != null && selectedHandicap.hasHandicap) {
        checkHandicapData()
      } else {
        removeOldHandicapDocumentIfNecessary()
        setProfessionalProfileData()
      }
    }
  }

  private fun removeOldHandicapDocumentIfNecessary() {
    if (acreditations.isNotEmpty() && acreditations.firstOrNull() != null) {
      removeOldHandicapDocument()
    }
  }

  /**
   * Consent and at least one picked document are both required. Otherwise a warning is shown and
   * nothing is saved.
   */
  private fun checkHandicapData() {
    if (shareCheck && view.getDocumentPickerList().isNotEmpty()) {
      setProfessionalProfileHandicapDocument()
    } else {
      showHandicapWarningDialog()
    }
  }

  /**
   * Makes only the given substring of the share-check label clickable and underlined, and forwards
   * clicks to the view.
   */
  private fun setSubtitleLink(text: String) {
    val mSpannableString = SpannableString(view.getShareCheckText().text.toString())
    val thisIsClickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        view.onShareCheckTextLinkClick()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
      }
    }
    setShareCheckSpan(mSpannableString, thisIsClickableSpan, text)
  }

  private fun setShareCheckSpan(mSpannableString: SpannableString, thisIsClickableSpan: ClickableSpan, text: String) {
    // If the text is absent, indexOf returns -1, and setSpan rejects the negative start with
    // IndexOutOfBoundsException.
    mSpannableString.setSpan(thisIsClickableSpan, mSpannableString.indexOf(text), mSpannableString.indexOf(text) + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.getShareCheckText().text = mSpannableString
    // LinkMovementMethod is what routes touches to the ClickableSpan. Without it the link would
    // not respond.
    view.getShareCheckText().movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the selection colour that would otherwise flash on tap.
    view.getShareCheckText().highlightColor = ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadTransparent)
  }

  private fun setProfessionalProfileHandicapDocument() {
    view.showProgressDialog(true)
    modifyHandicapDocument()
  }

  /**
   * Deletes only the first stored certificate, by its id. The delete callbacks below do nothing,
   * so the flow never waits for this call.
   */
  private fun removeOldHandicapDocument() {
    profileInteractorImpl.deleteAcreditations(arrayListOf(acreditations.first().id), this)
  }

  /**
   * Uploads the picker's first document under the handicap accreditation type. The title is the
   * file name without its extension. With no dataFile, nothing is sent.
   */
  private fun uploadNewHandicapDocument() {
    val documentPicker: RandstadFileBO = view.getDocumentPickerList().first()
    val dataFile = documentPicker.dataFile
    if (dataFile != null) {
      profileInteractorImpl.uploadAcreditation(
        AcreditationTypes.HANDICAP_TYPE.type,
        AcreditationTypes.HANDICAP_TYPE.subtypeId,
        KUtilsFile.removeFileExtension(documentPicker.fileName),
          documentPicker.fileName, dataFile, this
      )
    }
  }

  /**
   * If the picker's first document still has the stored certificate's id, the certificate is
   * unchanged and only the profile is saved. Any other id starts a delete of the old one, then an
   * upload of the new one. An empty store goes straight to the upload.
   */
  private fun modifyHandicapDocument() {
    if (acreditations.isNotEmpty()) {
      val acreditation = acreditations.firstOrNull()
      if (acreditation != null) {
        if (acreditation.id != view.getRandstadDocumentPicker().getSelectedDocuments().first().documentId) {
          removeOldHandicapDocument()
          uploadNewHandicapDocument()
        } else {
          setProfessionalProfileData()
        }
      } else {
        uploadNewHandicapDocument()
      }
    } else {
      uploadNewHandicapDocument()
    }
  }

  /**
   * Sends a one-element job type list holding the id text and sourceView, the summary, the
   * handicap code (null while the hint is selected), and the consent flag.
   */
  private fun setProfessionalProfileData() {
    view.showProgressDialog(true)
    professionalProfileInteractor.setProfessionalProfileData(
      this,
      ProfileProfessionalDataRequestDto(
        if (selectedJobTypeBO != null)  arrayListOf(ProfessionalDataModelRequestDto(selectedJobTypeBO!!.id.toString(), sourceView)) else null,
        view.getProfileSummary(),
        if (view.getSelectedHandicapType() == stringManager.getString(R.string.profile_edit_professional_handicap_hint)) {
          null
        } else {
          HandicapTypes.fromDescription(view.getSelectedHandicapType())?.code?.toString()
        },
        shareCheck
      )
    )
  }

  /**
   * In wizard mode both disability fields stay visible, whatever the spinner shows.
   */
  private fun showDisabilityView(show: Boolean) {
    this.view.showShareCheck(if (fromWizard) true else show)
    this.view.showHandicapDocuments(if (fromWizard) true else show)
  }

  /**
   * The view handles its own click effect first, then the stored flag and the checkbox image are
   * flipped together.
   */
  private fun onShareCheckClick() {
    view.onShareCheckClick()
    setCheckBoxImageResource()
  }

  /**
   * Flips shareCheck rather than setting it. Example: false becomes true and shows
   * checkbox_filled. Callers that need a specific end state set the opposite value first.
   */
  private fun setCheckBoxImageResource() {
    val imgCheckBoxResource: Int
    if (!shareCheck) {
      shareCheck = true
      imgCheckBoxResource = R.drawable.checkbox_filled
    } else {
      shareCheck = false
      imgCheckBoxResource = R.drawable.checkbox
    }
    this.view.setShareCheckImageResource(imgCheckBoxResource)
  }

  private fun resetFileValues() {
    cameraFilename = ""
    photoURIString = ""
  }

  private fun showDocumentPickerError(messageResIdError: Int) {
    view.getRandstadDocumentPicker().setError(true, stringManager.getString(messageResIdError))
  }

  /**
   * Hides any progress first. fromMultimedia is passed through to the dialog unchanged.
   */
  private fun showErrorDialog(message: String, fromMultimedia: Boolean) {
    view.showProgressDialog(false)
    val dialogMessage = DialogSetup()

    dialogMessage.alertType = DialogAlertType.ERROR
    dialogMessage.titleText = message
    dialogMessage.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogMessage.accept = DialogActionType.NO_ACTION
    dialogMessage.isOnlyAcceptOption = true
    dialogMessage.fromMultimedia = fromMultimedia

    this.view.showDialog(this, dialogMessage)
  }

  /**
   * Accepting returns DELETE, which reopens the source selector. Cancelling returns BACK, which
   * the action handler ignores.
   */
  private fun showDocumentExistDeleteDialog() {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()

    dialogSetup.alertType = DialogAlertType.DELETE
    dialogSetup.titleResourceId = R.string.profile_edit_professional_handicap_document_delete_title
    dialogSetup.messageResourceId = R.string.profile_edit_professional_handicap_document_delete_message
    dialogSetup.isOnlyAcceptOption = false
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_professional_handicap_document_delete_change_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    dialogSetup.accept = DialogActionType.DELETE
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancelButtonTextResourceId = R.string.profile_edit_professional_handicap_document_delete_cancel_button
    dialogSetup.cancel = DialogActionType.BACK

    this.view.showDialog(this, dialogSetup)
  }

  /**
   * Shown when a disability is selected but consent or the document is missing. Its single button
   * closes it without saving.
   */
  private fun showHandicapWarningDialog() {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.WARNING
    dialogSetup.titleResourceId = R.string.profile_edit_professional_handicap_dialog_title
    dialogSetup.messageResourceId = R.string.profile_edit_professional_handicap_dialog_message
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.isOnlyAcceptOption = true

    this.view.showDialog(this, dialogSetup)
  }

  /**
   * Accepting returns FINISH, which leaves the screen through navigateBack.
   */
  private fun showEditConfirmationDialog() {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.SUCCESS
    dialogSetup.titleResourceId = R.string.profile_edit_confirmation_title
    dialogSetup.messageResourceId = R.string.profile_edit_confirmation_message
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.FINISH
    dialogSetup.isOnlyAcceptOption = true

    this.view.showDialog(this, dialogSetup)
  }

  /**
   * Accepting returns ACCEPT, which opens the job-type wizard with candidateBaseDto.
   */
  private fun showJobTypeEdiConfirmationDialog() {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.INFO
    dialogSetup.titleResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_title
    dialogSetup.messageResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_message
    dialogSetup.isOnlyAcceptOption = false
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_confirm_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.ACCEPT
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancelButtonTextResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_deny_button
    dialogSetup.cancel = DialogActionType.BACK

    this.view.showDialog(this, dialogSetup)
  }

  /**
   * Accepting returns REDIRECT, which opens the CV display so the missing studies or experience
   * can be filled in.
   */
  private fun showJobTypeNeededInfoDialog() {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.INFO
    dialogSetup.titleResourceId = R.string.profile_edit_professional_jobtype_info_needed_dialog_title
    dialogSetup.messageResourceId = R.string.profile_edit_professional_jobtype_info_needed_dialog_message
    dialogSetup.isOnlyAcceptOption = false
    dialogSetup.acceptButtonTextResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_inform_button
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.REDIRECT
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancelButtonTextResourceId = R.string.profile_edit_professional_modify_jobtype_dialog_deny_button
    dialogSetup.cancel = DialogActionType.BACK

    this.view.showDialog(this, dialogSetup)
  }

  override fun onDeleteAcreditationsError(errorCode: Int) {
    //Not implemented
  }

  override fun onDeleteAcreditationsSuccess() {
    //Not implemented
  }
}
