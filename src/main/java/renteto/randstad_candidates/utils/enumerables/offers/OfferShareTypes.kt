/*
 * Maps each offer sharing channel to a lowercase string value; copying the link uses "copiar".
 */
package renteto.randstad_candidates.utils.enumerables.offers

enum class OfferShareTypes(val value: String) {
    LINKEDIN("linkedin"),
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    WHATSAPP("whatsapp"),
    EMAIL("email"),
    COPY_LINK("copiar")
}
