/*
 * Chooses which edit fragment to show and asks for confirmation before leaving when there are
 * unsaved changes. onCreate drives the view's setup in a fixed order, and loadEditFragment maps
 * the edit type string to a fragment, a toolbar title and a bundle holding the DTOs. The save
 * button's enabled state serves as the unsaved-changes flag. onBackPressed shows a warning dialog
 * only when that button is enabled. Of the dialog's two buttons, only the one tied to the BACK
 * action closes the screen.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsFragment
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileFragment
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditProfileCareerGoalsPresenter @Inject constructor() : EditProfileCareerGoalsContract.Presenter,
        RandstadAlertDialogInterface.OnRandstadDialogListener,
        RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    internal lateinit var view: EditProfileCareerGoalsContract.View

    override fun onCreate() {
        // Runs first: the activity's getExtras calls loadEditFragment directly, so the fragment
        // and title are in place before listeners and actions are bound.
        view.getExtras()
        initializeListeners()
        view.bindActions()
        view.setStatusBarColor(R.color.randstadBlue)
    }

    override fun loadEditFragment(profileEditScreen: String, profileProfessionalProfile: ProfileProfessionalDataResponseDto?, candidate: CandidateBaseDto?) {
        val bundle = Bundle()

        // The two branches store the profile under different keys, and each fragment must read its
        // own key. Any other string, including an empty one, leaves the bundle unused and loads
        // nothing.
        if (profileEditScreen == "PROFILE_PROFESSIONAL_PROFILE_EDITION") {
            bundle.putParcelable("PROFILE_PROFESSIONAL_PROFILE_EDITION", profileProfessionalProfile)
            bundle.putParcelable("PROFILE_EDIT_CAREER_GOALS_CANDIDATE_KEY", candidate)
            loadProfileEditionFragment(EditProfessionalProfileFragment(), R.string.profile_professional_profile_title_txt, bundle)
        } else if (profileEditScreen == "PROFILE_CAREER_GOALS_EDITION") {
            bundle.putParcelable("PROFILE_EDIT_CAREER_GOALS_KEY", profileProfessionalProfile)
            bundle.putParcelable("PROFILE_EDIT_CAREER_GOALS_CANDIDATE_KEY", candidate)
            loadProfileEditionFragment(EditCareerGoalsFragment(), R.string.profile_career_goals_title_txt, bundle)
        }
    }

    override fun onBackPressed() {
        // Example: after the fragment enables saving, back opens the warning; with the button
        // disabled, the screen closes immediately.
        if (view.isSaveButtonEnabled()) {
            showExitConfirmDialog()
        } else {
            view.navigateBack()
        }
    }

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        // Only BACK leaves the screen. The accept button carries NO_ACTION, so pressing it simply
        // keeps the user editing.
        if (actionType == DialogActionType.BACK) {
            view.navigateBack()
        }
    }

    private fun initializeListeners() {
        // Depends on the binding already being inflated, since getToolbarLayout reads it from the
        // activity.
        view.getToolbarLayout().setCallback(this)
    }

    private fun loadProfileEditionFragment(fragment: Fragment, titleRes: Int, bundle: Bundle) {
        // The title is resolved and set before the fragment transaction, so the toolbar shows the
        // matching section name.
        val title: String = stringManager.getString(titleRes)

        view.setToolbarTitle(title)
        view.loadEditionFragment(bundle, fragment)
    }

    private fun showExitConfirmDialog() {
        // The secondary-styled cancel button is the exit path (BACK), while the filled accept
        // button keeps the user on the screen (NO_ACTION). isOnlyAcceptOption is false so that
        // both buttons appear.
        val dialog = DialogSetup().apply {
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

        view.showDialog(this, dialog)
    }

}
