/*
 * Loads the candidate's skills for the display fragment and turns the result into view state.
 * onResume shows a skeleton and asks the interactor for the skills, passing this presenter as the
 * callback. On success it hides the skeleton, toggles the empty and list containers, sets a
 * pluralized title, sends the list to the activity and fills the adapter. On failure it hides the
 * skeleton and shows an error dialog whose accept action is BACK, which this presenter, as the
 * dialog listener, turns into closing the activity.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractor
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSkillsDisplayInfoPresenter @Inject constructor() : ProfileSkillsDisplayInfoContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, CvSkillsInteractor.OnGetCandidateSkills {
    @Inject
    internal lateinit var view: ProfileSkillsDisplayInfoContract.View
    @Inject
    internal lateinit var stringManager: StringManager
    @Inject
    internal lateinit var skillsInteractor: CvSkillsInteractorImpl

    //region lifecycle methods
    override fun onStart() {
        view.initializeListeners()
    }

    override fun onResume() {
        getSkills()
    }
    // endregion
    
    // region internal methods
    private fun getSkills() {
        // The skeleton is shown on every resume, so each callback path must call hideSkeleton.
        view.showSkeleton()
        skillsInteractor.getCandidateSkills(this)
    }

    private fun setSkillsVisibility(list: ArrayList<String>) {
        // For example, three skills show the list with a title for quantity 3. An empty list shows
        // only the no-skills container and leaves the title unchanged.
        if (list.isNotEmpty()) {
            showSkills(true)
            setSkillsTitle(list.size)
        } else {
            showSkills(false)
        }
    }

    private fun showGenericErrorDialog() {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.profile_skills_alert_error_dialog_title
            messageResourceId = R.string.profile_skills_alert_error_dialog_message
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
            accept = DialogActionType.BACK
        }
        view.showDialog(this, dialogSetup)
    }
    // endregion

    // region Contract methods
    override fun onGetCandidateSkillsSuccess(skills: ArrayList<String>) {
        view.hideSkeleton()
        setSkillsVisibility(skills)
        // Relies on the activity link made during onStart.
        view.setSkillsListActivity(skills)
        view.setSkillListAdapter(skills)
    }

    override fun onGetCandidateSkillsError(errorMessage: String, code: Int) {
        // Every failure, whatever its code, leads to the same generic dialog.
        view.hideSkeleton()
        showGenericErrorDialog()
    }

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        when (actionType) {
            // Any other action, including null, is ignored.
            DialogActionType.BACK -> finish()
            else -> {}
        }
    }
    // endregion

    // region Auxiliar methods
    private fun showSkills(visible: Boolean) {
        // The two containers are toggled in opposite directions, so exactly one of them is
        // visible.
        view.setSkillsVisibility(!visible)
        view.setListVisibility(visible)
    }

    private fun finish() {
        view.finish()
    }

    private fun setSkillsTitle(skillsNumber: Int) {
        // orEmpty turns a null result from the manager into an empty string, and skillsNumber
        // picks the plural form.
        val listTitleString: String = stringManager.getQuantityString(R.plurals.profile_skills_display_list_title, skillsNumber).orEmpty()
        view.setSkillsListTitle(UtilsString.getColoredString(listTitleString, R.color.randstadBlue00, 6, listTitleString.length))
    }
    // endregion
}
