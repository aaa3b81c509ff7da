/*
 * Holds four invitation counts keyed by status, which Gson reads from the keys Completed, Active,
 * Expired and Draft. It passes them through a Parcel as four ints in that order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatusInvitationDto(@field:SerializedName("Completed")
                               var completed: Int, @field:SerializedName("Active")
                               var active: Int, @field:SerializedName("Expired")
                               var expired: Int, @field:SerializedName("Draft")
                               var draft: Int) : Parcelable {

    /**
     * Builds a new array on every read, always ordered completed, active, expired, draft. With
     * counts 3, 1, 0 and 2 it returns [3, 1, 0, 2], so callers index by that position.
     */
    val valuesArray: IntArray
        get() = intArrayOf(completed, active, expired, draft)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(completed)
        out.writeInt(active)
        out.writeInt(expired)
        out.writeInt(draft)
    }

    companion object CREATOR : Parcelable.Creator<StatusInvitationDto> {
        override fun createFromParcel(parcel: Parcel): StatusInvitationDto {
            // Reads the four ints back in the same order writeToParcel wrote them.
            return StatusInvitationDto(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<StatusInvitationDto?> {
            return arrayOfNulls(size)
        }
    }
}
