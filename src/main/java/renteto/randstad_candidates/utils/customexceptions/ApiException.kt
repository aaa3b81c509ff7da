/*
 * An exception type that carries only a message, so callers can catch it by class.
 */
package renteto.randstad_candidates.utils.customexceptions

class ApiException(message: String) : Exception(message)
