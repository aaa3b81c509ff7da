package renteto.randstad_candidates.features.profile.cv.courses.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

/**
 * Course editing contract: View and Presenter for the activity, plus the two interfaces that link
 * the activity with its form fragment.
 */
interface ProfileCvCoursesEditContract {

    interface View : BaseView {

        /**
         * Method to get the extras that comes from last view
         * or another from where the user was
         */
        fun getExtras()

        fun bindActions()

        /**
         * Method to load the edition fragment (with reference to the containerId within activity)
         */
        fun loadEditionFragment(fragmentAux: Fragment, bundle: Bundle)

        fun isSaveButtonEnabled(): Boolean

        fun getToolbarLayout(): RandstadCollapsedToolbar

        fun navigateBack()
    }

    interface Presenter {

        fun onCreate()

        fun setCandidateCourse(courseDto: CvCourseResponseDto)
    }

    /**
     * Implemented by the form fragment. The activity forwards save taps to it.
     */
    interface OnFragmentComns {
        fun setOnFragmentComns(onFragmentComns: OnActivityComns)
        fun onSaveButtonClick()
    }

    /**
     * Implemented by the activity, so the fragment can scroll it and enable saving.
     */
    interface OnActivityComns {
        fun scrollTo(top: Int)
        fun enableSaveButton(enable: Boolean)
    }

}
