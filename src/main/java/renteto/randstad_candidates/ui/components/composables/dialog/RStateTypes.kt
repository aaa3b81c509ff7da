/*
 * Each constant bundles the look of one state for a dialog and for an info message. Every constant
 * shown fills the nullable message fields and uses the same drawable for icon and messageIcon.
 * Callers pick the state; the enum holds no logic.
 */
package renteto.randstad_candidates.ui.components.composables.dialog

import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreenBackground
import renteto.randstad_candidates.ui.components.theme.randstadGreenTick
import renteto.randstad_candidates.ui.components.theme.randstadRed10
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.randstadYellow10
import renteto.randstad_candidates.ui.components.theme.randstadYellow100

/**
 * The states of RDialog and RInfoMessage: the dialog icon and its name, and the border, background
 * and icon of an info message. The names and icons follow DialogAlertType.
 */
enum class RStateTypes(
  val alertName: String,
  val icon: Int,
  val messageBorderColor: Color?,
  val messageBackColor: Color?,
  val messageIcon: Int?
) {
  /**
   * SUCCESS alone uses the green tick and green background, with the shadowed success icon.
   */
  SUCCESS("enhorabuena", R.drawable.ic_success_shadow, randstadGreenTick, randstadGreenBackground, R.drawable.ic_success_shadow),
  ERROR("error", R.drawable.ic_error_shadow, randstadRed100, randstadRed10, R.drawable.ic_error_shadow),
  INFO("info", R.drawable.ic_info, randstadBlue100, randstadBlue10, R.drawable.ic_info),
  WARNING("cuidado", R.drawable.ic_warning, randstadYellow100, randstadYellow10, R.drawable.ic_warning),
  /**
   * DELETE shares ERROR's red border and background but has its own icon.
   */
  DELETE("borrar", R.drawable.ic_delete, randstadRed100, randstadRed10, R.drawable.ic_delete),
  /**
   * SOCIAL_NUMBER reuses INFO's icon and colours, so the two differ only in alertName.
   */
  SOCIAL_NUMBER("número de la seguridad social", R.drawable.ic_info, randstadBlue100, randstadBlue10, R.drawable.ic_info)
}
