/*
 * Adds a code string, Gson-mapped from "code", to the message and notificationType of
 * NotificationPushDto. Parcelling writes the inherited fields through the base class first and
 * code after them, and CREATOR reads them back in that order.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationPayrollDto(
    @SerializedName("code")
    var code: String? = null
) : NotificationPushDto(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must come before code, because CREATOR reads the base layout first.
        super.writeToParcel(parcel, flags)
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<NotificationPayrollDto> {
        override fun createFromParcel(parcel: Parcel): NotificationPayrollDto {
            // Reads back the inherited message and type, then the code, as writeToParcel wrote
            // them, so both sides must change together.
            val push = NotificationPushDto.createFromParcel(parcel)
            // Only code passes through the constructor, so the inherited fields are copied in
            // afterward.
            return NotificationPayrollDto(parcel.readString()).apply {
                message = push.message
                notificationType = push.notificationType
            }
        }

        override fun newArray(size: Int): Array<NotificationPayrollDto?> {
            return arrayOfNulls(size)
        }
    }
}
