/*
 * Backs a screen where the user narrows offers first by province and then by city, using the
 * shared FilterRouting singleton as the store of selected filters. On each resume it reads the
 * current province and city filters, picks the search hint and asks the offers service which
 * filter values are available for the current selection. Outside alert creation the service's
 * province or city list goes straight to filterList. When creating an alert, the full province or
 * location catalog from the profile service is shown instead, with job counts copied from the
 * service's lists by identifier. Selecting an item adds it as a province or city filter, and the
 * applied tags follow FilterRouting's flow.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.locationfilter

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferFilteredBasicDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.routers.FilterRouting

class LocationFilterViewModel : ViewModel() {

    // Services
    val filterRouting = FilterRouting.getInstance()
    /**
     * Used only in the alert creation flow, to fetch the full province and location catalogs.
     */
    val myProfileComposeService = MyProfileComposeService.instance

    // States

    // Service state
    val _offerServiceState = MutableStateFlow(ServiceState())
    /**
     * _offerServiceState becomes ERROR when a catalog or the available filter request fails, and
     * SUCCESS once the list has been updated.
     */
    private val offerServiceState: StateFlow<ServiceState> = _offerServiceState.asStateFlow()

    // Filter type
    private val _offerFilterType: MutableStateFlow<OfferFilterTypes> =
        MutableStateFlow(OfferFilterTypes.PROVINCE)
    val offerFilterType: MutableStateFlow<OfferFilterTypes> = _offerFilterType

    // List of filters to show
    private val _filterList: MutableStateFlow<List<OfferFilteredBasicDto>> =
        MutableStateFlow(arrayListOf())
    /**
     * Exposes the same flow object as _filterList, so a write through either name reaches the
     * screen.
     */
    val filterList: MutableStateFlow<List<OfferFilteredBasicDto>> = _filterList

    // Filter Tags
    val _appliedFilters = MutableStateFlow<List<FilterBO>?>(null)
    /**
     * Stays null until the collector started in updateFilterTags receives its first emission;
     * after that it holds only province and city filters.
     */
    val appliedFilters: StateFlow<List<FilterBO>?> = _appliedFilters.asStateFlow()

    // Search bar
    private val _searchBarHintResId = MutableStateFlow(R.string.search_bar_city_hint)
    val searchBarHintResId: MutableStateFlow<Int> = _searchBarHintResId

    // Update UI
    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Set to true after a province is picked; the screen must call resetScrollToTop to consume it,
     * otherwise later true values cause no change.
     */
    val scrollToTop: StateFlow<Boolean> = _scrollToTop.asStateFlow()

    // Filters
    private var provinceFilterPreSelected: FilterBO? = null
    /**
     * Snapshots read from FilterRouting in getFiltersSelected; getFilterList uses the province
     * snapshot to decide which catalog to load.
     */
    private var cityFilterPreSelected: FilterBO? = null

    // Lists
    private var provincesList: ArrayList<ProvinceDto> = arrayListOf()
    /**
     * Cached catalogs. The province list is fetched only while it is empty. The location list is
     * replaced each time a province is chosen during alert creation.
     */
    private var locationsList: ArrayList<LocationDto> = arrayListOf()

    // Flags
    private var creatingAlert: Boolean = false

    // Collector of the filter tags
    private var filterTagsJob: Job? = null

    /**
     * Order matters: the hint and the filter list are derived from FilterRouting's current state,
     * then the tag collector is restarted.
     */
    fun onResume() {
        setSearchBarHint()
        getFiltersSelected()
        updateFilterTags()
    }

    private fun updateFilterTags() {
        filterTagsJob?.cancel()
        filterTagsJob = viewModelScope.launch {
            // Keeps only province and city filters for the tags. Each call replaces the previous
            // collection, which otherwise stays active for the life of viewModelScope.
            filterRouting.filtersFlow.collect {
                _appliedFilters.value =
                    it.filter { it.filterType == "provinceId" || it.filterType == "cityId" }
            }
        }
    }

    /**
     * The hint depends only on whether a province filter exists.
     */
    private fun setSearchBarHint() {
        // If one province is selected, set the province hint
        _searchBarHintResId.value =
            if (filterRouting.getFilterByType(OfferFilterTypes.PROVINCE.code) != null) {
                R.string.search_bar_province_hint
            } else {
                R.string.search_bar_city_hint
            }
    }

    /**
     * With a province selected, the request keeps every current filter. Without one, the filter of
     * CITY type is dropped from the request.
     */
    private fun getFiltersSelected() {
        provinceFilterPreSelected = filterRouting.getFilterByType("provinceId")
        cityFilterPreSelected = filterRouting.getFilterByType("cityId")

        if (provinceFilterPreSelected != null) {
            getFilterList()
        } else {
            getFilterList(OfferFilterTypes.CITY.code)
        }
    }

    /**
     * Runs asynchronously; callers return before the list is updated.
     */
    private fun getFilterList(filterToRemove: String? = null) {

        // Creating alert flow
        creatingAlert = filterRouting.creatingAlert

        viewModelScope.launch {
            // Check if the province list is empty yet
            if (filterRouting.creatingAlert && provinceFilterPreSelected == null && provincesList.isEmpty()) {
                getCommonsProvinces()
                if (provincesList.isEmpty()) {
                    _offerServiceState.value =
                        ServiceState(state = ServiceStateTypes.ERROR)
                    return@launch
                }
            } else if (filterRouting.creatingAlert && provinceFilterPreSelected != null && locationsList.isEmpty()) {
                // Province ids are sent as two digits, e.g. a value of "8" becomes "08". Locale.US
                // keeps the digits ASCII.
                getLocations(
                    String.format(Locale.US, "%02d", provinceFilterPreSelected?.value?.toInt())
                )
            }

            // Takes the current filters as a snapshot copy, so later changes to the flow do not
            // affect this request.
            val selectedFilters = filterRouting.filtersFlow.value
            val filtersListToRemove = selectedFilters.toMutableStateList()

            searchOffersByFilter(filtersListToRemove, filterToRemove)
        }
    }

    /**
     * The async is awaited immediately, so this runs sequentially. Any exception becomes null and
     * leaves provincesList unchanged.
     */
    private suspend fun getCommonsProvinces() {

        coroutineScope {
            val provinces = async {
                try {
                    myProfileComposeService.getProvinces(
                        authorization = RandstadApplication.accessToken,
                        countryId = "11".toInt()
                    )
                } catch (_: Exception) {
                    null
                }
            }.await()
            provinces?.let { provincesAux ->
                provincesList = provincesAux
            }
        }
    }

    /**
     * Same pattern as getCommonsProvinces. On failure the previous locationsList stays, which may
     * belong to an earlier province.
     */
    private suspend fun getLocations(provinceIdFormatted: String) {
        coroutineScope {
            val locations = async {
                try {
                    myProfileComposeService.getLocations(
                        authorization = RandstadApplication.accessToken,
                        regionId = provinceIdFormatted,
                        countryId = "11".toInt()
                    )
                } catch (_: Exception) {
                    null
                }
            }.await()
            locations?.let { locationsAux ->
                locationsList = locationsAux
            }
        }
    }

    private suspend fun searchOffersByFilter(
        filtersList: List<FilterBO>,
        filterToRemove: String?
    ) {

        coroutineScope {
            val filtersListToCheck = filtersList.toMutableList()

            // Removes only the first filter whose type equals filterToRemove.
            filtersListToCheck.find { filter -> filter.filterType == filterToRemove }
                ?.let { filterToBeRemoved ->
                    filtersListToCheck.remove(filterToBeRemoved)
                }

            // FilterRouting converts the remaining filters into the individual query parameters
            // below.
            val filterParams = filterRouting.getFilterParams(filtersListToCheck)

            // Any exception from the request becomes null, which is reported as ERROR instead of
            // being rethrown.
            val availableFilters = async {
                try {
                    OffersComposeService.instance.getAvailableFilterLists(
                        accessToken = RandstadApplication.jwtOffersToken,
                        locationId = filterParams.provinceId,
                        cityId = filterParams.cityId,
                        term = filterParams.term,
                        sectorId = filterParams.sectorId,
                        functionalAreaId = filterParams.functionalAreaId,
                        jobContractTypeId = filterParams.contractTypeId,
                        experience = filterParams.experienceFilter,
                        salaryTypeId = filterParams.salaryTypeId,
                        salary = filterParams.minSalary,
                        jobTypeId = filterParams.jobTypeId,
                        workingModality = filterParams.workModalityId,
                        businessAreas = if (filterParams.stem) BusinessIdTypes.DIGITAL.code else null,
                        bussinessAreaId = if (filterParams.stem) BusinessIdTypes.PROFESSIONAL.code else null
                    )
                } catch (_: Exception) {
                    null
                }
            }.await()
            if (availableFilters == null) {
                _offerServiceState.value =
                    ServiceState(state = ServiceStateTypes.ERROR)
            } else {
                // The list is updated before SUCCESS is emitted, so the screen sees the new data
                // when it reacts to the state.
                checkAlertCreationFlow(availableFilters)
                _offerServiceState.value =
                    ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
    }

    /**
     * A null city list from the service is treated as "no province chosen", so provinces are
     * shown. Otherwise cities are shown.
     */
    fun checkAlertCreationFlow(availableFilters: AvailableFilterListsDto) {
        if (filterRouting.creatingAlert && availableFilters.city == null) {
            // Creating alert flow and no province said in the parameters
            formatProvincesToCreateAlert(availableFilters)
        } else if (filterRouting.creatingAlert) {
            // Creating alert flow and province said in the parameters
            formatLocationsToCreateAlert(availableFilters)
        } else {
            updateFilter(availableFilters)
        }
    }

    /**
     * Each province with a non-null id and name gets identifier id.toInt().toString(), e.g. "08"
     * becomes "8", so it can match the service's identifiers. Its jobCount starts at 0 and takes
     * the service's count when the identifiers are equal.
     */
    private fun formatProvincesToCreateAlert(availableFilters: AvailableFilterListsDto) {
        val auxProvinceList = arrayListOf<OfferFilteredBasicDto>()
        provincesList.forEach { province ->
            val provinceItem = province.id?.toInt()?.let {
                province.name?.let { provinceName ->
                    OfferFilteredBasicDto(
                        name = provinceName, jobCount = 0, identifier = it.toString()
                    )
                }
            }
            provinceItem?.let {
                availableFilters.province?.forEach { offerFilteredBasicDto ->
                    if (provinceItem.identifier == offerFilteredBasicDto.identifier) {
                        provinceItem.jobCount = offerFilteredBasicDto.jobCount
                    }
                }
                auxProvinceList.add(provinceItem)
            }
        }

        (filterList.value as ArrayList<*>).clear()
        // Assigning a new list instance makes the StateFlow emit.
        filterList.value = auxProvinceList
    }

    /**
     * Location identifiers are compared unchanged, with no numeric normalisation. If the catalog
     * is empty, filterList keeps its previous content.
     */
    private fun formatLocationsToCreateAlert(availableFilters: AvailableFilterListsDto) {
        val auxLocationList = arrayListOf<OfferFilteredBasicDto>()
        if (locationsList.isNotEmpty()) {
            locationsList.forEach { city ->
                val locationItem = OfferFilteredBasicDto(
                    name = city.name, jobCount = 0, identifier = city.id
                )
                locationItem.let {
                    availableFilters.city?.forEach { offerFilteredBasicDto ->
                        if (locationItem.identifier == offerFilteredBasicDto.identifier) {
                            locationItem.jobCount = offerFilteredBasicDto.jobCount
                        }
                    }
                    auxLocationList.add(locationItem)
                }
            }

            (filterList.value as ArrayList<*>).clear()
            filterList.value = auxLocationList
        }
    }

    /**
     * Outside alert creation the service's lists are shown as received.
     */
    private fun updateFilter(availableFilters: AvailableFilterListsDto) {
        if (availableFilters.city == null) {
            _filterList.value = availableFilters.province
        } else {
            availableFilters.city?.let {
                _filterList.value = it
            }
        }
    }

    /**
     * resetFilters already reloads through getFiltersSelected; getFilterList then runs once more
     * with no filter removed.
     */
    fun clearFilters() {
        resetFilters()
        getFilterList()
    }

    private fun resetFilters() {
        filterRouting.removeFilterByType("provinceId")
        filterRouting.removeFilterByType("cityId")
        getFiltersSelected()
    }

    /**
     * Reloads the list for the reduced selection, e.g. removing the province switches back to
     * province mode.
     */
    fun removeFilter(filter: FilterBO) {
        filterRouting.removeFilter(filter)
        getFiltersSelected()
    }

    /**
     * The first pick becomes a province filter and the next one becomes a city filter. For
     * example, picking province "8" adds a PROVINCE filter with value "8". While creating an alert
     * it then loads locations for "08", reloads the list and scrolls to top. A later pick adds a
     * CITY filter and only refreshes the tags.
     */
    fun onFilterSelected(item: OfferFilteredBasicDto) {
        // In case there is one province selected already
        val filterType = if (filterRouting.getFilterByType("provinceId") == null) {
            OfferFilterTypes.PROVINCE
        } else {
            OfferFilterTypes.CITY
        }
        val selectedFilter = FilterBO(
            value = item.identifier,
            name = item.name,
            filterType = filterType.code
        )
        filterRouting.addFilter(selectedFilter)
        viewModelScope.launch {
            // Only while no city has been selected yet
            if (filterRouting.getFilterByType(OfferFilterTypes.CITY.code) == null) {
                // Load the locations of the selected province when creating an alert
                if (filterRouting.creatingAlert) {
                    getLocations(
                        String.format(Locale.US, "%02d", item.identifier.toInt())
                    )
                }
                getFiltersSelected()
                _scrollToTop.value = true
            }
            // Restarts the tag collector so the tags follow the flow after the change.
            updateFilterTags()
        }
    }

    /**
     * Called by the screen after it has scrolled, so the next true value is emitted as a change.
     */
    fun resetScrollToTop() {
        _scrollToTop.value = false
    }
}
