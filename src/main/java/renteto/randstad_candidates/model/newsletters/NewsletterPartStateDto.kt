/*
 * Has the same shape as the owner-state type but uses the StatusId key. Gson fills description and
 * statusId. The Parcelable side writes them as two strings, which the private constructor reads
 * back in the same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterPartStateDto(
    @SerializedName("Description")
    var description: String,
    @SerializedName("StatusId")
    var statusId: String
) : Parcelable {

    private constructor(from: Parcel) : this(
        from.readString()!!,
        from.readString()!!
    )

    override fun describeContents() = 0

    /**
     * The expression body is a with block that ends on writeString. That call returns Unit, which
     * matches the override's return type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(statusId)
    }

    class Creator : Parcelable.Creator<NewsletterPartStateDto> {
        override fun createFromParcel(source: Parcel): NewsletterPartStateDto = NewsletterPartStateDto(source)
        override fun newArray(size: Int): Array<NewsletterPartStateDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsletterPartStateDto> = Creator()
    }
}
