/*
 * Holds a job type that Gson fills from JSON keys such as jobTypeId and name, and that moves
 * between Android components as a Parcelable. A Parcel is read by position, so writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

public class JobTypeBO(
		@SerializedName("jobTypeId") var id: Int = 0,
		@SerializedName("name") var label: String? = null,
		@SerializedName("jobTypeDescription") var description: String? = null,
		@SerializedName("available") var isAvailable: Boolean = false,
		@SerializedName("businessArea") var businessArea: List<String>? = null,
		@SerializedName("score") var score: Int = 0,
		@SerializedName("active") var isActive: Boolean = false
) : Parcelable {

	/**
	 * A predicted job type keeps its id (0 when it is not a number), label and score.
	 */
	constructor(predicted: JobTypePredictedDto) : this(id = predicted.id?.toIntOrNull() ?: 0, label = predicted.label, score = predicted.score)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(label)
		out.writeString(description)
		// Booleans go into the parcel as 1 or 0, and createFromParcel turns any nonzero int back
		// into true.
		out.writeInt((if (this.isAvailable) 1 else 0))
		out.writeStringList(businessArea)
		out.writeInt(score)
		out.writeInt((if (this.isActive) 1 else 0))
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<JobTypeBO> = object : Parcelable.Creator<JobTypeBO> {

			override fun createFromParcel(parcel: Parcel): JobTypeBO {
				// Reads in the exact order writeToParcel wrote: id, label, description, available
				// flag, business areas, score, then active flag.
				return JobTypeBO(parcel.readInt(),
								 parcel.readString(),
								 parcel.readString(),
								 parcel.readInt() != 0,
								 parcel.createStringArrayList(),
								 parcel.readInt(),
								 parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<JobTypeBO?> {
				return arrayOfNulls(size)
			}

		}
	}
}
