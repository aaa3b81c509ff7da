/*
 * Maps a Retrofit response's HTTP status code to one of two fixed Spanish user messages.
 */
package renteto.randstad_candidates.repository.services

import retrofit2.Response

fun Response<*>.toUserApiUserMessage(): String {
  return when (code()) {
    409 -> "Ya existe una cuenta en Empleora con esta dirección de correo electrónico."
    else -> "En este momento no hemos podido guardar tus datos, inténtalo de nuevo más tarde."
  }
}
