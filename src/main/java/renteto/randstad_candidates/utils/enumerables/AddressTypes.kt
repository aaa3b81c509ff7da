/*
 * Lists street-type prefixes, each with a private string id, a lowercase display name and an
 * integer code.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AddressTypes constructor(private val id: String, val displayName: String, val code: Int) {
  PASEO("1", "paseo", 1),
  CALLE("2", "calle", 2),
  AVENIDA("3", "avenida", 3),
  PLAZA("4", "plaza", 4);

  companion object {
    private val lookup: Map<String, AddressTypes> = AddressTypes.values().associateBy { it.id }
  }
}
