/*
 * Runs the screen that creates a new accreditation or edits an existing one. onCreate binds the
 * form callback and requests the accreditation types from the interactor. When the types arrive,
 * the presenter fills the type spinner, loads any current accreditation into the fields and the
 * document picker, and only then attaches the view listeners and the image-compression listener. A
 * camera photo goes through ImageCompressWorker on WorkManager, and the result comes back through
 * the receiver to the picker. Whether `accreditation` has been set decides everywhere between edit
 * mode and create mode.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment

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

import es.randstad.empleo.R

import java.io.File
import java.net.URLConnection
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.enums.RandstadDocumentTypes
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractor
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnGetAccreditationTypes
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnSetAccreditation
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnUpdateAccreditation
import renteto.randstad_candidates.model.DocumentSubtypeDto
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.candidate.AccreditationsRequestDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.AccreditationsUpdateRequestDto
import renteto.randstad_candidates.model.candidate.DocumentDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.receivers.ImageCompressListener
import renteto.randstad_candidates.repository.receivers.ImageCompressReceiver
import renteto.randstad_candidates.repository.workers.ImageCompressWorker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Serves as the single callback target for the interactor, the form validator, the document
 * picker, image compression and the dialogs, so every asynchronous result comes back to one of the
 * overrides below.
 */
