package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.profile.checkin.CheckInDto

/**
 * Callback contract for the candidate's check-in availability: a CheckInDto on success, otherwise
 * a message and an error code.
 */
interface ProfileCheckInInteractor {
    interface OnGetCheckInAvailabilityListener {
        fun OnGetCheckInUrlSuccess(checkIn: CheckInDto)
        fun OnGetCheckInUrlError(errorMessage: String, errorCode: Int)
    }
}
