/*
 * Lists the subcategories of one category as checkable rows and reports each check change to a
 * SubCategoryListener, tagged with this adapter's category ID. Check state lives in selectedIds,
 * seeded from the informed vehicle IDs, so rows keep their state when recycled and rebound. Every
 * tap fires onItemClickedListener after the select or unselect report.
 */
package renteto.randstad.components.randstadmultiselect.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.databinding.RandstadMultiSelectCardViewItemBinding
import renteto.randstad.components.randstadmultiselect.models.MultiSelectSubCategoryModel

class MultiSelectSubCategoryAdapter(
  private val list: List<MultiSelectSubCategoryModel>,
  val vehiclesInformed: List<Int>,
  val categoryID: Int,
  val listener: SubCategoryListener
) : RecyclerView.Adapter<MultiSelectSubCategoryAdapter.MultiSelectCategoriesViewHolder>() {

  /**
   * Checked IDs for this adapter instance. It starts as a copy of vehiclesInformed and is changed
   * only by taps.
   */
  private val selectedIds = vehiclesInformed.toMutableSet()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectCategoriesViewHolder {
    val view = RandstadMultiSelectCardViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MultiSelectCategoriesViewHolder(view)
  }

  override fun onBindViewHolder(holder: MultiSelectCategoriesViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int {
    return list.size
  }

  interface SubCategoryListener {
    fun onSelectSubCategory(categoryId: Int, subCategoryId: Int)
    fun onUnSelectSubCategory(categoryId: Int, subCategoryId: Int)
    fun onItemClickedListener()
  }

  inner class MultiSelectCategoriesViewHolder(
    private val view: RandstadMultiSelectCardViewItemBinding
  ) : RecyclerView.ViewHolder(view.root) {

    private val checkBox: CheckBox = view.multiSelectCardItemCheckbox

    fun bind(item: MultiSelectSubCategoryModel) {
      // Runs before the click listener is set. Informed rows still selected are reported as
      // selected on every bind, so the listener must tolerate repeats.
      checkBox.isChecked = item.subCategoryID in selectedIds
      setVehiclesInformed(item)
      setSubcategoryItemTitle(item)
      itemView.setOnClickListener {
        // The tap flips the box itself, so the branches below read the new state: a box that was
        // unchecked is now checked and gets a select report.
        checkBox.isChecked = !checkBox.isChecked
        when {
          checkBox.isChecked -> {
            selectedIds.add(item.subCategoryID)
            listener.onSelectSubCategory(categoryID, item.subCategoryID)
          }

          !checkBox.isChecked -> {
            selectedIds.remove(item.subCategoryID)
            listener.onUnSelectSubCategory(categoryID, item.subCategoryID)
          }
        }
        // Sent after every tap, whichever way the box moved.
        listener.onItemClickedListener()
      }
    }

    // Pre-checks informed vehicles still selected and reports them as selected
    private fun setVehiclesInformed(model: MultiSelectSubCategoryModel) {
      // An ID listed twice in vehiclesInformed sends two select reports for one row. The outer
      // adapter drops the duplicate.
      vehiclesInformed.forEach { idItem ->
        if (model.subCategoryID == idItem && model.subCategoryID in selectedIds) {
          checkBox.isChecked = true
          listener.onSelectSubCategory(categoryID, model.subCategoryID)
        }
      }
    }

    private fun setSubcategoryItemTitle(model: MultiSelectSubCategoryModel) {
      view.multiSelectCardItemLabel.setText(model.nameValue)
    }
  }
}
