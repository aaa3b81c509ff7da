/*
 * Adapter that shows each SimpleKeyValueDto's description as a row and highlights the last clicked
 * row. A click reports the item to the listener, stores it as the selection and redraws every row.
 * On each redraw, setItemClickedColor paints the selected row blue and all other rows navy. The
 * listener also receives this adapter on every bind.
 */
package renteto.randstad.components.randstadsimplelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSimpleListItemBinding
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto

class SimpleListAdapter(list: List<SimpleKeyValueDto>, private val listener: OnItemSelectedListener) :
  RecyclerView.Adapter<SimpleListAdapter.SimpleListViewHolder>() {
  /**
   * The adapter's own copy of the rows, filled in init; the constructor's list itself is not kept.
   */
  private var simpleList: MutableList<SimpleKeyValueDto> = arrayListOf()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleListViewHolder {
    val itemRowSearchCountryBinding = RandstadSimpleListItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
    return SimpleListViewHolder(itemRowSearchCountryBinding)
  }

  override fun onBindViewHolder(holder: SimpleListViewHolder, position: Int) {
    val item = simpleList[position]
    holder.bind(simpleList[position])
    holder.itemView.setOnClickListener {
      listener.onRowClick(item)
      selectedPosition = item
      // Rebinds all rows, so the previously selected row goes back to navy and the new one turns
      // blue.
      notifyDataSetChanged()
    }
    // Called on every bind, so the listener gets the adapter once for each row drawn, not once
    // overall.
    listener.onBindAdapter(this)
    setItemClickedColor(item, holder)
  }

  /**
   * Does nothing until a row has been clicked, so before the first click every row keeps the text
   * color set by the layout.
   */
  private fun setItemClickedColor(item: SimpleKeyValueDto, holder: SimpleListViewHolder) {
    selectedPosition?.let {
      holder.itemViewSearchJob.simpleText.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          getResourceColor(item)
        )
      )
    }
  }

  @ColorRes
  private fun getResourceColor(item: SimpleKeyValueDto) =
    if (selectedPosition == item) {
      R.color.randstadBlue
    } else {
      R.color.randstadNavy
    }

  override fun getItemCount() = simpleList.size

  private var selectedPosition: SimpleKeyValueDto? = null

  inner class SimpleListViewHolder(val itemViewSearchJob: RandstadSimpleListItemBinding) :
    RecyclerView.ViewHolder(itemViewSearchJob.root) {
    fun bind(item: SimpleKeyValueDto) {
      itemViewSearchJob.simpleText.text = item.description
    }
  }

  interface OnItemSelectedListener {
    fun onRowClick(item: SimpleKeyValueDto)
    fun onBindAdapter(adapter: SimpleListAdapter)
  }

  init {
    this.simpleList.addAll(list)
  }
}
