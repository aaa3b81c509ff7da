package renteto.randstad.components.randstadmultiselect.models

/**
 * A category shown in the multi-select, together with its selectable subcategories.
 */
interface MultiSelectCategoryModel {
    fun getCategoryID(): Int

    fun getTitle(): String

    fun getSubTypeList(): MutableList<MultiSelectSubCategoryModel>
}
