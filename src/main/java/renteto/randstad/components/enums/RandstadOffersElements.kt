/*
 * Describes the three offer sections shown as cards, each bundling a numeric type with string
 * resource ids for the card title, the card button and the toolbar title, plus a drawable id for
 * the card icon, so a single entry supplies every resource one card and its toolbar need.
 */
package renteto.randstad.components.enums

import renteto.randstad.components.R

enum class RandstadOffersElements(
    val type: Int,
    val title: Int,
    val icon: Int,
    val buttonText: Int,
    val toolbarTitle: Int
) {
    ACTIVE_PROCESS(
        1,
        R.string.randstad_offers_process_tracking_card_title,
        R.drawable.ic_offers_bag_card_view_vector,
        R.string.randstad_offers_process_tracking_card_button_text,
        R.string.randstad_offers_process_tracking_title
    ),

    FAVOURITE_OFFERS(
        2,
        R.string.randstad_offers_favourite_offers_card_title,
        R.drawable.ic_offers_heart_card_view_vector,
        R.string.randstad_offers_favourite_offers_button_text,
        R.string.randstad_offers_favourite_offers_title
    ),

    CREATED_ALERTS(
        3,
        R.string.randstad_offers_created_alerts_card_title,
        R.drawable.ic_offers_speaker_card_view_vector,
        R.string.randstad_offers_created_alerts_card_button_text,
        R.string.randstad_offers_created_alerts_title
    );
}
