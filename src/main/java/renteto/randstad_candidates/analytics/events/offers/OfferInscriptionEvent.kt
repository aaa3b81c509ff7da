/*
 * Builds the analytics event for applying to an offer. The screen name and label are derived from
 * the offer type name and id, and any caller dimensions are merged into the same map. As an
 * AppsFlyer event it has type "af_purchase" and an empty parameter map.
 */
package renteto.randstad_candidates.analytics.events.offers

import java.util.LinkedHashMap

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent
import renteto.randstad_candidates.analytics.events.AppsFlyerEvent

class OfferInscriptionEvent(
    offerTypeName: String,
    offerId: Long,
    dimensions: Map<String, Any>?
) : AnalyticsBaseEvent(), AppsFlyerEvent {
    /**
     * Example: offerTypeName "temporal" and offerId 42 give the screen name
     * "/candidatos/detalle-oferta/temporal/42" and the label "[H]DJA(temporal)".
     */
    override val parameters: MutableMap<String, Any> = hashMapOf(
        "im_screen_name" to "/candidatos/detalle-oferta/$offerTypeName/$offerId",
        "im_event_category" to "[H]Candidate",
        "im_event_action" to "[H]Hard Conversion",
        "im_event_label" to "[H]DJA($offerTypeName)"
    )

    private val offerTypeName: String = offerTypeName

    private val offerId: Long = offerId

    private val dimensions: Map<String, Any>? = dimensions

    /**
     * Property initialisers and init blocks run in declaration order, so parameters already exists
     * here. Dimension keys that match a fixed key overwrite it, and a null dimensions adds
     * nothing.
     */
    init {
        dimensions?.run { parameters.putAll(dimensions) }
    }

    override val afParameters: MutableMap<String, Any> = LinkedHashMap()
    override val afEventType: String = "af_purchase"

    /**
     * Equality uses the three constructor inputs, not the merged parameters map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferInscriptionEvent) return false

        if (offerTypeName != other.offerTypeName) return false
        if (offerId != other.offerId) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerTypeName.hashCode()
        result = 31 * result + offerId.hashCode()
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferInscriptionEvent(offerTypeName=$offerTypeName, offerId=$offerId, dimensions=$dimensions)"
    }
}
