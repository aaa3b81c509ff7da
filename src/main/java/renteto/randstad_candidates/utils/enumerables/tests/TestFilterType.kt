/*
 * Gives the pending and finished test filters integer ids 1 and 2.
 */
package renteto.randstad_candidates.utils.enumerables.tests

enum class TestFilterType(val id: Int) {

  PENDING(1),
  FINISHED(2)
}
