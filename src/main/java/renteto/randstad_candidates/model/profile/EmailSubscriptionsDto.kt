/*
 * Pairs a required email subscription with a required newsletter subscription and moves them
 * through a Parcel back to back with no presence flags. The read order in the constructor (email,
 * then newsletter) must match the write order in writeToParcel.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EmailSubscriptionsDto(
    @SerializedName("email")
    val email: NotificationTypeSubscription,
    @SerializedName("newslettersubscription")
    val newsletterSubscription: NotificationTypeSubscription
) : Parcelable {

    /**
     * Both values are read without a null check, so the Parcel must have been written by
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
        NotificationTypeSubscription.CREATOR.createFromParcel(source),
        NotificationTypeSubscription.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    /**
     * The order here fixes the Parcel layout; swapping these two lines would swap the fields when
     * read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        email.writeToParcel(this, flags)
        newsletterSubscription.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailSubscriptionsDto> = object : Parcelable.Creator<EmailSubscriptionsDto> {
            override fun createFromParcel(source: Parcel): EmailSubscriptionsDto = EmailSubscriptionsDto(source)
            override fun newArray(size: Int): Array<EmailSubscriptionsDto?> = arrayOfNulls(size)
        }
    }
}
