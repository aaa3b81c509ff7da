/*
 * Declares the two sides of the courses display screen. The View side is what the fragment
 * implements to draw the title, the list, the empty state and the loading skeleton. The Presenter
 * side is what the fragment calls on lifecycle events and row actions. setCoursesModel receives a
 * course count, not course objects.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

interface ProfileCvCoursesDisplayInfoContract {
    interface View : BaseView {
        fun getExtras()
        fun setCoursesTitle(coursesSize: Int)
        fun navigateBack()
        fun setCoursesVisibility(visibility: Boolean)
        fun setListVisibility(visibility: Boolean)
        fun setCoursesList(myCoursesList: List<CvCourseResponseDto>)
        fun navigateToEditCourse(dto: CvCourseResponseDto)
        fun showSkeleton()
    }
    interface Presenter {
        fun onCreate()
        fun onCourseEdit(dto: CvCourseResponseDto)
        fun onCourseDelete(dto: CvCourseResponseDto)
        fun setCoursesModel(cvCourses: Int)
        fun reloadCourses()
    }
}
