/*
 * An exception that keeps a token alongside its message, and both can be read as properties after
 * catching.
 */
package renteto.randstad_candidates.utils.customexceptions

class PhoneAlreadyExistsException(val token: String, val errorMessage: String) : Exception(errorMessage)
