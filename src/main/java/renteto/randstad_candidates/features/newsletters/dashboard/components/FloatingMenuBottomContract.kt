/*
 * Callback contract for the bottom menu's leave and vacation choices.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components

interface FloatingMenuBottomContract {

  interface OnFloatingMenuBottomCallback {
    fun onMenuLeaveClick()
    fun onMenuVacationClick()
  }
}
