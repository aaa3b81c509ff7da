/*
 * Subscribes to the shown offer together with screening answers built from sqList's questions,
 * availability and candidateBase, then maps the outcome to SUCCESS or ERROR.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * sqList should already be loaded through getSQData, because the answers are built from whatever
 * it holds at call time.
 */
suspend fun OfferDetailViewModel.subscribeToSQSubscriptionSQCall(): ServiceStateTypes =
    try {
        // If candidateBase is null, the !! throws inside the try, so the function returns ERROR
        // without sending a request.
        val response = talentComposeService.subscribeOfferWithScreening(
            RandstadApplication.jwtOffersToken,
            _offerDetail.value.offerId.toLong(),
            ScreeningQuestionsAnswersDto.getScreeningQuestionsAnswersDto(
                sqList.sqQuestions,
                availability,
                candidateBase!!
            )
        )
        // A null response counts as ERROR, and so does a non-2xx status.
        if (response?.isSuccessful == true) {
            ServiceStateTypes.SUCCESS
        } else {
            ServiceStateTypes.ERROR
        }
    } catch (e: Exception) {
        ServiceStateTypes.ERROR
    }
