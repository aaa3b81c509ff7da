/*
 * Holds a predicted job type with a string id, a label and a score, for use with Gson and Parcel;
 * JobTypeBO has a constructor that builds from it.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto

public data class JobTypePredictedDto(
		@SerializedName("id") var id: String? = null,
		@SerializedName("label") var label: String? = null,
		@SerializedName("score") var score: Int = 0
) : Parcelable {

	/**
	 * A null id or label becomes an empty string, so the key-value item always gets two non-null
	 * strings.
	 */
	fun convertToSimpleKeyValueDto(): SimpleKeyValueDto =
			SimpleKeyValueDto (id ?: "", label ?: "")

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(label)
		parcel.writeInt(score)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The named companion implements Parcelable.Creator itself and reads id, label and score in
	 * the order writeToParcel writes them.
	 */
	companion object CREATOR : Parcelable.Creator<JobTypePredictedDto> {
		override fun createFromParcel(parcel: Parcel): JobTypePredictedDto {
			return JobTypePredictedDto(parcel.readString(),
									   parcel.readString(),
									   parcel.readInt())
		}

		override fun newArray(size: Int): Array<JobTypePredictedDto?> {
			return arrayOfNulls(size)
		}
	}


}
