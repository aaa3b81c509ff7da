/*
 * Drives the photo wizard screen. It reads the mode from the view's extras, shows the welcome
 * step, opens the source selector, and sends camera or file picks through a permission check
 * before passing the picked image on to cropping. State kept between calls is the mode, reused
 * whenever the welcome step is reloaded, and a pending source selection. That selection is held
 * while permissions are requested and replayed by the no-argument onPhotoSourceSelected once
 * onRequestPermissionResult reports a grant. Dialog button presses come back through
 * onRandstadActionDialogListener, because the presenter passes itself to showDialog.
 */
package renteto.randstad_candidates.features.wizards.photo.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.wizards.photo.WizardPhotoInteractor
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PhotoSourceSelectionType
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils

class WizardPhotoPresenter @Inject constructor() : WizardPhotoContract.Presenter,
        RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var interactor: WizardPhotoInteractor

    @Inject
    lateinit var view: WizardPhotoContract.View

    /**
     * Holds the selection that is waiting for permissions; it is null when nothing is pending and
     * is cleared once a source has been launched.
     */
    private var sourceSelection: PhotoSourceSelectionType? = null

    /**
     * Stays WIZARD_FLOW until onCreate replaces it with the value from the view's extras.
     */
    private var wizardPhotoMode = WizardPhotoMode.WIZARD_FLOW

    override fun onCreate() {
        wizardPhotoMode = view.getExtras()
        view.loadWelcomeFragment(wizardPhotoMode)
    }

    /**
     * Only the upload progress step goes back to the welcome step; the welcome step and any
     * unknown tag close the wizard with RESULT_BACK.
     */
    override fun onBack(fragmentTag: String) {
        when (fragmentTag) {
            "WIZARD_PHOTO_FRAGMENT_WELCOME" -> view.finishWithResult(ResultCodeTypes.RESULT_BACK)
            "WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS" -> view.loadWelcomeFragment(wizardPhotoMode)
            else -> view.finishWithResult(ResultCodeTypes.RESULT_BACK)
        }
    }

    /**
     * Tags other than these two are ignored.
     */
    override fun onNext(fragmentTag: String) {
        when (fragmentTag) {
            "WIZARD_PHOTO_FRAGMENT_WELCOME" -> onWelcomeNextClick()
            "WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS" -> view.finishWithResult(ResultCodeTypes.RESULT_OK)
        }
    }

    private fun onWelcomeNextClick() {
        view.loadSelectorFragment()
    }

    /*
    * Retries the pending source selection once permissions have been granted
    * */
    override fun onPhotoSourceSelected() {
        sourceSelection?.let { onPhotoSourceSelected(it) }
    }

    override fun onPhotoSourceSelected(selection: PhotoSourceSelectionType) {
        // When permissions are missing, the selection is stored and a request is made instead; the
        // retry arrives through onRequestPermissionResult.
        if (checkPermissions()) {
            view.createImageCache()
            when (selection) {
                PhotoSourceSelectionType.CAMERA -> view.navigateToCamera()
                PhotoSourceSelectionType.FILE -> view.navigateToPickFile()
                else -> {}
            }
            // Clearing it here means a later grant callback finds nothing pending and does not
            // launch the same source a second time.
            sourceSelection = null
        } else {
            sourceSelection = selection
            view.requestPermissions(Permissions.photoPermissions())
        }
    }

    private fun checkPermissions(): Boolean {
        return view.checkPermission(Permissions.photoPermissions())
    }

    /**
     * Any result other than RESULT_OK, including a cancelled pick, shows the error dialog instead
     * of cropping.
     */
    override fun processPhotoResult(resultCode: Int, file: Uri) {
        if (resultCode == Activity.RESULT_OK) {
            RemoteConfigUtils.instance.notifyRemoteConfig = false
            view.navigateToCropImage(file)
        } else {
            showPickErrorDialog()
        }
    }

    override fun onRequestPermissionResult(granted: Boolean) {
        if (granted) {
            onPhotoSourceSelected()
        } else {
            showPickPermissionInfoDialog()
        }
    }

    /**
     * Accept maps to RETRY, which reopens the selector, and cancel maps to EXIT, which ends the
     * wizard with RESULT_CANCEL; both are handled in onRandstadActionDialogListener.
     */
    override fun showPickErrorDialog() {
        val setup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.wizard_photo_upload_error_title
            messageResourceId = R.string.wizard_photo_upload_error_message
            acceptButtonTextResourceId = R.string.wizard_photo_upload_error_button_ok
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.RETRY
            cancelButtonTextResourceId = R.string.wizard_photo_upload_error_button_ko
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            cancel = DialogActionType.EXIT
        }
        view.showDialog(this, setup)
    }

    /**
     * Its only button carries NO_ACTION, which falls into the empty branch of the listener, so the
     * dialog just informs and leaves the screen as it is.
     */
    override fun showPickPermissionInfoDialog() {
        val setup = DialogSetup().apply {
            alertType = DialogAlertType.WARNING
            titleResourceId = R.string.wizard_photo_upload_permission_dialog_title
            messageResourceId = R.string.wizard_photo_upload_permission_dialog_message
            acceptButtonTextResourceId = R.string.wizard_photo_permission_dialog_button_ok
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        }
        view.showDialog(this, setup)
    }

    /**
     * A successful login restarts from onCreate, which rereads the extras and shows the welcome
     * step again; other result codes do nothing.
     */
    override fun processLogin(resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            onCreate()
        }
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.RETRY -> view.loadSelectorFragment()
            DialogActionType.EXIT -> view.finishWithResult(ResultCodeTypes.RESULT_CANCEL)
            else -> {}
        }
    }
}
