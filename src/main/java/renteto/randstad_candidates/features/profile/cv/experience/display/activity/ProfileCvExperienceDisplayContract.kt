/*
 * Defines the MVP contract for the experience display screen, plus the two callback interfaces
 * that link the hosting activity and its display fragment. The activity implements View and
 * OnActivityComns, and the presenter implements Presenter. The fragment's OnFragmentComns object
 * receives the activity through setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.ArrayList

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

interface ProfileCvExperienceDisplayContract {
    interface View : BaseView {
        fun navigateBack()

        fun bindActions()
        fun getExtras()
        fun getToolbarLayout(): RandstadCollapsedToolbar
        /**
         * The caller builds the Bundle; the view attaches it as the fragment's arguments.
         */
        fun loadDisplayFragment(displayFragment: Fragment, cvExperienceInfo: Bundle)
        fun navigateToExperienceEdition(
            experience: CvExperienceResponseDetailDto?,
            restOfExperiences: ArrayList<CvExperienceResponseDetailDto>,
            isFromImproveCampaign: Boolean
        )
    }

    interface Presenter {
        fun onCreate()
        fun setCvExperienceDto(experience: ProfileCvSectionCountModelDto)
        /**
         * A null dto stands for creating a new experience rather than editing one.
         */
        fun navigateToExperienceEdition(dto: CvExperienceResponseDetailDto?, restOfExperiences: ArrayList<CvExperienceResponseDetailDto>)
        fun setFromImproveCampaign(isFromImproveCampaign: Boolean)
    }

    /**
     * Called by the fragment to ask the activity to navigate, to share the current experience
     * list, and to toggle the add button.
     */
    interface OnActivityComns {
        fun navigateToEditExperience(experienceDto: CvExperienceResponseDetailDto, restOfExperiences: ArrayList<CvExperienceResponseDetailDto>)
        fun setRestOfExperienceList(experiences: ArrayList<CvExperienceResponseDetailDto>)
        fun enableSaveButton(enabled: Boolean)
    }

    interface OnFragmentComns {
        /**
         * Called by the activity after a successful edit, so the fragment refreshes its data.
         */
        fun reloadExperiences()
        fun setOnFragmentComns(activityComns: OnActivityComns)
    }
}
