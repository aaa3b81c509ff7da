/*
 * Wraps a list of errors, and both getters read only its first entry, returning null when the list
 * is null or empty.
 */
package renteto.randstad_candidates.model.newapierror

data class NewApiErrorResponseDto(
  val errors: List<NewApiErrorDto>?
) {

  fun getFirstMessage(): String? = errors?.firstOrNull()?.message

  fun getFirstCode(): Int? = errors?.firstOrNull()?.code

}
