/*
 * Backs a screen where the user picks options for one offer filter type at a time. onResume sets
 * the type, starts collecting the shared FilterRouting filters into appliedFilters, and loads the
 * option list. In alert-creation mode it first fetches the full catalogue for the type; it then
 * requests available lists with job counts and merges those counts into the catalogue. The result
 * lands in filterList, and the outcome is recorded in offerServiceState. Selections and removals
 * are written back to FilterRouting.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.singlefilter

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.JobTypeDto
import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferFilteredBasicDto
import renteto.randstad_candidates.repository.services.compose.CommonsComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.repository.services.compose.TalentComposeService
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.filters.CandidateUtils
import renteto.randstad_candidates.utils.routers.FilterRouting

class SingleFilterViewModel : ViewModel() {

    /**
     * Copied from filterRouting at every load; decides whether the catalogue is merged into the
     * available options.
     */
    private var creatingAlert: Boolean = false

    /**
     * Kept so each onResume cancels the previous collector before launching a new one, leaving
     * only one collector writing appliedFilters.
     */
    private var appliedFiltersJob: Job? = null

    private val _offerServiceState: MutableStateFlow<ServiceState> =
        MutableStateFlow(ServiceState())
    private val offerServiceState = _offerServiceState.asStateFlow()

    private val _offerFilterType: MutableStateFlow<OfferFilterTypes> =
        MutableStateFlow(OfferFilterTypes.EXPERIENCE)
    internal val offerFilterType = _offerFilterType

    private val _filterList: MutableStateFlow<ArrayList<OfferFilteredBasicDto>> =
        MutableStateFlow(ArrayList())
    internal val filterList = _filterList


    private val filterRouting: FilterRouting = FilterRouting.getInstance()

    /**
     * Null until the collector in onResume first emits; after that it holds only filters whose
     * type matches the current filter type.
     */
    private val _appliedFilters = MutableStateFlow<List<FilterBO>?>(null)
    internal val appliedFilters = _appliedFilters.asStateFlow()


    private var preselectedFilter: FilterBO? = null

    /**
     * Catalogue for non-job-type filters in alert mode; a failed contract-type fetch leaves the
     * previous contents in place.
     */
    private var completeFilterList: ArrayList<FilterDto> = ArrayList()

    /**
     * Assigned only when the job type fetch succeeds, so it may stay uninitialized; the guard in
     * searchOffersByFilter checks isInitialized.
     */
    private lateinit var completeJobTypeList: JobTypePagedDto


    val commonsComposeService: CommonsComposeService = CommonsComposeService.instance


    val talentComposeService: TalentComposeService = TalentComposeService.instance


    fun getOfferFilterType(): MutableStateFlow<OfferFilterTypes> = offerFilterType

    fun getFilterList(): MutableStateFlow<ArrayList<OfferFilteredBasicDto>> = filterList

    fun getFilterRouting(): FilterRouting = filterRouting

    fun getAppliedFilters(): StateFlow<List<FilterBO>?> = appliedFilters


    /**
     * The type is set first because getFiltersSelected, loadFilterList and the collector's
     * predicate all read offerFilterType.value.
     */
    fun onResume(filterType: OfferFilterTypes) {
        _offerFilterType.value = filterType
        getFiltersSelected()
        loadFilterList()

        appliedFiltersJob?.cancel()
        appliedFiltersJob = viewModelScope.launch {
            // The predicate reads the current type at each emission, not the type captured at
            // launch.
            filterRouting.filtersFlow.collect { filterBOList ->
                _appliedFilters.value = filterBOList.filter { it.filterType == offerFilterType.value.code }
            }
        }
    }

    private fun loadFilterList() {
        creatingAlert = filterRouting.creatingAlert

        // The catalogue is awaited before the search so that processArray can merge counts into
        // it.
        viewModelScope.launch {
            if (creatingAlert) {
                getCompleteFilterList()
            }
            val filtersSnapshot = filterRouting.filtersFlow.value.toMutableStateList()
            val offerFilterTypeCode = offerFilterType.value.code
            searchOffersByFilter(filtersSnapshot, offerFilterTypeCode)
        }
    }

    /**
     * Filters of the type being chosen are left out of the request, so the counts cover every
     * option of this type rather than only the one already applied. For example, with an
     * experience filter applied, choosing experience sends no experience parameter.
     */
    private suspend fun searchOffersByFilter(
        appliedFilters: List<FilterBO>,
        filterTypeToSeek: String,
    ) = coroutineScope {
        // Launching async and awaiting it at once runs the call sequentially; any exception
        // becomes null, which sets the ERROR state.
        val availableLists = async {
            try {
                val filtersBOList = appliedFilters.filter { it.filterType != filterTypeToSeek }
                val filterDTO = filterRouting.getFilterParams(filtersBOList)

                OffersComposeService.instance.getAvailableFilterLists(
                    RandstadApplication.jwtOffersToken,
                    filterDTO.term,
                    filterDTO.provinceId,
                    filterDTO.cityId,
                    filterDTO.sectorId,
                    filterDTO.functionalAreaId,
                    filterDTO.contractTypeId,
                    filterDTO.experienceFilter,
                    filterDTO.salaryTypeId,
                    filterDTO.minSalary,
                    filterDTO.jobTypeId,
                    filterDTO.workModalityId,
                    if (filterDTO.stem) BusinessIdTypes.DIGITAL.code else null,
                    if (filterDTO.stem) BusinessIdTypes.PROFESSIONAL.code else null
                )
            } catch (e: java.lang.Exception) {
                null
            }
        }.await()

        availableLists?.let { offerResultFiltersResponse ->
            if (!creatingAlert || completeFilterList.isNotEmpty() || (creatingAlert && this@SingleFilterViewModel::completeJobTypeList.isInitialized)) {
                initFilterList(offerResultFiltersResponse)
            }
            _offerServiceState.value =
                ServiceState(state = ServiceStateTypes.SUCCESS)
        }?: run {
            _offerServiceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun initFilterList(availableFilterLists: AvailableFilterListsDto) {
        // Replaces the whole list, so collectors of filterList receive a new value on every load.
        _filterList.value = processArray(availableFilterLists)
        val filterType = offerFilterType.value.code
        val preselectedFilter = getFilterPreselected(_filterList.value)
    }

    /**
     * Takes the first applied filter of the current type and returns the first option with the
     * same name.
     */
    private fun getFilterPreselected(filterArray: ArrayList<OfferFilteredBasicDto>): OfferFilteredBasicDto? {
        val appliedFilters = filterRouting.filtersFlow.value.toMutableStateList()
        val filterBO = appliedFilters.firstOrNull {it.filterType == offerFilterType.value.code}
        return filterArray.firstOrNull { it.name == filterBO?.name}
    }

    /**
     * Alert mode with job types uses the job type catalogue, alert mode with another type uses
     * completeFilterList, and otherwise the raw available list for the type is returned.
     */
    private fun processArray(offerResultFiltersResponse: AvailableFilterListsDto): ArrayList<OfferFilteredBasicDto> =
        if (creatingAlert && offerFilterType.value == OfferFilterTypes.JOBTYPE) {
            formatJobTypesListToCreateAlert(offerResultFiltersResponse)
        } else if (creatingAlert) {
            addCompleteFilterListToAvailableFilterList(
                completeFilterList,
                offerResultFiltersResponse
            )
        } else {
            getAvailableFilterList(offerResultFiltersResponse)
        }

    /**
     * Each catalogue entry becomes an option with count 0 and its id as a string identifier; the
     * count is copied from the available entry with the same identifier. The output keeps
     * catalogue order and is empty if either list is empty. For example, catalogue {3,"A"} and
     * available {"3",12} give A with count 12.
     */
    private fun formatJobTypesListToCreateAlert(resultFilterList: AvailableFilterListsDto): ArrayList<OfferFilteredBasicDto> {
        val jobTypesList = ArrayList<OfferFilteredBasicDto>()
        if (completeJobTypeList.result.isNotEmpty() && resultFilterList.jobtypes.isNotEmpty()) {
            completeJobTypeList.result.map { jobType: JobTypeDto ->
                    val offerFilter = OfferFilteredBasicDto(
                        jobType.label,
                        0,
                        jobType.id.toString()
                    )
                    resultFilterList.jobtypes.map { offerFilteredBasicDto: OfferFilteredBasicDto ->
                            if (offerFilter.identifier == offerFilteredBasicDto.identifier) {
                                offerFilter.jobCount = offerFilteredBasicDto.jobCount
                            }
                        }
                    jobTypesList.add(offerFilter)
                }
        }
        return jobTypesList
    }
    /**
     * Same merge as for job types, except that the result is sorted by count descending. The sort
     * is stable, so equal counts keep catalogue order. For example, catalogue A(1), B(2) with
     * results {2: 5} gives B 5, then A 0.
     */
    private fun addCompleteFilterListToAvailableFilterList(
        completeFilterList: ArrayList<FilterDto>,
        resultFilterList: AvailableFilterListsDto
    ): ArrayList<OfferFilteredBasicDto> {
        val offerFilterList = ArrayList<OfferFilteredBasicDto>()
        val results = getAvailableFilterList(resultFilterList)
        if (completeFilterList.isNotEmpty()) {
            for (filterDTO in completeFilterList) {
                val offerFilter = OfferFilteredBasicDto(filterDTO.name, 0, filterDTO.id)
                for (result in results) {
                    if (offerFilter.identifier == result.identifier) {
                        offerFilter.jobCount = result.jobCount
                    }
                }
                offerFilterList.add(offerFilter)
            }
        }
        if (offerFilterList.size > 1) {
            offerFilterList.sortByDescending { it.jobCount }
        }
        return offerFilterList
    }

    /**
     * Selects the available list field matching the current type; an unrecognised code yields an
     * empty list.
     */
    private fun getAvailableFilterList(resultFilterList: AvailableFilterListsDto): ArrayList<OfferFilteredBasicDto> =
        when (offerFilterType.value.code) {
            OfferFilterTypes.EXPERIENCE.code -> resultFilterList.experience
            OfferFilterTypes.WORK_MODALITY.code -> resultFilterList.workModalities
            OfferFilterTypes.CONTRACT_TYPE.code -> resultFilterList.contracts
            OfferFilterTypes.JOBTYPE.code -> resultFilterList.jobtypes
            else -> ArrayList()
        }

    private fun getFiltersSelected() {
        preselectedFilter = filterRouting.getFilterByType(offerFilterType.value.code)
    }

    /**
     * Removes every routing filter of the current type, then reloads so the counts no longer
     * exclude anything.
     */
    fun clearFilters() {
        resetFilters()
        loadFilterList()
    }

    /**
     * Work modalities and experiences come from local utility lists; contract types and job types
     * are fetched from remote services.
     */
    private suspend fun getCompleteFilterList() {
        val filterType = offerFilterType.value.code
        when(filterType) {
            OfferFilterTypes.WORK_MODALITY.code -> completeFilterList = CandidateUtils.getWorkModalitiesArrayList()
            OfferFilterTypes.EXPERIENCE.code -> completeFilterList = CandidateUtils.getExperiencesTypesArrayList()
            OfferFilterTypes.CONTRACT_TYPE.code -> getContractTypeFilters()
            OfferFilterTypes.JOBTYPE.code -> getCompleteJobTypeList()
            else -> {}
        }

    }

    /**
     * On failure completeJobTypeList keeps its previous value, or stays uninitialized if it was
     * never set.
     */
    private suspend fun getCompleteJobTypeList() = coroutineScope {
        val jobTypePagedDto = async {
            try {
                talentComposeService.getJobTypes(
                    RandstadApplication.accessToken,
                )
            } catch (e: java.lang.Exception) {
                null
            }
        }.await()

        if (jobTypePagedDto != null) {
            completeJobTypeList = jobTypePagedDto
        }
    }

    private suspend fun getContractTypeFilters() = coroutineScope {
        val filterDTOList = async {
            try {
                commonsComposeService.getFilterContractTypes()
            } catch (e: Exception) {
                null
            }
        }.await()

        // A null result keeps the previous catalogue.
        filterDTOList?.let { completeFilterList = it }
    }

    private fun resetFilters() {
        removeFilters()
    }

    private fun removeFilters() {
        // Matching filters are gathered first and removed in one removeList call rather than
        // inside the loop.
        val currentFilters = filterRouting.filtersFlow.value
        val filtersToRemove = ArrayList<FilterBO>()
        for (filterBO in currentFilters) {
            if (filterBO.filterType == offerFilterType.value.code) {
                filtersToRemove.add(filterBO)
            }
        }

        filterRouting.removeList(filtersToRemove)
    }

    fun removeFilter(filter: FilterBO) {
        filterRouting.removeFilter(filter)
    }

    fun onFilterSelected(item: OfferFilteredBasicDto) {
        // The identifier, name and current type code form the FilterBO. If filtersFlow emits the
        // change, the collector started in onResume refreshes appliedFilters.
        filterRouting.addFilter(FilterBO(item.identifier, item.name, offerFilterType.value.code))
    }

}
