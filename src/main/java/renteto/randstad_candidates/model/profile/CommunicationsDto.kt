/*
 * Holds a candidate's communication preferences: an email flag, optional push data, required email
 * subscriptions and an optional list of further subscriptions. The Parcel layout is email as an
 * int, then a flag and the push data, then the email subscriptions with no flag, then a flag, a
 * size and each subscription. toNotificationTypeListDto flattens all the subscriptions into one
 * NotificationTypeListDto.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.notification.NotificationTypeDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto

/*
 *  Model giving information of if they want to receive communication
 *
 *  @param email: email
 * */
class CommunicationsDto(
    @SerializedName("email")
    var email: Boolean,
    @SerializedName("push")
    var push: PushCountDto?,
    @SerializedName("emailsubscriptions")
    var emailSubscriptions: EmailSubscriptionsDto,
    @SerializedName("subscriptions")
    var subscriptions: ArrayList<NotificationTypeSubscription>?
) : Parcelable {

    /**
     * The Boolean travels as an int, and any non-zero value reads back as true.
     */
    constructor(source: Parcel) : this(
        0 != source.readInt(),
        if (0 == source.readInt()) null else PushCountDto.CREATOR.createFromParcel(source),
        EmailSubscriptionsDto.CREATOR.createFromParcel(source),
        if (0 == source.readInt()) {
            null
        } else {
            val size = source.readInt()
            // The list is created with capacity equal to the stored size, and exactly that many
            // entries are read.
            ArrayList<NotificationTypeSubscription>(size).apply {
                for (i in 0 until size) {
                    this.add(NotificationTypeSubscription.CREATOR.createFromParcel(source))
                }
            }
        })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (email) 1 else 0))
        push.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // emailSubscriptions is non-null, so it is written with no presence flag and the
        // constructor reads it directly.
        emailSubscriptions.writeToParcel(this, flags)
        if (subscriptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // subscriptions is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, hence the !!.
            writeInt(subscriptions!!.size)
            subscriptions!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationsDto> = object : Parcelable.Creator<CommunicationsDto> {
            override fun createFromParcel(source: Parcel): CommunicationsDto = CommunicationsDto(source)
            override fun newArray(size: Int): Array<CommunicationsDto?> = arrayOfNulls(size)
        }

        /**
         * Entries are added in a fixed order: the email subscription, then the newsletter
         * subscription, then each list entry in order. For example, three list entries give five
         * items, and a null list gives just the first two.
         */
        fun CommunicationsDto.toNotificationTypeListDto(): NotificationTypeListDto = NotificationTypeListDto(
            arrayListOf<NotificationTypeDto>().apply {
                add(NotificationTypeSubscription.toNotificationTypeDto(this@toNotificationTypeListDto.emailSubscriptions.email))
                add(NotificationTypeSubscription.toNotificationTypeDto(this@toNotificationTypeListDto.emailSubscriptions.newsletterSubscription))
                if (subscriptions != null) {
                    for (subscription in subscriptions!!) {
                        add(NotificationTypeSubscription.toNotificationTypeDto(subscription))
                    }
                }
            }
        )
    }
}
