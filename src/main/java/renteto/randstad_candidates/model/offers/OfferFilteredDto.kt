/*
 * Holds a named filter entry with a job count, an integer identifier and a minimum and maximum
 * value, filled by Gson from the matching JSON keys and passed between Android components as a
 * Parcelable.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferFilteredDto(

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("jobCount")
	var jobCount: Int,

	@field:SerializedName("identifier")
	var identifier: Int,

	@field:SerializedName("maxValue")
	var maxValue: Int,

	@field:SerializedName("minValue")
	var minValue: Int
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(name)
			writeInt(jobCount)
			writeInt(identifier)
			writeInt(maxValue)
			writeInt(minValue)
		}
	}

	companion object CREATOR : Parcelable.Creator<OfferFilteredDto> {
		override fun createFromParcel(parcel: Parcel): OfferFilteredDto {
			// The four readInt calls must follow writeToParcel's order of jobCount, identifier,
			// maxValue, minValue, since all are Int and a reordering would swap values without any
			// error.
			return OfferFilteredDto(
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<OfferFilteredDto?> {
			return arrayOfNulls(size)
		}
	}
}
