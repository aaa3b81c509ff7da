/*
 * Holds a candidate's identity fields and two lists of AdnTestDto entries, mapped from JSON keys
 * through Gson's SerializedName and passed between Android components as a Parcelable. The
 * secondary constructor reads a Parcel in the same order that writeToParcel writes it: five
 * strings, two longs, then each list as a count followed by its items.
 */
package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdnTestsDto(

    @SerializedName("CandidateName")
    var candidateName: String? = null,
    @SerializedName("CandidateSurname1")
    var candidateSurname1: String? = null,
    @SerializedName("CandidateSurname2")
    var candidateSurname2: String? = null,
    @SerializedName("CandidateEmail")
    var candidateEmail: String? = null,
    @SerializedName("Dni")
    var candidateDni: String? = null,
    @SerializedName("candidateId")
    var candidateId: Long = 0,
    @SerializedName("preferenceCandidateAdnId")
    var candidateAdnId: Long = 0,
    @SerializedName("Tests")
    var adnTests: ArrayList<AdnTestDto> = arrayListOf(),
    @SerializedName("candidateTests")
    var candidateAdnTests: ArrayList<AdnTestDto> = arrayListOf()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        arrayListOf<AdnTestDto>().apply {
            // The count comes first, so two tests arrive as 2 followed by two encoded entries, and
            // the loop decodes exactly two through AdnTestDto.CREATOR.
            val size: Int = parcel.readInt()
            for (i in 0 until size) {
                add(AdnTestDto.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<AdnTestDto>().apply {
            // This list starts only after every item of the first list has been consumed.
            val size: Int = parcel.readInt()
            for (i in 0 until size) {
                add(AdnTestDto.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(candidateName)
        parcel.writeString(candidateSurname1)
        parcel.writeString(candidateSurname2)
        parcel.writeString(candidateEmail)
        parcel.writeString(candidateDni)
        parcel.writeLong(candidateId)
        parcel.writeLong(candidateAdnId)
        // Any change to this write order must be mirrored in the constructor, or later fields are
        // read from the wrong bytes.
        parcel.writeInt(adnTests.size)
        adnTests.forEach {adnTest -> adnTest.writeToParcel(parcel, flags)
        }
        parcel.writeInt(candidateAdnTests.size)
        candidateAdnTests.forEach {adnTest -> adnTest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0 }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<AdnTestsDto> {
        override fun createFromParcel(parcel: Parcel): AdnTestsDto {
            return AdnTestsDto(parcel)
        }

        override fun newArray(size: Int): Array<AdnTestsDto?> {
            return arrayOfNulls(size)
        }
    }

}
