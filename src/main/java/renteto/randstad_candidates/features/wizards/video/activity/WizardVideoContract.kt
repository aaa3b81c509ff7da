/*
 * Defines the two sides of the video wizard. The Presenter receives the start signal, the mode
 * extra, the permission outcome, the recorded path, the picked file and button events. It answers
 * by calling View methods: one per wizard step, plus permission requests, checks on a picked file,
 * closing and returning a result. Navigation decisions belong to the Presenter, while the View
 * only shows steps and reports events.
 */
package renteto.randstad_candidates.features.wizards.video.activity

import android.net.Uri

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.WizardVideoMode

interface WizardVideoContract {
    interface View: BaseView {
        fun getExtras()
        fun loadWizardVideoWelcome()
        fun loadWizardVideoExample()
        fun loadWizardVideoInfo()
        fun loadWizardVideoCamera()
        fun loadWizardVideoPreview(videoPath: String)
        fun loadWizardVideoUpload(videoUri: Uri, optimizeVideo: Int)
        fun loadWizardVideoFinish()
        fun askForCameraPermissions()
        /**
         * Both check methods return true when the picked file is acceptable.
         */
        fun checkVideoPickFormat(formatsVideoAllowed: ArrayList<String>, videoPickUri: Uri): Boolean
        fun checkVideoPickSize(maxSize: Int, videoPickUri: Uri): Boolean
        fun closeWizard()
        fun setResult()
    }
    interface Presenter {
        fun onStart()
        /**
         * The parameter is nullable, but WizardVideoActivity only calls this with a cast, non-null
         * value.
         */
        fun setWizardVideoModeExtra(wizardVideoModeExtra: WizardVideoMode?)
        fun onPermissionsGranted(grantedCameraAccess: Boolean)
        fun onCameraRecordSuccess(videoPath: String)
        /**
         * WizardVideoActivity only calls this with resultOkCode true and a non-null Uri.
         */
        fun onResultVideoPick(resultOkCode: Boolean, videoPickUri: Uri?, name: String?)
        fun onFinishClick()
        fun onWelcomeRecordVideoClick()
        fun onUploadVideoClick(videoUri: Uri)
        fun onNextPressed(tag: String)
        fun onVideoUploaded()
    }
}
