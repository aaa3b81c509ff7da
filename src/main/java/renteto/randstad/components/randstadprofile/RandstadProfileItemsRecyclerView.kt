/*
 * A wrapper view that inflates a layout holding a RecyclerView. Once initList is called, it shows
 * the given profile entries as a vertical list through ProfileItemsAdapter and passes row
 * selections to the supplied listener.
 */
package renteto.randstad.components.randstadprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import renteto.randstad.components.databinding.RandstadProfileItemsCardViewItemListBinding
import renteto.randstad.components.randstadprofile.adapter.ProfileItemsAdapter
import renteto.randstad.components.randstadprofile.model.MyRandstadBO

class RandstadProfileItemsRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var binding: RandstadProfileItemsCardViewItemListBinding
  /**
   * Only initList assigns this; until then the recycler has no adapter.
   */
  private lateinit var adapter: ProfileItemsAdapter
  init {
    binding = RandstadProfileItemsCardViewItemListBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Each call builds a fresh adapter and layout manager, which replace any earlier list.
   */
  fun initList(context: Context, list: Array<MyRandstadBO>, profileListener: ProfileItemsAdapter.SelectProfileItemListener) {
    adapter = ProfileItemsAdapter(list, profileListener, context)
    binding.profileItemsRecycler.adapter = adapter
    binding.profileItemsRecycler.layoutManager = LinearLayoutManager(context)
  }
}
