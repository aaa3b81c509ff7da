/*
 * Carries a job type from JSON through Gson and across Android components as a Parcelable. It is
 * like JobTypeBO but has no score or active flag. Its five fields are written and read back in one
 * fixed order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

public data class JobTypeDto (

		@SerializedName("jobTypeId") var id: Int = 0,
		@SerializedName("name") var label: String = "",
		@SerializedName("jobTypeDescription") var description: String? = null,
		@SerializedName("available") var isAvailable: Boolean = false,
		@SerializedName("businessArea") var businessArea: List<String>? = ArrayList()

) : Parcelable {
	public override fun describeContents(): Int {
		return 0
	}

	public override fun writeToParcel(`out`: Parcel, flags: Int) {
		out.writeInt(id)
		// Because label is a non-null String, a parcel written here always holds a string at this
		// position, so the !! in createFromParcel holds for such parcels.
		out.writeString(label)
		out.writeString(description)
		out.writeInt((if (this.isAvailable) 1 else 0))
		out.writeStringList(businessArea)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<JobTypeDto> = object : Parcelable.Creator<JobTypeDto> {

			override fun createFromParcel(parcel: Parcel): JobTypeDto {
				return JobTypeDto(parcel.readInt(),
														   parcel.readString()!!,
														   parcel.readString(),
														   parcel.readInt() != 0,
														   parcel.createStringArrayList()
														  )
			}

			override fun newArray(size: Int): Array<JobTypeDto?> {
				return arrayOfNulls(size)
			}
		}
	}

}
