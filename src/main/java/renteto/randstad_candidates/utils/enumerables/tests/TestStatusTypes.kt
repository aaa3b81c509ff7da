/*
 * Describes each test status with its id, label texts, color resources and link text, and finds a
 * status by its id.
 */
package renteto.randstad_candidates.utils.enumerables.tests

import es.randstad.empleo.R

enum class TestStatusTypes(
  val id: Int,
  val labelText: String,
  val detailText: String,
  val labelTextColor: Int,
  val labelBackground: Int,
  val linkText: String
) {

  NOT_STARTED(
    id = 1,
    labelText = "sin comenzar",
    detailText = "",
    labelTextColor = R.color.randstadTurquoise00,
    labelBackground = R.color.randstadTurquoise20,
    linkText = "comenzar test"
  ),
  PENDING(
    id = 2,
    labelText = "pendiente",
    detailText = "",
    labelTextColor = R.color.randstadYellow00,
    labelBackground = R.color.randstadYellow10,
    linkText = "continuar test"
  ),
  /**
   * Like EXPIRED, this detailText ends with a space so more text can be appended to it; the two
   * earlier statuses use an empty string.
   */
  FINISHED(
    id = 3,
    labelText = "finalizado",
    detailText = "el informe tiene una validez de un año, estará disponible hasta ",
    labelTextColor = R.color.randstadBlue00,
    labelBackground = R.color.randstadBlue10,
    linkText = "descargar informe"
  ),

  EXPIRED(
    id = 4,
    labelText = "caducado",
    detailText = "debes hacer de nuevo el test para acceder al informe ",
    labelTextColor = R.color.randstadGrey110,
    labelBackground = R.color.randstadGrey50,
    linkText = "rehacer test"
  );

  companion object {
    /**
     * Lets TestStatusTypes(3) return FINISHED; an id outside 1 to 4 returns null rather than
     * throwing.
     */
    operator fun invoke(id: Int): TestStatusTypes? =
      values().firstOrNull { it.id == id }
  }
}
