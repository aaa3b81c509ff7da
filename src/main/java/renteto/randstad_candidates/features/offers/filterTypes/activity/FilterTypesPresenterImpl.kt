/*
 * Runs the offer-filter screen, which either applies filters to an offer search or turns them into
 * an alert, depending on the creatingAlert flag of the FilterRouting object fetched at
 * construction. onCreate copies the incoming filters into a snapshot, and later steps compare
 * against it or restore it. The bottom button sends a GA4 event and then either records history
 * and navigates to results, or starts alert creation. Alert creation reports back through the V2
 * callbacks, and dialogs report back through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.AlertsInteractor.OnAlertV2Created
import renteto.randstad_candidates.interactor.AlertsInteractorImpl
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.SearchHistoryUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.SearchHistoryManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class FilterTypesPresenterImpl @Inject constructor() : FilterTypesContract.Presenter, OnRandstadDialogListener, OnAlertV2Created {
  /**
   * Filters as they were when the screen opened. This is its own list, so clearing the routing
   * list later does not empty it.
   */
  private val filtersFromMainHome: MutableList<FilterBO> = mutableListOf()

  private val filterRouting: FilterRouting? = FilterRouting.getInstance()

  @Inject
  lateinit var view: FilterTypesContract.View
  @Inject
  lateinit var alertsInteractor: AlertsInteractorImpl
  @Inject
  lateinit var searchHistoryManager: SearchHistoryManager
  @Inject
  lateinit var stringManager: StringManager

  /**
   * The snapshot must be taken here, before the user edits anything; checkFiltersEdited and
   * removeAppliedFilters both rely on it.
   */
  override fun onCreate() {
    saveFiltersFromMainHome()

    initializeUi()
    view.loadFilterTypeListFragment()
  }

  private fun initializeUi() {
    // Only alert mode changes the labels; otherwise the layout's own texts stay.
    if (filterRouting != null && filterRouting.creatingAlert) {
      view.setButtonText(stringManager.getString(R.string.create_alert))
      view.setToolbarTitle(stringManager.getString(R.string.create_alert))
    }
  }


  private fun saveFiltersFromMainHome() {
    filterRouting?.filters?.forEach { filtersFromMainHome.add(it) }
  }

  /**
   * The GA4 event is sent on both paths. A null filterRouting takes the alert branch, which then
   * shows the "more filters" dialog because its gate fails.
   */
  override fun onBottomButtonPressed() {
    sendGA4FilterEvent()
    if (filterRouting != null && !filterRouting.creatingAlert) {
      checkFiltersEdited()
      sendAnalyticsEvent()
      updateSearchHistory()
      view.navigateToResults()
    } else {
      createAlertWithFilters()
      sendAlertCreationAnalyticEvent()
    }
  }

  private fun createAlertWithFilters() {
    // canCreateAlert is the gate. The progress dialog shown here is hidden only by
    // onAlertCreatedV2Error or onAlertCreatedV2Success, since this presenter is passed as the
    // callback.
    if (filterRouting != null && filterRouting.canCreateAlert()) {
      view.showProgressDialog(true)

      alertsInteractor.createAlertFromFiltersV2(this, filterRouting.filters, false)
    } else {
      showDialog(
        DialogAlertType.INFO,
        R.string.message_create_alert_more_filters_title,
        R.string.message_create_alert_more_filters_body,
        null,
        R.string.message_create_alert_button_understood,
        DialogActionType.NO_ACTION
      )
    }
  }

  private fun sendAlertCreationAnalyticEvent() {
    view.sendAnalyticsEvent(AnalyticsEvent(
      "/area-privada/candidatos/cuenta/mis-alertas",
      "alertas",
      "crear_alerta_candidaturas"
    ))
  }

  override fun sendGA4ScreenViewEvent() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/candidatos/listado-ofertas/filtros"))
  }

  /**
   * Each parameter takes the name of the first filter whose filterType matches, or null when no
   * such filter is present.
   */
  private fun sendGA4FilterEvent() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "filter",
        "/candidatos/listado-ofertas/filtros",
        GA4Parameters(
          "listado_ofertas",
          "ver_ofertas",
          speciality = filterRouting?.filters?.firstOrNull { it.filterType == "sectorId" }?.name,
          subspeciality = filterRouting?.filters?.firstOrNull { it.filterType == "functionalAreaId" }?.name,
          province = filterRouting?.filters?.firstOrNull { it.filterType == "provinceId" }?.name,
          jobFilter = filterRouting?.filters?.firstOrNull { it.filterType == "jobTypeId" }?.name,
          modalityFilter = filterRouting?.filters?.firstOrNull { it.filterType == "workModalityId" }?.name
        )
      )
    )
  }

  /**
   * This compares list contents in order, so snapshot [A, B] against current [B, A] is unequal and
   * marks the filters as edited. The flag is only ever set to true here, never cleared.
   */
  private fun checkFiltersEdited() {
    if (filterRouting?.filters != filtersFromMainHome) {
      filterRouting?.wereFiltersEdited = true
    }
  }

  private fun updateSearchHistory() {
    searchHistoryManager.getSearchHistory()
    // A search history entry is written only when at least one filter is set; an empty or null
    // list leaves the history unchanged.
    if (filterRouting?.filters?.isNotEmpty() == true) {
      val searchHistoryDto = SearchHistoryUtils.getSearchHistoryFromFilters(filterRouting.filters)
      SearchHistoryUtils.setSearchHistoryCreationDate(searchHistoryDto)
      SearchHistoryUtils.setSearchHistoryLastSearchDate(searchHistoryDto)
      searchHistoryManager.updateSearchHistory(searchHistoryDto)
    }
  }

  private fun sendAnalyticsEvent() {
    view.sendAnalyticsEvent(
      AnalyticsEvent(
        "/candidatos/listado-ofertas/buscador/filtro/" + Utils.fbGetFilterType(filterRouting?.actualFilterType),
        "filtro",
        "ver_resultados",
        filterRouting?.offersCount.toString()
      )
    )
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK -> view.navigateBack(false)
      // MY_ALERTS, the action of the success dialog, leads to view.navigateToResults. NO_ACTION
      // and null do nothing.
      DialogActionType.MY_ALERTS -> view.navigateToResults()
      else -> {}
    }
  }

  /**
   * Going back discards edits and leaves alert mode, so the next opening starts from the search
   * filters.
   */
  override fun onBackPressed() {
    removeAppliedFilters()
    if (filterRouting != null && filterRouting.creatingAlert) {
      filterRouting.creatingAlert = false
    }
  }

  fun removeAppliedFilters() {
    // Clearing must come before addAll, or the snapshot would be appended after the edited
    // filters. A null filters list stays null.
    filterRouting?.filters?.clear()
    filterRouting?.let {
      it.filters?.addAll(filtersFromMainHome)
    }
  }

  override fun onAlertCreatedV2Error(error: ErrorResponseDto?) {
    view.showProgressDialog(false)
    showDialog(
      DialogAlertType.ERROR,
      R.string.message_create_alert_error_title,
      null,
      error?.name,
      R.string.message_create_alert_button_understood,
      DialogActionType.NO_ACTION
    )
  }

  override fun onAlertCreatedV2Success(dto: MyAlertDto) {
    view.showProgressDialog(false)
    // Alert mode is left once the alert exists, so a later press of the bottom button follows the
    // search path.
    filterRouting?.creatingAlert = false
    showDialog(
      DialogAlertType.SUCCESS,
      R.string.message_create_alert_success_from_filters_title,
      R.string.message_create_alert_success_from_filters_message,
      null,
      R.string.filter_alert_accept_button,
      DialogActionType.MY_ALERTS
    )
  }

  private fun showDialog(
    type: DialogAlertType,
    titleResId: Int,
    messageResId: Int?,
    messageText: String?,
    acceptButtonTextResId: Int,
    acceptAction: DialogActionType
  ) {
    val setup = DialogSetup()
    setup.alertType = type
    setup.titleResourceId = titleResId
    // The message resource and the message text are each set only when given; the error dialog
    // passes only the text from error?.name.
    if (messageResId != null) setup.messageResourceId = messageResId
    if (messageText != null) setup.messageText = messageText
    setup.acceptButtonTextResourceId = acceptButtonTextResId
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.accept = acceptAction
    setup.isOnlyAcceptOption = true
    // The presenter is the listener, so the accept action comes back to
    // onRandstadActionDialogListener.
    view.showDialog(this, setup)
  }
}
