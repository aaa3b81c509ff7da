/*
 * Declares the two sides of the experience display screen. The presenter pushes state into View
 * through its set, enable and navigate calls. View reports user input back to Presenter, such as
 * the no-experience switch and edit or delete taps on a list item.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

interface ProfileCvExperienceDisplayInfoContract {
    interface View : BaseView {
        fun getExtras()

        fun setListVisibility(shouldShow: Boolean)

        fun setExperienceVisibility(shouldShow: Boolean)

        fun setExperienceList(experienceList: List<CvExperienceResponseDetailDto>)

        fun setHasExperienceSwitch(isChecked: Boolean)

        fun initListeners()

        /**
         * Takes the chosen item together with a separate list, which the fragment passes on
         * unchanged to the host activity.
         */
        fun navigateToEditExperience(elementToEdit: CvExperienceResponseDetailDto, experiencesList: ArrayList<CvExperienceResponseDetailDto>)

        fun navigateBack()

        fun setExperiencesTitle(numberOfExperiences: Int)

        fun enableAddExperienceButton(status: Boolean)

        fun setRestOfExperiences(restOfExperiences: ArrayList<CvExperienceResponseDetailDto>)

        fun showSkeleton()
    }

    interface Presenter {
        fun onCreate()

        fun setNoExperienceCheckState(isChecked: Boolean)

        /**
         * The fragment calls this only when its arguments hold the model, so the presenter may
         * never receive one.
         */
        fun setExperienceModel(experienceModel: ProfileCvSectionCountModelDto)

        fun onExperienceEdit(experienceToEdit: CvExperienceResponseDetailDto)

        fun onExperienceDelete(elementToDelete: CvExperienceResponseDetailDto)

        fun reloadExperiences()

        /**
         * Receives a flag read from the screen's arguments, which is false when the key is absent.
         */
        fun isFromImproveCampaign(isFromImproveCampaign: Boolean)
    }
}
