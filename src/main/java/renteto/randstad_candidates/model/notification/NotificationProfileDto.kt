package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationProfileDto(
    @SerializedName("wizardMinCompleted")
    var isWizardMinCompleted: Boolean? = false
) : NotificationPushDto(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * After the inherited message and type, writes a presence flag, then 1 or 0 only when
     * non-null. Null takes one int, a value takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A presence flag precedes the nullable value
        val isWizardMinCompleted = isWizardMinCompleted
        if (isWizardMinCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWizardMinCompleted) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationProfileDto> {
        override fun createFromParcel(parcel: Parcel): NotificationProfileDto {
            // The inherited message and type come first. Then a first int of 0 gives null.
            // Otherwise the second int gives the value, where 0 is false and anything else is true.
            val push = NotificationPushDto.createFromParcel(parcel)
            return NotificationProfileDto(if (parcel.readInt() == 0) null else parcel.readInt() != 0).apply {
                message = push.message
                notificationType = push.notificationType
            }
        }

        override fun newArray(size: Int): Array<NotificationProfileDto?> {
            return arrayOfNulls(size)
        }
    }
}