class ProfileAccreditationsEditPresenter @Inject constructor() : ProfileAccreditationsEditContract.Presenter, ImageCompressListener,
    OnGetAccreditationTypes, OnUpdateAccreditation, OnSetAccreditation,
    RandstadForm.RandstadFormListener, RandstadDocumentPicker.OnRandstadDocumentPickerListener,
    OnRandstadDialogListener {

    @Inject
    lateinit var view: ProfileAccreditationsEditContract.View

    /**
     * Stays uninitialized in create mode. The isInitialized checks in setCandidateAccreditation,
     * preloadSubTypeIfNeccessary and loadCurrentAccreditation use this to switch between edit and
     * create behaviour.
     */
    lateinit var accreditation: AccreditationsResponseDto

    /**
     * Gets this presenter as its listener only in initUiComponents, which runs after the
     * accreditation types have loaded.
     */
    private var imageCompressReceiver = ImageCompressReceiver(Handler())

    @Inject
    lateinit var profileAccreditationsInteractor: ProfileAccreditationsInteractor

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Replaced by the list from the types callback. Spinner positions map onto it as index
     * position - 1 because of the blank first item.
     */
    private var documentTypes = arrayListOf<DocumentTypeDto>()

    /**
     * Serves as the file name of the document already stored. If it is null, setCourseDocumentList
     * does not initialize the picker with the existing document.
     */
    private var candidateAccreditationDocumentName: String? = null

    /**
     * Set in setPictureIntent before the camera is launched, then read in registerCameraIntent.
     * Reading it before any camera launch throws UninitializedPropertyAccessException.
     */
    private lateinit var photoURI: Uri

    private lateinit var mimeType: String

    /**
     * Comes from the value of the map entry returned by KUtilsFile.createImageFile, is passed to
     * decodeImage, and is cleared by resetFileValues when compression fails.
     */
    private lateinit var cameraFilename: String

    /**
     * The two option flags record the last choice from the picker so that the DELETE dialog action
     * can reopen the source selector with the same options.
     */
    private var showCameraOption = true

    private var showGalleryOption = true

    private var photoURIString = ""

    /**
     * Becomes true only after the picker reports a successful add. An update then sends the file
     * content and not just the document id.
     */
    private var hasNewDocs = false

    /**
     * The order matters: extras are read first, so an accreditation passed in can be set before
     * the types callback calls loadCurrentAccreditation.
     */
    override fun onCreate() {
        view.getExtras()
        bindActions()
        getAccreditationTypes()
    }

    override fun setCurrentAccreditation(accreditation: AccreditationsResponseDto) {
        this.accreditation = accreditation
    }

    /**
     * Shows the picker error when no app handles image capture or when the image file cannot be
     * created. Otherwise it sends the camera to write into a FileProvider URI.
     */
    override fun launchCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(RandstadApplication.getContext().packageManager) == null) {
            showDocumentPickerError(R.string.init_camera_error_message)
        } else {
            val fileList = KUtilsFile.createImageFile()
            // Reads only the first entry of the map. The key is the nullable File and the value is
            // the file name.
            val mapEntry = fileList.entries.iterator().next()
            cameraFilename = mapEntry.value
            when (val createImageFile = mapEntry.key) {
                null -> showDocumentPickerError(R.string.init_camera_error_message)
                else -> setPictureIntent(createImageFile, intent)
            }
        }
    }

    /**
     * Anything other than RESULT_OK with data shows the parse error. When the result is OK but the
     * intent carries no URI, nothing happens. FilePath.getFileName supplies the value passed as
     * the file type.
     */
    override fun registerFilePickIntent(result: ActivityResult, fragmentActivity: FragmentActivity) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data

            data?.let {
                it.data?.let {
                    val fileType = FilePath.getFileName(RandstadApplication.getContext(), it)
                    val fileSize = FilePath.getSize(RandstadApplication.getContext(), it)
                    view.getRandstadDocumentPicker().checkGalleryDocument(fileType, fileSize, result.data, fragmentActivity)
                }
            }
        } else {
            showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
        }
    }

    /**
     * A cancelled capture does nothing. The progress dialog shown here is hidden in
     * onImageCompressSuccess or onImageCompressError.
     */
    override fun registerCameraIntent(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            view.showProgressDialog(show = true)
            val resolver = RandstadApplication.getContext().contentResolver
            // If the resolver returns null, toString() stores the text "null" as the mime type.
            mimeType = resolver.getType(photoURI).toString()

            photoURIString = photoURI.toString()
            view.getRandstadDocumentPicker().decodeImage(photoURI, photoURIString, mimeType, cameraFilename)
        }
    }

    /**
     * Reacts only to the spinner whose title equals the type label. A change in the subtype
     * spinner is read later through view.getSelectedSubType().
     */
    override fun spinnerItemSelected(position: Int, inputTitle: String, filterBySubType: Boolean) {
        if (inputTitle == stringManager.getString(R.string.profile_edit_accreditation_type)) {
            setSubType(position)
        }
    }


    override fun setCurrentAccreditationDocument(documentName: String) {
        candidateAccreditationDocumentName = documentName
    }

    /**
     * A picker that already holds a document asks for confirmation first. Accepting that dialog
     * (DELETE) reopens the source selector in onRandstadActionDialogListener.
     */
    override fun onUploadDocumentButtonClick(state: RandstadDocumentPicker.RandstadDocumentPickerStates, showCameraOption: Boolean, showGalleryOption: Boolean) {
        this.showCameraOption = showCameraOption
        this.showGalleryOption = showGalleryOption
        when (state) {
            RandstadDocumentPicker.RandstadDocumentPickerStates.FILLED -> showDocumentExistDeleteDialog()
            else -> view.showSourceSelector(showCameraOption, showGalleryOption)
        }
    }

    /**
     * The intent is resolved before navigation. The failure to resolve and the
     * ActivityNotFoundException thrown during navigation both show the same error dialog.
     */
    override fun onDownloadDocumentButtonClick(intent: Intent) {
        if (RandstadApplication.getContext() != null && intent.resolveActivity(RandstadApplication.getContext().packageManager) != null) {
            try {
                view.navigateToDocumentPreview(intent)
            } catch (exception: ActivityNotFoundException) {
                showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open), from_multimedia = true)
            }
        } else {
            showErrorDialog(stringManager.getString(R.string.newsletter_sick_leave_error_file_open), from_multimedia = true)
        }
    }

    override fun onRemoveDocumentButtonClick() {
        view.enableSaveButton(true)
    }

    /**
     * The worker is set up through fields on its companion, so they must be set before the request
     * is built. With ExistingWorkPolicy.KEEP, a second request made while one with the same unique
     * name is still pending or running is dropped.
     */
    override fun onStartImageDecoding(photoURI: Uri, maxSize: Int, compressPercent: Int) {
        with(ImageCompressWorker.Companion) {
            mReceiver = imageCompressReceiver
            imageUri = photoURI
            setImageMaxSize(maxSize)
            setImageCompressPercent(compressPercent)
            WorkManager
                .getInstance(RandstadApplication.getContext())
                .enqueueUniqueWork("IMAGE_COMPRESS_WORKER", ExistingWorkPolicy.KEEP, buildWorkRequest())
        }
    }

    /**
     * Sets the flag that getSelectedDocs checks before the view is told about the new document.
     */
    override fun onDocumentAddedSuccess() {
        hasNewDocs = true
        view.onDocumentAddedSuccess()
    }

    /**
     * Shows an error dialog with a single accept button whose action is NO_ACTION, so closing it
     * leaves the screen as it is.
     */
    override fun onDocumentAddedError() {
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.newsletter_sick_leave_error_dialog_title_duplicated_document_error
            messageResourceId = R.string.newsletter_sick_leave_error_dialog_duplicated_document_error
            isOnlyAcceptOption = true
            fromMultimedia = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
            accept = DialogActionType.NO_ACTION
        })
    }

    /**
     * Hands the compressed image string to the picker and closes the progress dialog opened in
     * registerCameraIntent.
     */
    override fun onImageCompressSuccess(imageDataString: String) {
        view.getRandstadDocumentPicker().onSuccessDecodeTakenImage(imageDataString)
        view.showProgressDialog(show = false)
    }

    /**
     * Clears the camera file name and URI string so that a failed photo leaves nothing stale for
     * the next attempt.
     */
    override fun onImageCompressError() {
        resetFileValues()
        view.showProgressDialog(show = false)
        showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error)
    }

    /**
     * The error code is ignored, and a fixed profile-loading message is shown.
     */
    override fun onGetAccreditationTypesError(errorCode: Int) {
        showErrorDialog(stringManager.getString(R.string.error_loading_profile), from_multimedia = false)
    }

    /**
     * Fills the spinners, loads the accreditation and attaches the listeners, in that order.
     */
    override fun onGetAccreditationTypesSuccess(documentTypes: ArrayList<DocumentTypeDto>) {
        setAccreditationSpinners(documentTypes)
    }

    /**
     * The server message is used as the dialog title, and showErrorDialog also hides the progress
     * dialog shown by setCandidateAccreditation.
     */
    override fun onUpdateAccreditationError(errorMessage: String, errorCode: Int) {
        showErrorDialog(errorMessage = errorMessage, from_multimedia = false)
    }

    /**
     * Both update success and create success lead to the same confirmation dialog, whose FINISH
     * action navigates back.
     */
    override fun onUpdateAccreditationSuccess() {
        showEditConfirmationDialog()
    }

    override fun onSetAccreditationError(errorMessage: String, errorCode: Int) {
        showErrorDialog(errorMessage = errorMessage, from_multimedia = false)
    }

    override fun onSetAccreditationSuccess() {
        showEditConfirmationDialog()
    }

    /**
     * Only the position of the first invalid field is used, to scroll the form to it.
     */
    override fun onRandstadFormErrorValidation(firstViewId: View, viewPosition: Int) {
        view.formScrollTo(viewPosition)
    }

    /**
     * Runs only after every field passes validation, so the request builders can read the view
     * values directly.
     */
    override fun onRandstadFormCorrectValidation() {
        setCandidateAccreditation()
    }

    /**
     * FINISH comes from the confirmation dialog and DELETE from the replace-document dialog. BACK
     * and NO_ACTION fall through and do nothing.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        when (dialogActionType) {
            DialogActionType.FINISH -> view.navigateBack()
            DialogActionType.DELETE -> {
                view.showSourceSelector(showCameraOption, showGalleryOption)
            }
            else -> {}
        }
    }

    /**
     * The progress dialog opened here is closed by the success or error dialog that follows the
     * interactor callback.
     */
    private fun setCandidateAccreditation() {
        view.showProgressDialog(true)
        if (::accreditation.isInitialized) {
            updateCandidateAccreditationInfo()
        } else {
            setCandidateAccreditationInfo()
        }
    }

    /**
     * The document id is sent only while the picker holds a document, and the file content only
     * when hasNewDocs is true. So an untouched existing document sends its id with null content,
     * and a removed document sends null for both.
     */
    private fun updateCandidateAccreditationInfo() {
        profileAccreditationsInteractor.updateAccreditation(
            this,
            AccreditationsUpdateRequestDto(
                view.getAccreditationName(),
                getAccreditationTypeId().toString(),
                getAccreditationSubTypeId().toString(),
                when {
                    view.getRandstadDocumentPicker().getSelectedDocuments().isNotEmpty() -> accreditation.documentId
                    else -> null
                },
                when {
                    view.getRandstadDocumentPicker().getSelectedDocuments().isEmpty() -> null
                    else -> getSelectedDocs()
                }
            )
        )
    }

    /**
     * Only the first selected document is sent. With no document, the request carries null.
     */
    private fun setCandidateAccreditationInfo() {
        profileAccreditationsInteractor.setAccreditation(
            this,
            AccreditationsRequestDto(

                view.getAccreditationName(),
                getAccreditationTypeId().toString(),
                getAccreditationSubTypeId().toString(),
                when {
                    view.getRandstadDocumentPicker().getSelectedDocuments().isEmpty() -> null
                    else -> {
                        DocumentDto(
                            (view.getRandstadDocumentPicker().getSelectedDocuments().first() as RandstadFileBO).fileName,
                            (view.getRandstadDocumentPicker().getSelectedDocuments().first() as RandstadFileBO).dataFile
                        )
                    }
                }
            )
        )
    }

    /**
     * Matches the type by the description text shown in the spinner. With no match the result is
     * null, and toString() at the call sites sends the text "null".
     */
    private fun getAccreditationTypeId(): Int? = documentTypes.find {
        it.description == view.getSelectedType()
    }?.documentTypeId

    /**
     * A type with exactly one subtype uses that subtype without reading the spinner, which matches
     * setAccreditationSubType hiding the subtype field in that case. Otherwise the subtype is
     * matched by description, and the last match wins.
     */
    private fun getAccreditationSubTypeId(): Int? {
        var subId: Int? = null
        val currentSubs = documentTypes.find {
            it -> it.description == view.getSelectedType()
        }?.documentSubtypes
        if (currentSubs != null && currentSubs.size == 1) {
            subId = currentSubs[0].documentSubtypeId
        } else if (currentSubs != null) {
            for (sub in currentSubs){
                if (sub.description == view.getSelectedSubType()) subId = sub.documentSubtypeId
            }
        }
        return subId
    }

    private fun getAccreditationTypes() {
        view.showProgressDialog(true)
        profileAccreditationsInteractor.getAccreditationTypes(this)
    }

    /**
     * The spinners are filled before loadCurrentAccreditation so that setDocumentType can select
     * an entry that already exists.
     */
    private fun setAccreditationSpinners(documentTypeDtoArrayList: ArrayList<DocumentTypeDto>) {
        view.showProgressDialog(false)
        documentTypes = documentTypeDtoArrayList
        setAccreditationTypeList()
        loadCurrentAccreditation()
        initUiComponents()
    }

    /**
     * Position 0 is the blank item and clears the subtype spinner. Any other position selects the
     * matching type.
     */
    private fun setSubType(position: Int) {
        when {
            isBlankItemSelected(position) -> loadEmptySubtype()
            else -> setAccreditationSubType(position)
        }
    }

    private fun loadEmptySubtype() {
        view.setAccreditationSubTypesList(arrayListOf())
        view.setAccreditationSubTypeSpinnerEnabled(false)
    }

    /**
     * Example: position 3 reads documentTypes[2]. A type with a single subtype hides the subtype
     * field. Any other type, including one with null subtypes, shows and enables the subtype
     * spinner.
     */
    private fun setAccreditationSubType(position: Int) {
        val subTypes = documentTypes[positionWithBlankItemAdded(position)].documentSubtypes

        if (subTypes != null && subTypes.size == 1) {
            view.showSubType(false)
        } else {
            view.showSubType(true)
            setNotEmptySubespeciality(position)
            view.setAccreditationSubTypeSpinnerEnabled(true)

            preloadSubTypeIfNeccessary()
        }
    }

    /**
     * In edit mode, restores the stored subtype after the subtype list is filled. A null
     * description leaves the spinner unchanged.
     */
    private fun preloadSubTypeIfNeccessary() {
        if (::accreditation.isInitialized) {
            setAccreditationDocumentSubType(accreditation.subtype?.description)
        }
    }

    private fun setNotEmptySubespeciality(position: Int) {
        documentTypes[positionWithBlankItemAdded(position)].documentSubtypes?.let {
            setSubTypes(it)
        }
    }

    /**
     * Types with a null description are skipped and do not appear in the spinner.
     */
    private fun setAccreditationTypeList() {
        val docTypesList = ArrayList<String>().apply {
            for (doc in documentTypes) doc.description?.let { add(it) }
        }
        view.setAccreditationTypesList(docTypesList)
    }

    private fun setSubTypes(subTypes: ArrayList<DocumentSubtypeDto>) {
        view.setAccreditationSubTypesList(ArrayList<String>().apply { for (subType in subTypes) subType.description?.let { add(it) } })
    }

    /**
     * Returns null unless a document was added in this session, so an unchanged existing file is
     * not sent again.
     */
    private fun getSelectedDocs(): DocumentDto? {
        var document: DocumentDto? = null
        if (hasNewDocs) {
            document = DocumentDto(
                (view.getRandstadDocumentPicker().getSelectedDocuments().first() as RandstadFileBO).fileName,
                (view.getRandstadDocumentPicker().getSelectedDocuments().first() as RandstadFileBO).dataFile
            )
        }
        return document
    }

    /**
     * Runs before the types request. The save button stays disabled until
     * onRemoveDocumentButtonClick enables it.
     */
    private fun bindActions() {
        initSourceSelector()
        view.getRandstadForm().setCallback(this)
        view.enableSaveButton(false)
    }

    private fun initUiComponents() {
        view.initializeListeners()
        imageCompressReceiver.setImageCompressListener(this)
    }

    /**
     * Edit mode loads the stored fields into the view. Create mode only sets up an empty picker.
     */
    private fun loadCurrentAccreditation() {
        if (::accreditation.isInitialized) {
            loadAccreditation()
        } else {
            loadNilAccreditationData()
        }
    }

    /**
     * An accreditation with no type description passes an empty string to the type spinner.
     */
    private fun loadAccreditation() {
        accreditation.let {
            setAccreditationDocumentType(it.type?.description.orEmpty())
            setAccreditationName(it.name)
            setCourseDocumentList(it.documentId, it.token, candidateAccreditationDocumentName)
        }
    }

    private fun setAccreditationDocumentType(description: String) {
        view.setDocumentType(description)
    }

    private fun setAccreditationDocumentSubType(description: String?) {
        description?.let {
            view.setDocumentSubType(description)
        }
    }

    private fun setAccreditationName(name: String) {
        view.setAccreditationName(name)
    }

    /**
     * A null or empty documentId gives an empty mandatory picker. A document id with both file
     * name and token gives a picker prefilled with that file. Any other combination leaves the
     * picker uninitialized.
     */
    private fun setCourseDocumentList(documentId: String?, token: String?, fileName: String?) {
        setSupportedDocsTypes()

        when {
            documentId.isNullOrEmpty() -> view.getRandstadDocumentPicker()
                .initDocumentPicker(this, Validations.mandatoryValidation(), null)
            fileName != null && token != null -> view.getRandstadDocumentPicker().initDocumentPicker(
                this, Validations.mandatoryValidation(),
                arrayListOf(getCourseFileBO(documentId, token, fileName))
            )
        }
    }

    /**
     * JPG, PNG and PDF are the only types offered, and they are set before each initDocumentPicker
     * call.
     */
    private fun setSupportedDocsTypes() {
        view.getRandstadDocumentPicker().setSupportedDocumentTypes(
            arrayListOf(
                RandstadDocumentTypes.JPG,
                RandstadDocumentTypes.PNG,
                RandstadDocumentTypes.PDF
            )
        )
    }

    /**
     * Builds the download address through ApiClient.host from the candidate id, the document id
     * and the token. The mime type is guessed from the file name's extension and can be null when
     * the extension is unknown.
     */
    private fun getCourseFileBO(documentId: String, token: String, fileName: String): RandstadFileBO {
        val courseDownloadUrl = ApiClient.host("https://apis.example/talent/myprofile/${RandstadApplication.candidateId}/documentation/$documentId?token=$token")
        val uri = Uri.parse(courseDownloadUrl)
        val mimeType = URLConnection.getFileNameMap().getContentTypeFor(fileName)
        return RandstadFileBO(fileName, "", uri, courseDownloadUrl, mimeType, documentId)
    }

    /**
     * Sets up a mandatory empty picker with the same supported types as edit mode.
     */
    private fun loadNilAccreditationData() {
        setSupportedDocsTypes()
        view.getRandstadDocumentPicker().initDocumentPicker(
            this, Validations.mandatoryValidation(), null
        )
    }

    /**
     * The URI comes from the FileProvider authority, so the camera app can write to it only
     * through the write permission granted in the intent flags.
     */
    private fun setPictureIntent(file: File, intent: Intent) {
        photoURI = FileProvider.getUriForFile(RandstadApplication.getContext(), "utils.RandstadFileProvider", file)
        photoURIString = photoURI.toString()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Assigning flags replaces any flags already on the intent, leaving only the write grant.
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        view.launchCameraIntent(intent)
    }

    /**
     * Shows the error on the picker itself and not in a dialog.
     */
    private fun showDocumentPickerError(messageId: Int) {
        view.getRandstadDocumentPicker().setError(true, stringManager.getString(messageId))
    }

    /**
     * Sets the gallery option label to the picker's empty-title string with its first letter
     * capitalized.
     */
    private fun initSourceSelector() {
        view.initSourceSelector()
        view.setSourceSelectorGalleryText(
            UtilsString.capitalizeFirstCharacter(
                stringManager.getString(R.string.document_picker_button_empty_title)
            )
        )
    }

    private fun resetFileValues() {
        cameraFilename = ""
        photoURIString = ""
    }

    /**
     * Always hides the progress dialog first, so callers on error paths do not have to.
     */
    private fun showErrorDialog(errorMessage: String, from_multimedia: Boolean) {
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleText = errorMessage
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
            fromMultimedia = from_multimedia
        })
    }

    private fun showEditConfirmationDialog() {
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.profile_edit_confirmation_title
            messageResourceId = R.string.profile_edit_confirmation_message
            acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.FINISH
            isOnlyAcceptOption = true
        })
    }

    /**
     * Accepting sends DELETE, which reopens the source selector. Cancelling sends BACK, which
     * keeps the current document.
     */
    private fun showDocumentExistDeleteDialog() {
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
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

    // The type spinner shows a blank item at position 0
    private fun isBlankItemSelected(position: Int) = position == 0

    /**
     * Converts a spinner position to an index in documentTypes. Example: spinner position 1 maps
     * to index 0.
     */
    private fun positionWithBlankItemAdded(position: Int) = position - 1
}
