/*
 * Defines the view and presenter halves of the screen that shows a candidate's career goals and
 * professional profile. The presenter is driven by lifecycle calls and edit taps, and pushes
 * formatted strings back through the view's update methods.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment

import android.os.Bundle

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface MainProfileProfessionalDataContract {
    interface View : BaseView {
        fun getExtras()
        fun bindActions()
        fun onBack()
        fun showSkeleton()
        fun updateDesiredJob(description: String)
        fun updateDesiredSalary(salaryDesired: String)
        fun updateLookingFor(activeJobSearch: String)
        fun updateDiscapacity(description: String)
        fun updateResume(profileSummary: String)
        fun editProfessionalProfile(bundle: Bundle)
        fun setDiscapacityDocumentNameVisibility(visible: Boolean)
        fun setDisabilityDocumentName(substringAfter: String)
        fun updateProfessionalProfile(description: String)
    }

    interface Presenter {
        /**
         * Called in lifecycle order: onCreate once the view exists, onStart to bind listeners, and
         * onResume to reload the data.
         */
        fun onCreate()
        fun onStart()
        fun onResume()
        fun onEditCareerGoals()
        fun onEditProfessionalProfile()
        fun setCandidateRequestInfo(candidateBaseDto: CandidateBaseDto)
    }
}
