/*
 * Holds a licence entry and copies it through an Android Parcel as three strings in field order.
 * equals and hashCode cover value, name and description, and equals also requires both objects to
 * have the same runtime class.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class DriverLicenseDto(
    var value: String = "",
    var name: String,
    var description: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DriverLicenseDto> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseDto {
            // Reads in the order they were written, value, name, description; only description may
            // come back null.
            return DriverLicenseDto(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DriverLicenseDto?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false
        if (value != (other as DriverLicenseDto).value) return false
        if (name != other.name) return false
        return description == other.description
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31; a null description adds 0.
        var result = value.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
