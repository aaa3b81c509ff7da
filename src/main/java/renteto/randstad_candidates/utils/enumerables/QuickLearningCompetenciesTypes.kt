/*
 * Defines four competency groups, each with a numeric id, a name and a hex color string, plus
 * companion helpers to list them and find one by id.
 */
package renteto.randstad_candidates.utils.enumerables

enum class QuickLearningCompetenciesTypes constructor(
  val groupCompetenceId: Long,
  val groupCompetenceName : String,
  val groupCompetenceColor: String
) {
  INDIVIDUAL(1, "competencias individuales",  "#FFB511"),
  TAREAS(2, "competencias de tareas",  "#0f1941"),
  SOCIALES(3, "competencias sociales",  "#E74536"),
  GESTION(4, "competencias de gestión",  "#6BA5B4");

  companion object {
    /**
     * Builds a new list on each call, so a caller that changes it affects no other caller.
     */
    fun getList(): ArrayList<QuickLearningCompetenciesTypes> {
      return arrayListOf(INDIVIDUAL, TAREAS, SOCIALES, GESTION)
    }

    /**
     * Returns the matching group, not a boolean: it scans getList() in order and returns the first
     * entry with that id, else null; for example 3 gives SOCIALES and 9 gives null.
     */
    fun containsCompetencyType(identifier : Long) : QuickLearningCompetenciesTypes? {

      getList().forEach{
        if(it.groupCompetenceId == identifier) {
          return it
        }
      }

      return null
    }
  }
}
