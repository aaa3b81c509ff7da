/*
 * Backs a filter sheet where offers are narrowed first by specialty (sector) and then by
 * sub-specialty (functional area), with the chosen filters kept in the shared FilterRouting.
 * onResume reads the current sector and functional area filters and picks the search hint. It then
 * launches a search for available filter lists, whose job counts fill filterList, while a
 * collector mirrors those two filter types into appliedFilters. When FilterRouting is creating an
 * alert, the full specialty or sub-specialty catalog is fetched first and the search counts are
 * merged onto it, so options without offers still appear. Selecting, removing or clearing a filter
 * edits FilterRouting and then repeats the reload.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.specialty

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferFilteredBasicDto
import renteto.randstad_candidates.repository.services.compose.CommonsComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.routers.FilterRouting

class SpecialtyFilterViewModel : ViewModel() {

    /**
     * Shared routing object: every filter change here goes through it, and its filtersFlow is what
     * both the search and the tag collector read.
     */
    val filterRouting = FilterRouting.getInstance()

    private val commonsComposeService = CommonsComposeService.instance

    /**
     * Set to ERROR when the filter-list search throws and to SUCCESS otherwise; only written in
     * this class.
     */
    private val _offerServiceState = MutableStateFlow(ServiceState())
    private val offerServiceState: StateFlow<ServiceState> = _offerServiceState.asStateFlow()

    private val _offerFilterType = MutableStateFlow(OfferFilterTypes.SECTOR)
    val offerFilterType = _offerFilterType

    /**
     * Options shown in the sheet: sectors until a sector is chosen, then functional areas, each
     * with the job count from the last search.
     */
    private val _filterList = MutableStateFlow(ArrayList<OfferFilteredBasicDto>())
    val filterList = _filterList

    /**
     * Null until the tag collector first emits; afterwards it holds only sectorId and
     * functionalAreaId filters.
     */
    private val _appliedFilters = MutableStateFlow<ArrayList<FilterBO>?>(null)
    val appliedFilters: StateFlow<ArrayList<FilterBO>?> = _appliedFilters.asStateFlow()

    private val _searchBarHintResId = MutableStateFlow(R.string.search_bar_specialty_hint)
    val searchBarHintResId = _searchBarHintResId

    private var completeFilterList: ArrayList<OfferFilteredBasicDto> = ArrayList()
    /**
     * Catalog lists used only when creating an alert; a skipped or failed fetch leaves the
     * previous contents in place.
     */
    private var specialtiesList: ArrayList<SectorDto> = ArrayList()
    private var subSpecialtyList: ArrayList<SectorDto> = ArrayList()

    /**
     * Snapshots taken by getFiltersSelected; getFilterList reads the sector one to decide between
     * the specialty and sub-specialty catalog.
     */
    private var specialtyFilterPreSelected: FilterBO? = null
    private var subSpecialtyFilterPreSelected: FilterBO? = null

    private var creatingAlert = false

    private var filterTagsJob: Job? = null

    fun onResume() {
        getFiltersSelected()
        updateFilterTags()
    }

    private fun updateFilterTags() {
        // Cancelling the previous collector keeps a single collection running, since both onResume
        // and onFilterSelected restart it.
        filterTagsJob?.cancel()
        filterTagsJob = viewModelScope.launch {
            filterRouting.filtersFlow.collect {
                // Keeps only sector and functional area filters, e.g. [provinceId, sectorId]
                // becomes [sectorId].
                val specialtyFilters = it.filter { filter ->
                    filter.filterType == "sectorId"
                            || filter.filterType == "functionalAreaId"
                } as ArrayList<FilterBO>
                _appliedFilters.value = specialtyFilters
            }
        }
    }

    private fun setSearchBarHint() {
        // Once a sector is chosen, the search bar asks for a sub-specialty instead.
        _searchBarHintResId.value =
            if (filterRouting.getFilterByType(OfferFilterTypes.SECTOR.code) != null) {
                R.string.search_bar_subspecialty_hint
            } else {
                R.string.search_bar_specialty_hint
            }
    }

    private fun getFiltersSelected() {
        // The hint is set on every reload, so it follows a sector picked or removed in the sheet.
        setSearchBarHint()
        specialtyFilterPreSelected = filterRouting.getFilterByType("sectorId")
        subSpecialtyFilterPreSelected =
            filterRouting.getFilterByType("functionalAreaId")
        // With no sector, the search uses every filter and lists sectors. With a sector, the
        // functional area filter is left out, so all sub-specialties of that sector are counted,
        // not only the one already picked.
        if (specialtyFilterPreSelected == null) {
            getFilterList()
        } else {
            getFilterList(OfferFilterTypes.FUNCTIONAL_AREA.code)
        }
    }

    private fun getFilterList(filterToRemove: String? = null) {
        creatingAlert = filterRouting.creatingAlert
        viewModelScope.launch {
            // Outside alert creation no catalog is loaded. Inside it, the catalog is fetched
            // before the search because the formatting step merges the search counts onto it.
            if (filterRouting.creatingAlert && specialtyFilterPreSelected == null) {
                getCommonsSpecialties()
            } else if (filterRouting.creatingAlert) {
                getCommonsSubSpecialties(
                    specialtyFilterPreSelected?.value?.toInt()
                )
            }
            // The filters are read when the coroutine runs, after any catalog fetch, not when
            // getFilterList was called.
            searchOffersByFilter(filterRouting.filtersFlow.value.toMutableStateList(), filterToRemove)
        }
    }

    private suspend fun getCommonsSubSpecialties(specialtyId: Int?) = coroutineScope {
        // The async is awaited at once, so this runs sequentially; a null specialtyId or an
        // exception gives null and subSpecialtyList keeps its old contents.
        val result = async {
            try {
                specialtyId?.let { commonsComposeService.getSubSpecialities(it) }
            } catch (e: Exception) {
                null
            }
        }.await()

        result?.let {
            subSpecialtyList = it
        }
    }

    private suspend fun getCommonsSpecialties() = coroutineScope {
        // Same pattern as for sub-specialties: on an exception, specialtiesList is left unchanged.
        val result = async {
            try {
                commonsComposeService.getSpecialities()
            } catch (e: Exception) {
                null
            }
        }.await()

        result?.let {
            specialtiesList = it
        }
    }

    private suspend fun searchOffersByFilter(filterList: List<FilterBO>, filterToRemove: String?) {
        coroutineScope {
            // The search ignores the filter of the given type so its own options keep their counts
            val newFilterList = filterList.toMutableList()
            val filterToEliminate = filterList.find {
                it.filterType == filterToRemove
            }
            filterToEliminate?.let {
                newFilterList.remove(it)
            }

            val parameters = filterRouting.getFilterParams(newFilterList)

            // The stem flag sends both business ids together or neither; every other parameter
            // comes from the filters left after the exclusion above.
            val result = async {
                try {
                    OffersComposeService.instance.getAvailableFilterLists(
                        RandstadApplication.jwtOffersToken,
                        parameters.term,
                        parameters.provinceId,
                        parameters.cityId,
                        parameters.sectorId,
                        parameters.functionalAreaId,
                        parameters.contractTypeId,
                        parameters.experienceFilter,
                        parameters.salaryTypeId,
                        parameters.minSalary,
                        parameters.jobTypeId,
                        parameters.workModalityId,
                        if (parameters.stem) BusinessIdTypes.DIGITAL.code else null,
                        if (parameters.stem) BusinessIdTypes.PROFESSIONAL.code else null
                    )
                } catch (e: Exception) {
                    null
                }
            }.await()

            // A null result, which only comes from an exception, sets ERROR and returns early, so
            // the SUCCESS assignment below is skipped.
            result?.let {
                checkAlertCreationFlow(it)
            } ?: let {
                _offerServiceState.value = ServiceState(null,
                    ServiceStateTypes.ERROR,
                    null)
                return@coroutineScope
            }

            _offerServiceState.value = ServiceState(
                null,
                ServiceStateTypes.SUCCESS,
                null
            )
        }
    }

    private fun checkAlertCreationFlow(searchedLists: AvailableFilterListsDto) {
        // A missing functionalArea list means the search is still at sector level, so the
        // specialty catalog is used; otherwise the sub-specialty catalog is used.
        if (filterRouting.creatingAlert &&
            searchedLists.functionalArea == null
        ) {
            formatSpecialitiesToCreateAlert(searchedLists)
        } else if (filterRouting.creatingAlert) {
            formatSubSpecialitiesToCreateAlert(searchedLists)
        } else {
            updateFilter(searchedLists)
        }
    }

    private fun updateFilter(searchedLists: AvailableFilterListsDto) {
        // Outside alert creation the search result is shown as is, with functional areas taking
        // precedence when present.
        if (searchedLists.functionalArea == null) {
            _filterList.value = searchedLists.sector
        } else {
            searchedLists.functionalArea?.let {
                this._filterList.value = it
            }
        }
    }

    private fun formatSpecialitiesToCreateAlert(searchedLists: AvailableFilterListsDto) {
        // Starts from the full catalog with zero counts and copies the count of any search entry
        // with the same identifier. For example, catalog ids 1 and 2 with a search result of id 2
        // at 5 jobs give 1 with 0 and 2 with 5. Catalog entries without a name are dropped.
        val newList = arrayListOf<OfferFilteredBasicDto>()
        // An empty catalog leaves filterList unchanged.
        if (specialtiesList.isNotEmpty()) {
            specialtiesList.forEach { specialty ->
                val item = specialty.name?.let {
                    OfferFilteredBasicDto(
                        name = it,
                        identifier = specialty.id.toString(),
                        jobCount = 0
                    )
                }

                for (searched in searchedLists.sector) {
                    if (item?.identifier == searched.identifier) {
                        item.jobCount = searched.jobCount
                    }
                }

                item?.let {
                    newList.add(it)
                }
            }

            this._filterList.value.clear()
            this._filterList.value = newList
        }
    }

    private fun formatSubSpecialitiesToCreateAlert(searchedLists: AvailableFilterListsDto) {
        // Same merge as for specialties, matched against functionalArea; if the search returned no
        // functionalArea list, every count stays 0.
        val newList = arrayListOf<OfferFilteredBasicDto>()
        if (subSpecialtyList.isNotEmpty()) {
            subSpecialtyList.forEach { subSpecialty ->
                val item = subSpecialty.name?.let {
                    OfferFilteredBasicDto(
                        name = it,
                        identifier = subSpecialty.id.toString(),
                        jobCount = 0
                    )
                }

                searchedLists.functionalArea?.let { searchedSubSpecialties ->
                    for (searched in searchedSubSpecialties) {
                        if (item?.identifier == searched.identifier) {
                            item.jobCount = searched.jobCount
                        }
                    }
                }

                item?.let {
                    newList.add(it)
                }
            }

            this._filterList.value.clear()
            this._filterList.value = newList
        }
    }

    fun clearFilters() {
        // resetFilters already reloads through getFiltersSelected; the call below starts a further
        // load with no filter type excluded.
        resetFilters()
        getFilterList()
    }

    private fun resetFilters() {
        removeFilters()
        getFiltersSelected()
    }

    private fun removeFilters() {
        // Only filters whose type matches offerFilterType are removed, together with the
        // functional area of a removed sector. Filters of other types are kept.
        filterRouting.removeList(filterRouting.filtersFlow.value.filter {
            it.filterType == offerFilterType.value.code
        } as ArrayList<FilterBO>)
        if (offerFilterType.value == OfferFilterTypes.SECTOR) {
            filterRouting.removeFilterByType(OfferFilterTypes.FUNCTIONAL_AREA.code)
        }
    }

    fun removeFilter(filter: FilterBO) {
        filterRouting.removeFilterByType(filter.filterType)
        // Removing a sector also drops the functional area, so no sub-specialty is left without
        // its sector.
        if (filter.filterType == "sectorId") {
            filterRouting.removeFilterByType("functionalAreaId")
        }
        getFiltersSelected()
    }

    fun onFilterSelected(item: OfferFilteredBasicDto) {
        // The first pick becomes the sector; once a sector exists, the next pick becomes its
        // functional area.
        val filterType = if (filterRouting.getFilterByType(OfferFilterTypes.SECTOR.code) != null) {
            OfferFilterTypes.FUNCTIONAL_AREA
        } else {
            OfferFilterTypes.SECTOR
        }

        item.run {
            filterRouting.addFilter(
                FilterBO(
                    value = this.identifier,
                    name = this.name,
                    filterType = filterType.code
                )
            )
        }

        // Only a newly chosen sector causes a reload, which lists its sub-specialties. After a
        // functional area is added this check finds it and no reload runs.
        if (filterRouting.getFilterByType(OfferFilterTypes.FUNCTIONAL_AREA.code) == null) {
            getFiltersSelected()
        }

        // Restarts the tag collector so appliedFilters follows the new selection.
        updateFilterTags()
    }
}
