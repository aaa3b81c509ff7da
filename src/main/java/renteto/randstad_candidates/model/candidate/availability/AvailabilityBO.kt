/*
 * Models weekly availability as three boolean arrays (seven slots each by default) for mornings,
 * afternoons and nights, plus two flags and an optional string, keyed for Gson and Parcelable for
 * Android. The private parcel constructor must read fields in the order writeToParcel writes them,
 * with the flags stored as 1 or 0. equals and hashCode compare array contents.
 */
package renteto.randstad_candidates.model.candidate.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailabilityBO(
    @SerializedName("mornings") var mornings: BooleanArray = BooleanArray(7),
    @SerializedName("afternoons") var afternoons: BooleanArray = BooleanArray(7),
    @SerializedName("nights") var nights: BooleanArray = BooleanArray(7),
    @SerializedName("complete") var complete: Boolean = false,
    @SerializedName("rotation") var rotation: Boolean = false,
    @SerializedName("candidateUpdate") var candidateUpdate: String? = null
) : Parcelable {
    /**
     * Each array comes back with the length it was written with; readInt() != 0 turns the stored 1
     * or 0 back into a Boolean.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createBooleanArray()!!,
        parcel.createBooleanArray()!!,
        parcel.createBooleanArray()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Only the three arrays count here, so objects that differ only in complete, rotation or
     * candidateUpdate are equal; contentEquals compares elements rather than array references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AvailabilityBO
        if (!mornings.contentEquals(other.mornings)) return false
        if (!afternoons.contentEquals(other.afternoons)) return false
        if (!nights.contentEquals(other.nights)) return false
        return true
    }

    /**
     * Combines the same three content hashes with factor 31, so objects equal under equals get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = mornings.contentHashCode()
        result = 31 * result + afternoons.contentHashCode()
        result = 31 * result + nights.contentHashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeBooleanArray(mornings)
        writeBooleanArray(afternoons)
        writeBooleanArray(nights)
        writeInt(if (complete) 1 else 0)
        writeInt(if (rotation) 1 else 0)
        writeString(candidateUpdate)
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityBO> {
        override fun createFromParcel(parcel: Parcel): AvailabilityBO = AvailabilityBO(parcel)

        override fun newArray(size: Int): Array<AvailabilityBO?> = arrayOfNulls(size)
    }
}
