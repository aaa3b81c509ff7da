/*
 * Id and description of a contract type, read by Gson from JSON and Parcelable so it can be passed
 * between Android components.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContractTypeDto (
		@SerializedName("id") var id: String? = null,
		@SerializedName("description") var description: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(description)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContractTypeDto> = object : Parcelable.Creator<ContractTypeDto> {
			// Reads id first and then description, the order writeToParcel wrote them; both may
			// come back null.
			override fun createFromParcel(parcel: Parcel): ContractTypeDto = ContractTypeDto(parcel.readString(), parcel.readString())
			override fun newArray(size: Int): Array<ContractTypeDto?> = arrayOfNulls(size)
		}
	}
}
