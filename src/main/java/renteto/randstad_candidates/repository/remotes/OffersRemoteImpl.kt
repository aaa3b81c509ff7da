/*
 * Submits a candidate's application to an offer together with the screening answers and reports
 * the outcome asynchronously through a listener, returning the pending call so the caller can
 * cancel it.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject
import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.repository.contract.OffersContract.OnApplyOfferWithScreeningQuestionsServiceListener
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.utils.Utils

class OffersRemoteImpl @Inject constructor(private val service: TalentService) {

    fun applyOfferWithScreeningQuestions(useJwtToken: Boolean, listener: OnApplyOfferWithScreeningQuestionsServiceListener,
                                         offerId: Long, screenings: ScreeningQuestionsAnswersDto): Call<*> {
        // The token is read when the call is built: the offers JWT if useJwtToken is set,
        // otherwise the general access token.
        val call = service.subscribeOfferWithScreening(if (useJwtToken) RandstadApplication.jwtOffersToken else RandstadApplication.accessToken, offerId, screenings)
        call.enqueue(RetrofitCallback<Void?> {
            onResponse { answeredCall, response ->
                if (response.code() == 200) {
                    listener.onApplyOfferWithScreeningQuestionsServiceSuccess()
                } else {
                    listener.onApplyOfferWithScreeningQuestionsServiceError(Utils.getErrorMessage(response.code()), response.code())
                }
                answeredCall.cancel()
            }
            // A transport failure has no HTTP status, so -1 is passed both as the code and to the
            // message lookup.
            onFailure { _, _ -> listener.onApplyOfferWithScreeningQuestionsServiceError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }


}
