/*
 * Defines the recent-search screen's contract: the presenter reacts to lifecycle calls, row
 * selection and typed terms, and drives the view's list, title, focus and exit.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.SearchHistoryDto

interface RecentSearchContract {

  interface View : BaseView {

    /**
     * `bindActions` and `initRecentSearchList` are called by the presenter's `onCreate`;
     * `navigateHome` is called only after a search has been saved.
     */
    fun bindActions()

    fun initRecentSearchList(searchList: Array<SearchHistoryDto>)

    fun setRecentSearchTitleVisibility(isVisible: Boolean)

    fun requestSearchFieldFocus()

    fun navigateHome()
  }

  interface Presenter {

    fun onCreate()

    fun onSelectRecentSearch(search: SearchHistoryDto)

    fun onStart()

    fun onTermSearched(term: CharSequence)
  }
}
