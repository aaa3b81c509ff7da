/*
 * Callback interfaces through which job-type requests report back: the all-job-types success may
 * carry a null list, while the business error message may be null.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.JobTypeDto

interface BucketsContract {

    interface OnGetAllJobTypesServiceListener {
        fun onGetAllJobTypesServiceSuccess(jobTypes: ArrayList<JobTypeDto>?)
        fun onGetAllJobTypesServiceError(error: String, errorCode: Int)
    }

    interface OnGetJobTypesBusinessServiceListener {
        fun onGetJobTypesBusinessServiceSuccess(jobTypes : ArrayList<JobTypeDto>)
        fun onGetJobTypesBusinessServiceError(error: String?, errorCode: Int)
    }
}
