/*
 * An exception type that carries only a message, so callers can catch it by class.
 */
package renteto.randstad_candidates.utils.customexceptions

class CandidateAlreadyApplied(message: String) : Exception(message)
