/*
 * Models one selectable sub-item with an id, a name, two boolean flags and a sort order. The
 * multi-select component sees it only through its id and name. All five fields take part in
 * equality, hashing and parceling. Booleans are parceled as the ints 1 or 0. CREATOR reads the
 * five values in exactly the order they were written, so CategoryTypeBO can read several nested
 * items one after another from the same parcel.
 */
package renteto.randstad.components.randstadmultiselect.models

import android.os.Parcel
import android.os.Parcelable

class SubCategoryTypeBO(
    private val id: Int,
    private val name: String,
    private val active: Boolean,
    private val available: Boolean,
    private val sortOrder: Int
) : MultiSelectSubCategoryModel, Parcelable {

    override val subCategoryID: Int get() = id

    override val nameValue: String get() = name

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SubCategoryTypeBO -> false
            id != other.id -> false
            name != other.name -> false
            active != other.active -> false
            available != other.available -> false
            sortOrder != other.sortOrder -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        // Each flag adds 1 or 0 after multiplying by 31. For example, id 2 with name hash 5 and
        // active true gives (31*2+5)*31+1 = 2078 at this step.
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (if (available) 1 else 0)
        result = 31 * result + sortOrder
        return result
    }

    override fun toString(): String =
        "SubCategoryTypeBO(id=$id, name=$name, active=$active, available=$available, sortOrder=$sortOrder)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(if(active) 1 else 0)
        out.writeInt(if(available) 1 else 0)
        out.writeInt(sortOrder)
    }

    companion object CREATOR : Parcelable.Creator<SubCategoryTypeBO> {
        override fun createFromParcel(parcel: Parcel): SubCategoryTypeBO {
            return SubCategoryTypeBO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubCategoryTypeBO?> {
            return arrayOfNulls(size)
        }
    }
}
