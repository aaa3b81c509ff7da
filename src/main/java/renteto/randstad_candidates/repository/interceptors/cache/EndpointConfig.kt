/*
 * Holds two fixed lists of path patterns and tells the interceptor whether a path gets local JSON
 * data or a cache header.
 */
package renteto.randstad_candidates.repository.interceptors.cache

object EndpointConfig {

    /**
     * Patterns are unanchored, and some lack a leading slash, so each matches anywhere inside the
     * encoded path.
     */
    private val jsonFallbackEndpoints = listOf(
        Regex("/talent/myprofile/geo/countries/\\d+/regions"),
        Regex("/talent/commons/geo/countries/\\d+/regions"),
        Regex("/talent/myprofile/geo/regions/\\d+/cities"),
        Regex("/talent/commons/geo/regions/\\d+/cities"),
        Regex("/talent/commons/knowledges/groups/3"),
        Regex("/talent/myprofile/unsubscribereasons"),
        Regex("talent/commons/driverslicensetypes"),
        Regex("/talent/commons/vehicletypes"),
        Regex("talent/myprofile/v2/activejobs/search"),
        Regex("/talent/myprofile/v2/\\d+/rejectionreason"),
        Regex("/talent/myprofile/retributions"),
        Regex("/talent/commons/offers/contracts")
    )

    private val cacheableEndpoints = listOf(
        Regex("/talent/commons/knowledges/groups/1"),
        Regex("/talent/commons/specialities"),
        Regex("/talent/commons/specialities/\\d+/subspecialities"),
    )

    /**
     * containsMatchIn tests substrings, so groups/1 also matches
     * /talent/commons/knowledges/groups/12. A path on both lists is handled as a fallback first.
     */
    fun isJsonFallback(url: String): Boolean =
        jsonFallbackEndpoints.any { it.containsMatchIn(url) }

    fun isCacheable(url: String): Boolean =
        cacheableEndpoints.any { it.containsMatchIn(url) }
}
