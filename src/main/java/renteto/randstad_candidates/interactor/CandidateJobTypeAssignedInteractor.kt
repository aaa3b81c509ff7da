/*
 * Callback that delivers the assigned job types as a list of untyped, nullable elements, or an
 * error message.
 */
package renteto.randstad_candidates.interactor

interface CandidateJobTypeAssignedInteractor {

interface OnGetCandidateJobTypesAssignedListener {
  fun onGetCandidateJobTypesAssignedSuccess(candidateJobTypesAssigned: ArrayList<Any?>)
  fun onGetCandidateJobTypesAssignedError(errorMsg: String)
}
}
