package renteto.randstad_candidates.features.wizards.nif.welcome

import renteto.randstad_candidates.features.base.BaseView

/**
 * First step of the NIF wizard: take photos of the document, pick a document file, or close.
 */
interface WizardNifWelcomeContract {
    interface View : BaseView {
        fun bindActions()
        fun requestCameraPermission()
        fun navigateToCamera()
        fun navigateToDocumentPicker()
        fun finishWizard()
    }

    interface Presenter {
        fun onStart()
        fun onMakePhotoClick()
        fun onCameraPermissionResult(granted: Boolean)
        fun onSelectDocumentClick()
        fun onCloseClick()
    }
}
