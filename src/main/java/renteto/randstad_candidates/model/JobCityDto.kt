/*
 * Holds a city's nullable id and name as read from JSON by Gson, and moves them through Android
 * parcels.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class JobCityDto (
		@SerializedName("id") var id: String? = null,
		@SerializedName("name") var name: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<JobCityDto> = object : Parcelable.Creator<JobCityDto> {
			// Reads id then name, the order writeToParcel wrote them; nulls round-trip unchanged.
			override fun createFromParcel(parcel: Parcel): JobCityDto = JobCityDto(parcel.readString(), parcel.readString())
			override fun newArray(size: Int): Array<JobCityDto?> = arrayOfNulls(size)
		}
	}
}
