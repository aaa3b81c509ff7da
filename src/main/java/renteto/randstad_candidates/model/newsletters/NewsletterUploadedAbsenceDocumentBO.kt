/*
 * Pairs an uploaded absence document's display name with its stored name in s3DocumentName. It is
 * Parcelable, so it can travel in a Parcel and be rebuilt by CREATOR.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

data class NewsletterUploadedAbsenceDocumentBO(val documentName: String, val s3DocumentName: String) : Parcelable{

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(documentName)
            writeString(s3DocumentName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsletterUploadedAbsenceDocumentBO> {
        /**
         * Both strings are asserted non-null, so a null name in the parcel makes reading fail.
         */
        override fun createFromParcel(parcel: Parcel): NewsletterUploadedAbsenceDocumentBO = NewsletterUploadedAbsenceDocumentBO(
            parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<NewsletterUploadedAbsenceDocumentBO?> {
            return arrayOfNulls(size)
        }
    }
}
