/*
 * Wraps a RecyclerView that lists filter types through FilterTypesAdapter. initList creates the
 * adapter from the items and selection listener, then attaches it with a vertical
 * LinearLayoutManager. reloadFilterList later hands new items to that same adapter.
 */
package renteto.randstad.components.randstadfiltertypes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import renteto.randstad.components.databinding.RandstadFilterTypesCardViewItemListBinding
import renteto.randstad.components.randstadfiltertypes.adapter.FilterTypesAdapter
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes

class RandstadFilterTypesRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding: RandstadFilterTypesCardViewItemListBinding =
    RandstadFilterTypesCardViewItemListBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Because this is lateinit, calling reloadFilterList before initList throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var adapter: FilterTypesAdapter

  fun initList(
    context: Context,
    list: Array<FilterTypes>,
    filterListener: FilterTypesAdapter.SelectFilterListener
  ) {
    adapter = FilterTypesAdapter(list, filterListener)
    binding.filterTypesRecycler.adapter = adapter
    // Uses the context passed in rather than the view's own; LinearLayoutManager defaults to
    // vertical orientation.
    binding.filterTypesRecycler.layoutManager = LinearLayoutManager(context)
  }

  fun reloadFilterList(filterList: List<FilterTypes>) {
    adapter.setFilterList(filterList)
  }
}
