/*
 * Maps numeric business codes to a publisher entry. Each entry has a private display name, a logo
 * drawable and a dark-variant logo drawable. The companion builds a code-to-entry map once, and
 * its get operator resolves any code, falling back to UNKNOWN.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class BusinessIdTypes constructor(
  private val displayName: String,
  val code: Int,
  val logoResId: Int,
  val darkLogoResId: Int
) {
  /**
   * UNKNOWN, with code 0, is also the fallback for codes that are not in the map. Only
   * PROFESSIONAL, RPO, DIGITAL, FOUNDATION and HUMAN_RESOURCES have their own logos; the rest use
   * the default publisher drawable for both.
   */
  UNKNOWN("", 0, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  ETT("Randstad ETT", 1, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  RANDSTAD("Randstad", 2, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  PROFESSIONAL("Professionals", 3, R.drawable.ic_publisher_professional, R.drawable.ic_publisher_professionals_navy),
  RPO("Randstad RPO", 4, R.drawable.ic_publisher_rpo, R.drawable.ic_publisher_rpo_navy),
  OUTSOURCING("Outsourcing", 5, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  EXECUTIVE_SEARCH("Randstad Executive Search", 6, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  IN_HOUSE_SERVICES("Randstad Inhouse Services", 7, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  DIGITAL("Digital", 8, R.drawable.ic_publisher_digital, R.drawable.ic_publisher_digital_navy),
  FOUNDATION("Fundacion", 9, R.drawable.ic_publisher_fundation, R.drawable.ic_publisher_fundation_navy),
  HUMAN_RESOURCES("Randstad RRHH", 10, R.drawable.ic_publisher_join_the_team, R.drawable.ic_publisher_join_the_team_navy),
  OUTSOURCING_VEXTER("Randstad Outsourcing Vexer", 11, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default),
  ENDESA_RPO("Randstad Endesa RPO", 12, R.drawable.ic_publisher_default, R.drawable.ic_publisher_default);

  companion object {
    private val lookup: HashMap<Int, BusinessIdTypes>

    init {
      lookup = HashMap()
      for (type in values()) {
        lookup[type.code] = type
      }
    }

    /**
     * Never returns null: BusinessIdTypes[4] gives RPO and BusinessIdTypes[13] gives UNKNOWN.
     */
    operator fun get(id: Int): BusinessIdTypes {
      return lookup[id] ?: UNKNOWN
    }
  }
}
