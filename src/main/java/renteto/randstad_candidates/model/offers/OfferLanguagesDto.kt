/*
 * Describes a language and its level, each as an id and a name string, mapped by Gson from JSON
 * and parcelled for transfer between Android components.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferLanguagesDto(

	@field:SerializedName("id")
	var id: String,

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("levelId")
	var levelId: String,

	@field:SerializedName("levelName")
	var levelName: String
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(id)
			writeString(name)
			writeString(levelId)
			writeString(levelName)
		}
	}

	companion object CREATOR : Parcelable.Creator<OfferLanguagesDto> {
		override fun createFromParcel(parcel: Parcel): OfferLanguagesDto {
			// All four fields are strings, so any order other than id, name, levelId, levelName
			// would put values into the wrong fields without error.
			return OfferLanguagesDto(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<OfferLanguagesDto?> {
			return arrayOfNulls(size)
		}
	}
}
