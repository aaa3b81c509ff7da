/*
 * Wraps a vertical RecyclerView in a ConstraintLayout and fills it with a SeasonalJobListAdapter.
 * The list shows nothing until initList is called, and each call builds a new adapter over a copy
 * of the given list.
 */
package renteto.randstad.components.randstadseasonaljobcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import renteto.randstad.components.databinding.RandstadSimpleListBinding
import renteto.randstad.components.randstadseasonaljobcard.adapter.SeasonalJobListAdapter
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto

class RandstadSeasonalJobListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: RandstadSimpleListBinding =
        RandstadSimpleListBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: SeasonalJobListAdapter

    /**
     * An empty list still shows one row, because the adapter then renders its empty-state view;
     * later changes to the caller's list are not seen, since it is copied.
     */
    fun initList(context: Context, list: ArrayList<SeasonalJobDetailDto>, listener: SeasonalJobListAdapter.OnItemSelectedListener) {
        adapter = SeasonalJobListAdapter(list.toMutableList(), listener, context)
        binding.randstadSimpleRecycler.adapter = adapter
        binding.randstadSimpleRecycler.layoutManager = LinearLayoutManager(context)
    }
}
