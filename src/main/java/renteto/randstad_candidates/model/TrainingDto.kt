/*
 * Holds one training record that Gson fills from the JSON keys named in @SerializedName, and
 * flattens it into an Android Parcel and back. writeToParcel and CREATOR must visit the fields in
 * the same order, with the nested type written inline between the percentage and the state.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrainingDto (
    @SerializedName("name")
    var name: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("endDate")
    var endDate: String,
    @SerializedName("percentage")
    var completedPercentage: Int,
    @SerializedName("type")
    var type: KeyValueDto,
    @SerializedName("state")
    var state: String,
    @SerializedName("url")
    var url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingDto> = object : Parcelable.Creator<TrainingDto> {
            // Reads the fields in exactly the order writeToParcel wrote them; each !! throws if a
            // null string comes back, so every string field must be non-null when written.
            override fun createFromParcel(source: Parcel): TrainingDto = TrainingDto(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                KeyValueDto.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<TrainingDto?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(id)
        writeString(startDate)
        writeString(endDate)
        writeInt(completedPercentage)
        // Writes the type inline rather than through writeParcelable, so KeyValueDto's CREATOR has
        // to read it directly at this point.
        type.writeToParcel(dest, flags)
        writeString(state)
        writeString(url)
    }
}
