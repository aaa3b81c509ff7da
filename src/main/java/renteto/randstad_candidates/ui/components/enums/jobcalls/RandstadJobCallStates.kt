package renteto.randstad_candidates.ui.components.enums.jobcalls

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadGreenBackground
import renteto.randstad_candidates.ui.components.theme.randstadGrey40
import renteto.randstad_candidates.ui.components.theme.randstadRed10
import renteto.randstad_candidates.ui.components.theme.randstadYellow20

/**
 * The state of a job call. stateCode is the worker call status id the service sends (the same ids
 * as RandstadSeasonalJobStates; PENDING, the fallback, has none); stateName, textColor and
 * backgroundColor draw its tag; errorMessage is the lowercase part of a service error that tells
 * the call can no longer be answered.
 */
enum class RandstadJobCallStates(
  val stateCode: Int?,
  @StringRes val stateName: Int,
  @ColorRes val textColor: Int,
  val backgroundColor: Color,
  val errorMessage: String
) {
  NOTIFIED(1, R.string.job_calls_tab_name_pending, R.color.randstadNavy, randstadYellow20, "notificada"),
  ACCEPTED(2, R.string.job_calls_tab_name_accepted, R.color.randstadGreenTick, randstadGreenBackground, "aceptada"),
  REJECTED(3, R.string.job_calls_tab_name_rejected, R.color.randstadRed, randstadRed10, "rechazada"),
  EXPIRED(4, R.string.job_calls_tab_name_not_atended, R.color.randstadGreyWarm, randstadGrey40, "caducada"),
  CANCELED(5, R.string.job_calls_cancelled_dialog_title, R.color.randstadRed, randstadRed10, "cancelada"),
  NOT_ASSIGNED(6, R.string.job_calls_not_assigned_dialog_title, R.color.randstadNavy, randstadBlue10, "no asignada"),
  NOT_ATTENDED(7, R.string.job_calls_tab_name_not_atended, R.color.randstadGreyWarm, randstadGrey40, "no atendida"),
  PENDING(null, R.string.job_calls_tab_name_pending, R.color.randstadNavy, randstadYellow20, "pendiente");

  companion object {
    /**
     * The state whose stateCode is the given code, or null when none has it.
     */
    operator fun invoke(stateCode: Int): RandstadJobCallStates? = entries.find { it.stateCode == stateCode }
  }
}
