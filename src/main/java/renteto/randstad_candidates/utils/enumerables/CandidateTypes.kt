/*
 * Names three candidate session states, each with a private short id and a private display name.
 */
package renteto.randstad_candidates.utils.enumerables

enum class CandidateTypes constructor(private val id: String, private val displayName: String) {
  LOGGED_AND_COMPLETED("LC", "LoggedAndCompleted"),
  LOGGED("L", "Logged"),
  NOT_LOGGED("N", "NotLogged");

  companion object {
    private val lookup: Map<String, CandidateTypes> = CandidateTypes.values().associateBy { it.id }
  }
}
