/*
 * Holds one document record whose JSON keys Gson maps through @SerializedName, and makes it
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must visit the nine fields in the same order and with the same types, and CREATOR connects the
 * constructor to the platform.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentDto(
    @SerializedName("begDate") var begDate: String = "",
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("docTypeId") var docTypeId: String? = null,
    @SerializedName("contractId") var contractId: Int = 0,
    @SerializedName("archiveTypeId") var archiveTypeId: String? = null,
    @SerializedName("shortName") var shortName: String? = null,
    @SerializedName("templateId") var templateId: Int = 0,
    @SerializedName("barcodeId") var barcodeId: Int = 0,
    @SerializedName("url") var url: String? = null
) : Parcelable {
    /**
     * Reads the values back in exactly the order they were written. writeToParcel never writes
     * begDate as null, so the non-null assertion holds for parcels it produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(begDate)
        parcel.writeString(endDate)
        parcel.writeString(docTypeId)
        parcel.writeInt(contractId)
        parcel.writeString(archiveTypeId)
        parcel.writeString(shortName)
        parcel.writeInt(templateId)
        parcel.writeInt(barcodeId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentDto> {
            override fun createFromParcel(parcel: Parcel): DocumentDto {
                return DocumentDto(parcel)
            }

            override fun newArray(size: Int): Array<DocumentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
