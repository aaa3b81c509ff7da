/*
 * Resolves a raw contract type string to an entry, or to null.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ContractType(val type: String) {
  TYPE_HOUR("1"),
  TYPE_MONTH("2");

  companion object {
    /**
     * Called like a constructor: ContractType("2") gives TYPE_MONTH, and "3" gives null.
     */
    operator fun invoke(rawValue: String): ContractType? {
      return values().find { it.type == rawValue }
     }
  }
}
