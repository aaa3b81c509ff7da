/*
 * Offer filters with numeric ids; NOT_SELECTED (-1) and ALL_OFFERS (0) share one display name.
 */
package renteto.randstad_candidates.utils.enumerables

enum class StemFilterType(val id: Int, val displayName: String) {
    NOT_SELECTED(-1, "todas las ofertas"),
    ALL_OFFERS(0, "todas las ofertas"),
    PROF_TECH_FILTER(8, "ofertas profesionales");

}
