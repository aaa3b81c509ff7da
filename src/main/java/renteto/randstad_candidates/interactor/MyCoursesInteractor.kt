package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.CoursesAvailabilityDto

/**
 * Callback contract for fetching a candidate's course availability: success delivers a non-null
 * CoursesAvailabilityDto, failure only a message.
 */
interface MyCoursesInteractor {
    interface OnGetCandidateCoursesAvailabilityListener {
        fun onGetCandidateCoursesAvailabilityListenerSuccess(dto: CoursesAvailabilityDto)
        fun onGetCandidateCoursesAvailabilityListenerError(errorMessage: String)
    }
}
