/*
 * Drives a two-level filter screen where the user picks a specialty (sector) and then one
 * subspecialty (functional area). Each choice is kept twice: as a tag in filterTypeList and as a
 * FilterBO entry in the FilterRouting filters list. onStart and each selection read those filters
 * back and start an offer search through filterTypesInteractor; while an alert is being created,
 * the matching profile catalogue is requested as well. The listener callbacks store the results,
 * merge job counts where needed and push the finished list to the view. Removing tags or clearing
 * resets both stores and reloads the list.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.interactor.FiltersTypesInteractor
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl
import renteto.randstad_candidates.interactor.ProfileInteractor
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.OfferFilteredBasicDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Acts as its own listener for the interactors, the list and tag adapters and the alert dialog, so
 * every asynchronous result and click comes back into this class.
 */
class SpecialtyFilterPresenter @Inject constructor()
     : SpecialtyFilterContract.Presenter, FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener,
                                         FilterListSelectedAdapter.OnFilterSelectedListener, TagsSelectedFiltersAdapter.OnSelectedFilterListener,
                                         RandstadAlertDialogInterface.OnRandstadDialogListener, ProfileInteractor.OnGetSpecialitiesListener,
                                         ProfileInteractor.OnGetSubSpecialitiesListener {

  @Inject
  internal lateinit var view: SpecialtyFilterContract.View

  @Inject
  internal lateinit var filterTypesInteractor: FiltersTypesInteractorImpl
  @Inject
  lateinit var profileInteractor: ProfileInteractorImpl
  /**
   * Holds the last offer search result. It is lateinit, so code that may run before the first
   * search succeeds checks isInitialized first. The catalogue merges overwrite its sector or
   * functionalArea list.
   */
  lateinit var availableFiltersList: AvailableFilterListsDto

  /**
   * Catalogue lists from the profile interactor, used only while an alert is being created.
   */
  private var specialityList: ArrayList<SectorDto> = ArrayList()
  private var subspecialityList: ArrayList<SectorDto> = ArrayList()
  /**
   * Scratch list shared by both catalogue merges; each merge clears it first.
   */
  private var filteredSearch: ArrayList<OfferFilteredBasicDto> = ArrayList()

  /**
   * Every access goes through ?., so with a null instance reads give null and edits are skipped.
   */
  private var filterRouting: FilterRouting? = FilterRouting.getInstance()

  /**
   * Copies of the sector and functional area filters found in the routing, refreshed by
   * getFiltersSelected.
   */
  private var specialtyFilterPreSelected: FilterBO? = null
  private var subspecialtyFilterPreSelected: FilterBO? = null

  /**
   * Holds the selected tags in order. The code below adds at most one SECTOR and one
   * FUNCTIONAL_AREA tag, and the list's size decides the hint and whether a reload is needed.
   */
  private var filterTypeList: MutableList<FilterTypes> = mutableListOf()

  /**
   * Selections are loaded before the buttons and tag adapter are set, since those read
   * filterTypeList and the routing filters that getFiltersSelected fills.
   */
  override fun onStart() {
    view.initializeListeners()
    setSearchBarHint()
    getFiltersSelected()
    setButtonState()
    setResetButtonState()
    view.initTagsFilterAdapter(filterTypeList, this)
    view.setTagsAdapterContainerVisibility(filterTypeList.isNotEmpty())
  }

  /**
   * With no tags the hint asks for a specialty; with one or more it asks for a subspecialty.
   */
  private fun setSearchBarHint() {
    view.setSearchBarHint(
      if (filterTypeList.size < 1) R.string.search_bar_specialty_hint
      else R.string.search_bar_subspecialty_hint)
  }

  /**
   * Records the choice in both stores, then reloads only when fewer than two tags are held, that
   * is after a specialty. getFiltersSelected then finds the new sector filter and requests its
   * subspecialties; after a subspecialty no search is started.
   */
  fun onSelectedSpecialty(item: OfferFilteredBasicDto, type: OfferFilterTypes) {
    // The identifier is stored as a string, so checkSpecialtySelected must parse it back with
    // toInt.
    filterRouting?.addFilter(FilterBO(item.identifier.toString(), item.name, type.code))
    checkRepeatItem(item, type)
    view.updateTagsFilterAdapter(filterTypeList, this)
    view.setTagsAdapterContainerVisibility(true)

    if (filterTypeList.size < 2) {
      getFiltersSelected()
    }

    setButtonState()
    setResetButtonState()
    setSearchBarHint()
  }

  /**
   * Removes both levels, then loads the top-level specialty list, because
   * specialtyFilterPreSelected is null at this point.
   */
  override fun clearFilters() {
    resetFilters()
    setButtonState()
    setResetButtonState()
    getFilterList()
  }

  private fun setResetButtonState() {
    // True when any sector or functional area filter is held; a null routing or list gives false.
    val isActive = filterRouting?.filters?.any { filter -> filter.filterType == "sectorId" || filter.filterType == "functionalAreaId" } ?: false
    view.setResetFilterButtonState(isActive)
  }

  private fun resetFilters() {
    removeSpecialtyFilters()
    filterTypeList.clear()
    view.setTagsAdapterContainerVisibility(false)
  }

  /**
   * Removes only sector and functional area entries; filters of other types stay in the routing.
   */
  private fun removeSpecialtyFilters() {
    specialtyFilterPreSelected = null
    subspecialtyFilterPreSelected = null
    filterRouting?.filters?.removeAll { filter ->
      filter.filterType == "sectorId" || filter.filterType == "functionalAreaId"
    }
  }

  /**
   * Removing the specialty tag drops both levels. Any other type only deletes the functional area
   * filter and reloads the subspecialty list for the sector still held.
   */
  fun refreshFilterTypeList(type: String) {
    if (type == "sectorId") {
      clearFilters()
    } else {
      filterRouting?.getFilterByType("functionalAreaId")?.let { filterRouting?.removeFilter(it) }
      getFiltersSelected()
    }
    setResetButtonState()
    setSearchBarHint()
  }

  private fun checkRepeatItem(dto: OfferFilteredBasicDto, types: OfferFilterTypes) {
    val newType = FilterTypes(types, dto.identifier, dto.name)

    val sector = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.SECTOR }
    val functionalArea = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.FUNCTIONAL_AREA }

    addOrReplaceSelectedItem(newType, sector, functionalArea)
  }

  /**
   * Both arguments must be non-null; a null item or type throws here.
   */
  override fun onClickFilter(item: OfferFilteredBasicDto?, type: OfferFilterTypes?) {
    view.removeRecycledViews()
    onSelectedSpecialty(item!!, type!!)
  }

  override fun onRefreshFilterType(type: String) {
    view.removeRecycledViews()
    refreshFilterTypeList(type)
  }

  /**
   * With [SECTOR a], a new tag b is appended. With [SECTOR a, FUNCTIONAL_AREA b], a new tag c
   * replaces b, giving [SECTOR a, FUNCTIONAL_AREA c]. If the list holds tags but no SECTOR,
   * nothing is added.
   */
  private fun addOrReplaceSelectedItem(newType: FilterTypes, sector: FilterTypes?, functionalArea: FilterTypes?) {
    when {
      filterTypeList.isEmpty() -> filterTypeList.add(newType)
      sector != null && functionalArea == null -> filterTypeList.add(newType)
      sector != null && functionalArea != null -> {
        filterTypeList.remove(functionalArea)
        filterTypeList.add(newType)
      }
    }
  }

  /**
   * With no sector filter, the specialty list is loaded. Otherwise the tags are rebuilt from the
   * routing and the subspecialty list is loaded for the held sector.
   */
  private fun getFiltersSelected() {
    specialtyFilterPreSelected = filterRouting?.getFilterByType("sectorId")
    subspecialtyFilterPreSelected = filterRouting?.getFilterByType("functionalAreaId")

    if (specialtyFilterPreSelected == null) {
      getFilterList()
    } else {
      checkSpecialtySelected()
      checkSubspecialtyFilterSelected()
    }
  }

  /**
   * Adds a SECTOR tag only when none exists, so repeated calls from onStart and from selections do
   * not duplicate it.
   */
  private fun checkSpecialtySelected() {
    val sector = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.SECTOR }
    if (sector == null) {
      // The stored value must parse as an Int, or toInt throws NumberFormatException.
      filterTypeList.add(FilterTypes(OfferFilterTypes.SECTOR, specialtyFilterPreSelected!!.value.toInt(), specialtyFilterPreSelected!!.name))
    }
  }

  // While creating an alert, the profile catalogue is loaded alongside the offer search
  private fun getFilterList(stepToUpdate: String? = null) {
    view.showProgressDialog(true)
    // If the routing or its list is null, nothing is requested and the progress dialog stays
    // shown. Otherwise at most one catalogue call starts: specialities when no sector is held,
    // subspecialities for the sector when one is. The search below always runs, so two callbacks
    // may arrive in either order.
    filterRouting?.filters?.let { filters ->
      if (filterRouting?.creatingAlert == true && specialtyFilterPreSelected == null) {
        profileInteractor.getSpecialities(this)
      } else if (filterRouting?.creatingAlert == true && specialtyFilterPreSelected != null) {
        // Emptied so a previous subspeciality list cannot merge with the new search result before
        // the new catalogue arrives.
        subspecialityList = ArrayList()
        profileInteractor.getSubSpecialities(this, specialtyFilterPreSelected!!.value)
      }
      filterTypesInteractor.searchOffersByFilter(filters, this, stepToUpdate)
    }
  }

  private fun checkSubspecialtyFilterSelected() {
    // The functional area tag is added only when none is held yet, so at most one is kept.
    if (subspecialtyFilterPreSelected != null && filterTypeList.none { it.offerFilterType == OfferFilterTypes.FUNCTIONAL_AREA }) filterTypeList.add(
      FilterTypes(
        OfferFilterTypes.FUNCTIONAL_AREA, subspecialtyFilterPreSelected!!.value.toInt(), subspecialtyFilterPreSelected!!.name
      )
    )
    // Runs even when no functional area tag was added, passing the functional area code to the
    // search as stepToUpdate.
    getFilterList(OfferFilterTypes.FUNCTIONAL_AREA.code)
  }

  private fun setButtonState() {
    // Active whenever the routing holds any filter, of any type. When the routing or its list is
    // null the flag is false, so the button is set active.
    val filters = filterRouting?.filters?.isEmpty() ?: false
    view.setApplyFiltersButtonActive(!filters)
  }

  override fun onSearchOffersFilteredError() {
    showGenericErrorDialog()
    view.showProgressDialog(false)
  }

  /**
   * The result is stored before routing it because the catalogue merges read availableFiltersList.
   */
  override fun onSearchOffersFilteredSuccess(availableFilterListsDto: AvailableFilterListsDto) {
    availableFiltersList = availableFilterListsDto
    checkFlowForcreateAlert()
  }

  /**
   * A null functionalArea in the result selects the specialty level. While an alert is being
   * created, the list is built from the catalogue; otherwise the search result is shown directly.
   */
  private fun checkFlowForcreateAlert() {
    when {
      filterRouting?.creatingAlert == true && availableFiltersList.functionalArea == null -> formatSpecialitiesToCreateAlert()
      filterRouting?.creatingAlert == true && availableFiltersList.functionalArea != null -> formatSubspecialitiesTocreateAlert()
      else -> updateFilter()
    }
  }

  private fun updateFilter() {
    if (availableFiltersList.functionalArea == null) {
      updateSpecialtyFilter(availableFiltersList)
    } else {
      updateSubspecialityFilter(availableFiltersList)
    }
  }

  private fun updateSpecialtyFilter(availableFiltersList: AvailableFilterListsDto?) {
    // Each string identifier is parsed with toInt, which throws on a non-numeric value. A null or
    // empty sector list becomes an empty list, and no preselected item is passed.
    view.initSectorList(getFilterArrayList(availableFiltersList?.sector?.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }), OfferFilterTypes.SECTOR, null, this)
    view.showProgressDialog(false)
  }

  private fun updateSubspecialityFilter(availableFiltersList: AvailableFilterListsDto) {
    // Finds the subspecialty already held in the routing so the view can show it as selected.
    val subspecialityPreSelected = availableFiltersList.functionalArea?.let { getSubspecialityPreselected(it.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }) }
    view.initSectorList(getFilterArrayList(availableFiltersList.functionalArea?.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }), OfferFilterTypes.FUNCTIONAL_AREA, subspecialityPreSelected, this)
    view.showProgressDialog(false)
  }

  private fun getSubspecialityPreselected(list: ArrayList<OfferFilteredBasicDto>): OfferFilteredBasicDto? {
    val filterBO = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == OfferFilterTypes.FUNCTIONAL_AREA.code }
    var preselectedDto: OfferFilteredBasicDto? = null
    // Matches by name, not identifier. The loop never stops early, so among duplicates the last
    // match wins; with no functional area filter or no matching name, the result is null.
    list.forEach { dto ->
      if (dto.name == filterBO?.name) {
        preselectedDto = dto
      }
    }
    return preselectedDto
  }

  private fun getFilterArrayList(dtoList: ArrayList<OfferFilteredBasicDto>?): ArrayList<OfferFilteredBasicDto> {
    // Always gives the view a non-null list; an empty input yields a new empty list.
    return if (dtoList == null || dtoList.isEmpty()) ArrayList() else dtoList
  }

  private fun showGenericErrorDialog() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.filter_alert_error_dialog_title
    dialogSetup.messageResourceId = R.string.filter_alert_error_dialog_message
    dialogSetup.isOnlyAcceptOption = true
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
    dialogSetup.accept = DialogActionType.BACK
    // The dialog's only button sends DialogActionType.BACK, which onRandstadActionDialogListener
    // turns into navigation.
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Any other action type is ignored.
    if (type == DialogActionType.BACK) view.navigateToFilterTypeList()
  }

  override fun onGetSpecialitiesError(errorMessage: String) {
    showGenericErrorDialog()
  }

  override fun onGetSpecialitiesSuccess(specialities: ArrayList<SectorDto>) {
    // Stores the catalogue and tries the merge, which only completes if the search result has also
    // arrived.
    specialityList = specialities
    formatSpecialitiesToCreateAlert()
  }

  private fun formatSpecialitiesToCreateAlert() {
    filteredSearch.clear()
    matchSpecialitiesWithFiltersList()
  }

  // Builds the specialty list from the profile catalogue, taking job counts from the search result
  private fun matchSpecialitiesWithFiltersList() {
    // Runs only when both the search result and the catalogue are present, so whichever callback
    // comes last builds the list. Catalogue entries with a null name are skipped, and search
    // entries missing from the catalogue are dropped.
    if (this::availableFiltersList.isInitialized && !specialityList.isEmpty()) {
      specialityList.forEach { sectorDto ->
        val specialtyToAdd = sectorDto.name?.let {
          OfferFilteredBasicDto(it, 0, sectorDto.id)
        }
        // A non-numeric search identifier gives null from toIntOrNull and never matches. For
        // example, catalogue id 7 meeting search entry "7" with 30 jobs gets jobCount 30; without
        // a match the count stays 0.
        availableFiltersList.sector.forEach { offerFilterDto ->
          if (specialtyToAdd != null && specialtyToAdd.identifier == offerFilterDto.identifier.toIntOrNull()) {
            specialtyToAdd.jobCount = offerFilterDto.jobCount
          }
        }
        if (specialtyToAdd != null) {
          filteredSearch.add(specialtyToAdd)
        }
      }
      // Replaces the sector list with the merged entries, converted to the offers-model type with
      // string identifiers, before showing it.
      availableFiltersList.sector = filteredSearch.mapTo(ArrayList()) { renteto.randstad_candidates.model.offers.OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toString()) }
      updateSpecialtyFilter(availableFiltersList)
    }

  }

  override fun onGetSubSpecialitiesError(errorMessage: String) {
    showGenericErrorDialog()
  }

  override fun onGetSubSpecialitiesSuccess(subspecialities: ArrayList<SectorDto>) {
    // Stores the subspecialities of the held sector and tries the merge, which waits for the
    // search result as above.
    subspecialityList = subspecialities
    formatSubspecialitiesTocreateAlert()
  }

  private fun formatSubspecialitiesTocreateAlert() {
    filteredSearch.clear()
    matchSubSpecialitiesWithFiltersList()
  }

  // Builds the subspecialty list from the profile catalogue, taking job counts from the search result
  private fun matchSubSpecialitiesWithFiltersList() {
    // Mirrors the specialty merge for functional areas; if functionalArea is null, every count
    // stays 0.
    if (this::availableFiltersList.isInitialized && !subspecialityList.isEmpty()) {
      subspecialityList.forEach { sectorDto ->
        val subspecialtyToAdd = sectorDto.name?.let {
          OfferFilteredBasicDto(it, 0, sectorDto.id)
        }
        availableFiltersList.functionalArea?.forEach { offerFilterDto ->
          if (subspecialtyToAdd != null && subspecialtyToAdd.identifier == offerFilterDto.identifier.toIntOrNull()) {
            subspecialtyToAdd.jobCount = offerFilterDto.jobCount
          }
        }
        if (subspecialtyToAdd != null) {
          filteredSearch.add(subspecialtyToAdd)
        }
      }
      // Overwrites functionalArea with the merged list, so getSubspecialityPreselected then
      // searches the catalogue names.
      availableFiltersList.functionalArea = filteredSearch.mapTo(ArrayList()) { renteto.randstad_candidates.model.offers.OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toString()) }
      updateSubspecialityFilter(availableFiltersList)
    }
  }
}
