/*
 * Declares the contract between the studies display activity, its presenter and the display
 * fragment. The presenter drives the View, the fragment calls the activity through
 * OnActivityComns, and the activity calls the fragment back through OnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

interface ProfileCvStudiesDisplayContract {
    interface View : BaseView {
        fun getExtras()
        fun bindActions()
        fun getToolbarLayout(): RandstadCollapsedToolbar
        fun loadDisplayFragment(fragment: Fragment, cvStudiesInfo: Bundle)
        /**
         * Called by the presenter when the toolbar or a BACK dialog action asks to leave the
         * screen; the activity's own back handling fulfils it.
         */
        fun onBackPressed()
        fun navigateToAddStudies(dto: CvStudiesResponseDetailDto?, cvStudiesResponseDto: CvStudiesResponseDto, isImprovingCampaign: Boolean)
    }

    interface Presenter {
        fun onCreate()
        fun setCvStudiesDto(studies: ProfileCvSectionCountModelDto)
        /**
         * A null dto starts a new study rather than editing one.
         */
        fun navigateToAddStudies(dto: CvStudiesResponseDetailDto?)
        fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto)
        fun setFromImproveCampaign(isImprovingCampaignNavigation: Boolean)
        fun navigateToEditStudies(studiesDto: CvStudiesResponseDetailDto, cvStudiesResponseDto: CvStudiesResponseDto)
    }

    interface OnActivityComns {
        fun enableSaveButton(enable: Boolean)
        fun navigateToEditStudies(studiesDto: CvStudiesResponseDetailDto, cvStudiesResponseDto: CvStudiesResponseDto)
        fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto)
    }

    interface OnFragmentComns {
        /**
         * Gives the fragment the listener it uses for its callbacks; the activity calls this when
         * the fragment is handed to it.
         */
        fun setOnFragmentComns(listener: OnActivityComns)
        /**
         * Requested after the edit screen returns OK.
         */
        fun reloadStudies()
    }
}
