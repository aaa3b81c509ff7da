/*
 * Backs a filters screen that either searches offers with the chosen filters or turns them into a
 * job alert. The filters themselves live in the shared FilterRouting instance: init snapshots
 * them, and each onResume rebuilds the filter type list and asks the offer service for a result
 * count. The bottom button either flags edits, saves search history and signals navigation, or
 * creates an alert, depending on filterRouting.creatingAlert. Back restores the snapshot.
 * serviceState carries loading, error and success for whichever request ran last, and
 * dismissDialog returns it to the idle null state.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.model.FilterTypes
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.SearchHistoryUtils
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.filters.FilterUtils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.SearchHistoryManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class FilterListViewModel : ViewModel() {

    /**
     * Built only on first use, which is when updateSearchHistory finds at least one filter to
     * store.
     */
    private val searchHistoryManager: SearchHistoryManager by lazy {
        SearchHistoryManager(RandstadApplication.context)
    }

    /**
     * Filter state is read from and written to this shared instance, so filters changed on other
     * screens show up here through filtersFlow.
     */
    private val filterRouting: FilterRouting = FilterRouting.instance

    private val _buttonTextResId = MutableLiveData<Int>()
    val buttonTextResId: LiveData<Int> = _buttonTextResId

    private val _toolbarSubtype = MutableLiveData<RToolbarSubtypes>()
    val toolbarSubtype: LiveData<RToolbarSubtypes> = _toolbarSubtype

    private val _navigateToResults = MutableLiveData<Boolean>()
    val navigateToResults: LiveData<Boolean> = _navigateToResults

    private val _showRateAppDialog = MutableLiveData<Boolean>()
    private val showRateAppDialog: LiveData<Boolean> = _showRateAppDialog

    /**
     * Holds the filters that were applied when this screen opened. It is filled once in init and
     * read by onBottomButtonPressed (were they edited?) and by removeAppliedFilters when going back.
     */
    private val _filtersFromMainHome = ArrayList<FilterBO>()

    private val _resultCount = MutableLiveData<Int>()
    val resultCount: LiveData<Int> = _resultCount

    /**
     * StateFlow emits only when a new, unequal value is assigned, so updates replace the whole
     * list instead of mutating it in place.
     */
    private val _filterTypeList = MutableStateFlow(ArrayList<FilterTypes>())
    val filterTypeList: StateFlow<ArrayList<FilterTypes>> = _filterTypeList.asStateFlow()

    /**
     * Kept in step with filterRouting by the collector in init: true exactly while at least one
     * filter is set.
     */
    private val _buttonsEnabled = MutableStateFlow(false)
    val buttonsEnabled: StateFlow<Boolean> = _buttonsEnabled.asStateFlow()

    private val _creatingAlert = MutableLiveData<Boolean>()
    val creatingAlert: LiveData<Boolean> = _creatingAlert

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val stringManager = StringManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))
    private var myProfileV2Service: MyProfileV2ComposeService = MyProfileV2ComposeService.instance

    /**
     * The snapshot must be taken first, before any call here changes filtersFlow, so that
     * onBackPressed can restore what the previous screen had applied.
     */
    init {
        saveFiltersFromMainHome()
        initializeUi()
        initFilterTypesList()

        // StateFlow hands the collector its current value at once, so buttonsEnabled is correct
        // from the start; the collection lasts until the ViewModel is cleared.
        viewModelScope.launch {
            filterRouting.filtersFlow.collect {
                _buttonsEnabled.value = it.isNotEmpty()
            }
        }
    }

    private fun initFilterTypesList() {
        viewModelScope.launch {
            // Starts from a fresh default list built by initFilterList, then overlays the values
            // held in routing; the cast assumes the helper returns an ArrayList.
            _filterTypeList.value = FilterUtils.loadFilterListFromRouting(FilterUtils.initFilterList(ArrayList())) as ArrayList<FilterTypes>
        }
    }

    /**
     * Runs on every return to the screen, for example after editing one filter, so both the type
     * list and the count reflect the latest routing state.
     */
    fun onResume() {
        sendGA4ScreenViewEvent()
        initFilterTypesList()
        processList()
    }

    private fun processList() {
        // In alert mode no search is made, so resultCount keeps whatever it held before.
        if (!filterRouting.creatingAlert) {
            viewModelScope.launch {
                getOffersFiltered()
            }
        }
    }

    /**
     * async is awaited at once, so the search runs in sequence; any exception is caught inside and
     * turned into null.
     */
    private suspend fun getOffersFiltered() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val pair = async {
            try {
                val filterParams = filterRouting.getFilterParams()
                OffersComposeService.instance.searchOffersFiltered(
                    RandstadApplication.jwtOffersToken,
                    filterParams.term,
                    filterParams.provinceId,
                    filterParams.cityId,
                    filterParams.sectorId,
                    filterParams.functionalAreaId,
                    filterParams.contractTypeId,
                    filterParams.experienceFilter,
                    filterParams.salaryTypeId,
                    filterParams.minSalary,
                    filterParams.jobTypeId,
                    filterParams.workModalityId,
                    if (filterParams.stem) BusinessIdTypes.DIGITAL.code else null,
                    if (filterParams.stem) BusinessIdTypes.PROFESSIONAL.code else null,
                    0
                )
            } catch (_: Exception) {
                null
            }
        }.await()

        // A null result means the call threw. The count drops to 0 and an error with only a title
        // is shown.
        if (pair == null) {
            setTotalCount(0)
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(stringManager.getString(R.string.main_home_error_dialog_title))
            )
        } else {
            // A response without pagination counts as 0; with totalCount 37, both resultCount and
            // filterRouting.offersCount become 37.
            setTotalCount(pair.pagination?.totalCount ?: 0)
            // A null state clears the loading indicator without showing a dialog.
            _serviceState.value = ServiceState(state = null)
        }
    }

    private fun setTotalCount(count: Int) {
        _resultCount.value = count
        setFilterRoutingValues(count)
    }

    private fun setFilterRoutingValues(count: Int) {
        filterRouting.offersCount = count
        // Only the first filter in the list sets actualFilterType; with no filters the previous
        // value is left as it was.
        if (filterRouting.filtersFlow.value.isNotEmpty()) {
            filterRouting.actualFilterType = filterRouting.filtersFlow.value[0].filterType.toString()
        }
    }

    private fun initializeUi() {
        // Read once at construction, so later changes to creatingAlert do not relabel the button
        // or toolbar.
        _creatingAlert.value = filterRouting.creatingAlert
        if (filterRouting.creatingAlert) {
            _buttonTextResId.value = R.string.create_alert
            _toolbarSubtype.value = RToolbarSubtypes.CREATE_ALERT
        } else {
            _buttonTextResId.value = R.string.filter_footer_zero_resultados
            _toolbarSubtype.value = RToolbarSubtypes.FILTERS
        }
    }

    private fun saveFiltersFromMainHome() {
        for (filterBO in filterRouting.filtersFlow.value) {
            _filtersFromMainHome.add(filterBO)
        }
    }

    fun onBottomButtonPressed() {
        sendGA4FilterEvent()
        if (!filterRouting.creatingAlert) {
            // Compared against the snapshot by list equality, so the same filters in a different
            // order also count as edited.
            if (filterRouting.filtersFlow.value != _filtersFromMainHome) filterRouting.wereFiltersEdited = true
            updateSearchHistory()
            // Set to true and never reset here, so observers must handle the event themselves.
            _navigateToResults.value = true
        } else {
            viewModelScope.launch {
                createAlertWithFilters()
            }
        }
    }

    private suspend fun createAlertWithFilters() = coroutineScope {
        // When canCreateAlert is false, nothing happens: no loading state is shown and
        // creatingAlert stays true.
        if (filterRouting.canCreateAlert()) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            setAlertResult(
                async {
                    try {
                        myProfileV2Service.createAlert(
                            RandstadApplication.accessToken,
                            KAlertsUtils.getAlertFromFiltersV2(filterRouting.filtersFlow.value.toMutableList()),
                        )
                    } catch (_: java.lang.Exception) {
                        null
                    }
                }.await()
            )
        }
    }

    private fun setAlertResult(alertDto: MyAlertDto?) {
        // Alert mode ends whether creation succeeded or failed, so the next onResume runs a normal
        // offer search.
        filterRouting.creatingAlert = false
        if (alertDto != null) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    stringManager.getString(R.string.main_home_error_dialog_title),
                    stringManager.getString(R.string.message_create_alert_error_title)
                )
            )
        }
    }

    private fun sendAnalyticsEvent(event: Event) {
        analytics.sendEvent(event)
    }

    private fun sendGA4ScreenViewEvent() {
        sendAnalyticsEvent(GA4ScreenViewEvent(screenName = "/candidatos/listado-ofertas/filtros"))
    }

    /**
     * Each gaf field takes the name of the first filter of its type, or null when that type is not
     * set.
     */
    private fun sendGA4FilterEvent() {
        val analyticsEvent = GA4AnalyticsEvent(
            eventType = "filter",
            pageName = "/candidatos/listado-ofertas/filtros",
            parameters = GA4Parameters(
                view = "listado_ofertas",
                pageSection = "ver_ofertas",
                gafCategory = filterRouting.filtersFlow.value.firstOrNull {
                    it.filterType == "sectorId"
                }?.name,
                gafJobs = filterRouting.filtersFlow.value.firstOrNull {
                    it.filterType == "functionalAreaId"
                }?.name,
                gafLocation = filterRouting.filtersFlow.value.firstOrNull {
                    it.filterType == "provinceId"
                }?.name,
                gafJobType = filterRouting.filtersFlow.value.firstOrNull {
                    it.filterType == "jobTypeId"
                }?.name,
                gafWorkableModality = filterRouting.filtersFlow.value.firstOrNull {
                    it.filterType == "workModalityId"
                }?.name
            )
        )
        sendAnalyticsEvent(analyticsEvent)
    }

    private fun updateSearchHistory() {
        // With no filters set, no history entry is written.
        if (filterRouting.filtersFlow.value.isNotEmpty()) {
            filterRouting.filtersFlow.value.let {
                val searchHistory = SearchHistoryUtils.getSearchHistoryFromFilters(it)
                // A new entry gets both its creation date and its last-search date here before the
                // manager stores it.
                SearchHistoryUtils.setSearchHistoryCreationDate(searchHistory)
                SearchHistoryUtils.setSearchHistoryLastSearchDate(searchHistory)
                searchHistoryManager.updateSearchHistory(searchHistory)
            }
        }
    }

    /**
     * Back discards any edits by restoring the snapshot, leaves alert mode, and reuses the same
     * navigation signal as applying.
     */
    fun onBackPressed() {
        removeAppliedFilters()
        if (filterRouting.creatingAlert) {
            filterRouting.creatingAlert = false
        }
        _navigateToResults.value = true
    }

    private fun removeAppliedFilters() {
        filterRouting.setFilters(_filtersFromMainHome)
    }

    fun clearFilters() {
        resetFilters()
        // The count is then refreshed for the filters that remain, unless the screen is in alert
        // mode.
        processList()
    }

    private fun resetFilters() {
        // Every filter except the free-text "term" is removed, so a search word survives a clear.
        filterRouting.removeList(filterRouting.filtersFlow.value.filterNot { it.filterType == "term" })
        // The cleared list is assigned back so the StateFlow emits it to the UI.
        _filterTypeList.value = FilterUtils.clearFilterTypesList(_filterTypeList.value) as ArrayList<FilterTypes>
    }

    /**
     * Returning to the null state hides any error or success dialog driven by serviceState.
     */
    fun dismissDialog() {
        _serviceState.value = ServiceState(state = null)
    }
}
