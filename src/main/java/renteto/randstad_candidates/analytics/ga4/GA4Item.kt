/*
 * Holds one GA4 item; currency defaults to EUR, while price and quantity default to 1.
 */
package renteto.randstad_candidates.analytics.ga4

data class GA4Item(
    val id: String,
    val name: String,
    val currency: String = "EUR",
    val price: Int = 1,
    val quantity: Int = 1
) {
}
