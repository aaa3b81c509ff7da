/*
 * Gives each check-in status the label shown for it, a background drawable and a text color
 * resource, so a view can style a status label from one constant.
 */
package renteto.randstad_candidates.utils.enumerables.profile.checkin

import es.randstad.empleo.R

enum class CheckInStatusTypes(
  val text: String,
  val backgroundResId: Int,
  val textColorResId: Int
) {
  INFORMED("informada", R.drawable.check_in_status_background_informed, R.color.randstadBlue00),
  NOT_INFORMED(
    "sin informar",
    R.drawable.check_in_status_background_not_informed,
    R.color.randstadGrey110
  ),
  PENDING("pendiente", R.drawable.check_in_status_background_pending, R.color.randstadYellow00);
}
