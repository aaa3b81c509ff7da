/*
 * Names three action markers that carry no data or behaviour.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ActionType {
  NO_ACTION,
  LOGIN_SAVE_OFFER,
  LOGIN_CREATE_ALERT
}
