/*
 * Holds an HTML preview string, read from the htmlPreview JSON field, and lets it move between
 * Android components as a Parcel. writeToParcel writes the one string, and CREATOR reads it back
 * from the same position.
 */
package renteto.randstad_candidates.model.cvbuilder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CvBuilderPreviewResponseDto(@SerializedName("htmlPreview") var htmlPreview: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(htmlPreview)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CvBuilderPreviewResponseDto> {
        override fun createFromParcel(parcel: Parcel): CvBuilderPreviewResponseDto {
            // The !! throws if the string slot in the parcel holds a null.
            return CvBuilderPreviewResponseDto(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CvBuilderPreviewResponseDto?> {
            return arrayOfNulls(size)
        }

    }
}
