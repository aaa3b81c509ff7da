/*
 * Holds a registration request's code, its type and four consent flags. Gson maps them to JSON
 * under the annotated keys, and Android passes them between components as a Parcelable. A Parcel
 * stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the same six
 * values in the same order.
 */
package renteto.randstad_candidates.model.userregister

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LinkedInRegisterDto(
    @field:SerializedName("code")
    var code: String? = null,
    @field:SerializedName("type")
    var type: Long = 0,
    @field:SerializedName("generalConditions")
    var isGeneralConditions: Boolean = false,
    @field:SerializedName("dataCession")
    val isDateCession: Boolean = false,
    @field:SerializedName("receiveCommunications")
    var isReceiveCommunications: Boolean = false,
    @field:SerializedName("olderThanSixteen")
    var isOlderSixteen: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeLong(type)
        // Each Boolean goes into the Parcel as an Int: true is written as 1 and false as 0. The
        // reader takes any non-zero Int as true.
        parcel.writeInt(if (isGeneralConditions) 1 else 0)
        parcel.writeInt(if (isDateCession) 1 else 0)
        parcel.writeInt(if (isReceiveCommunications) 1 else 0)
        parcel.writeInt(if (isOlderSixteen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedInRegisterDto> = object : Parcelable.Creator<LinkedInRegisterDto> {
            override fun createFromParcel(parcel: Parcel): LinkedInRegisterDto {
                // The arguments are read by position, in the order they were written: code, type,
                // then the four flags. Adding or reordering a field means changing both methods
                // together.
                return LinkedInRegisterDto(parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<LinkedInRegisterDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
