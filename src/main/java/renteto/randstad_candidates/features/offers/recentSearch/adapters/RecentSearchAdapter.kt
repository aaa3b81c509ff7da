/*
 * Shows saved searches as rows with a title and a line of formatted tags, and reports a tapped row
 * to the listener. The row count comes from a list copied from the array in init, while binding
 * reads the array itself; both hold the same items in the same order. Each bind fills the text
 * first, then hides any part that came out empty.
 */
package renteto.randstad_candidates.features.offers.recentSearch.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.ElementSearchHistoryRowBinding
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.utils.AlertsUtils

class RecentSearchAdapter constructor(
  private val searchList: Array<SearchHistoryDto>,
  private val recentSearchListener : RecentSearchAdapter.RecentSearchListener
) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

  /**
   * Filled once in init; its size is the item count.
   */
  private val recentSearchList: MutableList<SearchHistoryDto> = ArrayList()

  init {
    recentSearchList.addAll(searchList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
    val recentSearchRowBinding = ElementSearchHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent,false)
    return RecentSearchViewHolder(recentSearchRowBinding)
  }

  override fun onBindViewHolder(searchViewHolder: RecentSearchViewHolder, position: Int) {
    // The position indexes the constructor array, which lines up with recentSearchList index for
    // index because the list is a copy of it.
    val dto = searchList[position]
    searchViewHolder.bind(dto)
    // Set on every bind so that a recycled row reports the item it now shows, not an earlier one.
    searchViewHolder.itemView.setOnClickListener {
      recentSearchListener.onSelectRecentSearch(dto)
    }
  }

  override fun getItemCount(): Int {
    return recentSearchList.size
  }

  inner class RecentSearchViewHolder(private val view: ElementSearchHistoryRowBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: SearchHistoryDto) {
      setRecentSearchTitle(item)
      setSearchHistoryElementTags(item)
      setRecentSearchTitleVisibility(item)
      setSearchHistoryElementTagsVisibility(item)
    }

    private fun setRecentSearchTitle(dto: SearchHistoryDto) {
      view.searchHistoryElementTitle.text = dto.name
    }

    private fun setSearchHistoryElementTags(dto: SearchHistoryDto) {
      view.searchHistoryElementTags.text = AlertsUtils.getSearchTagsFormatted(dto)
    }

    private fun setRecentSearchTitleVisibility(dto: SearchHistoryDto) {
      // An empty name hides the title with GONE, so the row collapses to the tags line.
      view.searchHistoryElementTitle.visibility = if (dto.name.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setSearchHistoryElementTagsVisibility(dto: SearchHistoryDto) {
      // Formats the tags a second time; a search with no tags gets an empty string and shows only
      // its title.
      view.searchHistoryElementTags.visibility = if (AlertsUtils.getSearchTagsFormatted(dto).isNotEmpty()) View.VISIBLE else View.GONE
    }

  }

  interface RecentSearchListener {
    fun onSelectRecentSearch(searchSelected: SearchHistoryDto)
  }
}
