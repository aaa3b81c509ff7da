/*
 * Gives the two business-id feed kinds their lowercase string keys.
 */
package renteto.randstad_candidates.utils.enumerables

enum class BusinessIdFeedType(val feed: String) {

    BANNER("banner"),
    PROFILE("perfil")

}
