/*
 * Maps one-letter availability codes to display names, string resources and colour resources. The
 * companion indexes the entries by id so that an entry can be looked up.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class AvailabilityType constructor(
  val id: String,
  val displayName: String,
  val stringId: Int,
  val colorId: Int
) {
  AVAILABLE("A", "disponible", R.string.plan_day_availability_status_available, R.color.randstadNavy),
  UNAVAILABLE("U", "no disponible", R.string.plan_day_availability_status_unavailable, R.color.randstadRed),
  MAYAVAILABLE("S", "quiza disponible", R.string.plan_day_availability_status_mayavailabe, R.color.randstadYellowDark),
  BLOCKED("B", "bloqueado", R.string.plan_day_availability_status_blocked, R.color.randstadGreyWarm);


  companion object {
    private val lookup = HashMap<String, AvailabilityType>()

    init {
      for (type in values()) {
        lookup[type.id] = type
      }
    }

    /**
     * A null or unknown id returns null, so AvailabilityType["A"] gives AVAILABLE while
     * AvailabilityType["X"] gives null.
     */
    operator fun get(id: String?): AvailabilityType? {
      return lookup[id]
    }
  }
}
