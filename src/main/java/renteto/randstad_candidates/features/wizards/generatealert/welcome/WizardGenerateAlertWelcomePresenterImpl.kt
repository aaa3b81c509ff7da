/*
 * Drives the generate-alert welcome step. On start it logs a screen view, then either loads the
 * user's alert stats or, when the candidate lacks the required job type, offers to open the CV.
 * The loaded stats set the texts and the single navigateToAlerts flag, which onNextClick reads to
 * choose between the alert list and the wizard. Both dialogs report back through
 * onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.wizards.generatealert.welcome

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.interactor.AlertsInteractor
import renteto.randstad_candidates.interactor.AlertsInteractorImpl
import renteto.randstad_candidates.model.alerts.AlertStatDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class WizardGenerateAlertWelcomePresenterImpl @Inject constructor(private val view: WizardGenerateAlertWelcomeContract.View) :
  WizardGenerateAlertWelcomeContract.Presenter, AlertsInteractor.OnGetAlertsStats,
  RandstadAlertDialogInterface.OnRandstadDialogListener {
  @Inject
  @JvmField
  var candidateInfoManager: CandidateInfoManager? = null
  @Inject
  @JvmField
  var alertsInteractor: AlertsInteractorImpl? = null

  /**
   * False until the stats arrive; once set, nothing here clears it, so later next clicks keep
   * going to the alert list.
   */
  private var navigateToAlerts = false

  override fun onStart() {
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/alertas/home", PageType.DOUBLE))
    view.showProgressDialog(true)

    candidateInfoManager?.let {
      if (it.candidateHasAdnJobType) {
        alertsInteractor?.getAlertStats(this)
      } else {
        showJobtypeNeededDialog()
      }
    }

  }

  private fun showJobtypeNeededDialog() {
    view.showProgressDialog(false)
    view.hideSkeleton()
    // Accepting maps to NAVIGATE and opens the CV screen; cancelling maps to NO_ACTION, which this
    // presenter handles by finishing the activity.
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.INFO
      titleResourceId = R.string.impulse_jobtype_needed_title
      messageResourceId = R.string.impulse_jobtype_needed_alert_body
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
      cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
      accept = DialogActionType.NAVIGATE
      cancel = DialogActionType.NO_ACTION
    })
  }

  override fun onNextClick() {
    if (navigateToAlerts) {
      view.navigateToAlerts()
    } else {
      view.onStartWizard()
    }
  }

  override fun onGetAlertsStatsError(errorMessage: String, errorCode: Int) {
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.message_create_alert_error_title
      acceptButtonTextResourceId = R.string.understood_button
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      // If the dialog reports NO_ACTION on accept, the listener below finishes the whole activity,
      // not just the dialog.
      accept = DialogActionType.NO_ACTION
    })
    view.showProgressDialog(false)
  }

  override fun onGetAlertsStatsSuccess(alertList: List<*>) {
    // Each element is cast to AlertStatDto, so an element of any other type throws
    // ClassCastException here.
    val listAlertsStats = alertList.map { it as AlertStatDto }.toMutableList()
    // The magnet check must run first, because checkAlertMax acts only while navigateToAlerts is
    // still false.
    checkAlertFromMagnet(listAlertsStats)
    checkAlertMax(listAlertsStats)
    view.showProgressDialog(false)
  }

  private fun checkAlertFromMagnet(listAlertsStats: MutableList<AlertStatDto>) {
    for (element in listAlertsStats) {
      // The first stat whose alert is a magnet wins and the loop stops, so later ones are ignored.
      if (element.alert!!.magnet) {
        navigateToAlerts = element.alert?.magnet == true
        view.setWelcomeText(R.string.wizard_generate_alert_text_is_magnet)
        view.setButtonText(R.string.wizard_generate_alert_welcome_button_navigate)
        break
      }
    }
  }

  // With five alerts already created the wizard sends the user to the alert list instead
  private fun checkAlertMax(list: MutableList<AlertStatDto>) {
    // Example: five stats with no magnet show the max-alerts text, the navigate button and the
    // icons, and next then goes to the alerts; three stats show the reminder text and the start
    // button; after a magnet hit neither branch runs. The first branch needs exactly five stats.
    if (!navigateToAlerts && list.size == 5) {
      view.setWelcomeSecondaryText(R.string.wizard_generate_alert_text_max_alerts)
      view.setButtonText(R.string.wizard_generate_alert_welcome_button_navigate)
      view.setAlertIconsVisibility()
      navigateToAlerts = true
    } else if (!navigateToAlerts) {
      view.setWelcomeSecondaryText(R.string.wizard_generate_alert_text_max_alerts_reminder)
      view.setButtonText(R.string.wizard_generate_alert_welcome_button_start)
    }
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.NO_ACTION -> view.finishAct()
      DialogActionType.NAVIGATE -> view.navigateToMainCv()
      else -> {}
    }
  }

}
