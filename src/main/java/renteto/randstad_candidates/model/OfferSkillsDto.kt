/*
 * Carries one skill as an id and description, filled from JSON by Gson and passed between Android
 * components as a Parcelable whose write and read order must match.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferSkillsDto(
    @SerializedName("skillId")
    var skillId: Int,
    @SerializedName("skillDescription")
    var skillDescription: String
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skillId)
        dest.writeString(skillDescription)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OfferSkillsDto> {
        override fun createFromParcel(source: Parcel): OfferSkillsDto {
            // Fields are read back in the order writeToParcel wrote them: the int id first, then
            // the description.
            return OfferSkillsDto(source.readInt(), source.readString() as String)
        }

        override fun newArray(size: Int): Array<OfferSkillsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferSkillsDto> = Creator()
    }
}
