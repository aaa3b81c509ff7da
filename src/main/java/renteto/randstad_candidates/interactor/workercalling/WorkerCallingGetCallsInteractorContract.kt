/*
 * Callback interfaces through which the call-fetching interactor reports list and single-detail
 * results; the error callbacks carry no message or code.
 */
package renteto.randstad_candidates.interactor.workercalling

import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto

interface WorkerCallingGetCallsInteractorContract {

    interface GetCalls {
        fun onGetCallsError()
        fun onGetCallsSuccess(callList: ArrayList<SeasonalJobDetailDto>)
    }

    interface OnGetCallDetail {
        fun onGetCallDetailError()
        fun onGetCallDetailSuccess(workerCallDetail: SeasonalJobDetailDto)
    }
}
