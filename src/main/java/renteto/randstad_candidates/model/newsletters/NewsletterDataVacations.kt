/*
 * Carries the two integers m_Item1 and m_Item2, which Gson fills from the JSON keys of the same
 * names, so they can pass between Android components as a Parcelable. Writing and reading must
 * handle the two values in the same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NewsletterDataVacations(
    @SerializedName("m_Item1") val m_Item1: Int,
    @SerializedName("m_Item2") val m_Item2: Int
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(m_Item1)
        out.writeInt(m_Item2)
    }

    /**
     * createFromParcel reads m_Item1 first, then m_Item2, matching writeToParcel; swapping either
     * side would silently exchange the values.
     */
    companion object CREATOR : Parcelable.Creator<NewsletterDataVacations> {
        override fun createFromParcel(parcel: Parcel): NewsletterDataVacations {
            return NewsletterDataVacations(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewsletterDataVacations?> {
            return arrayOfNulls(size)
        }
    }
}
