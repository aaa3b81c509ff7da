package renteto.randstad_candidates.features.wizards.nif.welcome

import javax.inject.Inject

/**
 * The camera step is opened only once the camera permission is granted; a denial leaves the
 * welcome step on screen.
 */
class WizardNifWelcomePresenter @Inject constructor() : WizardNifWelcomeContract.Presenter {

    @Inject
    lateinit var view: WizardNifWelcomeContract.View

    override fun onStart() {
        view.bindActions()
    }

    override fun onMakePhotoClick() {
        view.requestCameraPermission()
    }

    override fun onCameraPermissionResult(granted: Boolean) {
        if (granted) view.navigateToCamera()
    }

    override fun onSelectDocumentClick() {
        view.navigateToDocumentPicker()
    }

    override fun onCloseClick() {
        view.finishWizard()
    }
}
