/*
 * Presenter for the filter-type list screen, driven by the shared FilterRouting instance whose
 * stored filters it reads and trims. On start it builds the visible filter types from those
 * routing filters, passes them to the view, and enables the reset button according to whether
 * routing filters exist. Selecting a filter starts a search by the current routing filters.
 * Clearing goes through a confirmation dialog whose accept action returns through
 * onRandstadActionDialogListener. Search callbacks hide the progress dialog, and a filtered-search
 * success also shows the offer count and stores it in FilterRouting. In alert-creation mode the
 * alert result is shown instead of running an offer search.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.interactor.FiltersInteractor
import renteto.randstad_candidates.interactor.FiltersInteractorImpl
import renteto.randstad_candidates.interactor.FiltersTypesInteractor
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.filters.FilterUtils
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class FilterTypeListPresenterImpl @Inject constructor() : FilterTypeListContract.Presenter, FiltersInteractor.OnSearchOffersFinishedListener,
                                    FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: FilterTypeListContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var filtersInteractor: FiltersInteractorImpl

  @Inject
  internal lateinit var filterTypesInteractor: FiltersTypesInteractorImpl

  @Inject
  internal lateinit var profileInteractor: ProfileInteractorImpl

  /**
   * Shared instance: removing filters here changes the same filter list that any other holder of
   * FilterRouting.instance reads.
   */
  private var filterRouting = FilterRouting.instance

  /**
   * Cleared and refilled by initFilterTypesList and blanked in place by resetFilters; the view
   * receives this same list object.
   */
  private var filterTypeList: MutableList<FilterTypes> = mutableListOf()

  override fun onStart() {
    initFilterTypesList()
    disableFilterResetButtonIfEmptyList()
  }

  override fun onResume() {
    if (filterRouting?.creatingAlert == true) {
      showAlertResults()
    }
  }

  fun clearFilters() {
    // Routing filters are trimmed before the reset-button check and the search, so both see the
    // reduced set.
    resetFilters()
    disableFilterResetButtonIfEmptyList()
    view.reloadFilterRecyclerView(filterTypeList)

    if (filterRouting?.creatingAlert == true) {
      showAlertResults()
    } else {
      getFilteredResults()
    }
  }

  override fun onSearchOffersFilteredError() {
    view.showProgressDialog(false)
  }

  /**
   * The count is shown first and then written into FilterRouting; pageCount and the offer list are
   * not used.
   */
  override fun onSearchOffersFilteredSuccess(list: MutableList<OfferDto>?, offersCount: Int, pageCount: Int) {
    showOfferResults(offersCount)
    setFilterRoutingValues(offersCount)
    view.showProgressDialog(false)
  }

  override fun onSearchOffersFilteredSuccess(availableFilterListsDto: AvailableFilterListsDto) {
    view.showProgressDialog(false)
  }

  override fun selectFilter(filterType: String) {
    view.setSelectedFilter(filterType)
    getOffersByFilter()
  }

  override fun onCleanFiltersClicked() {
    showClearFilterConfirmation()
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only the dialog's accept action (CLEAR_FILTERS) clears; cancel arrives as NO_ACTION and is
    // ignored.
    if (type == DialogActionType.CLEAR_FILTERS) {
      clearFilters()
    }
  }

  private fun initFilterTypesList() {
    filterTypeList.clear()
    val filterTypes = FilterUtils.initFilterList(mutableListOf())
    // Types whose enum constant has isVisible false are dropped, and the value string is parsed to
    // Int with -1 for anything non-numeric, e.g. "12" becomes 12 and "abc" becomes -1. mapTo
    // appends into the just-cleared filterTypeList and returns it. valueOf throws
    // IllegalArgumentException if a name matches no OfferFilterTypes constant.
    filterTypeList = FilterUtils.loadFilterListFromRouting(filterTypes).filter { OfferFilterTypes.valueOf(it.offerFilterType.name).isVisible }
      .mapTo(filterTypeList) { FilterTypes(OfferFilterTypes.valueOf(it.offerFilterType.name), it.offerFilterValue.toIntOrNull() ?: -1, it.offerFilterName) }
    view.initFilterList(filterTypeList)
  }

  private fun showClearFilterConfirmation() {
    val alertDialogSetup = DialogSetup()
    alertDialogSetup.alertType = DialogAlertType.DELETE
    alertDialogSetup.titleResourceId = R.string.randstad_dialog_delete_all_selected_filters
    alertDialogSetup.messageText = stringManager.getString(R.string.randstad_dialog_delete_text)
    alertDialogSetup.isOnlyAcceptOption = false

    // These action types are what onRandstadActionDialogListener later receives, which is how
    // accepting reaches clearFilters.
    alertDialogSetup.cancel = DialogActionType.NO_ACTION
    alertDialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    alertDialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    alertDialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
    alertDialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
    alertDialogSetup.accept = DialogActionType.CLEAR_FILTERS

    view.showDialog(this, alertDialogSetup)
  }

  private fun resetFilters() {
    // Only entries whose filterType is "bussinessId" or "term" survive a clear; every other
    // routing filter is removed.
    filterRouting?.filters?.removeAll { (it.filterType != "bussinessId") && (it.filterType != "term") }
    // Each item gets an empty name and value -1, the same marker initFilterTypesList uses for a
    // value that is not a number.
    filterTypeList = filterTypeList.onEach { it.offerFilterName = ""; it.offerFilterValue = -1 }
  }

  private fun getFilteredResults() {
    view.showProgressDialog(true)
    // The search always requests page 0 with the full routing filter list.
    filtersInteractor.searchOffersFiltered(filterRouting?.filters, 0, this)
  }

  private fun getOffersByFilter() {
    view.showProgressDialog(true)
    // The search starts only when the routing filter list is non-null.
    filterRouting?.filters?.let {
      filterTypesInteractor.searchOffersByFilter(
        it,
        this,
        null
      )
    }
  }

  private fun showOfferResults(offersCount: Int) {
    view.setOfferResults(offersCount)
    view.setOfferResultVisibility(true)
  }

  private fun showAlertResults() {
    view.setAlertResult()
    view.setOfferResultVisibility(true)
  }

  private fun setFilterRoutingValues(offersCount: Int) {
    filterRouting?.setOffersCount(offersCount)
    // The !! throws NullPointerException if the routing or its filter list is null. Otherwise the
    // first filter's type becomes actualFilterType, e.g. a first filter of type "term" sets it to
    // "term".
    if (filterRouting?.filters?.size!! > 0) {
      filterRouting?.let {
        it.actualFilterType = it.filters?.get(0)?.filterType.toString()
      }
    }
  }

  private fun disableFilterResetButtonIfEmptyList() {
    // A null routing or filter list counts as not empty, so in that case the reset button stays
    // enabled.
    val isFilterListEmpty = filterRouting?.filters?.isEmpty() ?: false

    view.setResetButtonEnabled(!isFilterListEmpty)
  }

}
