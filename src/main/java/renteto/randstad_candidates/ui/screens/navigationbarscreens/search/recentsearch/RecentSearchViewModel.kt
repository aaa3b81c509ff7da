/*
 * Backs the recent-search screen. On creation it loads the stored search history into Compose
 * state. When the user picks a past search or types a term, it writes filters into
 * FilterRouting.instance, saves a history entry built from those filters, and then calls the
 * navigation callback. The analytics methods read the same routing filters, so they report
 * whatever the last selection or term left there.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recentsearch

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.utils.AlertsUtils
import renteto.randstad_candidates.utils.SearchHistoryUtils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.SearchHistoryManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class RecentSearchViewModel : ViewModel() {

    /**
     * Snapshot list behind searchList, so Compose readers see it being cleared and refilled in
     * reloadRecentSearchList.
     */
    private val _searchList: SnapshotStateList<SearchHistoryDto> = mutableStateListOf()
    val searchList: List<SearchHistoryDto> = _searchList

    private val searchHistoryManager = SearchHistoryManager(RandstadApplication.context)

    private val _showTitle = mutableStateOf(false)
    val showTitle: State<Boolean> = _showTitle

    /**
     * Initialisers run in declaration order: _searchList, searchHistoryManager and _showTitle
     * already exist here, but analytics and filterRouting are not yet set, so the reload must not
     * use them.
     */
    init {
        reloadRecentSearchList()
    }

    private val analytics = Analytics(
        RandstadApplication.context,
        CandidateInfoManager(RandstadApplication.context)
    )

    private var filterRouting: FilterRouting = FilterRouting.instance

    /**
     * Creation date of the entry being saved; null or empty means updateSearchHistoryList gives
     * the entry a new date.
     */
    private var searchHistoryCreationDate: String? = null

    /**
     * The routing filters are replaced with the ones stored in the chosen entry, and its original
     * creation date is passed on, so only the last-search date of that entry changes.
     */
    fun onSelectRecentSearch(search: SearchHistoryDto, navigateHome: () -> Unit) {
        addFiltersToRouting(search)
        saveSearchAndFinishActivity(search.creationDate, navigateHome)
    }

    /**
     * An empty creation date marks this as a new search. An empty term adds no filter, but the
     * current filters are still saved and navigation still happens.
     */
    fun onTermSearched(charSequence: CharSequence, navigateHome: () -> Unit) {
        addFilter(charSequence.toString())
        saveSearchAndFinishActivity("", navigateHome)
    }

    private fun reloadRecentSearchList() {
        _searchList.clear()
        _searchList.addAll(searchHistoryManager.getSearchHistory())
        _showTitle.value = _searchList.isNotEmpty()
    }

    private fun addFiltersToRouting(recentSearch: SearchHistoryDto) {
        filterRouting.setFilters(AlertsUtils.getFiltersFromAlert(recentSearch).filtersFlow.value)
    }

    /**
     * The date is stored in the field first, because updateSearchHistoryList reads it from there
     * and not from a parameter.
     */
    private fun saveSearchAndFinishActivity(creationDate: String?, navigateHome: () -> Unit) {
        searchHistoryCreationDate = creationDate
        updateSearchHistoryList()
        navigateHome.invoke()
    }

    /**
     * Example: a typed term arrives with an empty date, so a date is generated and kept in the
     * field. A recent search dated D keeps D. In both cases the last-search date is stamped before
     * the entry is persisted.
     */
    private fun updateSearchHistoryList() {
        val searchHistory =
            SearchHistoryUtils.getSearchHistoryFromFilters(filterRouting.filtersFlow.value.toMutableStateList())
        if (searchHistoryCreationDate.isNullOrEmpty()) {
            SearchHistoryUtils.setSearchHistoryCreationDate(searchHistory)
            searchHistoryCreationDate = searchHistory.creationDate
        } else {
            searchHistory.creationDate = searchHistoryCreationDate ?: ""
        }
        SearchHistoryUtils.setSearchHistoryLastSearchDate(searchHistory)
        searchHistoryManager.updateSearchHistory(searchHistory)
    }

    /**
     * Typing "nurse" after "driver" removes the existing "term" filter by type, adds FilterBO("0",
     * "nurse", "term") and marks the filters as edited.
     */
    private fun addFilter(filterName: String) {
        if (filterName.isNotEmpty()) {
            filterRouting.removeFilterByType("term")
            filterRouting.addFilter(FilterBO("0", filterName, "term"))
            filterRouting.wereFiltersEdited = true
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)

    }

    /**
     * Each parameter is the name of the first routing filter of the matching type, or null if
     * there is none. The event is sent through sendAnalytics.
     */
    fun sendSearchAnalytic() {

        val screenName = getGA4SearcherScreenName()

        val searchTerm = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "term" }?.name

        val category = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "sectorId" }?.name

        val sector = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "functionalAreaId" }?.name

        val location = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "provinceId" }?.name

        val jobType = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "jobTypeId" }?.name

        val workModality = filterRouting.filtersFlow.value
            .firstOrNull { it.filterType == "workModalityId" }?.name

        val parameters = GA4Parameters(
            typeView = "listado_ofertas",
            category = category,
            sector = sector,
            location = location,
            jobType = jobType,
            workModality = workModality,
            searchTerm = searchTerm

        )

        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "search",
                pageName = screenName,
                parameters = parameters
            )
        )

    }

    /**
     * The term filter's name goes into the q parameter. With no term filter, interpolating the
     * null name writes the text "null".
     */
    private fun getGA4SearcherScreenName(): String {
        val term = filterRouting.filtersFlow.value.firstOrNull { filter ->
            filter.filterType == "term"
        }
        return "/candidatos/listado-ofertas/buscador/resultados?q=${term?.name}"
    }
}
