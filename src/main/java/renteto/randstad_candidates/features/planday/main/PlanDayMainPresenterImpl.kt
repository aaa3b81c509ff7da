/*
 * Drives startup of the plan-day section. onStart first has the view read its extras, which may
 * call setDetailShiftPushDto and store a push payload. It then sets up navigation and the bottom
 * bar, selects the first tab and maybe shows an alert. Reading extras must come first, because
 * both the tab choice and the alert depend on whether a payload was stored.
 */
package renteto.randstad_candidates.features.planday.main

import es.randstad.empleo.R
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.NavigationPlanDayMenuIndex

class PlanDayMainPresenterImpl(mainView: PlanDayMainContract.View) : PlanDayMainContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {
  private val mainPlanDayView: PlanDayMainContract.View = mainView

  private var planDayPushDto: PlanDayPushDto? = null

  override fun onStart() {
    mainPlanDayView.getExtras()
    mainPlanDayView.startNavigationController()
    mainPlanDayView.startBottomNavigationBar()
    mainPlanDayView.navigateTo(loadPlanDayMainTab())
    loadPlanDayAlert()
  }

  override fun setDetailShiftPushDto(planDayPushDto: PlanDayPushDto) {
    this.planDayPushDto = planDayPushDto
  }

  private fun loadPlanDayMainTab(): Int {
    // Any non-null payload selects CALENDAR whatever it contains, and otherwise HOME is used. The
    // enum's resourceViewId becomes the index passed to navigateTo.
    val planDayMainTabIndex: NavigationPlanDayMenuIndex = planDayPushDto?.run {
      NavigationPlanDayMenuIndex.CALENDAR
    } ?: NavigationPlanDayMenuIndex.HOME

    return planDayMainTabIndex.resourceViewId
  }

  private fun loadPlanDayAlert() {
    // The alert appears only when opened from a push. Its title is the push message, or empty if
    // there is none, and it has a single accept button with no action.
    planDayPushDto?.let {
      val dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleText = it.message ?: ""
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.profile_settings_alert_button_text_error
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
      mainPlanDayView.showDialog(this, dialogSetup)
    }
  }

  /**
   * The alert's only button maps to NO_ACTION, so there is no result to handle.
   */
  override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
    //this method is deliberately empty
  }
}
