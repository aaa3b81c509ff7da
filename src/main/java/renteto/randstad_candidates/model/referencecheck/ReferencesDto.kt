/*
 * Holds one reference-check entry, whose fields Gson fills from the JSON keys named in
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in exactly that order,
 * so any field change must be made in both places.
 */
package renteto.randstad_candidates.model.referencecheck

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.StatusInvitationDto

data class ReferencesDto(
  @SerializedName("id")
  var id: Int,
  @SerializedName("status")
  var status: String,
  @SerializedName("urlReference")
  var urlReference: String,
  @SerializedName("date")
  var date: String,
  @SerializedName("enddate")
  var enddate: String,
  @SerializedName("expireDays")
  var expireDays: Int,
  @SerializedName("statusInvitation")
  var statusInvitation: StatusInvitationDto
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(id)
      writeString(status)
      writeString(urlReference)
      writeString(date)
      writeString(enddate)
      writeInt(expireDays)
      // The nested invitation is written inline into the same parcel with no marker, so the reader
      // must call its CREATOR at this same position.
      statusInvitation.writeToParcel(this, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<ReferencesDto> {
    override fun createFromParcel(parcel: Parcel): ReferencesDto {
      // Each !! throws NullPointerException if a string slot holds null.
      return ReferencesDto(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readInt(), StatusInvitationDto.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ReferencesDto?> {
      return arrayOfNulls(size)
    }
  }
}
