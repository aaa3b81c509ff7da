/*
 * Requests the candidate's check-in availability from the profile remote and relays both outcomes
 * to the caller's listener, error code included. Unlike the nullable remotes elsewhere, this
 * remote is constructor-injected and non-null, so the request always starts. The listener is
 * stored before the request so the callbacks can reach it.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateCheckInAvailability
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class ProfileCheckInInteractorImpl  @Inject constructor(
    private val myProfileRemote: MyProfileRemoteImpl
) : OnGetCandidateCheckInAvailability {

    /**
     * Only the latest listener is kept; overlapping requests all report to it.
     */
    private var getCheckInAvailabilityUrl: ProfileCheckInInteractor.OnGetCheckInAvailabilityListener? = null

    fun getCheckInAvailability(listener: ProfileCheckInInteractor.OnGetCheckInAvailabilityListener) {
        getCheckInAvailabilityUrl = listener

        myProfileRemote.getCandidateCheckInAvailability(this)
    }

    override fun onGetCandidateCheckInAvailabilitySuccess(hasCheckIn: CheckInDto) {
        getCheckInAvailabilityUrl?.OnGetCheckInUrlSuccess(hasCheckIn)
    }

    override fun onGetCandidateCheckInAvailabilityError(errorMessage: String, errorCode: Int) {
        getCheckInAvailabilityUrl?.OnGetCheckInUrlError(errorMessage, errorCode)
    }
}
