/*
 * Holds a name, a job count and a string identifier, filled by Gson from the matching JSON keys
 * and passed between Android components as a Parcelable, with the write and read order kept
 * identical.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferFilteredBasicDto(

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("jobCount")
	var jobCount: Int,

	@field:SerializedName("identifier")
	var identifier: String
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(name)
			writeInt(jobCount)
			writeString(identifier)
		}
	}

	companion object CREATOR : Parcelable.Creator<OfferFilteredBasicDto> {
		override fun createFromParcel(parcel: Parcel): OfferFilteredBasicDto {
			// Reads the fields back in the order writeToParcel wrote them: name, jobCount,
			// identifier.
			return OfferFilteredBasicDto(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<OfferFilteredBasicDto?> {
			return arrayOfNulls(size)
		}
	}
}
