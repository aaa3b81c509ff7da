package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Push payload carrying only a code, which Gson maps from the "code" JSON key.
 */
data class NotificationPayrollDto(
    @SerializedName("code")
    var code: String? = null
) : NotificationPushDto(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<NotificationPayrollDto> {
        override fun createFromParcel(parcel: Parcel): NotificationPayrollDto {
            // Reads back the single string written by writeToParcel, so both sides must change
            // together.
            return NotificationPayrollDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<NotificationPayrollDto?> {
            return arrayOfNulls(size)
        }
    }
}
