/*
 * Drives a wizard screen that compresses a chosen photo, uploads it and then lets the user
 * continue or leave. onCreate stores the caller's coroutine scope and asks the view for its
 * extras, which arrive through setExtraUri and setExtraFileName; startUpload needs both set first,
 * because fileUri and fileName are lateinit and throw if read unset. The upload result lands in
 * uploadPhotoSuccess, which both refreshView and onProgressButtonClick read to choose between the
 * success and pending states. Dialog answers return through onRandstadActionDialogListener, where
 * each of the three handled actions cancels pending requests and the shared scope.
 */
package renteto.randstad_candidates.features.wizards.photo.uploadprogress

import android.net.Uri
import javax.inject.Inject

import es.randstad.empleo.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch

import renteto.randstad_candidates.interactor.wizards.photo.WizardPhotoInteractor
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.ImageCompressUtil
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class WizardPhotoUploadProgressPresenter @Inject constructor() : WizardPhotoUploadProgressContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Supplied by the caller in onCreate and cancelled by stopUpload, after which coroutines
   * launched into it do not run.
   */
  private lateinit var coroutineScope: CoroutineScope
  /**
   * Starts false, so the refreshView call in onCreate always shows the pending state; only a true
   * emission from the upload flow switches the screen to success.
   */
  private var uploadPhotoSuccess: Boolean = false
  private lateinit var fileName: String
  private lateinit var fileUri: Uri
  private lateinit var fileDataString: String

  @Inject
  lateinit var view: WizardPhotoUploadProgressContract.View
  @Inject
  lateinit var wizardPhotoInteractor: WizardPhotoInteractor
  @Inject
  lateinit var stringManager: StringManager
  var compressUtil: ImageCompressUtil = ImageCompressUtil()
  @Inject
  lateinit var preferencesManager: PreferencesManager

  /**
   * The scope must be stored before anything calls startUpload, which launches into it.
   */
  override fun onCreate(coroutineScope: CoroutineScope) {
    this.coroutineScope = coroutineScope
    view.getExtras()
    refreshView()
  }

  override fun setExtraUri(fileUri: String) {
    this.fileUri = Uri.parse(fileUri)
  }

  override fun setExtraFileName(fileName: String) {
    this.fileName = fileName
  }

  override fun startUpload() {
    coroutineScope.launch {
      // Compress the picture off the main thread before uploading it
      val deferredBitmapCompress: Deferred<ImageCompressUtil.CompressImageModelResult> = async(Dispatchers.IO) {
        // Runs on the IO dispatcher; the await below suspends the launched coroutine until
        // compression finishes.
        compressUtil.startCompress(
          fileUri,
          1024000,
          70
        )
      }
      val wizardPhotoCompressModel: ImageCompressUtil.CompressImageModelResult = deferredBitmapCompress.await()
      // Null data becomes an empty string, which makes the check below skip the upload. In that
      // case no dialog appears and the bar stays at the 20 set next.
      fileDataString = wizardPhotoCompressModel.data ?: ""

      // Set after compression whatever its result, before the upload starts.
      view.setPhotoUploadProgress(20)

      if (fileName.isNotEmpty()) {
        if (fileDataString.isNotEmpty()) {
          // cancellable makes the collection check for cancellation, so stopUpload's scope cancel
          // ends it between emissions. catch only covers failures upstream of it and turns them
          // into the error dialog instead of failing the coroutine.
          wizardPhotoInteractor.uploadCandidatePhoto(fileName, fileDataString)
            .cancellable()
            .catch {
              showUploadErrorDialog()
            }
            .collect {
              // Each emission overwrites the flag, and on success the profile image preferences are
              // stored before the view is redrawn.
              uploadPhotoSuccess = it
              if (it) {
                preferencesManager.setPreferencesManagerCandidateHasImage(true, true)
                preferencesManager.setCandidateProfileImage(fileDataString, true)
              }
              refreshView()
            }
        }
      }
    }
  }

  fun refreshView() {
    // A false emission also lands in the else branch, resetting the bar from 20 to 0; success sets
    // it to 100.
    if (uploadPhotoSuccess) {
      view.setIcon(R.drawable.done_blue)
      view.setTitle(stringManager.getString(R.string.wizard_photo_upload_progress_title_success))
      view.setSubTitle(stringManager.getString(R.string.wizard_photo_upload_progress_text_success))
      view.setButton(
        stringManager.getString(R.string.wizard_photo_upload_progress_button_success_text),
        R.drawable.button_blue_rounded_corners,
        R.color.white
      )
      view.setPhotoUploadProgress(100)
    } else {
      view.setIcon(R.drawable.upload)
      view.setTitle(stringManager.getString(R.string.wizard_photo_upload_progress_title))
      view.setSubTitle(stringManager.getString(R.string.wizard_photo_upload_progress_text))
      view.setButton(
        stringManager.getString(R.string.wizard_photo_upload_progress_button_not_now_text),
        R.drawable.button_secondary_light_blue,
        R.color.randstadBlue
      )
      view.setPhotoUploadProgress(0)
    }
  }

  /**
   * Before a successful upload the button does not leave the screen; it asks through the warning
   * dialog first.
   */
  override fun onProgressButtonClick() {
    if (uploadPhotoSuccess) {
      view.navigateNext()
    } else {
      showUploadWarningDialog()
    }
  }

  /**
   * Accept maps to RETRY, which in the listener stops the upload and navigates back; cancel maps
   * to EXIT, which stops it and finishes with a false result.
   */
  private fun showUploadErrorDialog() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.wizard_photo_upload_error_title
    dialogSetup.messageResourceId = R.string.wizard_photo_upload_error_message
    dialogSetup.acceptButtonTextResourceId = R.string.wizard_photo_upload_error_button_ok
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.RETRY
    dialogSetup.cancelButtonTextResourceId = R.string.wizard_photo_upload_error_button_ko
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancel = DialogActionType.EXIT
    view.showDialog(this, dialogSetup)
  }

  /**
   * Accept maps to DELETE; cancel maps to NO_ACTION, which the listener ignores, so the screen
   * stays as it is.
   */
  private fun showUploadWarningDialog() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.WARNING
    dialogSetup.titleResourceId = R.string.wizard_photo_upload_warning_title
    dialogSetup.messageResourceId = R.string.wizard_photo_upload_warning_message
    dialogSetup.acceptButtonTextResourceId = R.string.wizard_photo_upload_warning_button_ok
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.DELETE
    dialogSetup.cancelButtonTextResourceId = R.string.wizard_photo_upload_warning_button_ko
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    dialogSetup.cancel = DialogActionType.NO_ACTION
    view.showDialog(this, dialogSetup)
  }

  /**
   * The type is nullable; null and every action not listed fall into the empty else branch.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.RETRY -> {
        stopUpload()
        view.navigateBack()
      }
      DialogActionType.EXIT -> {
        stopUpload()
        view.finishWithResult(false)
      }
      // DELETE stops the upload and cancels the scope before deleting and finishing.
      DialogActionType.DELETE -> {
        stopUpload()
        wizardPhotoInteractor.deleteCandidatePhoto()
        view.finishWithResult(false)
      }
      else -> {}
    }
  }

  /**
   * Interactor requests are cancelled first, then the whole scope, which also cancels any other
   * coroutines the caller runs in that scope.
   */
  private fun stopUpload() {
    wizardPhotoInteractor.cancelAllRequest()
    coroutineScope.cancel()
  }
}
