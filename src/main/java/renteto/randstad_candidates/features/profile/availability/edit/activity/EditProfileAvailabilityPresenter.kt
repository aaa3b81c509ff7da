/*
 * Coordinates the availability edit screen. On creation it listens to the toolbar, has the view
 * read the intent extras and bind the save button, then stores the AvailabilityBO it receives and
 * asks the view to show the edit fragment. Back presses from the toolbar check the save button.
 * When the button is enabled, a warning dialog asks for confirmation, and only its BACK action
 * closes the screen.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditProfileAvailabilityPresenter @Inject constructor() : EditProfileAvailabilityContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var view: EditProfileAvailabilityContract.View

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    internal lateinit var interactor: AvailabilityInteractor

    /**
     * Starts as an empty AvailabilityBO and is replaced only when setAvailabilityBO runs.
     */
    private var availabilityItem: AvailabilityBO = AvailabilityBO()

    /**
     * getExtras can call setAvailabilityBO synchronously, so the fragment load is requested inside
     * this call, after the toolbar listener is set and before bindActions.
     */
    override fun onCreate() {
        initializeListeners()
        view.getExtras()
        view.bindActions()
    }

    override fun setAvailabilityBO(availability: AvailabilityBO) {
        this.availabilityItem = availability
        view.loadEditionFragment(availability)
    }

    /**
     * Only BACK closes the screen; NO_ACTION, null and every other type leave it open.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.BACK -> {
                view.navigateBack()
            }
            else -> {}
        }
    }

    /**
     * An enabled save button counts as pending changes; for example, once the fragment enables it,
     * back shows the dialog instead of finishing.
     */
    override fun onBackPressed() {
        if (view.isSaveButtonEnabled()) {
            showExitConfirmDialog()
        }
        else {
            view.navigateBack()
        }
    }

    private fun initializeListeners() {
        view.getToolbarLayout().setCallback(this)
    }

    /**
     * The secondary cancel button carries BACK and leaves the screen, while the main accept button
     * carries NO_ACTION and keeps the user editing.
     */
    private fun showExitConfirmDialog() {
        view.showDialog(
            this,
            DialogSetup().apply {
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
