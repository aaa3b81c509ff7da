/*
 * Tells whether there are job callings, gives the current contract date and says whether the
 * voluntary resignation menu shows. It maps these from JSON keys and sends them through a Parcel.
 */
package renteto.randstad_candidates.model.profile.jobcalls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HasJobCallsDto(

    @SerializedName ("callings") var callings : Boolean = false,
    @SerializedName ("CurrentContractDate") var currentContractDate: String = "",
    @SerializedName ("ShowVoluntaryResignationMenu") var showResignationMenu: Boolean = false) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Booleans are stored as ints, 1 for true and 0 for false, and createFromParcel treats any
    // nonzero int as true.
    dest.writeInt(if (callings) 1 else 0)
    dest.writeString(currentContractDate)
    dest.writeInt(if (showResignationMenu) 1 else 0)
  }

  class Creator : Parcelable.Creator<HasJobCallsDto> {
    override fun createFromParcel(parcel: Parcel): HasJobCallsDto =
        HasJobCallsDto(parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<HasJobCallsDto?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<HasJobCallsDto> = Creator()
  }
}
