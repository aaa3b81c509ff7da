/*
 * Drives the experience display screen. onCreate first has the view read its intent extras, which
 * are stored here through setCvExperienceDto and setFromImproveCampaign. It then registers as the
 * toolbar callback, sets the status bar colour, binds actions, and finally loads the display
 * fragment with a bundle built from the stored values. Before each navigation to the edit screen,
 * it picks the analytics journey type from a shared one-shot flag.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity

import android.os.Bundle

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.ProfileCvExperienceDisplayInfoFragment
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvExperienceDisplayPresenter @Inject constructor() : ProfileCvExperienceDisplayContract.Presenter,
    OnRandstadDialogListener,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var view: ProfileCvExperienceDisplayContract.View

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Set only by setCvExperienceDto during view.getExtras, and read when the fragment bundle is
     * built.
     */
    private lateinit var cvExperienceInfo: ProfileCvSectionCountModelDto

    private var isFromImproveCampaign: Boolean = false

    override fun onCreate() {
        // Must run first so the extras are stored before loadDisplayFragment puts them in the
        // bundle.
        view.getExtras()
        initializeListeners()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
        loadDisplayFragment()
    }

    override fun setCvExperienceDto(experience: ProfileCvSectionCountModelDto) {
        this.cvExperienceInfo = experience
    }

    override fun setFromImproveCampaign(isFromImproveCampaign: Boolean) {
        this.isFromImproveCampaign = isFromImproveCampaign
    }

    override fun navigateToExperienceEdition(
        dto: CvExperienceResponseDetailDto?,
        restOfExperiences: ArrayList<CvExperienceResponseDetailDto>
    ) {
        // The shared flag is consumed once. The first navigation after it is set is tagged
        // IMPROVE_CAMPAIGN_ADD_TO_PROFILE and clears the flag, so later navigations fall back to
        // PROFILE_CV.
        if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
            GA4OpenJobApplicationManager.improveCampaignNavigation = false
            GA4OpenJobApplicationManager.currentType =
                GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE
        } else {
            GA4OpenJobApplicationManager.currentType = GA4OpenJobApplicationTypes.PROFILE_CV
        }

        view.navigateToExperienceEdition(dto, restOfExperiences, isFromImproveCampaign)
    }

    /**
     * Invoked through the toolbar callback registered in initializeListeners.
     */
    override fun onBackPressed() {
        view.navigateBack()
    }

    private fun initializeListeners() {
        // Makes this presenter receive toolbar events such as onBackPressed.
        view.getToolbarLayout().setCallback(this)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            // Only a BACK action closes the screen; any other type, including null, is ignored.
            DialogActionType.BACK -> view.navigateBack()
            else -> {
                /* Intentionally left empty*/
            }
        }
    }

    private fun loadDisplayFragment() {
        val cvExperienceInfo = Bundle()
        // The keys here must match the ones the display fragment reads from its arguments.
        cvExperienceInfo.putParcelable("PROFILE_DISPLAY_EXPERIENCE_MODEL_KEY", this.cvExperienceInfo)
        cvExperienceInfo.putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)

        view.loadDisplayFragment(ProfileCvExperienceDisplayInfoFragment(), cvExperienceInfo)
    }
}
