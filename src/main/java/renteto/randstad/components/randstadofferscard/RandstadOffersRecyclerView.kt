/*
 * A compound view that inflates a layout holding a RecyclerView and fills it with offer cards in a
 * vertical list once initList is called. Until then the recycler has no adapter or layout manager,
 * so it shows nothing. Each initList call builds a new adapter over the given array and replaces
 * the previous one.
 */
package renteto.randstad.components.randstadofferscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import renteto.randstad.components.databinding.RandstadOffersCardViewItemListBinding
import renteto.randstad.components.randstadofferscard.adapter.OffersListAdapter
import renteto.randstad.components.randstadofferscard.model.RandstadOffersItem

class RandstadOffersRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated with attachToParent true, so the binding root becomes a child of this layout while
     * the view is being constructed.
     */
    private var binding: RandstadOffersCardViewItemListBinding =
        RandstadOffersCardViewItemListBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: OffersListAdapter? = null

    fun initList(
        context: Context,
        list: Array<RandstadOffersItem>,
        candidaturesListener: OffersListAdapter.SelectCandidatureItemListener
    ) {
        adapter = OffersListAdapter(list, candidaturesListener, context)
        binding.mainOffersElementsRecycler.adapter = adapter
        binding.mainOffersElementsRecycler.layoutManager = LinearLayoutManager(context)
    }

}
