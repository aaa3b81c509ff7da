/*
 * Presenter for a screen where the user picks one value for a single offer filter type (work
 * modality, experience or contract type). onStart loads any value already chosen from the shared
 * FilterRouting instance into a tag list, then asks the interactor for the values available under
 * the current filters. When an alert is being created, a complete catalogue is also loaded,
 * locally or from a service, and merged with those available values. Both async callbacks must
 * have arrived before the list is drawn. Selecting, clearing and error callbacks keep
 * FilterRouting, the tags and the two buttons in step.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.interactor.FiltersTypesInteractor
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.OfferFilteredBasicDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.filters.CandidateUtils
import renteto.randstad_candidates.utils.routers.FilterRouting

class SingleFilterSelectionPresenter @Inject constructor() : SingleFilterSelectionContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, FilterListSelectedAdapter.OnFilterSelectedListener, TagsSelectedFiltersAdapter.OnSelectedFilterListener, FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener, FiltersTypesInteractor.OnGetCommonsContractFilterTypes {

  /**
   * Shared routing state; its filters list is read and changed directly, so selections made here
   * are visible outside this presenter.
   */
  private val filterRouting: FilterRouting?
  lateinit var filterType: OfferFilterTypes
  /**
   * Tags shown for the current type; only ever holds entries for filterType, so at most one.
   */
  private val filterTypeList: MutableList<FilterTypes>
  /**
   * Copied from filterRouting.creatingAlert on every getFilterList call; it decides whether the
   * catalogue is merged in.
   */
  private var creatingAlert: Boolean = false
  @Inject
  internal lateinit var filterTypesInteractor: FiltersTypesInteractorImpl
  /**
   * Full catalogue of values for the type, used only while creating an alert; an empty list means
   * it has not arrived yet.
   */
  private var completeFilterList = ArrayList<FilterDto>()
  private var preselectedFilter: FilterBO? = null
  /**
   * Set only by onSearchOffersFilteredSuccess; the contract callback checks isInitialized to know
   * whether the search has already finished.
   */
  private lateinit var availableFiltersList: AvailableFilterListsDto
  @Inject
  internal lateinit var view: SingleFilterSelectionContract.View

  init {
    filterTypeList = mutableListOf()
    filterRouting = FilterRouting.getInstance()
  }

  /**
   * Order matters: filterType must be set before setFilterName and the loaders read it, and the
   * tag list is filled before the tags adapter is created.
   */
  override fun onStart() {
    view.getExtras()
    view.initializeListeners()

    view.setFilterName(filterType.visibleFilterName)
    getFiltersSelected()
    getFilterList()
    setButtonState()
    setResetButtonState()

    view.initTagsFilterAdapter(filterTypeList, this@SingleFilterSelectionPresenter)
    view.setTagsAdapterContainerVisibility(!filterTypeList.isNullOrEmpty())
  }

  private fun getFiltersSelected() {
    preselectedFilter = filterRouting?.getFilterByType(filterType.code)
    filterTypeList.clear()
    preselectedFilter?.let {
      // The stored value is converted with toInt, so it must hold a numeric identifier.
      filterTypeList.add(FilterTypes(filterType, it.value.toInt(), it.name))
    }
  }

  fun onFilterSelected(item: OfferFilteredBasicDto, type: OfferFilterTypes) {
    filterRouting?.run {
      addFilter(FilterBO(item.identifier.toString(), item.name, type.code))
    }
    val filterTypeSelected = FilterTypes(type, item.identifier, item.name)
    // The match uses the presenter's filterType rather than the type argument, so an existing tag
    // of this screen's type gets replaced.
    val filterTypeRepeated = filterTypeList.find { filterType == it.offerFilterType }
    checkItemRepeated(filterTypeSelected, filterTypeRepeated)
    view.updateTagsFilterAdapter(this@SingleFilterSelectionPresenter.filterTypeList)
    view.setTagsAdapterContainerVisibility(true)
    setButtonState()
    setResetButtonState()
  }

  private fun checkItemRepeated(itemSelected: FilterTypes, itemRepeated: FilterTypes?) {
    // If there is no tag yet, the new one is added; otherwise it replaces the tag of the same
    // type, and nothing changes when no such tag exists.
    if (filterTypeList.isNullOrEmpty()) {
      filterTypeList.add(itemSelected)
    } else {
      itemRepeated?.run {
        filterTypeList.remove(itemRepeated)
        filterTypeList.add(itemSelected)
      }
    }
  }

  //RandstadAlertDialogInterface.OnRandstadDialogListener
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // BACK is the accept action of the generic error dialog, so dismissing an error leaves this
    // screen.
    if (type == DialogActionType.BACK) {
      view.navigateToFilterTypeList()
    }

  }

  override fun clearFilters() {
    resetFilters()
    setButtonState()
    setResetButtonState()
    // The list is reloaded after the reset so counts reflect filters without this type.
    getFilterList()
  }

  override fun setOfferFilterType(filterType: OfferFilterTypes) {
    this.filterType = filterType
  }

  override fun onClickFilter(item: OfferFilteredBasicDto?, type: OfferFilterTypes?) {
    view.removeRecycledViews()
    // Both arguments must be non-null, or this throws NullPointerException.
    onFilterSelected(item!!, type!!)
  }

  override fun onRefreshFilterType(type: String) {
    view.removeRecycledViews()
    clearFilters()
  }

  private fun getFilterList() {
    view.showProgressDialog(true)
    // A null routing counts as not creating an alert.
    creatingAlert = filterRouting != null && filterRouting.creatingAlert
    if (creatingAlert) {
      getCompleteFilterList()
    }

    // The search runs only when routing and its filters exist; the result comes back through
    // onSearchOffersFiltered callbacks.
    filterRouting?.run { filters?.run { filterTypesInteractor.searchOffersByFilter(this, this@SingleFilterSelectionPresenter, filterType.code) } }
  }

  private fun getCompleteFilterList() {
    when (filterType.code) {
      OfferFilterTypes.WORK_MODALITY.code -> completeFilterList = CandidateUtils.getWorkModalitiesArrayList()
      OfferFilterTypes.EXPERIENCE.code -> completeFilterList = CandidateUtils.getExperiencesTypesArrayList()
      // Contract types arrive asynchronously via onCommonsGetContractFilterListServiceSucces;
      // other types fill completeFilterList at once, and unknown types leave it unchanged.
      OfferFilterTypes.CONTRACT_TYPE.code -> filterTypesInteractor.getCommonsContractFilterTypes(this)
      else -> { }
    }
  }

  private fun resetFilters() {
    removeFilters()
    filterTypeList.clear()
    view.setTagsAdapterContainerVisibility(false)
  }

  private fun removeFilters() {
    // Removes every routing filter whose type code matches this screen, whatever its value.
    filterRouting?.run { filters?.removeAll { it.filterType == filterType.code } }
  }

  override fun onSearchOffersFilteredError() {
    showGenericErrorDialog()
    view.showProgressDialog(false)
  }

  override fun onSearchOffersFilteredSuccess(availableFilterListsDto: AvailableFilterListsDto) {
    availableFiltersList = availableFilterListsDto
    // While creating an alert the list is drawn only once the catalogue is present; otherwise
    // onCommonsGetContractFilterListServiceSucces draws it later.
    if (creatingAlert && completeFilterList.isNotEmpty()) {
      initFilterList()
    } else if (!creatingAlert) {
      initFilterList()
    }
  }

  private fun initFilterList() {
    // processArray is evaluated twice, building two separate lists: one to display and one to
    // search for the preselected item.
    view.initFilterList(getFilterArrayList(processArray()), filterType, processArray()?.let { getFilterPreselected(it) }, this@SingleFilterSelectionPresenter)
    view.showProgressDialog(false)
  }

  private fun getFilterPreselected(filtersBos: ArrayList<OfferFilteredBasicDto>): OfferFilteredBasicDto? {
    // Takes the first routing filter of this type; the match is by name, and when several items
    // share that name the last one wins.
    val filters = filterRouting?.run { filters?.run { filters?.find { it.filterType == filterType.code } } }
    var preselectedFilter: OfferFilteredBasicDto? = null
    for (filter in filtersBos)
      if (filter.name == filters?.name)
        preselectedFilter = filter
    return preselectedFilter
  }

  private fun processArray(): ArrayList<OfferFilteredBasicDto> = if (creatingAlert) addCompleteFilterListToAvailableFilterList(completeFilterList) else getAvailableFilterList()

  /**
   * Every catalogue entry starts with jobCount 0 and takes the count of the available item with
   * the same identifier. Example: catalogue A(id 1), B(id 2) and available id 2 with 5 jobs give
   * B(5), A(0) after the descending sort.
   */
  private fun addCompleteFilterListToAvailableFilterList(filterList: ArrayList<FilterDto>) : ArrayList<OfferFilteredBasicDto> {
    val fullAvailableFilterList = ArrayList<OfferFilteredBasicDto>()
    if (filterList.isNotEmpty()) {
      for (filter in filterList) {
        val offerFilter = OfferFilteredBasicDto(filter.name, 0, filter.id.toInt())
        for (availableFilter in getAvailableFilterList()) {
          if (offerFilter.identifier == availableFilter.identifier)
            offerFilter.jobCount = availableFilter.jobCount
        }
        fullAvailableFilterList.add(offerFilter)
      }
    }
    if (fullAvailableFilterList.size > 1) {
      fullAvailableFilterList.sortByDescending { it.jobCount }
    }

    return fullAvailableFilterList
  }

  private fun getAvailableFilterList(): ArrayList<OfferFilteredBasicDto> =
    when (filterType.code) {
      OfferFilterTypes.EXPERIENCE.code -> availableFiltersList.experience.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
      OfferFilterTypes.WORK_MODALITY.code-> availableFiltersList.workModalities.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
      OfferFilterTypes.CONTRACT_TYPE.code -> availableFiltersList.contracts.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
      else -> ArrayList()
    }

  /**
   * Turns a null list into an empty one, so the view always receives a non-null list.
   */
  private fun getFilterArrayList(filterBOList: ArrayList<OfferFilteredBasicDto>?): ArrayList<OfferFilteredBasicDto> =
    if (filterBOList.isNullOrEmpty())
      ArrayList()
    else
      filterBOList

  private fun showGenericErrorDialog() {
    val alertDialog = DialogSetup().run {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.filter_alert_error_dialog_title
      messageResourceId = R.string.filter_alert_error_dialog_message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
      accept = DialogActionType.BACK
      this
    }

    view.showDialog(this@SingleFilterSelectionPresenter, alertDialog)
  }

  private fun setButtonState() {
    // The apply button is active only while routing holds at least one filter of this type; the
    // reset button below uses the same test.
    val filters = filterRouting?.run { filters?.filter { it.filterType == filterType.code } }
    view.setApplyFiltersButtonActive(!filters.isNullOrEmpty())

  }

  private fun setResetButtonState() {
    view.setResetFilterButtonState(filterRouting?.filters?.any { it.filterType == filterType.code } == true)
  }

  override fun onCommonsGetContractFilterListServiceError() {
    showGenericErrorDialog()
    view.showProgressDialog(false)
  }

  override fun onCommonsGetContractFilterListServiceSucces(filterList: java.util.ArrayList<FilterDto>) {
    this.completeFilterList = filterList
    // Handles the catalogue arriving after the search: the list is drawn only if search results
    // are already stored; otherwise onSearchOffersFilteredSuccess draws it later.
    if (::availableFiltersList.isInitialized) {
      initFilterList()
    }
  }


}
