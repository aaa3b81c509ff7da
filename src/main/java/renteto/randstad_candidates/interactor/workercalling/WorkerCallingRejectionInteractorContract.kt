/*
 * Callback interfaces for the rejection interactor: reason errors carry nothing, while answer
 * errors carry a message that the interactor has already lowercased.
 */
package renteto.randstad_candidates.interactor.workercalling

import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobRejectReasonsDTO

interface WorkerCallingRejectionInteractorContract {
    interface GetReasons {
        fun onGetReasonsError()
        fun onGetReasonsSuccess(reasonList: ArrayList<SeasonalJobRejectReasonsDTO>)
    }

    interface PostAnswer {
        fun onPostAnswerError(errorMessage: String)
        fun onPostAnswerSuccess()
    }
}
