/*
 * Holds a description and an owner status id read from JSON, and parcels them as two strings with
 * description first. The private constructor reads them in that same order. Swapping the order in
 * only one method would silently exchange the two values. A null string read back makes !! throw.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterOwnerStateDto(
    @SerializedName("Description")
    var description: String,
    @SerializedName("OwnerStatusId")
    var ownerStatusId: String

) : Parcelable {

    private constructor(from: Parcel) : this(
        from.readString()!!,
        from.readString()!!
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(ownerStatusId)
    }

    class Creator : Parcelable.Creator<NewsletterOwnerStateDto> {
        override fun createFromParcel(source: Parcel): NewsletterOwnerStateDto = NewsletterOwnerStateDto(source)

        override fun newArray(size: Int): Array<NewsletterOwnerStateDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsletterOwnerStateDto> = Creator()
    }
}
