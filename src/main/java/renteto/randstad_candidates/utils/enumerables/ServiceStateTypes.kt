/*
 * Three states a service call can be in: loading, success or error.
 */
package renteto.randstad_candidates.utils.enumerables

/** 'LOADING/SUCCESS/ERROR' */
enum class ServiceStateTypes {
    LOADING, SUCCESS, ERROR
}
