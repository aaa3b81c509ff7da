package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.CoursesAvailabilityDto

interface OnGetMyCoursesAvailabilityServiceListener {
    /**
     * The availability dto is nullable even on the success path.
     */
    fun onGetMyCoursesAvailabilitySuccess(coursesAvailabilityDto: CoursesAvailabilityDto?)
    fun onGetMyCoursesAvailabilityError(errorMessage: String, errorCode: Int)
}
