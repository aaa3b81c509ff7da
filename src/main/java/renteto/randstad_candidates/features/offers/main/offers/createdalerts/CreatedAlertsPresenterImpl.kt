/*
 * Shows the user's saved job alerts and handles deleting an alert, opening one, and starting a new
 * one. On resume it shows a skeleton and asks the interactor for the alerts. The interactor
 * answers through the listener methods here, which wrap each DTO as an ALERT element, may prepend
 * a CREATE_ALERT card, and hand the list to the view. Deleting takes two steps: a confirm dialog
 * whose DELETE action comes back through onRandstadActionDialogListener, then an interactor call
 * whose success reloads the list. alertList and alertToDelete carry state between these callbacks.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.interactor.AlertsInteractor
import renteto.randstad_candidates.interactor.AlertsInteractorContract
import renteto.randstad_candidates.interactor.AlertsInteractorImpl
import renteto.randstad_candidates.model.AlertElementBO
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AlertElementType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Implements the interactor and dialog callback interfaces, so it passes itself as the listener on
 * every interactor call and dialog, and each result comes back to a method of this class.
 */
class CreatedAlertsPresenterImpl @Inject constructor() : CreatedAlertsContract.Presenter, AlertsInteractor.OnAlertDeleted, AlertsInteractor.OnUpdateAlertSearchDate,
  AlertsInteractorContract.OnGetAlertsListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Set only by showDeleteConfirmDialog. deleteAlert and onAlertDeletedSuccess read it, so they
   * must run after that call, or the read throws UninitializedPropertyAccessException.
   */
  private lateinit var alertToDelete: AlertElementBO
  @Inject
  internal lateinit var view: CreatedAlertsContract.View
  @Inject
  internal lateinit var alertsInteractor: AlertsInteractorImpl
  @Inject
  internal lateinit var stringManager: StringManager
  /**
   * Shared singleton that may be null, so each write uses safe calls and is skipped when it is
   * absent.
   */
  private val filterRouting: FilterRouting? = FilterRouting.getInstance()
  private var adapter: CreatedAlertsContract.CreatedAlertsAdapter? = null
  /**
   * The list last handed to the view. It is replaced on each successful load and shrunk in place
   * on delete.
   */
  private var alertList: MutableList<AlertElementBO> = ArrayList()

  override fun onResume() {
    view.bindActions()
    // Hides the empty state before loading, so it does not stay visible behind the skeleton.
    view.setNoAlertsEmptyVisibility(false)
    getMyAlerts()
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/mis-alertas"))
  }

  private fun getMyAlerts() {
    view.showSkeleton()
    alertsInteractor.getAlert(this)
  }

  /**
   * alertList keeps its previous content here, so the empty state appears only if nothing was
   * loaded before.
   */
  override fun onGetAlertsError(error: ErrorResponseDto?) {
    view.hideSkeleton()
    checkNoAlerts()
    showDialog(-1, R.string.offers_alert_dialog_error_text, DialogAlertType.ERROR)
  }

  override fun onGetAlertsSuccess(alertDtoList: List<MyAlertDto>) {
    val tempList: MutableList<AlertElementBO> = ArrayList()
    for (alert in alertDtoList) {
      tempList.add(AlertElementBO(AlertElementType.ALERT, alert))
    }
    // The card is inserted before alertList is assigned, and alertList is assigned before
    // checkNoAlerts, because checkNoAlerts reads the field.
    addCrateAlertCardToList(tempList)
    alertList = tempList
    view.setAlertsToAdapter(alertList)
    checkNoAlerts()
    sendMyAlertsAnalyticEvent()
    view.hideSkeleton()
  }

  /**
   * With 3 alerts the list becomes [CREATE_ALERT, a1, a2, a3]. With 0 alerts nothing is added, so
   * the empty state shows. With 5 or more alerts no card is added, and the same is true if a card
   * is already present.
   */
  private fun addCrateAlertCardToList(tempList: MutableList<AlertElementBO>) {
    val createAlertCard = tempList.firstOrNull { it.elementType == AlertElementType.CREATE_ALERT }
    val pos = 0
    if (!tempList.isEmpty() && tempList.size < 5 && createAlertCard == null) {
      tempList.add(pos, AlertElementBO(AlertElementType.CREATE_ALERT))
    }
  }

  /**
   * Chooses the plural form of the resource by alertsRemaining and turns a null result into "".
   */
  override fun getRemainingAlertsText(alertsRemaining: Int): String {
    return stringManager.getQuantityString(R.plurals.offers_alert_card_remaining_alert_to_create, alertsRemaining).orEmpty()
  }

  fun checkNoAlerts() {
    view.setNoAlertsEmptyVisibility(alertList.isEmpty())
  }

  override fun showDeleteConfirmDialog(alertElementBO: AlertElementBO) {
    alertToDelete = alertElementBO
    showDeleteConfirmDialog()
  }

  private fun deleteAlert() {
    view.showSkeleton()
    // Delete is requested only when the element carries a DTO, and that DTO's id is sent.
    val dto: MyAlertDto? = alertToDelete.alertDto
    if (dto != null) {
      alertsInteractor.deleteAlert(this, dto.id)
    }
  }

  override fun initAdapter(createdAlertsAdapter: CreatedAlertsContract.CreatedAlertsAdapter) {
    adapter = createdAlertsAdapter
  }

  /**
   * Counts only ALERT elements and leaves out the create card; for example [CREATE_ALERT, a1, a2]
   * gives 2.
   */
  override fun getNumberOfAlert(alertList: List<AlertElementBO>): Int {
    var counter = 0
    for (alert in alertList) {
      if (alert.elementType == AlertElementType.ALERT) {
        counter += 1
      }
    }
    return counter
  }

  override fun onAlertDeletedError(errorMessage: String?, code: Int) {
    view.hideSkeleton()
    showDialog(-1, R.string.offers_alert_dialog_error_text, DialogAlertType.ERROR)
  }

  override fun onAlertDeletedSuccess() {
    // If only the create card remains, the list is cleared so the empty state shows at once. The
    // reload that follows replaces the list and hides the skeleton that deleteAlert showed.
    alertList.remove(alertToDelete)
    if (isAlertListEmpty()) {
      alertList.clear()
      checkNoAlerts()
    }
    alertsInteractor.getAlert(this)
  }

  override fun onAlertClick(alertElementBO: AlertElementBO) {
    view.showSkeleton()
    val dto: MyAlertDto? = alertElementBO.alertDto
    if (dto != null) {
      // Filters are built only when a DTO is present. The search-date update and the analytics
      // calls below still run with a null DTO.
      KAlertsUtils.getFiltersFromAlertV2(dto)
    }
    filterRouting?.userAlert = true
    updateAlertDate(alertElementBO.alertDto)
    sendFirebaseEvent(alertElementBO.alertDto)
    // Passes true when newOffers is non-zero or missing, so a null DTO counts as having new
    // offers.
    sendGA4FirebaseAnalytics(alertElementBO.alertDto?.newOffers?.let { it != 0 } ?: true)
    view.navigateToOfferSearchList()
  }

  private fun sendGA4FirebaseAnalytics(hasNewOffers: Boolean) {
    val baseView: BaseView = view
    baseView.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "select_content",
        "/area-privada/candidatos/cuenta/mis-alertas",
        GA4Parameters(
          "candidaturas_alertas",
          "ir_listado_ofertas",
          if (hasNewOffers) "si" else "no"
        )
      )
    )
  }

  private fun sendFirebaseEvent(alertBO: MyAlertDto?) {
    val baseView: BaseView = view
    // Gives "no" only when newOffers is exactly 0. A null DTO or a null count gives "si", which
    // matches the GA4 flag above.
    val answer: String = if ((alertBO?.newOffers?.let { it == 0 } == true)) "no" else "si"
    baseView.sendAnalyticsEvent(
      AnalyticsEvent(
        "/area-privada/candidatos/cuenta/mis-alertas",
        "alertas",
        "ir_listado_ofertas",
        answer
      )
    )
  }

  private fun sendMyAlertsAnalyticEvent() {
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/mis-alertas"))
  }

  private fun updateAlertDate(myAlertDto: MyAlertDto?) {
    if (myAlertDto != null) {
      alertsInteractor.updateAlertSearchDate(this, myAlertDto.id)
    }
  }

  override fun onUpdateAlertSearchDateError(errorMessage: String?, code: Int) {
    //We don't wait for this one.
  }

  override fun onUpdateAlertSearchDateSuccess() {
    //We don't wait for this one.
  }

  /**
   * True when no ALERT element remains, even if the create card is still there; for example
   * [CREATE_ALERT] gives true.
   */
  private fun isAlertListEmpty(): Boolean {
    return alertList.none { it.elementType == AlertElementType.ALERT }
  }

  override fun onRandstadActionDialogListener(dialogAction: DialogActionType?) {
    // Only DELETE does any work. NO_ACTION from the error dialog and null both fall into the empty
    // branch.
    when (dialogAction) {
      DialogActionType.DELETE -> deleteAlert()
      else                    -> {}
    }
  }

  override fun getTagNewOfferText(): String {
    return stringManager.getString(R.string.offers_alert_element_tag_text)
  }

  override fun createNewAlert() {
    filterRouting?.creatingAlert = true
    // Removes any "term" filter from the shared filters, so the filter screen starts without a
    // search term while creatingAlert is set.
    filterRouting?.filters?.removeAll { it.filterType == "term" }
    view.navigateToFilters()
  }

  override fun sendAlertCreatedAnalyticEvent() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "alert_created",
        "/area-privada/candidatos/cuenta/mis-alertas",
        GA4Parameters("candidaturas_alertas")
      )
    )
  }

  private fun showDeleteConfirmDialog() {
    val deleteAlertDialogSetup = DialogSetup()
    deleteAlertDialogSetup.alertType = DialogAlertType.DELETE
    deleteAlertDialogSetup.titleResourceId = R.string.randstad_dialog_delete_your_alert
    deleteAlertDialogSetup.messageResourceId = R.string.randstad_dialog_delete_text
    deleteAlertDialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
    deleteAlertDialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
    deleteAlertDialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    deleteAlertDialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    // Accepting this dialog returns DELETE to onRandstadActionDialogListener, and that call
    // triggers deleteAlert.
    deleteAlertDialogSetup.accept = DialogActionType.DELETE
    view.showDialog(this, deleteAlertDialogSetup)
  }

  private fun showDialog(title: Int, message: Int, type: DialogAlertType?) {
    val dialogSetup = DialogSetup()
    // Throws if type is null. Both callers pass ERROR.
    dialogSetup.alertType = type!!
    dialogSetup.titleResourceId = title
    dialogSetup.messageResourceId = message
    dialogSetup.acceptButtonTextResourceId = R.string.detail_alert_understood
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.NO_ACTION
    // Shows a single "understood" button. Its NO_ACTION result is ignored by the dialog listener.
    dialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, dialogSetup)
  }
}
