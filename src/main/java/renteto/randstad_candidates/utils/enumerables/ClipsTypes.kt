/*
 * Lists two clip levels, each with a string id, a private label, a numeric code and a section
 * code; both levels share section code 36.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ClipsTypes constructor(val id: String, private val displayName: String, val code: Long, val sectionCode: Long) {
  LEVEL1("1", "Nivel 1", 1, 36),
  LEVEL2("2", "Nivel 1", 2, 36);

  companion object {
    private val lookup: HashMap<String, ClipsTypes>

    init {
      lookup = HashMap()
      for (type in values()) {
        lookup[type.id] = type
      }
    }
  }
}
