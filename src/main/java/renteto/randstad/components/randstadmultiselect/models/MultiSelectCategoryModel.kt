/*
 * The contract a multi-select category must meet: an id, a display title and a mutable list of
 * sub-items.
 */
package renteto.randstad.components.randstadmultiselect.models

interface MultiSelectCategoryModel {
    val categoryID: Int

    val title: String

    val subTypeList: MutableList<MultiSelectSubCategoryModel>
}
