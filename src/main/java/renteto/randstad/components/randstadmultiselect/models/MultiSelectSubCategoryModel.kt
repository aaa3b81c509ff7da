/*
 * The contract a multi-select sub-item must meet: a numeric id and a display name.
 */
package renteto.randstad.components.randstadmultiselect.models

interface MultiSelectSubCategoryModel {
    val subCategoryID: Int
    val nameValue: String
}
