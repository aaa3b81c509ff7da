/*
 * Relays a request for the candidate's assigned job types from a caller to the profile remote,
 * then passes the outcome back. getCandidateJobtypesAssigned stores the caller's listener and
 * hands this object to myProfileRemote as its callback. The two override methods then forward
 * success or error to whichever listener was stored last. myProfileRemote is field-injected and
 * nullable; while it is null, no request starts and the listener is never called.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateJobTypesAssignedListener
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class CandidateJobTypeAssignedInteractorImpl @Inject constructor(
    private val candidatesRemote: CandidatesRemoteImpl?
) : OnGetCandidateJobTypesAssignedListener {

    /**
     * Only the latest listener is kept, so a second request made before the first answer arrives
     * sends both results to the newer caller.
     */
    private var listenerGetCandidateJobTypesAssigned: CandidateJobTypeAssignedInteractor.OnGetCandidateJobTypesAssignedListener? = null
    @Inject
    @JvmField
    var myProfileRemote: MyProfileRemoteImpl? = null

    fun getCandidateJobtypesAssigned(listener: CandidateJobTypeAssignedInteractor.OnGetCandidateJobTypesAssignedListener) {
        listenerGetCandidateJobTypesAssigned = listener
        myProfileRemote?.getCandidateJobTypesAssigned(this)
    }

    override fun onGetCandidateJobTypeAssignedSuccess(jobTypes: ArrayList<JobTypeAssignedDto>) {
        // The typed list is copied into a new ArrayList<Any?> to match the element type of the
        // caller's listener.
        listenerGetCandidateJobTypesAssigned?.onGetCandidateJobTypesAssignedSuccess(ArrayList<Any?>(jobTypes))
    }

    override fun onGetCandidateJobTypeAssignedError(errorMessage: String, errorCode: Int) {
        // Only the message reaches the caller; errorCode is not passed on.
        listenerGetCandidateJobTypesAssigned?.onGetCandidateJobTypesAssignedError(errorMessage)
    }
}
