/*
 * Loads the reasons a worker can give for rejecting a call, and posts the worker's answer. Results
 * from MyProfileV2RemoteImpl are relayed to listeners. Each public method stores its listener and
 * passes this object as the remote callback. The overrides then forward to whichever listener was
 * stored last.
 */
package renteto.randstad_candidates.interactor.workercalling

import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobAnswerDTO
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobRejectReasonsDTO
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class WorkerCallingRejectionInteractor @Inject constructor() : MyProfileV2Contract.OnGetRejectionReasons, MyProfileV2Contract.OnPostAnswerCalling {

    @Inject
    lateinit var myProfileV2Service: MyProfileV2RemoteImpl
    private lateinit var reasonsListener: WorkerCallingRejectionInteractorContract.GetReasons
    private lateinit var answerListener: WorkerCallingRejectionInteractorContract.PostAnswer

    fun getReasons(listener: WorkerCallingRejectionInteractorContract.GetReasons) {
        reasonsListener = listener
        myProfileV2Service.getReasons(this)
    }

    override fun onGetRejectionReasonsError(errorMessage: String, errorCode: Int) {
        reasonsListener.onGetReasonsError()
    }

    override fun onGetRejectionReasonsSuccess(list: ArrayList<SeasonalJobRejectReasonsDTO>) {
        // The reason list is forwarded as received, with no filtering or mapping.
        reasonsListener.onGetReasonsSuccess(list)
    }

    fun postAnswer(listener: WorkerCallingRejectionInteractorContract.PostAnswer, body: SeasonalJobAnswerDTO) {
        answerListener = listener
        myProfileV2Service.postResponseToCalling(this, body)
    }

    override fun onPostAnswerCallingError(errorMessage: String, errorCode: Int) {
        // Only the message is passed on, lowercased with the root locale so the result does not
        // depend on the device language; the error code is dropped.
        answerListener.onPostAnswerError(errorMessage.lowercase(Locale.ROOT))
    }

    override fun onPostAnswerCallingSuccess() {
        answerListener.onPostAnswerSuccess()
    }

}
