/*
 * Shows filter cards in a RecyclerView and reports a tapped card's filter code to a listener. The
 * adapter keeps its own mutable copy of the filters, and setFilterList replaces it wholesale. Each
 * bind writes the title, an optional value and that value's visibility into the card, then
 * attaches a click handler that passes the filter type's code to SelectFilterListener.
 */
package renteto.randstad.components.randstadfiltertypes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.databinding.RandstadFilterTypeCardViewBinding
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes

class FilterTypesAdapter(
  private val filterList: Array<FilterTypes>,
  private val filterListener: SelectFilterListener
) : RecyclerView.Adapter<FilterTypesAdapter.FilterTypeViewHolder>() {

  /**
   * A copy of the constructor array, so clearing and refilling it in setFilterList never changes
   * that array.
   */
  private var filterTypeList: MutableList<FilterTypes> = filterList.toMutableList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTypeViewHolder {
    val binding =
      RandstadFilterTypeCardViewBinding.inflate(
        LayoutInflater.from(
          parent.context
        ), parent, false
      )
    return FilterTypeViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: FilterTypeViewHolder,
    position: Int
  ) {
    val filter = filterTypeList[position]
    holder.bind(filter)
    // The handler keeps the filter bound here, so a tap reports that item even if the list is
    // later replaced.
    holder.itemView.setOnClickListener {
      filterListener.onSelectFilter(filter.offerFilterType.code)
    }
  }

  override fun getItemCount(): Int = filterTypeList.size

  @SuppressLint("NotifyDataSetChanged")
  fun setFilterList(list: List<FilterTypes>) {
    filterTypeList.clear()
    filterTypeList.addAll(list)
    // Every row is rebound, because the new list may differ in size and order.
    notifyDataSetChanged()
  }

  inner class FilterTypeViewHolder(private val view: RandstadFilterTypeCardViewBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: FilterTypes) {
      setFilterTitle(item)
      setFilterValue(item)
      setFilterValueVisibility(item)
    }

    private fun setFilterTitle(filterType: FilterTypes) {
      view.filterTypeTitle.text = filterType.offerFilterType.visibleFilterName
    }

    private fun setFilterValue(filterType: FilterTypes) {
      // An empty name leaves the previous text in place, but setFilterValueVisibility then hides
      // the view, so a recycled card shows no stale value.
      if (filterType.offerFilterName.isNotEmpty()) {
        // Province names keep their case, while any other value is lowercased, e.g. "Full Time" is
        // shown as "full time".
        if (filterType.offerFilterType.code == "provinceId") {
          view.filterTypeValue.text = filterType.offerFilterName
        } else {
          view.filterTypeValue.text = filterType.offerFilterName.lowercase()
        }
      }
    }

    private fun setFilterValueVisibility(filterType: FilterTypes) {
      view.filterTypeValue.visibility =
        if (filterType.offerFilterName.isNotEmpty()) View.VISIBLE else View.GONE
    }
  }

  interface SelectFilterListener {
    fun onSelectFilter(filter: String)
  }
}
