/*
 * Salary period options for a filter, each with an id, a description holding a %s placeholder, a
 * code, a string resource, a step and a max. A companion map keyed by the id's decimal string lets
 * get() resolve a string id, with EMPTY as the fallback.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class SalaryTypes constructor(
  val id: Int,
  val desc: String,
  val code: Int,
  @JvmField val resourceId: Int,
  val step: Int,
  val max : Int
  ) {

  EMPTY(0, "cualquier salario", 0, R.string.filter_salary_seek_bar_any, 0, 0),
  HOUR(1, "desde %s € hora", 1, R.string.filter_salary_seek_bar_hour, 10, 12),
  DAY(2, "desde %s € al dia", 2, R.string.filter_salary_seek_bar_day, 100, 60),
  MONTH(3, "desde %s € al mes", 3, R.string.filter_salary_seek_bar_month, 1000, 120),
  YEAR(4, "desde %s € al año", 4, R.string.filter_salary_seek_bar_year, 1000, 120);

  companion object {
    private val lookup = HashMap<String, SalaryTypes>()

    init {
      values().forEach {
        // Ids are converted with toString, so the keys are "0" to "4".
        lookup[it.id.toString()] = it
      }
    }

    /**
     * Never returns null: any id without an entry falls back to EMPTY; for example "3" gives
     * MONTH, while "5" or "abc" gives EMPTY.
     */
    operator fun get(id: String): SalaryTypes {
      return when (val type = lookup[id]) {
        null -> EMPTY
        else -> type
      }
    }
  }
}
