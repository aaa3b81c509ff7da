/*
 * Drives the studies display screen. On onCreate it has the view read its extras, hooks itself to
 * the toolbar, sets the status bar colour, binds the add button and places the display fragment.
 * Values from the intent and from the fragment are kept here and passed along when the edit screen
 * is opened, and adding a study also sets the analytics journey type. It also acts as the toolbar
 * and dialog listener, turning back requests into view.onBackPressed.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.ProfileCvStudiesDisplayInfoFragment
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvStudiesDisplayPresenter @Inject constructor()
     :
    ProfileCvStudiesDisplayContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    lateinit var stringManager: StringManager

    @Inject
    lateinit var view: ProfileCvStudiesDisplayContract.View

    /**
     * Starts as an empty response, so adding a study works even before the fragment has supplied
     * one through setCvStudiesResponseDto.
     */
    private var cvStudiesResponseDto: CvStudiesResponseDto = CvStudiesResponseDto(false, ArrayList())

    /**
     * Set from the intent extras by view.getExtras. loadDisplayFragment reads it, so it must be
     * set first or the lateinit access throws.
     */
    private lateinit var cvStudiesInfo: ProfileCvSectionCountModelDto

    private var isFromImproveCampaign = false

    override fun onCreate() {
        // Must come before loadDisplayFragment, whose bundle carries both the studies model and
        // the campaign flag filled in here.
        view.getExtras()
        initializeListeners()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
        loadDisplayFragment()
    }

    override fun setCvStudiesDto(studies: ProfileCvSectionCountModelDto) {
        this.cvStudiesInfo = studies
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Only the BACK action closes the screen; any other type, or null, is ignored.
        if (type == DialogActionType.BACK) {
            view.onBackPressed()
        }
    }

    override fun onBackPressed() {
        view.onBackPressed()
    }

    private fun initializeListeners() {
        view.getToolbarLayout().setCallback(this)
    }

    private fun loadDisplayFragment() {
        val displayFragment = ProfileCvStudiesDisplayInfoFragment()
        val displayBundle = Bundle().apply {
            putParcelable("PROFILE_DISPLAY_STUDY_MODEL_KEY", cvStudiesInfo)
            putBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN", isFromImproveCampaign)
        }
        view.loadDisplayFragment(displayFragment, displayBundle)
    }

    override fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto) {
        this.cvStudiesResponseDto = cvStudiesResponseDto
    }

    override fun navigateToAddStudies(dto: CvStudiesResponseDetailDto?) {
        // The campaign flag is consumed once. If it is true on the first tap, it is cleared and
        // the type becomes IMPROVE_CAMPAIGN_ADD_TO_PROFILE, so a second tap records PROFILE_CV.
        if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
            GA4OpenJobApplicationManager.improveCampaignNavigation = false
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
        } else {
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
        }
        view.navigateToAddStudies(dto, cvStudiesResponseDto, isFromImproveCampaign)
    }

    override fun navigateToEditStudies(
        studiesDto: CvStudiesResponseDetailDto,
        cvStudiesResponseDto: CvStudiesResponseDto
    ) {
        // Reuses the add screen with the chosen study, and uses the response passed in rather than
        // the stored one. No analytics type is set on this path.
        view.navigateToAddStudies(studiesDto, cvStudiesResponseDto, isFromImproveCampaign)
    }

    override fun setFromImproveCampaign(isFromImproveCampaign: Boolean) {
        this.isFromImproveCampaign = isFromImproveCampaign
    }
}
