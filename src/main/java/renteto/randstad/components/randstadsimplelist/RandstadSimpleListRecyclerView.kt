/*
 * Compound view that inflates the simple-list layout into itself and, once initList is called,
 * shows key-value rows in a vertical RecyclerView, passing row clicks and binds on to the caller's
 * listener.
 */
package renteto.randstad.components.randstadsimplelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import renteto.randstad.components.databinding.RandstadSimpleListBinding
import renteto.randstad.components.randstadsimplelist.adapter.SimpleListAdapter
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto

class RandstadSimpleListRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent set to true, so the layout's views become children of this
   * ConstraintLayout during construction.
   */
  private var simpleListItemRecyclerViewBinding: RandstadSimpleListBinding =
    RandstadSimpleListBinding.inflate(LayoutInflater.from(context), this, true)
  private var adapter: SimpleListAdapter? = null

  fun initList(
    context: Context,
    list: ArrayList<SimpleKeyValueDto>,
    listener: SimpleListAdapter.OnItemSelectedListener
  ) {
    // Each call builds a new adapter from a copy of the list, so any earlier selection is lost.
    adapter = SimpleListAdapter(list.toMutableList(), listener)
    simpleListItemRecyclerViewBinding.randstadSimpleRecycler.adapter = adapter
    simpleListItemRecyclerViewBinding.randstadSimpleRecycler.layoutManager =
      LinearLayoutManager(context)
  }
}
