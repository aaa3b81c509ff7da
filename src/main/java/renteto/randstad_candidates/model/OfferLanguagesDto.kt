/*
 * A language requirement made of four strings: an id, a name, a level id and a level name. Gson
 * maps it from JSON, and it is Parcelable.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferLanguagesDto (
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("levelId")
        var levelId: String,
        @SerializedName("levelName")
        var levelName: String
) : Parcelable {
        override fun describeContents() = 0

        /**
         * All four fields are strings, so if this order and the reads did not match, nothing would
         * fail; a value such as the level name would just end up in id.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                this.writeString(id)
                this.writeString(name)
                this.writeString(levelId)
                this.writeString(levelName)
                Unit
        }

        class Creator : Parcelable.Creator<OfferLanguagesDto> {
                override fun newArray(size: Int) = arrayOfNulls<OfferLanguagesDto?>(size)
                /**
                 * Each readString!! throws if its slot holds null, so the non-null constructor
                 * parameters never receive null.
                 */
                override fun createFromParcel(parcel: Parcel) = OfferLanguagesDto(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OfferLanguagesDto> = OfferLanguagesDto.Creator()
        }
}
