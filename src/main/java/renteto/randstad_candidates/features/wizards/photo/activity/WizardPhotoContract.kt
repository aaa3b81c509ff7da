/*
 * Defines the two sides of the photo wizard. The presenter drives the flow by calling View methods
 * to show fragments, launch the picker, camera and crop, check or request permissions and finish.
 * The view passes user events, permission outcomes and image results back to the presenter.
 */
package renteto.randstad_candidates.features.wizards.photo.activity

import android.content.Intent
import android.net.Uri

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.PhotoSourceSelectionType
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

interface WizardPhotoContract {

    /**
     * Implemented by WizardPhotoActivity.
     */
    interface View : BaseView {
        fun loadWelcomeFragment(wizardPhotoMode: WizardPhotoMode)

        fun loadSelectorFragment()

        fun navigateToPickFile()

        fun navigateToCamera()

        fun getExtras(): WizardPhotoMode

        fun finishWithResult(resultCode: ResultCodeTypes)

        fun checkPermission(permissionsRequired: Array<String>): Boolean

        fun requestPermissions(permissionsRequired: Array<String>)

        fun navigateToCropImage(uri: Uri)

        fun createImageCache()
    }

    interface Presenter {
        fun onCreate()

        fun onBack(fragmentTag: String)

        fun onNext(fragmentTag: String)

        fun showPickErrorDialog()

        fun onPhotoSourceSelected()

        /**
         * Receives the source chosen in the source selector fragment.
         */
        fun onPhotoSourceSelected(selection: PhotoSourceSelectionType)

        fun showPickPermissionInfoDialog()

        /**
         * True when permissions were granted, false when they were denied.
         */
        fun onRequestPermissionResult(isGranted: Boolean)

        /**
         * Called with RESULT_OK for the system photo picker, which returns no code of its own.
         */
        fun processPhotoResult(resultCode: Int, uri: Uri)

        fun processLogin(resultCode: Int, data: Intent)
    }
}
