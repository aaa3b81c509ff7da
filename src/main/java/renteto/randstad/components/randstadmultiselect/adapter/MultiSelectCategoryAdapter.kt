/*
 * Shows one expandable card per vehicle category, each holding a nested list of checkable
 * subcategories built by MultiSelectSubCategoryAdapter. The card view holder listens to that
 * nested adapter. Its select and unselect events update the shared per-category map, the flattened
 * selection and the list of unselected IDs, and refresh the card's count badge. Tapping a card
 * shows or hides its nested list and swaps the expand icon. Callers read the final selection
 * through getSubCategoryIDList, which combines that state with the initially informed vehicle IDs.
 */
package renteto.randstad.components.randstadmultiselect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import renteto.randstad.components.R
import renteto.randstad.components.commons.CustomTextViewComponent
import renteto.randstad.components.databinding.RandstadMultiSelectCardViewBinding
import renteto.randstad.components.randstadmultiselect.VehicleCategoryTypes
import renteto.randstad.components.randstadmultiselect.models.MultiSelectCategoryModel

class MultiSelectCategoryAdapter(private val categoryList: List<MultiSelectCategoryModel>, private val vehiclesInformed: List<Int>, private val onItemClickedListener: CategoryListener?) : RecyclerView.Adapter<MultiSelectCategoryAdapter.MultiSelectCategoriesViewHolder>() {

  /**
   * Copy of categoryList taken in init; it only drives getItemCount, while binding reads
   * categoryList by position.
   */
  private var multiselectList: MutableList<MultiSelectCategoryModel> = mutableListOf()
  /**
   * Selected subcategory IDs grouped by category ID; each list holds an ID at most once because
   * onSelectSubCategory checks before adding.
   */
  private var subCategoryIDMap: MutableMap<Int, MutableList<Int>> = mutableMapOf()
  /**
   * Flattened copy of subCategoryIDMap, rebuilt on every select or unselect event and read by
   * getSubCategoryIDList.
   */
  private var subCategoryIDList: MutableList<Int> = mutableListOf()
  /**
   * Every ID ever unchecked, duplicates included; entries stay here even if the same ID is checked
   * again later.
   */
  private var unSelectedIDList: MutableList<Int> = mutableListOf()

  init {
    multiselectList.addAll(categoryList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectCategoriesViewHolder {
    val view = RandstadMultiSelectCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MultiSelectCategoriesViewHolder(view)
  }

  override fun onBindViewHolder(holder: MultiSelectCategoriesViewHolder, position: Int) {
    holder.bind(categoryList[position])
    // Toggle first, then pick the icon, because setExpandButtonIcon reads the visibility that the
    // toggle has just set.
    holder.itemView.setOnClickListener {
      holder.setRecyclerVisibility()
      holder.view.multiSelectCardExpandButton.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, holder.setExpandButtonIcon()))
    }
  }

  override fun getItemCount(): Int {
    return multiselectList.size
  }

  // Initially informed vehicles minus the unselected ones, merged with the current selection
  fun getSubCategoryIDList(): List<Int> {
    // Example: informed [1,2,3], unselected [2], current selection [4,1] gives [1,3], then
    // [4,1,1,3] deduplicated to [4,1,3]. An ID unchecked and checked again stays in
    // unSelectedIDList but comes back through the selection.
    var list: MutableList<Int> = vehiclesInformed.toMutableList()
    list.removeAll(unSelectedIDList)
    // With no select or unselect events yet, the result is just the informed IDs minus the
    // unselected ones. Otherwise the remaining informed IDs are appended to the stored selection
    // before deduplicating.
    if (subCategoryIDList.isNotEmpty()) {
      subCategoryIDList.addAll(list)
      list = subCategoryIDList.distinct().toMutableList()
    }
    return list
  }

