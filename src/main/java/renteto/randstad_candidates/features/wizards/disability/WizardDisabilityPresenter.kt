/*
 * Loads the user's professional data when the screen is created and shows it in an
 * EditProfessionalProfileFragment, with a progress dialog covering the request. Closing the screen
 * asks for confirmation through a warning dialog only while the view reports the save button as
 * enabled. Otherwise the view closes at once.
 */
package renteto.randstad_candidates.features.wizards.disability

import android.os.Bundle
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileFragment
import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractor
import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractorImpl
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class WizardDisabilityPresenter @Inject constructor() : WizardDisabilityContract.Presenter, ProfessionalDataInteractor.OnGetProfessionalDataListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var view: WizardDisabilityContract.View

    @Inject
    internal lateinit var professionalDataInteractor: ProfessionalDataInteractorImpl

    override fun onCreate() {
        with(view) {
            setStatusBarColor(R.color.white)
            // bindActions runs here, after the activity has inflated its binding, so the save and
            // exit controls respond to clicks.
            bindActions()
        }
        getProfessionalData()
    }

    override fun onCloseClick() {
        if (view.isSaveButtonEnabled()) {
            showExitConfirmDialog()
        } else {
            view.navigateBack()
        }
    }

    private fun getProfessionalData() {
        view.showProgressDialog(true)
        professionalDataInteractor.getProfessionalData(this)
    }

    /**
     * Only the progress dialog is closed here; no fragment is loaded, so the container stays
     * empty.
     */
    override fun onGetProfessionalDataError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
    }

    override fun onGetProfessionalDataSuccess(profileProfessionalDataResponseDto: ProfileProfessionalDataResponseDto?) {
        view.showProgressDialog(false)

        // The DTO, which may be null, reaches the fragment as a parcelable argument under this
        // key.
        val bundle =  Bundle().apply {
            putParcelable("PROFILE_PROFESSIONAL_PROFILE_EDITION", profileProfessionalDataResponseDto)
        }

        val fragment: Fragment = EditProfessionalProfileFragment()
        fragment.arguments = bundle
        view.loadProfessionalProfileScreen(fragment)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Only the dialog's cancel button maps to BACK. The accept button carries NO_ACTION, so
        // pressing it keeps the user on the screen.
        if (type == DialogActionType.BACK) {
            view.navigateBack()
        }
    }

    private fun showExitConfirmDialog() {
        view.showDialog(
            this, DialogSetup().apply {
                alertType = DialogAlertType.WARNING
                titleResourceId = R.string.profile_back_error_title
                messageResourceId = R.string.profile_back_error_message
                isOnlyAcceptOption = false
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
                cancel = DialogActionType.BACK
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                acceptButtonTextResourceId = R.string.exit_warning_main_button_text
                accept = DialogActionType.NO_ACTION
            }
        )
    }
}
