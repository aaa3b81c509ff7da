/*
 * Describes a language with its id, name and the levels it offers, as parsed by Gson from the keys
 * "id", "name" and "levels". Its parcel layout is id, name, level count, then each level's own
 * fields written inline.
 */
package renteto.randstad_candidates.model.candidate.language

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LanguageDto(
        @SerializedName("id")
        var id: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("levels")
        var levels: ArrayList<LanguageDetailDto> = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readInt().let {
                // Rebuilds exactly the count read first; a count of 0 gives an empty list.
                val list = arrayListOf<LanguageDetailDto>()
                for (i in 0 until it) {
                    list.add(LanguageDetailDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeInt(levels.size)
            levels.forEach {
                // Each level is written without a class tag, so the constructor reads it straight
                // through LanguageDetailDto.CREATOR.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageDto> {
        override fun createFromParcel(parcel: Parcel): LanguageDto {
            return LanguageDto(parcel)
        }

        override fun newArray(size: Int): Array<LanguageDto?> {
            return arrayOfNulls(size)
        }
    }


}
