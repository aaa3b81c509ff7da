/*
 * Hands sqList to the callback once getSQData has finished, whether or not its fetch succeeded.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto

fun OfferDetailViewModel.processSubscription(
    onSQNavigation: (ScreeningQuestionsListDto) -> Unit
) {
    getSQData {
        onSQNavigation(sqList)
    }
}
