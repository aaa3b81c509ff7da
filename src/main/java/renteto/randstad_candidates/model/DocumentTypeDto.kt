/*
 * Holds a document type with an optional list of subtypes and parcels both together. Each subtype
 * is written inline through its own writeToParcel and read back with
 * DocumentSubtypeDto.createFromParcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentTypeDto(
    var documentTypeId: Int?,
    var description: String?,
    var documentSubtypes: ArrayList<DocumentSubtypeDto>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        (if (parcel.readInt() == 0) null else parcel.readInt()),
        parcel.readString(),
        (parcel.readInt().let { if(it == 0) null else {
            ArrayList<DocumentSubtypeDto> ().apply {
                parcel.readInt().let { size ->
                    repeat(size) {
                        add(DocumentSubtypeDto.createFromParcel(parcel))
                    }
                }
            }
        }})
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        documentTypeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        documentSubtypes
            ?.apply {
                // For example, two subtypes write 1 and 2, then each subtype's flag, id and
                // description in turn.
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                documentSubtypes?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentTypeDto> {
        override fun createFromParcel(parcel: Parcel) = DocumentTypeDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DocumentTypeDto>(size)

    }
}
