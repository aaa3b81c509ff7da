/*
 * Maps a process state id string to a display style for that state. Each style holds a drawable
 * resource, a Compose background colour, a text colour resource, a Compose text colour and a flag
 * for whether the state can be hidden. Callers pass the id to getStateType and read whichever
 * colour form their view layer needs.
 */
package renteto.randstad_candidates.utils.enumerables

import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadYellow20
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue70
import renteto.randstad_candidates.ui.components.theme.randstadRed20
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.randstadTurquoise20
import renteto.randstad_candidates.ui.components.theme.randstadTurquoise100
import renteto.randstad_candidates.ui.components.theme.randstadGrey30

/**
 * backgroundColor holds a drawable resource id and textColor a colour resource id, alongside the
 * matching Compose colours; canBeHidden is true only for REJECTED and CLOSED.
 */
enum class ActiveProcessStateTypes constructor(
  val backgroundColor: Int,
  val background: Color,
  val textColor: Int,
  val text: Color,
  val canBeHidden: Boolean
) {
  SIGNED_UP(
    R.drawable.process_signed_up,
    randstadBlue10,
    R.color.randstadBlue00,
    randstadBlue100,
    false
  ),
  REVIEW(
    R.drawable.process_review,
    randstadYellow20,
    R.color.randstadDarkBlue70,
    randstadDarkBlue70,
    false
  ),
  REJECTED(
    R.drawable.process_rejected,
    randstadRed20,
    R.color.randstadRed00,
    randstadRed100,
    true
  ),
  PRESELECTED(
    R.drawable.process_preselected,
    randstadTurquoise20,
    R.color.randstadTurquoise00,
    randstadTurquoise100,
    false
  ),
  /**
   * SELECTED reuses the drawable and colours of PRESELECTED, so the two states look the same.
   */
  SELECTED(
    R.drawable.process_preselected,
    randstadTurquoise20,
    R.color.randstadTurquoise00,
    randstadTurquoise100,
    false
  ),
  CLOSED(
    R.drawable.process_closed,
    randstadGrey30,
    R.color.randstadDarkBlue70,
    randstadDarkBlue70,
    true
  );

  companion object {
    fun getStateType(id: String): ActiveProcessStateTypes {
      // Ids "4", "5", "6" and "9" all give PRESELECTED, and any other unmatched id falls back to
      // CLOSED, so the result is never null; for example "8" yields CLOSED.
      return when (id) {
        "1" -> SIGNED_UP
        "2" -> REVIEW
        "3" -> REJECTED
        "4", "5", "6", "9" -> PRESELECTED
        "7" -> SELECTED
        else -> CLOSED
      }
    }
  }
}
