/*
 * Holds one category of selectable sub-items for the multi-select component and lets it travel
 * through Android bundles and intents as a Parcelable. The interface properties expose the private
 * constructor values under the names the component expects. Equality and hashing cover the id, the
 * name and the whole subtype list. writeToParcel writes the id, the name and the list size, then
 * each SubCategoryTypeBO's fields inline. CREATOR reads them back in that order and hands each
 * element to SubCategoryTypeBO.createFromParcel.
 */
package renteto.randstad.components.randstadmultiselect.models

import android.os.Parcel
import android.os.Parcelable

class CategoryTypeBO(
    private val categoryId: Int,
    private val categoryName: String,
    private val vehicleTypes: MutableList<SubCategoryTypeBO>
) : MultiSelectCategoryModel, Parcelable {

    override val categoryID: Int get() = categoryId

    override val title: String get() = categoryName

    /**
     * The unchecked cast returns the same list object, so changes made through subTypeList change
     * vehicleTypes itself.
     */
    override val subTypeList: MutableList<MultiSelectSubCategoryModel> get() = vehicleTypes as MutableList<MultiSelectSubCategoryModel>

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CategoryTypeBO -> false
            categoryId != other.categoryId -> false
            categoryName != other.categoryName -> false
            // List equality compares element by element in order using SubCategoryTypeBO.equals,
            // so the same items in a different order are not equal.
            vehicleTypes != other.vehicleTypes -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = categoryId
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + vehicleTypes.hashCode()
        return result
    }

    override fun toString(): String = "CategoryTypeBO(categoryId=$categoryId, categoryName=$categoryName, vehicleTypes=$vehicleTypes)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(categoryId)
        out.writeString(categoryName)
        // The count goes before the elements because the element records carry no delimiter;
        // createFromParcel uses it to know how many nested records to read.
        out.writeInt(vehicleTypes.size)
        vehicleTypes.forEach { subtype ->
            subtype.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryTypeBO> {
        override fun createFromParcel(parcel: Parcel): CategoryTypeBO {
            val id: Int = parcel.readInt()
            val title: String? = parcel.readString()
            val subtypeList: MutableList<SubCategoryTypeBO> = mutableListOf()
            val size: Int = parcel.readInt()
            for (i in 0 until size) {
                subtypeList.add(SubCategoryTypeBO.createFromParcel(parcel))
            }
            return CategoryTypeBO(
                id,
                title!!,
                subtypeList
            )
        }

        override fun newArray(size: Int): Array<CategoryTypeBO?> {
            return arrayOfNulls(size)
        }
    }
}
