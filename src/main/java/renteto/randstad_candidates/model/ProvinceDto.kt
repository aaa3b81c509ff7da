/*
 * Province with nullable id, name and description that Gson maps from JSON and that travels as a
 * Parcelable.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

public class ProvinceDto (
		@SerializedName("id") var id: String? = null,
		@SerializedName("name") var name: String? = null,
		@SerializedName("description") var description: String? = null
) : Parcelable {
	public override fun describeContents(): Int {
		return 0
	}

	/**
	 * Any of the three fields may be null, since writeString records null and readString returns
	 * it. The order here must match createFromParcel.
	 */
	public override fun writeToParcel(`out`: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
		out.writeString(description)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<ProvinceDto> = object : Parcelable.Creator<ProvinceDto> {

			override fun createFromParcel(parcel: Parcel): ProvinceDto {
				return ProvinceDto(parcel.readString(),
															parcel.readString(),
															parcel.readString())
			}

			override fun newArray(size: Int): Array<ProvinceDto?> {
				return arrayOfNulls(size)
			}
		}
	}
}
