/*
 * Holds the details of one file chosen for a sick-leave newsletter: its name, optional data, its
 * Uri with an optional string form, and its MIME type. The class implements Parcelable so an
 * instance can be written to a Parcel and rebuilt by CREATOR.
 */
package renteto.randstad_candidates.model.newsletters

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class NewsletterSickLeaveFileBO(
    val fileName: String,
    val dataFile: String?,
    val fileURI: Uri,
    val fileURIString: String?,
    val mimeType: String
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back exactly, so any new
     * field must be added at the same place in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fileName)
            writeString(dataFile)
            writeParcelable(fileURI, flags)
            writeString(fileURIString)
            writeString(mimeType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsletterSickLeaveFileBO> {
        /**
         * fileName and mimeType are asserted non-null, and a null Uri read back would fail the
         * cast to Uri, so only dataFile and fileURIString may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): NewsletterSickLeaveFileBO = NewsletterSickLeaveFileBO(
            parcel.readString()!!, parcel.readString(), parcel.readParcelable<Uri>(NewsletterSickLeaveFileBO::class.java.classLoader) as Uri, parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<NewsletterSickLeaveFileBO?> {
            return arrayOfNulls(size)
        }
    }
}
