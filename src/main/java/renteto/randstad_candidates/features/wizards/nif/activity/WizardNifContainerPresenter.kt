/*
 * Keeps the pictures or document for the identity wizard, sends them for upload and reacts to the
 * outcome. The front and back sides each have a Uri, a data string and matching fields in nifDto.
 * uploadNifDocument either shows an error dialog at once or starts the interactor. The
 * interactor's success callback moves to the done fragment, and its error callback shows the same
 * dialog. Accepting that dialog finishes the activity.
 */
package renteto.randstad_candidates.features.wizards.nif.activity

import android.net.Uri

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.features.wizards.nif.done.WizardNifDoneFragment
import renteto.randstad_candidates.interactor.WizardNifInteractor.OnUploadNifPhotosListener
import renteto.randstad_candidates.interactor.WizardNifInteractorImpl
import renteto.randstad_candidates.model.NifDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class WizardNifContainerPresenter @Inject constructor() :
    WizardNifContainerContract.Presenter, OnUploadNifPhotosListener, OnRandstadDialogListener {

    @Inject
    internal lateinit var view: WizardNifContainerContract.View

    private var anverseUri: Uri? = null
    private var anverseDataString: String? = null
    private var reverseUri: Uri? = null
    private var reverseDataString: String? = null

    /**
     * This is the payload sent on upload. The delete methods clear the Uri and data fields and
     * the matching fields of this object.
     */
    private var nifDto = NifDto()

    @Inject
    internal lateinit var wizardNifInteractor: WizardNifInteractorImpl

    override fun onCreate() {
        this.view.loadWelcomeFragment()
    }

    override fun setAnversePictureData(anverseUri: Uri?, anverseDataString: String?) {
        this.anverseUri = anverseUri
        this.anverseDataString = anverseDataString
        this.nifDto.file = anverseDataString
        // The filename is fixed and does not depend on the actual image format.
        this.nifDto.filename = "Anverse.jpg"
    }

    override fun setNifDocument(fileData: String, fileUri: Uri, fileExtension: String?) {
        // A document file takes the front side's slots, so it replaces any anverse picture and is
        // cleared by deleteAnversePicture.
        this.anverseUri = fileUri
        this.anverseDataString = fileData
        this.nifDto.file = fileData
        // With a null extension the previous filename stays, for example "Anverse.jpg" from an
        // earlier picture or null after a delete. With "pdf" the filename becomes
        // "NifDocument.pdf".
        if (fileExtension != null) {
            this.nifDto.filename = "NifDocument.$fileExtension"
        }
    }

    override fun setReversePictureData(reverseUri: Uri?, reverseDataString: String?) {
        this.reverseUri = reverseUri
        this.reverseDataString = reverseDataString
        this.nifDto.fileBack = reverseDataString
        this.nifDto.filenameBack = "Reverse.jpg"
    }

    /**
     * Only the Uri is checked, so setAnversePictureData(null, data) reports false even though
     * nifDto.file holds data.
     */
    override fun isAnversePictureUploaded(): Boolean = this.anverseUri != null

    override fun isReversePictureUploaded(): Boolean = this.reverseUri != null

    override fun deleteAnversePicture() {
        this.anverseUri = null
        this.anverseDataString = null
        this.nifDto.file = null
        this.nifDto.filename = null
    }

    override fun deleteReversePicture() {
        this.reverseUri = null
        this.reverseDataString = null
        this.nifDto.fileBack = null
        this.nifDto.filenameBack = null
    }

    override fun uploadNifDocument() {
        // Only the front filename is required, so an empty back side still uploads. For example,
        // after deleteAnversePicture the filename is null, so the error dialog appears instead of
        // an upload.
        if(nifDto.filename.isNullOrEmpty()){
            showErrorDialog()
        }else{
            this.view.showProgressDialog(true)
            this.wizardNifInteractor.uploadNifPhotos(this, this.nifDto)
        }
    }

    override fun onUploadNifPhotosError(message: String, errorCode: Int) {
        showErrorDialog()
    }

    private fun showErrorDialog() {
        // Hides the progress dialog because this is reached both before any upload starts and from
        // the upload error callback.
        this.view.showProgressDialog(false)
        this.view.showDialog(
            this,
            DialogSetup().apply {
                this.alertType = DialogAlertType.ERROR
                this.titleResourceId = R.string.wizard_nif_generic_error
                this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                this.accept = DialogActionType.BACK
                // The dialog offers only the accept button with the BACK action, which
                // onRandstadActionDialogListener turns into finishing the activity.
                this.isOnlyAcceptOption = true
                this.fromMultimedia = true
            }
        )
    }

    override fun onUploadNifPhotosSuccess() {
        this.view.showProgressDialog(false)
        this.view.navigateTo(WizardNifDoneFragment(), "WIZARD_NIF_DONE_FRAGMENT")
    }

    /**
     * Any other action, including null, leaves the screen as it is.
     */
    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        when(actionType) {
            DialogActionType.BACK -> this.view.finishActivity()
            else -> {}
        }
    }
}
