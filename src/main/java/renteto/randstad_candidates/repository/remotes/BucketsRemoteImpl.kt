/*
 * Fetches job types from the talent service over Retrofit, passing the application access token,
 * and relays outcomes to contract listeners. Each method enqueues its call and returns it at once,
 * so the caller can cancel it; results arrive later through the listener. A non-200 status is
 * reported with Utils.getErrorMessage for that code, and a transport failure with code -1.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject
import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.JobTypeDto
import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.repository.contract.BucketsContract
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class BucketsRemoteImpl @Inject constructor(
  private val service: TalentService,
  private val candidateInfo: CandidateInfoManager
) {

  /**
   * Requests job types for the candidate's assigned job type; a 200 response with a null body
   * fires neither listener callback.
   */
  fun getCandidateJobTypesBusiness(listener: BucketsContract.OnGetJobTypesBusinessServiceListener): Call<JobTypePagedDto> {
    val call = service.getJobTypeBusiness(
      RandstadApplication.accessToken,
      candidateInfo.candidateJobTypeAssigned
    )
    call.enqueue(RetrofitCallback<JobTypePagedDto> {
      onResponse { call, response ->
        if (response.code() == 200) {
          val jobTypes = response.body()
          jobTypes?.let { listener.onGetJobTypesBusinessServiceSuccess(ArrayList(it.result)) }
        } else {
          listener.onGetJobTypesBusinessServiceError(
            Utils.getErrorMessage(
              response.code()
            ), response.code()
          )
        }
        // Runs after both the success and error branches, cancelling the call once its response
        // has been handled.
        call.cancel()
      }
      onFailure { _, _ ->
        listener.onGetJobTypesBusinessServiceError(
          Utils.getErrorMessage(
            -1
          ), -1
        )
      }
    })
    return call
  }

  fun getCandidateAllJobTypes(
    listener: BucketsContract.OnGetAllJobTypesServiceListener,
    filter: Boolean
  ): Call<JobTypePagedDto> {
    val call = service.getJobTypes(RandstadApplication.accessToken)
    call.enqueue(RetrofitCallback<JobTypePagedDto> {
      onResponse { call, response ->
        if (response.code() == 200) {
          val jobTypes = response.body()
          // Only available job types are kept when filtering is requested
          val listAll: ArrayList<JobTypeDto> = ArrayList(
            jobTypes?.result?.filter { o -> o.isAvailable }.orEmpty()
          )
          // With filter true only isAvailable entries pass; for example, three results with one
          // available give a one-item list. With false the full result is passed. A null body
          // triggers no callback.
          if (response.body() != null)
            listener.onGetAllJobTypesServiceSuccess(if (!filter) ArrayList(response.body()!!.result) else listAll)
        } else {
          // Here the call is cancelled only on the error path, before the listener is told.
          call.cancel()
          listener.onGetAllJobTypesServiceError(
            Utils.getErrorMessage(
              response.code()
            ), response.code()
          )
        }
      }
      onFailure { _, _ ->
        listener.onGetAllJobTypesServiceError(
          Utils.getErrorMessage(
            -1
          ), -1
        )
      }
    })
    return call
  }

}
