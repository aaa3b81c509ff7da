/*
 * Drives the profile edition screen. At start it asks the view to read its launch extras, which
 * calls straight back into loadEditFragment to pick the fragment, its arguments and the toolbar
 * title. It then hooks itself to the toolbar, colours the status bar and binds the save button. It
 * also handles back and dialog actions: with the save button enabled, back shows a confirmation
 * dialog, and only that dialog's BACK action closes the screen.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataFragment
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressFragment
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaFragment
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditProfilePersonalDataPresenter @Inject constructor() : EditProfilePersonalDataContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    internal lateinit var view: EditProfilePersonalDataContract.View

    override fun onCreate() {
        // Runs first, so the fragment and title are in place before listeners and the save button
        // are set up; the activity calls loadEditFragment directly from here.
        view.getExtras()
        initializeListeners()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
    }

    override fun loadEditFragment(
        profileEditScreen: String,
        profilePersonalDataDto: ProfilePersonalDataDto?,
        enableContractDataFragments: Boolean
    ) {
        val bundle = Bundle()

        // Any other string, including the fallback for a missing type, loads nothing. Every branch
        // stores its data under the same key, with a type that depends on the fragment: a list for
        // social media and a single object for address and personal data. A null dto stores null.
        when (profileEditScreen) {
            "PROFILE_PERSONAL_DATA_SOCIAL_DATA_EDITION" -> {
                bundle.putParcelableArrayList(
                    "PROFILE_EDIT_PERSONAL_DATA_KEY",
                    profilePersonalDataDto?.socialNetworks
                )
                loadProfileEditionFragment(
                    EditSocialMediaFragment(),
                    R.string.profile_edit_social_media_toolbar_title,
                    bundle
                )
            }
            "PROFILE_PERSONAL_DATA_ADDRESS_EDITION" -> {
                bundle.putParcelable(
                    "PROFILE_EDIT_PERSONAL_DATA_KEY",
                    profilePersonalDataDto?.addressDto
                )
                // Only the address fragment receives the contract data flag.
                bundle.putBoolean(
                    "PROFILE_EDIT_CONTRACT_DATA_KEY",
                    enableContractDataFragments
                )
                loadProfileEditionFragment(
                    EditPhysicalAddressFragment(),
                    R.string.profile_edit_physical_address_toolbar_title,
                    bundle
                )
            }
            "PROFILE_PERSONAL_DATA_EDITION" -> {
                bundle.putParcelable(
                    "PROFILE_EDIT_PERSONAL_DATA_KEY",
                    profilePersonalDataDto?.personalDataDto
                )
                loadProfileEditionFragment(
                    EditPersonalDataFragment(),
                    R.string.profile_edit_personal_toolbar_title,
                    bundle
                )
            }
        }
    }

    override fun onBackPressed() {
        // For example, after a fragment enables the save button, pressing back opens the exit
        // dialog. With the button disabled, the screen closes at once without setting a result.
        if (view.isSaveButtonEnabled()) {
            showExitConfirmDialog()
        } else {
            view.navigateBack()
        }
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // NO_ACTION and null are ignored, so the dialog simply closes and the screen stays open.
        if (type == DialogActionType.BACK) {
            view.navigateBack()
        }
    }

    private fun initializeListeners() {
        // Registers this presenter as the toolbar's listener so the toolbar's callbacks reach it.
        view.getToolbarLayout().setCallback(this)
    }

    private fun loadProfileEditionFragment(fragment: Fragment, title: Int, args: Bundle) {
        // Title first, then fragment. The string resource is resolved here through stringManager,
        // so the view only receives text.
        view.setToolbarTitle(stringManager.getString(title))
        view.loadEditionFragment(args, fragment)
    }

    private fun showExitConfirmDialog() {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.WARNING
        dialogSetup.titleResourceId = R.string.profile_back_error_title
        dialogSetup.messageResourceId = R.string.profile_back_error_message
        dialogSetup.isOnlyAcceptOption = false
        // The secondary cancel button maps to BACK and leaves the screen, while the filled main
        // button maps to NO_ACTION and keeps the user editing.
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        dialogSetup.cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        dialogSetup.cancel = DialogActionType.BACK
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        dialogSetup.accept = DialogActionType.NO_ACTION
        // Passes this presenter as the listener, so the chosen button's action comes back through
        // onRandstadActionDialogListener.
        view.showDialog(this, dialogSetup)
    }
}
