/*
 * Wraps the list of trainings found under the JSON key result, and parcels it as a count followed
 * by each TrainingDto written inline.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrainingsDto(
    @SerializedName("result")
    var result: ArrayList<TrainingDto>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingsDto> = object : Parcelable.Creator<TrainingsDto> {
            override fun createFromParcel(source: Parcel): TrainingsDto {
                // The leading count says how many entries to read: 3 means three TrainingDto
                // records follow, and 0 gives an empty list.
                val size = source.readInt()
                // The size is only the initial capacity, and map is used just for its side effect
                // of adding each item.
                return TrainingsDto(ArrayList<TrainingDto>(size).apply {
                    (0 until size).map { add(TrainingDto.CREATOR.createFromParcel(source)) }
                })
            }

            override fun newArray(size: Int): Array<TrainingsDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(result.size)
        result.forEach { it -> it.writeToParcel(dest, flags) }
    }
}
