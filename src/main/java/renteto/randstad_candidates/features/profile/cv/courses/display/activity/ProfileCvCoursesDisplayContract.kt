/*
 * Contracts for the course display screen. View and Presenter separate the activity from its
 * presenter. OnActivityComns and OnFragmentComns let the activity and its display fragment call
 * each other: the fragment asks for an edit, and the activity asks for a reload.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

interface ProfileCvCoursesDisplayContract {
    interface View : BaseView {
        fun getExtras()
        fun getToolbarLayout(): RandstadCollapsedToolbar
        fun bindActions()
        fun navigateBack()
        fun loadDisplayFragment(fragment: Fragment, cvCoursesInfo: Bundle)
    }

    interface Presenter {
        fun onCreate()
        fun setCvCourses(cvCoursesNumber: Int)
    }

    interface OnActivityComns {
        fun navigateToEditCourses(courseDto: CvCourseResponseDto)
    }

    interface OnFragmentComns {
        fun setOnFragmentComns(onActivityComns: OnActivityComns)
        fun reloadCourses()
    }
}
