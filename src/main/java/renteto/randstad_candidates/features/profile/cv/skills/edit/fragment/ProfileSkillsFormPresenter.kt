/*
 * Keeps the candidate's skills as one mutable list, lets the user add and remove entries, and
 * either sends the list to the skills interactor or just reports success and returns it.
 * setSkillToAdd stores the trimmed input and gates the add button. addSkillToNewList rejects
 * duplicates, compared after diacriticInsensitive, before appending. Each add or delete redraws
 * the list through the view and enables saving. Dialog results come back through
 * onRandstadActionDialogListener, and only a FINISH action ends the screen, passing the list to
 * view.finish.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractor
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.diacriticInsensitive
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class ProfileSkillsFormPresenter @Inject constructor() : ProfileSkillsFormContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
    CvSkillsInteractor.OnUpdateCandidateSkills {

    @Inject
    internal lateinit var view: ProfileSkillsFormContract.View

    @Inject
    internal lateinit var skillsInteractor: CvSkillsInteractorImpl

    /**
     * The working list, changed in place by add and delete and also handed to the view, the
     * interactor and finish. setSkills keeps the caller's reference, so the caller's list changes
     * along with it.
     */
    private var originalSkills: ArrayList<String> = ArrayList()

    /**
     * In wizard mode the presenter never toggles the save button, and a successful save calls
     * onSkillsSaved instead of showing the success dialog.
     */
    private var isWizardCv = false

    /**
     * When true, saving goes through the interactor. When false, it skips the network call and
     * goes straight to the success dialog.
     */
    private var savingMode: Boolean = true

    /**
     * Set only by setSkillToAdd. If addSkillToNewList runs before any call to it, reading this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var skillToAdd: String

    /**
     * Both buttons start disabled. Save becomes enabled only after the first add or delete, and
     * add only after non-blank input.
     */
    override fun onStart() {
        view.getExtras()
        view.initializeListeners()
        view.bindActions()
        view.setSkillListAdapter(originalSkills)
        view.setSkillsElementVisibility(originalSkills.isNotEmpty())
        enableAddButton(false)
        enableSaveButton(false)
    }

    override fun setIsWizardCv() {
        isWizardCv = true
    }

    override fun setSkills(originalSkills: ArrayList<String>) {
        this.originalSkills = originalSkills
    }

    override fun setSavingMode(savingMode: Boolean) {
        this.savingMode = savingMode
    }

    override fun addSkillToNewList() {
        if (checkSkillValidations()) {
            addSkill()
            view.showSkillValidationError(false)
        } else {
            view.showSkillValidationError(true)
        }
    }

    /**
     * The list is appended before the view reloads, so the new item shows at once. The input is
     * then cleared and the add button disabled, ready for the next entry.
     */
    private fun addSkill() {
        originalSkills.add(skillToAdd)
        view.reloadAdapterList(originalSkills)
        view.setSkillsElementVisibility(originalSkills.isNotEmpty())
        enableAddButton(false)
        view.cleanInputText()
        view.hideKeyboard()
        enableSaveButton(true)
    }

    override fun scrollToLastIndex() {
        if (originalSkills.isNotEmpty()) {
            // This targets the last item. For example, with 3 skills it scrolls to index
            // 2. With no skills it does nothing.
            view.scrollToNewSkill(originalSkills.lastIndex)
        }
    }

    /**
     * Removes the first entry exactly equal to skillName, with no diacritic folding. A new adapter
     * is set rather than reloading the old one.
     */
    override fun onDeleteSkill(skillName: String) {
        originalSkills.remove(skillName)
        view.setSkillListAdapter(originalSkills)
        view.setSkillsElementVisibility(originalSkills.isNotEmpty())
        enableSaveButton(true)
    }

    // A skill is rejected when it matches an existing one, ignoring diacritics
    private fun checkSkillValidations(): Boolean {
        for (skillName in originalSkills) {
            // Both sides go through the same diacriticInsensitive transform, so two spellings that
            // differ only where that transform ignores them count as one skill.
            if (skillToAdd.diacriticInsensitive() == skillName.diacriticInsensitive()) {
                return false
            }
        }
        return true
    }

    override fun setSkillToAdd(skillName: String) {
        // Trimming means "  Kotlin " is stored as "Kotlin", and input that is only whitespace
        // becomes empty, which keeps the add button disabled.
        skillToAdd = skillName.trim()
        enableAddButton(skillToAdd.isNotEmpty())
    }

    private fun enableSaveButton(enable: Boolean) {
        if (!isWizardCv) {
            view.enableSaveButton(enable)
        }
    }

    private fun enableAddButton(enable: Boolean) {
        view.enableAddButton(enable)
    }

    override fun onSaveButtonClick() {
        // The progress dialog opens here and is closed by whichever interactor callback arrives,
        // success or error.
        if (savingMode) {
            view.showProgressDialog(true)
            skillsInteractor.updateCandidateSkills(this, originalSkills)
        } else {
            showSuccessDialog()
        }
    }

    override fun onUpdateCandidateSkillsSuccess() {
        view.showProgressDialog(false)
        if (isWizardCv) {
            view.onSkillsSaved()
        } else {
            showSuccessDialog()
        }
    }

    /**
     * errorMessage and errorCode are not used. Every failure shows the same generic error dialog.
     */
    override fun onUpdateCandidateSkillsError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        showGenericErrorDialog()
    }

    private fun showGenericErrorDialog() {
        val dlg = DialogSetup()
        dlg.alertType = DialogAlertType.ERROR
        dlg.titleResourceId = R.string.profile_skills_alert_error_dialog_title
        dlg.messageResourceId = R.string.profile_skills_edit_alert_error_dialog_message
        dlg.isOnlyAcceptOption = true
        dlg.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dlg.acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
        // NO_ACTION makes the listener below do nothing, so the screen stays open with the unsaved
        // list for a retry.
        dlg.accept = DialogActionType.NO_ACTION
        view.showDialog(this, dlg)
    }

    private fun showSuccessDialog() {
        val dlg = DialogSetup()
        dlg.alertType = DialogAlertType.SUCCESS
        dlg.titleResourceId = R.string.profile_skills_edit_alert_success_dialog_title
        dlg.messageResourceId = R.string.profile_skills_edit_alert_success_dialog_message
        dlg.isOnlyAcceptOption = true
        dlg.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dlg.acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
        // FINISH is what makes onRandstadActionDialogListener call view.finish with the current
        // list.
        dlg.accept = DialogActionType.FINISH
        view.showDialog(this, dlg)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Any other action type, or null, is ignored.
        if (type == DialogActionType.FINISH) {
            view.finish(originalSkills)
        }
    }

}
