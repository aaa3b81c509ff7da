/*
 * Holds a contract id, a client name and an array of AbsenceTypes, and flattens them into a Parcel
 * so the object can be passed through Bundles or Intents. The enum values are written as their
 * names, preceded by the array length, and restored by name.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.os.Parcel
import android.os.Parcelable

import renteto.randstad_candidates.utils.enumerables.AbsenceTypes

data class ProfileAbsenceModel(
    private val contractId: String,
    val clientName: String,
    private val absencesTypesList: Array<AbsenceTypes>
) : Parcelable {

    /**
     * The length is read first and sizes the array, then each name is turned back into a constant
     * by valueOf, which throws IllegalArgumentException for a name not in AbsenceTypes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Array(parcel.readInt()) { AbsenceTypes.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractId)
        parcel.writeString(clientName)
        // Writing names rather than ordinals means reordering the enum constants keeps parcels
        // readable, while renaming one does not.
        val lim = absencesTypesList.size
        parcel.writeInt(lim)
        for (i in 0 until lim) {
            parcel.writeString(absencesTypesList[i].name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileAbsenceModel> {
            override fun createFromParcel(parcel: Parcel): ProfileAbsenceModel {
                return ProfileAbsenceModel(parcel)
            }

            override fun newArray(size: Int): Array<ProfileAbsenceModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
