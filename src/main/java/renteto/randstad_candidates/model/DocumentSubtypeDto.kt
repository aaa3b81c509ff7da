/*
 * Holds a document subtype id and description as a Parcelable, so that DocumentTypeDto can nest it
 * inside its own parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentSubtypeDto(
    var documentSubtypeId: Int?,
    var description: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a presence flag followed by the value
        documentSubtypeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentSubtypeDto> {
        override fun createFromParcel(parcel: Parcel) =  DocumentSubtypeDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DocumentSubtypeDto>(size)

    }
}
