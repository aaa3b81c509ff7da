/*
 * Describes three cards in the offers area: process tracking, favourite offers and created alerts.
 * Each card pairs string resource ids for its title and button label with a drawable id for its
 * icon. The numeric type is private, so callers pick a card by the constant itself.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

enum class RandstadOffersElements(
    private val type: Int,
    val title: Int,
    val icon: Int,
    val buttonText: Int,
    ) {
    ACTIVE_PROCESS(
        type = 1,
        title = R.string.randstad_offers_process_tracking_card_title,
        icon = R.drawable.ic_offers_briefcase_icon_blue,
        buttonText = R.string.randstad_offers_process_tracking_card_button_text
    ),
    FAVOURITE_OFFERS(
        type = 2,
        title = R.string.randstad_offers_favourite_offers_card_title,
        icon = R.drawable.ic_heart_icon_blue,
        buttonText = R.string.randstad_offers_favourite_offers_button_text
    ),
    CREATED_ALERTS(
        type = 3,
        title = R.string.randstad_offers_created_alerts_card_title,
        icon = R.drawable.ic_bell_icon_blue,
        buttonText = R.string.randstad_offers_created_alerts_card_button_text
    )
}
