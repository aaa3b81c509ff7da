/*
 * Drives the location filter screen of the offers filter flow, where the user picks a province and
 * then a city. Selected filters live in the shared FilterRouting instance, and filterTypeList
 * mirrors them as tags in the view. Each selection or tag removal re-reads those filters and
 * requests offer counts through the filters interactor. Its success callback renders either a
 * province list or a city list, depending on whether the result holds cities. When an alert is
 * being created, full province or city lists are also fetched from the profile interactor and
 * merged with the offer counts, and whichever of the two async answers arrives last triggers the
 * render.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.offers.filterTypes.adapter.FilterListSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.interactor.FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl
import renteto.randstad_candidates.interactor.ProfileInteractor.OnGetCommonsLocationsListener
import renteto.randstad_candidates.interactor.ProfileInteractor.OnGetProvincesListener
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.OfferFilteredBasicDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class FilterFilterPresenterImpl @Inject constructor() : LocationFilterContract.Presenter, FilterListSelectedAdapter.OnFilterSelectedListener,
    TagsSelectedFiltersAdapter.OnSelectedFilterListener, OnSearchOffersByFilterFinishedListener, OnRandstadDialogListener,
    OnGetProvincesListener, OnGetCommonsLocationsListener {

    /**
     * Snapshots of the province and city filters in FilterRouting, refreshed by each
     * getFiltersSelected call.
     */
    private var provinceFilterPreSelected: FilterBO? = null
    private var cityFilterPreSelected: FilterBO? = null
    /**
     * Shared scratch list: the create-alert merges clear and refill it, and updateProvinceFilter
     * replaces it.
     */
    private var filteredSearch: ArrayList<OfferFilteredBasicDto> = ArrayList()
    private val filterRouting = FilterRouting.getInstance()
    /**
     * Tags shown in the selected-filters adapter; the province tag is expected to come before the
     * city tag.
     */
    private val filterTypeList: MutableList<FilterTypes> = ArrayList()
    private var provincesList: ArrayList<ProvinceDto> = ArrayList()
    private var locationsList: ArrayList<LocationDto> = ArrayList()
    /**
     * Set by the search success callback; the create-alert merges check isInitialized because the
     * profile lists can arrive first.
     */
    lateinit var availableFiltersList: AvailableFilterListsDto
    @Inject
    internal lateinit var view: LocationFilterContract.View
    @Inject
    internal lateinit var filterTypesInteractor: FiltersTypesInteractorImpl
    @Inject
    internal lateinit var profileInteractor: ProfileInteractorImpl
    @Inject
    internal lateinit var stringManager: StringManager

    /**
     * Builds the tags from any filters already in FilterRouting before the tag adapter is created,
     * so reopened screens show earlier choices.
     */
    override fun onStart() {
        getFiltersSelected()
        setButtonState()
        setResetButtonState()
        setSearchBarHint()
        view.initTagsFilterAdapter(filterTypeList, this)
        view.setTagsAdapterContainerVisibility(filterTypeList.isNotEmpty())
    }

    /**
     * No tags means the list shows provinces; once a province tag exists, the list shows cities.
     */
    private fun setSearchBarHint() {
        view.setSearchBarHint(
            if (filterTypeList.size < 1) {
                R.string.search_bar_province_hint
            } else {
                R.string.search_bar_city_hint
            }
        )
    }

    /**
     * getFilterList(null) asks for the top-level, province-level list again after every location
     * filter is dropped.
     */
    override fun clearFilters() {
        resetFilters()
        setButtonState()
        setResetButtonState()
        setSearchBarHint()
        getFilterList(null)
    }

    private fun resetFilters() {
        removeLocationFilters()
        filterTypeList.clear()
        view.setTagsAdapterContainerVisibility(false)
    }

    /**
     * Only the province and city entries are removed; other filter types in FilterRouting remain.
     */
    private fun removeLocationFilters() {
        filterRouting?.filters?.removeAll {
            it.filterType == "provinceId" || it.filterType == "cityId"
        }
    }

    /**
     * A null type means the province level. When creating an alert, the full province list is
     * requested alongside the offer search.
     */
    private fun getFilterList(initialFilterType: String?) {
        filterRouting?.filters?.let {
            if (filterRouting.creatingAlert && initialFilterType == null) {
                profileInteractor.getCommonsProvinces(this, 11)
            }
            filterTypesInteractor.searchOffersByFilter(it, this, initialFilterType)
        }
    }

    /**
     * Hides the progress dialog after queuing the error dialog, whose accept action navigates
     * back.
     */
    override fun onSearchOffersFilteredError() {
        showGenericErrorDialog()
        view.showProgressDialog(false)
    }

    override fun onSearchOffersFilteredSuccess(availableFilterListsDto: AvailableFilterListsDto) {
        availableFiltersList = availableFilterListsDto
        checkFlowForCreateAlert()
    }

    override fun onClickFilter(item: OfferFilteredBasicDto?, type: OfferFilterTypes?) {
        view.removeRecycledViews()
        onSelectedLocation(item!!, type!!)
    }

    override fun onRefreshFilterType(type: String) {
        view.removeRecycledViews()
        refreshFilterTypeList(type)
    }

    /**
     * If there are no cities in the result, it is a province-level answer. When creating an alert,
     * it goes through the merge with the profile lists; otherwise it is rendered directly.
     */
    private fun checkFlowForCreateAlert() {
        when {
            filterRouting?.creatingAlert == true && availableFiltersList.city == null -> {
                formatProvincesToCreateAlert()
            }
            filterRouting?.creatingAlert == true && availableFiltersList.city != null -> {
                formatLocationsToCreateAlert()
            }
            else -> {
                updateFilter()
                view.showProgressDialog(false)
            }
        }
    }

    private fun updateFilter() {
        if (availableFiltersList.city == null) {
            updateProvinceFilter(availableFiltersList)
        } else {
            updateCityFilter(availableFiltersList)
        }
        view.showProgressDialog(false)
    }

    /**
     * Converts the string identifiers to Int for the list items and stores the result in the
     * shared filteredSearch.
     */
    private fun updateProvinceFilter(availableFilterListsDto: AvailableFilterListsDto?) {
        availableFilterListsDto?.let {
            filteredSearch = it.province.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
        }
        view.initLocationList(filteredSearch, OfferFilterTypes.PROVINCE, null, this)
        view.showProgressDialog(false)
    }

    /**
     * Uses a local list that shadows the filteredSearch field, so the field is left untouched
     * here. The preselected city is highlighted when the list is shown.
     */
    private fun updateCityFilter(availableFilterListsDto: AvailableFilterListsDto?) {
        val preselectedCity = availableFilterListsDto?.city?.let { getCityPreselected(it.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }) }
        val filteredSearch: ArrayList<OfferFilteredBasicDto> = availableFilterListsDto?.city?.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) } ?: ArrayList()
        view.initLocationList(filteredSearch, OfferFilterTypes.CITY, preselectedCity, this)
        view.showProgressDialog(false)
    }

    /**
     * Matches by name, not id. If several cities share the name, the last one in the list wins;
     * null means no city filter is stored or no name matches.
     */
    private fun getCityPreselected(cityList: ArrayList<OfferFilteredBasicDto>): OfferFilteredBasicDto? {
        var filterToPreselect: OfferFilteredBasicDto? = null
        val cityPreSelected = filterRouting?.filters?.find { it.filterType == OfferFilterTypes.CITY.code }
        for (city in cityList) {
            if (city.name == cityPreSelected?.name) {
                filterToPreselect = city
            }
        }
        return filterToPreselect
    }

    /**
     * Called when a tag is removed. Removing the province resets everything, because the city
     * depends on it. Removing the city drops only the city filter and reloads the city list for
     * the remaining province.
     */
    fun refreshFilterTypeList(type: String) {
        if (type == "provinceId") {
            clearFilters()
        } else {
            filterRouting?.let {
                val filter = it.getFilterByType("cityId")
                filter?.let { filterBO ->
                    filterRouting.removeFilter(filterBO)
                }
            }
            getFiltersSelected()
        }
        setResetButtonState()
        setSearchBarHint()
    }

    /**
     * Stores the choice in FilterRouting first, then syncs the tags. The list is reloaded only
     * while the tags hold fewer than two entries, which happens after picking a province. Picking
     * a city when a city tag already exists only swaps the tag.
     */
    fun onSelectedLocation(item: OfferFilteredBasicDto, type: OfferFilterTypes) {
        filterRouting?.addFilter(FilterBO(item.identifier.toString(), item.name, type.code))
        checkRepeatItem(item, type)
        view.updateTagsFilterAdapter(filterTypeList)
        view.setTagsAdapterContainerVisibility(true)
        if (filterTypeList.size < 2) {
            if (filterRouting?.creatingAlert == true) {
                profileInteractor.getCommonsLocations(this, item.identifier)
            }
            getFiltersSelected()
        }
        setButtonState()
        setResetButtonState()
        setSearchBarHint()
    }

    /**
     * Empty list: the item is added. Province only: the item is appended, normally the city.
     * Province and city: the old city is replaced. A city without a province matches no branch, so
     * nothing is added.
     */
    private fun checkRepeatItem(dto: OfferFilteredBasicDto, types: OfferFilterTypes) {
        val filterItem = FilterTypes(types, dto.identifier, dto.name)
        val provinceElement = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.PROVINCE }
        val cityElement = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.CITY }

        when {
            filterTypeList.isEmpty() -> filterTypeList.add(filterItem)
            provinceElement != null && cityElement == null -> filterTypeList.add(filterItem)
            provinceElement != null && cityElement != null -> {
                filterTypeList.remove(cityElement)
                filterTypeList.add(filterItem)
            }
        }
    }

    /**
     * Without a province filter, it loads the province list. With one, it rebuilds any missing
     * tags and loads the city list for it. When creating an alert, it also fetches that province's
     * full city list and shows progress until the merge renders.
     */
    fun getFiltersSelected() {
        view.showProgressDialog(false)
        provinceFilterPreSelected = filterRouting?.getFilterByType("provinceId")
        cityFilterPreSelected = filterRouting?.getFilterByType("cityId")
        if (provinceFilterPreSelected == null) {
            getFilterList(null)
        } else {
            if (filterRouting?.creatingAlert == true) {
                view.showProgressDialog(true)
                provinceFilterPreSelected?.let {
                    profileInteractor.getCommonsLocations(this, it.value)
                }
            }
            checkProvinceSelected()
            checkCitySelected()
        }
    }

    private fun checkProvinceSelected() {
        val provinceIteratorElement = filterTypeList.firstOrNull { it.offerFilterType == OfferFilterTypes.PROVINCE }
        if (provinceIteratorElement == null) {
            addProvinceFilterSelected()
        }
    }

    private fun addProvinceFilterSelected() {
        // Only reached when provinceFilterPreSelected is non-null; its string value is parsed as
        // the numeric tag id.
        filterTypeList.add(FilterTypes(OfferFilterTypes.PROVINCE, provinceFilterPreSelected!!.value.toInt(), provinceFilterPreSelected!!.name))
    }

    private fun checkCitySelected() {
        cityFilterPreSelected?.let {
            if (filterTypeList.none { filter -> filter.offerFilterType == OfferFilterTypes.CITY }) {
                filterTypeList.add(FilterTypes(OfferFilterTypes.CITY, it.value.toInt(), it.name))
            }
        }
        // Runs even when no city filter exists, so the city list for the selected province is
        // always requested.
        getFilterList(OfferFilterTypes.CITY.code)
    }

    /**
     * The apply button is enabled once either a province or a city filter is stored.
     */
    private fun setButtonState() {
        val filters = filterRouting?.filters?.filter { it.filterType == "provinceId" || it.filterType == "cityId" }
        view.setApplyFiltersButtonEnabled(filters?.isNotEmpty() ?: false)
    }

    private fun setResetButtonState() {
        view.setResetFilterButtonState(filterRouting?.filters?.any { it.filterType == "cityId" || it.filterType == "provinceId" } ?: false)
    }

    private fun showGenericErrorDialog() {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.filter_alert_error_dialog_title
            messageText = stringManager.getString(R.string.filter_alert_error_dialog_message)
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
            accept = DialogActionType.BACK
        }
        view.showDialog(this, dialogSetup)
    }

    /**
     * Only the BACK action, set as the error dialog's accept action, is handled.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type === DialogActionType.BACK) {
            view.navigateToFilterTypeList()
        }
    }

    override fun onGetProvincesError(errorMessage: String, errorCode: Int) {
        showGenericErrorDialog()
    }

    /**
     * Keeps the full province list; the merge below only renders once the offer search result is
     * also present.
     */
    override fun onGetProvincesSuccess(provinces: ArrayList<ProvinceDto>) {
        provincesList = provinces
        formatProvincesToCreateAlert()
    }

    private fun formatProvincesToCreateAlert() {
        filteredSearch.clear()
        matchFiltersWithProvincesList()
        view.showProgressDialog(false)
    }

    /**
     * Every province with both an id and a name is listed, with the job count from the offer
     * result when an identifier matches, otherwise 0. For example, province id "28" with an offer
     * entry "28" of 5 jobs shows 5, while a province absent from the offers shows 0. Entries
     * lacking an id or name are dropped.
     */
    private fun matchFiltersWithProvincesList() {
        if (this::availableFiltersList.isInitialized && provincesList.isNotEmpty()) {
            for (province in provincesList) {
                var provinceFiltered: OfferFilteredBasicDto? = null
                province.id?.toInt()?.let { provinceId ->
                    province.name?.let { provinceName ->
                        provinceFiltered = OfferFilteredBasicDto(provinceName, 0, provinceId)
                    }
                }
                for (filteredProvince in availableFiltersList.province) {
                    if (provinceFiltered?.identifier == filteredProvince.identifier.toIntOrNull()) {
                        provinceFiltered?.jobCount = filteredProvince.jobCount
                    }
                }
                provinceFiltered?.let { filteredSearch.add(it) }
            }
            // Writes the merged list back into the search result so updateProvinceFilter renders
            // the full list with its counts.
            availableFiltersList.province = filteredSearch.mapTo(ArrayList()) { renteto.randstad_candidates.model.offers.OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toString()) }
            updateProvinceFilter(availableFiltersList)
        }
    }

    override fun onGetCommonsLocationsError(errorMessage: String, errorCode: Int) {
        showGenericErrorDialog()
    }

    override fun onGetCommonsLocationsSuccess(locations: ArrayList<LocationDto>) {
        locationsList = locations
        formatLocationsToCreateAlert()
    }

    private fun formatLocationsToCreateAlert() {
        filteredSearch.clear()
        matchFiltersWithLocationsList()
        view.showProgressDialog(false)
    }

    /**
     * The same merge as for provinces, for cities: each location starts at 0 jobs and takes the
     * count of the offer entry with the same numeric identifier. The merged list then replaces
     * availableFiltersList.city, which keeps later renders on the city branch.
     */
    private fun matchFiltersWithLocationsList() {
        if (this::availableFiltersList.isInitialized && locationsList.isNotEmpty()) {
            for (location in locationsList) {
                val locationFiltered = OfferFilteredBasicDto(location.name, 0, location.id.toInt())
                availableFiltersList.city?.let {
                    for (filteredLocation in it) {
                        if (locationFiltered.identifier == filteredLocation.identifier.toIntOrNull()) {
                            locationFiltered.jobCount = filteredLocation.jobCount
                        }
                    }
                }
                filteredSearch.add(locationFiltered)
            }
            availableFiltersList.city = filteredSearch.mapTo(ArrayList()) { renteto.randstad_candidates.model.offers.OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toString()) }
            updateCityFilter(availableFiltersList)
        }
    }
}
