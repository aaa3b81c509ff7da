/*
 * Wraps a RecyclerView from its inflated layout and fills it with profile entries through
 * ProfileItemsAdapter. Nothing is shown until initList supplies the data and the selection
 * listener.
 */
package renteto.randstad_candidates.ui.components.randstadprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import renteto.randstad_candidates.databinding.RandstadProfileItemsCardViewItemListBinding
import renteto.randstad_candidates.ui.components.randstadprofile.adapter.ProfileItemsAdapter
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO

class RandstadProfileItemsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Remains null until initList is called.
     */
    private var adapter: ProfileItemsAdapter? = null
    private var binding = RandstadProfileItemsCardViewItemListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call builds a new adapter and a new vertical LinearLayoutManager, replacing any earlier
     * list; the array is not copied back out, so later changes need another call.
     */
    fun initList(context: Context, list: Array<MyRandstadBO>, profileListener: ProfileItemsAdapter.SelectProfileItemListener) {
        adapter = ProfileItemsAdapter(list, profileListener, context)
        binding.profileItemsRecycler.setAdapter(adapter)
        binding.profileItemsRecycler.setLayoutManager(LinearLayoutManager(context))
    }
}
