/*
 * Defines the MVP contract for the career goals edit screen. View is implemented by the activity
 * and driven by Presenter. OnFragmentComns and OnActivityComns are the paired callbacks between
 * the hosted fragment and the activity. The activity forwards save clicks through the first, and
 * the fragment reports scroll positions, save button state and a completed save through the
 * second.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

interface EditProfileCareerGoalsContract {

    interface View : BaseView {

        fun getToolbarLayout(): RandstadCollapsedToolbar

        fun loadEditionFragment(bundle: Bundle, fragment: Fragment)

        fun setToolbarTitle(title: String)

        fun bindActions()

        fun isSaveButtonEnabled(): Boolean

        fun navigateBack()

        /**
         * Expected to pass the intent data on to Presenter.loadEditFragment.
         */
        fun getExtras()

    }

    interface Presenter {

        fun onCreate()

        fun loadEditFragment(profileEditScreen: String, profileProfessionalProfile: ProfileProfessionalDataResponseDto?, candidate: CandidateBaseDto?)

    }

    interface OnFragmentComns {

        fun setOnFragmentComns(fragmentComnsListener: OnActivityComns)

        fun onSaveButtonClick()

    }

    interface OnActivityComns {

        fun onDataSavedSuccess()

        fun scrollTo(position: Int)

        fun enableSaveButton(enabled: Boolean)

    }
}
