/*
 * Holds one error entry's numeric code and message; either may be null.
 */
package renteto.randstad_candidates.model.newapierror

data class NewApiErrorDto(
  val code: Int?,
  val message: String?
)
