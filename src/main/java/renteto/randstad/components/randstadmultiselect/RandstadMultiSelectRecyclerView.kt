/*
 * Wraps an inflated card layout that holds a RecyclerView of selectable categories. initList must
 * run first because it creates the adapter that getListSelected and getSelectedStringList both
 * read. Calling either method earlier throws, since the adapter is lateinit.
 */
package renteto.randstad.components.randstadmultiselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import renteto.randstad.components.databinding.RandstadMultiSelectCardViewItemListBinding
import renteto.randstad.components.randstadmultiselect.adapter.MultiSelectCategoryAdapter
import renteto.randstad.components.randstadmultiselect.models.MultiSelectCategoryModel

class RandstadMultiSelectRecyclerView(context: Context, attrs: AttributeSet? = null,
                                      defStyleAttrs: Int = 0) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Supplies the two-argument constructor that layout inflation from XML looks up, because the
     * primary constructor's defaults are not seen from Java.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view during
     * construction.
     */
    private val binding: RandstadMultiSelectCardViewItemListBinding =
            RandstadMultiSelectCardViewItemListBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: MultiSelectCategoryAdapter

    fun initList(context: Context, list: List<MultiSelectCategoryModel>,
                 vehiclesInformed: List<Int>, listener: MultiSelectCategoryAdapter.CategoryListener?){
        // Each call replaces the adapter, so any selection state from the earlier adapter is
        // dropped.
        adapter = MultiSelectCategoryAdapter(list, vehiclesInformed, listener)
        binding.multiSelectSubcategoriesRecycler.adapter = adapter
        binding.multiSelectSubcategoriesRecycler.layoutManager = LinearLayoutManager(context)
    }

    fun getListSelected(): List<Int>{
        return adapter.getSubCategoryIDList()
    }

    /**
     * Turns each selected ID into a decimal string in the adapter's order, for example [1, 3]
     * becomes ["1", "3"].
     */
    fun getSelectedStringList(): ArrayList<String> {
        val selectedItems: ArrayList<String> = arrayListOf()
        adapter.getSubCategoryIDList().forEach {
            selectedItems.add(it.toString())
        }
        return selectedItems
    }
}
