/*
 * Presenter for the experience edit screen: it collects the experience and the other experiences
 * from the activity's extras and passes them to a new form fragment. It also registers itself on
 * the toolbar for back presses and confirms leaving when the save button is enabled.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormFragment
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvExperienceEditPresenter @Inject constructor() : ProfileCvExperienceEditContract.Presenter,
RandstadAlertDialogInterface.OnRandstadDialogListener,
RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener{


    @Inject
    internal lateinit var view: ProfileCvExperienceEditContract.View

    /**
     * Stays null when the intent has no experience extra; it is then put into the fragment bundle
     * as null.
     */
    private var candidateExperience : CvExperienceResponseDetailDto? = null
    private var restOfExperiences: ArrayList<CvExperienceResponseDetailDto> = arrayListOf()
    private var isFromImproveCampaign : Boolean = false

    @Inject
    lateinit var stringManager: StringManager

    /**
     * The order matters: getExtras fills the fields that loadEditionFragment then packs into the
     * bundle, and bindActions comes last.
     */
    override fun onCreate() {
        view.getExtras()
        loadEditionFragment()
        initializeListeners()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
    }

    override fun setCandidateExperience(experienceDto: CvExperienceResponseDetailDto) {
        candidateExperience = experienceDto
    }

    override fun setCandidateRestOfExperience(experiencesList: ArrayList<CvExperienceResponseDetailDto>) {
        restOfExperiences = experiencesList
    }

    override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
        this.isFromImproveCampaign = isFromImproveCampaign
    }

    /**
     * Only BACK, sent by the dialog's cancel button, closes the screen; NO_ACTION, null or any
     * other type leaves it open.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        if (dialogActionType == DialogActionType.BACK) {
            view.navigateBack()
        }
    }

    private fun initializeListeners() {
        view.getToolbarLayout().setCallback(this)
    }

    /**
     * An enabled save button is taken to mean there are unsaved changes, so a warning dialog is
     * shown first; otherwise the screen closes at once.
     */
    override fun onBackPressed() {
        if (view.isSaveButtonEnabled()) {
            showExitConfirmDialog()
        } else {
            view.navigateBack()
        }
    }

    /**
     * The bundle uses the same keys as the activity's intent extras, so the fragment reads the
     * values under the same names.
     */
    private fun loadEditionFragment() {
        val bundle = Bundle()
        bundle.putParcelable("PROFILE_EXPERIENCE_FORM_EXTRA", candidateExperience)
        bundle.putParcelableArrayList("PROFILE_EXPERIENCE_LIST_FORM_EXTRA", restOfExperiences)
        bundle.putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)
        view.loadEditionFragment(ProfileExperienceFormFragment(), bundle)
    }

    private fun showExitConfirmDialog() {
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.WARNING
        setup.titleResourceId = R.string.profile_back_error_title
        setup.messageResourceId = R.string.profile_back_error_message
        // Two buttons: the secondary cancel button leaves via BACK, while the filled main button
        // does nothing, so the user stays on the form.
        setup.isOnlyAcceptOption = false
        setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        setup.cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        setup.cancel = DialogActionType.BACK
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        setup.accept = DialogActionType.NO_ACTION
        view.showDialog(this, setup)
    }
}
