/*
 * Lets the user switch the business-id feed filter on or off and save that choice remotely.
 * onCreate colours the cards from the stored preference and disables save; each selection arrives
 * through businessIdFilterEnabled, which records it and enables save only when it differs from the
 * stored value. Saving calls the interactor with this presenter as callback: success stores the
 * preference, sends analytics and shows a dialog whose accept finishes with a result, while error
 * shows a dialog whose accept goes back. The feed value set by setBusinessIdFeed tags every
 * analytics event.
 */
package renteto.randstad_candidates.features.magnet.features.businessidfilter

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract
import renteto.randstad_candidates.interactor.businessIdFilter.BusinessIdFilterInteractor
import renteto.randstad_candidates.interactor.businessIdFilter.BusinessIdFilterInteractorContract
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.BusinessIdFeedType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * The same instance receives interactor results and dialog button actions, so both callbacks can
 * read the pending selection held here.
 */
class BusinessIdFilterPresenter @Inject constructor() : BusinessIdFilterContract.Presenter, BusinessIdFilterInteractorContract.OnSetBusinessIdFilterEnabled,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: BusinessIdFilterContract.View

  private var setting: ProfileSettingsDto? = null

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var businessIdFilterFilterInteractor: BusinessIdFilterInteractor

  /**
   * Pending selection; it starts false and is the value sent to the interactor and later written
   * to preferences.
   */
  private var filterEnabled: Boolean = false
  
  /**
   * Used until setBusinessIdFeed replaces it, and sent as the feed dimension or parameter in each
   * analytics event.
   */
  private var businessIdFeed: String = BusinessIdFeedType.PROFILE.feed

  override fun onCreate() {
    this.view.getExtras()
    this.view.initializeListeners()
    setCardViews()
    // Nothing differs from the stored value yet; businessIdFilterEnabled re-enables the button
    // once the selection changes.
    this.view.setSaveButtonEnabled(false)
  }

  override fun onResume() {
    val event = ScreenViewEvent(
      screenViewName = "/candidatos/new-feed",
      dimensions = hashMapOf("im_feed" to businessIdFeed)
    )
    this.view.sendAnalyticsEvent(event)
    sendGA4ScreenViewEvent()
  }

  private fun setCardViews() {
    this.view.setCardViewForegroundColor(this.preferencesManager.getPreferenceManagerBusinessIdFilter())
  }

  override fun onSaveButtonClicked() {
    this.view.showProgressDialog(true)
    // The progress dialog stays up until onSetBusinessIdFilterEnabledSuccess or
    // onSetBusinessIdFilterEnabledError hides it.
    this.businessIdFilterFilterInteractor.setBusinessIdFilterEnabled(this, filterEnabled)
    sendGA4SelectContentEvent()
  }

  override fun businessIdFilterEnabled(filterEnabled: Boolean) {
    // Compares with the stored value, not the previous selection: stored true, select false
    // enables save; selecting true again disables it.
    view.setSaveButtonEnabled(this.preferencesManager.getPreferenceManagerBusinessIdFilter() != filterEnabled)
    this.filterEnabled = filterEnabled
    view.setCardViewForegroundColor(filterEnabled)
  }

  override fun setSetting(settingDto: ProfileSettingsDto?) {
    this.setting = settingDto
  }

  override fun setBusinessIdFeed(idFeed: String) {
    this.businessIdFeed = idFeed
  }

  override fun onSetBusinessIdFilterEnabledSuccess() {
    this.view.showProgressDialog(false)
    // The preference changes only after a successful save, so after an error later comparisons
    // still use the old stored value.
    this.preferencesManager.setPreferenceManagerBusinessIdFilterEnabled(filterEnabled, true)

    // The label is "stem" when the filter is on and "todas" when it is off.
    this.view.sendAnalyticsEvent(
      AnalyticsEvent(
        "/candidatos/new-feed",
        "new_feed",
        "guardar",
        if (filterEnabled) "stem" else "todas",
        hashMapOf("im_feed" to businessIdFeed)
      )
    )
    showSuccessDialog()
  }

  private fun showSuccessDialog() {
    DialogSetup().also {
      it.alertType = DialogAlertType.SUCCESS
      it.titleResourceId = R.string.business_id_filter_alert_success_title
      it.messageResourceId = R.string.business_id_filter_alert_success_message
      it.acceptButtonTextResourceId = R.string.understood_button
      it.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      // ACCEPT makes the button close the screen with a result through
      // onRandstadActionDialogListener.
      it.accept = DialogActionType.ACCEPT
      it.isOnlyAcceptOption = true
      this.view.showDialog(this, it)
    }
  }

  override fun onSetBusinessIdFilterEnabledError() {
    this.view.showProgressDialog(false)
    DialogSetup().also {
      it.alertType = DialogAlertType.ERROR
      it.messageResourceId = R.string.business_id_filter_alert_error_message
      it.acceptButtonTextResourceId = R.string.understood_button
      it.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      // CANCEL routes the single button to onBackPressed instead of finishWithResult.
      it.accept = DialogActionType.CANCEL
      it.isOnlyAcceptOption = true
      this.view.showDialog(this, it)
    }
  }

  /**
   * A null or any other action type is ignored, so the dialog closes without navigation.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.ACCEPT -> view.finishWithResult()
      DialogActionType.CANCEL -> view.onBackPressed()
      else -> Unit
    }
  }

  private fun sendGA4SelectContentEvent() {
    this.view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        eventType = "select_content",
        pageName = "/candidatos/new-feed",
        parameters = GA4Parameters(
          section = "new_feed",
          action = "guardar",
          label = if (filterEnabled) "stem" else "todas",
          feed = businessIdFeed
        )
      )
    )
  }

  private fun sendGA4ScreenViewEvent() {
    this.view.sendAnalyticsEvent(GA4ScreenViewEvent("/candidatos/new-feed"))
  }

}
