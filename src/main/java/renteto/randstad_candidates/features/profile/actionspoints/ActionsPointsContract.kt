/*
 * Defines the contract for the actions-points list in model-view-presenter style: the view side
 * renders and navigates, and the presenter supplies the row data. The list adapter reads counts
 * from the presenter and asks it to fill each row through the two row-view interfaces.
 */
package renteto.randstad_candidates.features.profile.actionspoints

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.actionspoints.adapter.ProfileActionsListAdapterImpl
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto

interface ActionsPointsContract {

    interface View : BaseView {
        /**
         * The view builds its list here. In the fragment this needs the inflated layout.
         */
        fun onCreateActionsListView()
        fun showSkeleton()
        fun navigateToWizardMin()
        fun navigateToUploadCv()
        fun navigateToWizardPhoto()
        fun navigateToExperience(experience: ProfileCvSectionCountModelDto)
        fun navigateToStudies(studies: ProfileCvSectionCountModelDto)
        fun navigateToJobType()
        fun navigateToProfessionalObjectives()
        fun navigateToWizardVideo()
        fun navigateToLanguages()
        fun navigateToSocialNetworks()
        fun navigateToAvailability()
        fun navigateToSkills()
        fun navigateToCourses()
        fun navigateToAccreditations()
        fun navigateToReferenceCheck()
        fun navigateToMyTests()
        fun navigateToVehicle()
    }

    interface Presenter {
        val actionsListCount: Int
        val toDoPeriod: Int
        /**
         * Action rows take an ImpulsaSectionDto plus optional text and points, and can be marked
         * done.
         */
        fun onBindActionsActionViewHolderAtPosition(position: Int, holder: ActionsActionListRowView)
        /**
         * Period rows carry only a title string for the section heading.
         */
        fun onBindActionsPeriodViewHolderAtPosition(position: Int, holder: ActionsPeriodListRowView)
        /**
         * Hands the adapter back to the presenter, so the presenter holds a reference to the same
         * adapter the view shows.
         */
        fun onBindProfileActionsListAdapter(profileActionsListAdapter: ProfileActionsListAdapterImpl)
        fun onResume()
        fun onToDoActionClick(selection: String)
    }

    interface ActionsActionListRowView {
        fun setAction(action: ImpulsaSectionDto)
        fun setActionText(text: String?)
        fun setActionPoints(points: String)
        fun setActionDone()
    }

    interface ActionsPeriodListRowView {
        fun setActionsPeriodTitle(textPeriod: String)
    }
}
