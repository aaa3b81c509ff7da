/*
 * Fetches the shown offer's screening questions with the offers token, and turns any thrown
 * exception into null.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto

suspend fun OfferDetailViewModel.getSQSqCall(): ScreeningQuestionsListDto? {
    return try {
        talentComposeService.getScreeningQuestions(
            RandstadApplication.jwtOffersToken,
            _offerDetail.value.offerId.toLong()
        )
    } catch (e: Exception) {
        // A null result makes getSQData leave sqList unchanged.
        null
    }
}