  inner class MultiSelectCategoriesViewHolder(val view: RandstadMultiSelectCardViewBinding) :
    RecyclerView.ViewHolder(view.root),
    MultiSelectSubCategoryAdapter.SubCategoryListener {

    private val recyclerSubCategories: RecyclerView = view.multiSelectCardViewRecyclerSubcategories
    private val subCategoryCount: CustomTextViewComponent = view.multiSelectCardItemCount

    fun bind(item: MultiSelectCategoryModel) {
      setCategoryTitle(item)
      view.multiSelectCardViewIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, setCategoryIcon(item)))
      setVehiclesInformedCount(item, vehiclesInformed)
      setRecyclerSubcategories(item)
    }

    /**
     * Counts the matching category's subcategories whose IDs appear in list; e.g. subcategories 5,
     * 6, 7 with informed [6,7,9] give a badge of 2.
     */
    private fun setVehiclesInformedCount(model: MultiSelectCategoryModel, list: List<Int>) {
      var count = 0
      categoryList.forEach { category ->
        if (model.categoryID == category.categoryID) {
          category.subTypeList.forEach { subCategory ->
            if (list.contains(subCategory.subCategoryID)) {
              count++
            }
          }
        }
      }
      setTextCount(count)
    }

    private fun setCategoryTitle(model: MultiSelectCategoryModel) {
      // Locale.ROOT keeps the lowercasing independent of the device language.
      view.multiSelectCardViewCategoryTitle.text = model.title.lowercase(Locale.ROOT)
    }

    private fun setCategoryIcon(model: MultiSelectCategoryModel): Int {
      return when (model.categoryID) {
        VehicleCategoryTypes.CAR.categoryID -> R.drawable.icon_vehicle_car_vector
        VehicleCategoryTypes.MOTORCYCLE.categoryID -> R.drawable.icon_vehicle_motorbike_vector
        VehicleCategoryTypes.BICYCLE.categoryID -> R.drawable.icon_vehicle_bicycle_vector
        VehicleCategoryTypes.TRUCK.categoryID -> R.drawable.icon_vehicle_truck_vector
        else -> {
          R.drawable.icon_vehicle_car_vector
        }
      }
    }

    /**
     * A fresh subcategory adapter is built on every bind with this holder as its listener, so the
     * nested rows feed the outer adapter's shared selection state.
     */
    private fun setRecyclerSubcategories(model: MultiSelectCategoryModel) {
      recyclerSubCategories.apply {
        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        adapter = MultiSelectSubCategoryAdapter(
          model.subTypeList,
          vehiclesInformed,
          model.categoryID,
          this@MultiSelectCategoriesViewHolder
        )
      }
    }

    fun setRecyclerVisibility() {
      if (recyclerSubCategories.visibility == View.GONE) {
        recyclerSubCategories.visibility = View.VISIBLE
      } else {
        recyclerSubCategories.visibility = View.GONE
      }
    }

    fun setExpandButtonIcon(): Int {
      return if (recyclerSubCategories.visibility == View.VISIBLE) {
        R.drawable.ic_spinner_category_dropup
      } else {
        R.drawable.ic_spinner_category_dropdown
      }
    }

    override fun onSelectSubCategory(categoryId: Int, subCategoryId: Int) {
      // Adds the ID only if this category's list lacks it, so the repeated select reports sent
      // when nested rows rebind do not inflate the count.
      val filteredMap = subCategoryIDMap.filter { it.key == categoryId && it.value.contains(subCategoryId) }
      if (filteredMap.isEmpty()) {
        subCategoryIDMap.getOrPut(categoryId) { mutableListOf() }.add(subCategoryId)
      }
      // The badge then shows how many IDs this category currently has selected.
      subCategoryIDMap[categoryId]?.let { updateSubCategoryCount(it.size) }
    }

    override fun onUnSelectSubCategory(categoryId: Int, subCategoryId: Int) {
      val filteredMap = subCategoryIDMap.filter { it.key == categoryId && it.value.contains(subCategoryId) }
      if (filteredMap.isNotEmpty()) {
        subCategoryIDMap.get(categoryId)?.minusAssign(subCategoryId)
      }
      // The ID is recorded as unselected even when the map held no entry for it.
      unSelectedIDList.add(subCategoryId)
      // If the category has no map entry, the badge is left unchanged.
      subCategoryIDMap[categoryId]?.let { updateSubCategoryCount(it.size) }
    }

    override fun onItemClickedListener() {
      onItemClickedListener?.onItemCLickedListener()
    }

    private fun updateSubCategoryCount(count: Int) {
      setTextCount(count)
      // Rebuilt from the whole map, so the flattened list covers every category, not just this
      // card.
      subCategoryIDList = getVehicleIDList(subCategoryIDMap).toMutableList()
    }

    private fun setTextCount(count: Int) {
      // Zero hides the badge instead of showing 0.
      if (count == 0) {
        subCategoryCount.text = ""
        subCategoryCount.visibility = View.GONE
      } else {
        subCategoryCount.text =
          count.toString()
        subCategoryCount.visibility = View.VISIBLE
      }
    }

    private fun getVehicleIDList(map: Map<Int, List<Int>>): List<Int> {
      val list: MutableList<Int> = mutableListOf()
      // mutableMapOf keeps insertion order, so IDs come out grouped by the order in which
      // categories were first selected.
      map.entries.forEach { list.addAll(it.value) }
      return list
    }
  }

  interface CategoryListener {
    fun onItemCLickedListener()
  }
}
