/*
 * Names four button styles, negative or positive, each either empty or filled.
 */
package renteto.randstad_candidates.utils.enumerables

enum class AlertButtonStyleType constructor(private val code: Int) {
  NEGATIVE_EMPTY(1),
  NEGATIVE_FILLED(2),
  POSITIVE_EMPTY(3),
  POSITIVE_FILLED(4)
}
