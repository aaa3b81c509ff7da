/*
 * Turns a chosen history entry or a typed term into the shared `FilterRouting` filters, saves the
 * resulting search into history, then closes the view. `onCreate` binds the view's actions, takes
 * the `FilterRouting` singleton, loads the history and shows it; `onStart` focuses the search
 * field. Both selection paths end in `saveSearchAndFinishActivity`. It rebuilds a history entry
 * from the current routing filters, keeps the selected entry's creation date or stamps a new one
 * for a typed term, and sets the last search date. The entry is written through the manager before
 * the view closes. `searchHistoryCreationDate` carries the date between those steps.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity

import android.text.TextUtils

import javax.inject.Inject

import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.utils.AlertsUtils
import renteto.randstad_candidates.utils.SearchHistoryUtils
import renteto.randstad_candidates.utils.managers.SearchHistoryManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class RecentSearchPresenterImpl @Inject constructor() : RecentSearchContract.Presenter {

  @Inject
  lateinit var searchHistoryManager: SearchHistoryManager

  /**
   * Null until `onCreate`; every use goes through `?.`, and `orEmpty` turns its missing filters
   * into an empty list.
   */
  private var filterRouting: FilterRouting? = null

  @Inject
  lateinit var view: RecentSearchContract.View

  private var searchHistoryCreationDate: String? = null

  private var searchHistoryList: List<SearchHistoryDto> = ArrayList()

  override fun onCreate() {
    view.bindActions()
    initFilterRouting()
    reloadRecentSearchList()
  }

  override fun onStart() {
    view.requestSearchFieldFocus()
  }

  override fun onSelectRecentSearch(search: SearchHistoryDto) {
    addFiltersToRouting(search)
    // Passing the entry's creation date keeps that date on the saved entry instead of stamping a
    // new one.
    saveSearchAndFinishActivity(search.creationDate)
  }

  override fun onTermSearched(term: CharSequence) {
    // An empty term adds no filter, but the current routing filters are still saved and the screen
    // still closes.
    addFilter(term.toString())
    // The empty date makes `updateSearchHistoryList` stamp a fresh creation date.
    saveSearchAndFinishActivity("")
  }

  private fun initFilterRouting() {
    filterRouting = FilterRouting.getInstance()
  }

  private fun reloadRecentSearchList() {
    // Read fresh from the manager; this runs only from `onCreate`, so changes made while the
    // screen is open are not reloaded.
    searchHistoryList = searchHistoryManager.getSearchHistory()
    setRecentSearchTitleVisibility(searchHistoryList)
    view.initRecentSearchList(searchHistoryList.toTypedArray())
  }

  private fun saveSearchAndFinishActivity(creationDate: String) {
    searchHistoryCreationDate = creationDate
    updateSearchHistoryList()
    view.navigateHome()
  }

  private fun addFiltersToRouting(search: SearchHistoryDto) {
    val filters = AlertsUtils.getFiltersFromAlert(search).filters as ArrayList<FilterBO>
    filterRouting?.setFilters(filters)
  }

  private fun updateSearchHistoryList() {
    val searchHistory = SearchHistoryUtils.getSearchHistoryFromFilters(filterRouting?.filters.orEmpty())

    // `TextUtils.isEmpty` is true for null or "". The typed-term path passes "", so a new date is
    // set and read back. The selected-entry path copies the entry's date instead.
    if(TextUtils.isEmpty(searchHistoryCreationDate)) {
      SearchHistoryUtils.setSearchHistoryCreationDate(searchHistory)
      searchHistoryCreationDate = searchHistory.creationDate
    } else {
      // The `!!` cannot fail here because the `isEmpty` check already ruled out null.
      searchHistory.creationDate = searchHistoryCreationDate!!
    }

    // The last search date is set on both paths, whether the entry is new or reused.
    SearchHistoryUtils.setSearchHistoryLastSearchDate(searchHistory)

    searchHistoryManager.updateSearchHistory(searchHistory)
  }

  private fun addFilter(term: String) {
    if (term.isNotEmpty()) {
      // The previous term filter is removed first, so at most one "term" filter is kept from this
      // path; e.g. searching "a" then "b" leaves only "b".
      filterRouting?.removeFilterByType("term")
      filterRouting?.addFilter(FilterBO("0", term, "term"))
      filterRouting?.wereFiltersEdited = true
    }
  }

  private fun setRecentSearchTitleVisibility(searchHistoryList: List<SearchHistoryDto>) {
    // The title is shown only when the stored history has at least one entry, counted before empty
    // entries are filtered out by the view.
    view.setRecentSearchTitleVisibility(searchHistoryList.isNotEmpty())
  }
}
