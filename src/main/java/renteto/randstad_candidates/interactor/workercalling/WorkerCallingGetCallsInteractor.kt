/*
 * Fetches a worker's calls, or one call's detail, from MyProfileV2RemoteImpl and turns each result
 * into seasonal job detail objects for the caller's listener. Each request method stores its
 * listener and passes this interactor as the callback. The matching success or error override
 * later forwards to the stored listener.
 */
package renteto.randstad_candidates.interactor.workercalling

import javax.inject.Inject
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class WorkerCallingGetCallsInteractor @Inject constructor() : MyProfileV2Contract.OnGetWorkerCalls,
  MyProfileV2Contract.OnGetWorkerCallDetail {

  @Inject
  lateinit var myProfileV2Service: MyProfileV2RemoteImpl
  private lateinit var callsListener: WorkerCallingGetCallsInteractorContract.GetCalls
  private lateinit var onGetCallDetailListener: WorkerCallingGetCallsInteractorContract.OnGetCallDetail

  /**
   * Only the latest listener is kept, so if a second request starts before the first answers, both
   * answers go to the newer listener.
   */
  fun getCalls(listener: WorkerCallingGetCallsInteractorContract.GetCalls) {
    callsListener = listener
    myProfileV2Service.getCalls(this)
  }

  fun getCallDetail(listener: WorkerCallingGetCallsInteractorContract.OnGetCallDetail, workerCallId: Long) {
    onGetCallDetailListener = listener
    myProfileV2Service.getWorkerCallDetail(this, workerCallId)
  }

  override fun onGetWorkerCallsError(errorMessage: String, errorCode: Int) {
    callsListener.onGetCallsError()
  }

  override fun onGetWorkerCallsSuccess(list: ArrayList<SeasonalJobResponseDto>) {
    val seasonalJobDetails: ArrayList<SeasonalJobDetailDto> = ArrayList()
    // Drops every call whose status id converts to 0, editing the received list in place, before
    // mapping.
    list.removeIf { it.workerCallStatusId.toInt() == 0 }
    for (call in list) {
      seasonalJobDetails.add(call.mapToSeasonalJobDetail())
    }
    callsListener.onGetCallsSuccess(seasonalJobDetails)
  }

  override fun onGetWorkerCallDetailError(errorMessage: String, errorCode: Int) {
    onGetCallDetailListener.onGetCallDetailError()
  }

  override fun onGetWorkerCallDetailSuccess(workerCall: ArrayList<SeasonalJobResponseDto>) {
    // Only the first entry is mapped, and an empty list makes first() throw.
    onGetCallDetailListener.onGetCallDetailSuccess(workerCall.first().mapToSeasonalJobDetail())
  }

}
