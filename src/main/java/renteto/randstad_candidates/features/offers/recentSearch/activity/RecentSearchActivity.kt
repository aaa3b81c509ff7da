/*
 * Lists stored recent searches under a search bar. Choosing an entry or submitting a typed term is
 * passed to the presenter. The presenter updates the filters and history, then calls
 * `navigateHome`, which returns `RESULT_OK` and closes the screen. During `onCreate` the presenter
 * calls back into `bindActions` and `initRecentSearchList`. Each `onStart` makes the presenter
 * request focus on the search field.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar
import renteto.randstad_candidates.databinding.ActivityRecentSearchBinding
import renteto.randstad_candidates.features.offers.recentSearch.adapters.RecentSearchAdapter
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.utils.AlertsUtils

class RecentSearchActivity:
    Hilt_RecentSearchActivity(),
    RecentSearchContract.View,
    RecentSearchAdapter.RecentSearchListener,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
    RandstadSearchBar.OnRandstadSearchBarEnterClickListener {

  @Inject
  lateinit var recentSearchPresenter: RecentSearchContract.Presenter

  override fun getContainerId(): Int = 0

  lateinit var binding: ActivityRecentSearchBinding

  lateinit var adapter: RecentSearchAdapter

  private lateinit var recyclerManager: LinearLayoutManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRecentSearchBinding.inflate(layoutInflater)
    setContentView(binding.root)
    recentSearchPresenter.onCreate()
  }

  override fun onStart() {
    super.onStart()
    recentSearchPresenter.onStart()
  }

  override fun bindActions() {
    binding.recentSearchToolbar.setCallback(this)
    binding.recentSearchCollapsableToolbarBar.setSearchBarDoneCallback(this)
  }

  /**
   * Builds a new adapter and layout manager on each call, so calling it again replaces the whole
   * list instead of updating rows.
   */
  override fun initRecentSearchList(searchList: Array<SearchHistoryDto>) {
    // Entries with no tags and no name are removed before they reach the adapter, so the displayed
    // rows can be fewer than the presenter's list.
    adapter = RecentSearchAdapter(clearEmptyElementsFromSearchList(searchList), this)
    recyclerManager = LinearLayoutManager(this)
    binding.recentSearchList.layoutManager = recyclerManager
    binding.recentSearchList.adapter = adapter
  }

  override fun requestSearchFieldFocus() {
    binding.recentSearchCollapsableToolbarBar.requestFocus()
  }

  override fun setRecentSearchTitleVisibility(isVisible: Boolean) {
    // `INVISIBLE` hides the title but keeps its space in the layout, so the list does not shift.
    binding.recentSearchTitle.visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
  }

  override fun onSelectRecentSearch(search: SearchHistoryDto) {
    recentSearchPresenter.onSelectRecentSearch(search)
  }

  override fun onBarEnterClicked(charSequence: CharSequence) {
    recentSearchPresenter.onTermSearched(charSequence)
  }

  override fun navigateHome() {
    // By this point the presenter has already stored the chosen filters and saved the history
    // entry; `RESULT_OK` tells the caller a search was picked.
    setResult(RESULT_OK)
    finish()
  }

  // Drops searches that have neither tags nor a name
  private fun clearEmptyElementsFromSearchList(searchList: Array<SearchHistoryDto>): Array<SearchHistoryDto> {
    // Copied into a mutable list because arrays cannot shrink; the array passed in is left
    // unchanged.
    val list = searchList.toMutableList()
    // An entry stays if either its formatted tags or its name is non-empty; only entries where
    // both are empty strings are removed.
    list.removeAll { AlertsUtils.getSearchTagsFormatted(it) == "" && it.name.isEmpty()
    }
    return list.toTypedArray()
  }
}
