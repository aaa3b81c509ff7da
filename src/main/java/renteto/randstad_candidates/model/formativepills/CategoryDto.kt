/*
 * Holds a category's ids, texts and levels list under Gson names and moves all eleven properties
 * through an Android Parcel in one fixed order.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover all eleven properties.
 */
data class CategoryDto(
    @SerializedName("categoryId")
    val categoryId: Long = 0,
    @SerializedName("groupId")
    val groupId: Long = 0,
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("color")
    var color: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("resources")
    val resources: String? = null,
    @SerializedName("courses")
    val courses: String? = null,
    @SerializedName("levels")
    val levels: ArrayList<String> = arrayListOf()
) : Parcelable {

    /**
     * Write order must match the positional arguments in createFromParcel: both Longs, then eight
     * Strings, then the list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeLong(groupId)
        parcel.writeString(groupName)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(level)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(resources)
        parcel.writeString(courses)
        parcel.writeStringList(levels)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on CategoryDto, which
     * is where Android looks for it.
     */
    companion object CREATOR : Parcelable.Creator<CategoryDto> {
        /**
         * name and color are non-null, so a null from the Parcel becomes an empty string; the
         * nullable texts keep null.
         */
        override fun createFromParcel(parcel: Parcel): CategoryDto = CategoryDto(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList() ?: arrayListOf()
        )

        override fun newArray(size: Int): Array<CategoryDto?> = arrayOfNulls(size)
    }
}
