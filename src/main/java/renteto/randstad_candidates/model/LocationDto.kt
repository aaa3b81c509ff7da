/*
 * Location with a string id and name that Gson maps from JSON and that travels as a Parcelable,
 * written and read as id then name.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

public data class LocationDto(
		@SerializedName("id") var id: String = "",
		@SerializedName("name") var name: String = ""
) : Parcelable {
	public override fun describeContents(): Int {
		return 0
	}

	public override fun writeToParcel(`out`: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<LocationDto> = object : Parcelable.Creator<LocationDto> {

			override fun createFromParcel(parcel: Parcel): LocationDto {
				// Both fields are non-null and are written as strings, so these !! reads succeed
				// for parcels written by this class.
				return LocationDto(parcel.readString()!!,
												  parcel.readString()!!
												 )
			}

			override fun newArray(size: Int): Array<LocationDto?> {
				return arrayOfNulls(size)
			}
		}
	}
}
