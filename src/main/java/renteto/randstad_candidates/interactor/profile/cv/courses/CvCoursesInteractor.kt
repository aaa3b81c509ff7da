/*
 * Callback contracts for the four CV course operations: fetching, adding, updating and deleting.
 * Each contract pairs a success method with an error method that carries a message and a code.
 */
package renteto.randstad_candidates.interactor.profile.cv.courses

import java.util.ArrayList

import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

interface CvCoursesInteractor {

    interface OnDeleteCandidateCourses {

        fun onDeleteCandidateCoursesSuccess()

        fun onDeleteCandidateCoursesError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateCourses {

        /**
         * Delivers the fetched courses as response objects, unlike the write callbacks, which
         * report success without data.
         */
        fun onGetCandidateCoursesSuccess(courses: ArrayList<CvCourseResponseDto>)

        fun onGetCandidateCoursesError(errorMessage: String, errorCode: Int)
    }

    interface OnSetCandidateCourses {

        fun onSetCandidateCoursesSuccess()

        fun onSetCandidateCoursesError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateCandidateCourses {

        fun onUpdateCandidateCoursesSuccess()

        fun onUpdateCandidateCoursesError(errorMessage: String, errorCode: Int)
    }
}
