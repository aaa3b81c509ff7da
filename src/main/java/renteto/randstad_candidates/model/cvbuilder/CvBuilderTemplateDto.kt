/*
 * Describes one CV template: a type code, a name, preview and thumbnail strings, and two flags,
 * filled from JSON through the SerializedName keys. writeToParcel writes six values in a fixed
 * order, and createFromParcel reads them back in that same order, so the two methods must change
 * together. CvBuilderTemplatesDto calls both methods once for each element, so this layout is also
 * part of that list's parcel format.
 */
package renteto.randstad_candidates.model.cvbuilder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CvBuilderTemplateDto(@SerializedName("templateType") var templateType: Int = 0,
                           @SerializedName("name") var name: String,
                           @SerializedName("preview") var preview: String,
                           @SerializedName("thumbnail") var thumbnail: String,
                           @SerializedName("isDefault") var isDefault: Boolean = false,
                           @SerializedName("selected") var isSelected: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(templateType)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeString(thumbnail)
        // Each Boolean is stored as an int, 1 for true and 0 for false. The reads treat any
        // nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CvBuilderTemplateDto> {
        override fun createFromParcel(parcel: Parcel): CvBuilderTemplateDto {
            // Arguments are evaluated left to right, so the reads follow the write order: one int,
            // three strings, then two ints. Each !! throws if its string slot held null.
            return CvBuilderTemplateDto(parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CvBuilderTemplateDto?> {
            return arrayOfNulls(size)
        }

    }
}
