/*
 * Carries a city's id, name and description, filled by Gson from JSON and made Parcelable so it
 * can travel in Android bundles and intents. writeToParcel and CREATOR must agree on field order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CityDto (
		@SerializedName("id") var id: String? = null,
		@SerializedName("name") var name: String? = null,
		@SerializedName("description") var description: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(description)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CityDto> = object : Parcelable.Creator<CityDto> {
			// Reads in write order, id then name then description; swapping two reads would
			// silently mix up the fields.
			override fun createFromParcel(parcel: Parcel): CityDto =
				CityDto(parcel.readString(), parcel.readString(), parcel.readString())

			override fun newArray(size: Int): Array<CityDto?> = arrayOfNulls(size)
		}
	}
}
