/*
 * Pairs a numeric skill id with its description, mapped by Gson from JSON and parcelled as an int
 * followed by a string.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferSkillsDto(

	@field:SerializedName("skillId")
	var skillId: Int,

	@field:SerializedName("skillDescription")
	var skillDescription: String
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeInt(skillId)
			writeString(skillDescription)
		}
	}

	companion object CREATOR : Parcelable.Creator<OfferSkillsDto> {
		override fun createFromParcel(parcel: Parcel): OfferSkillsDto {
			// Reads skillId then skillDescription, matching the write order; the !! throws if the
			// parcel held a null string.
			return OfferSkillsDto(parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<OfferSkillsDto?> {
			return arrayOfNulls(size)
		}
	}
}
