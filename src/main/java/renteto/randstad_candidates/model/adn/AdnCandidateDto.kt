package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * Model for the candidate data in ADN API
 *
 * @property adnCandidateId id of self candidate in ADN API
 * @property candidateId Id_Randstad of the candidate into ADN API
 * @property email address of the candidate
 * @property name name of the candidate
 * @property firstName first last name of the candidate
 * @property secondName second last name of the candidate
 * @property lastTestName last test name in ADN API
 * @property dni id of the candidate in ADN API
 * @property isRandstad if is a Randstad candidate in ADN API
 *
 * @constructor create [AdnCandidateDto]
 */
data class AdnCandidateDto constructor(
  @SerializedName("Id_Candidate")
  var adnCandidateId: Int = 0,
  @SerializedName("Id_Randstad")
  var candidateId: String? = null,
  @SerializedName("MailAddress")
  var email: String? = null,
  @SerializedName("Name")
  var name: String? = null,
  @SerializedName("FirstName")
  var firstName: String? = null,
  @SerializedName("SecondName")
  var secondName: String? = null,
  @SerializedName("LastTestName")
  var lastTestName: String? = null,
  @SerializedName("Dni")
  var dni: String? = null,
  @SerializedName("IsRandstad")
  var isRandstad: Boolean = false
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in constructor order, and Creator reads them back in that same order.
   * Adding, removing or reordering a field here requires the same change there, or later values
   * shift into the wrong properties.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(adnCandidateId)
    out.writeString(candidateId)
    out.writeString(email)
    out.writeString(name)
    out.writeString(firstName)
    out.writeString(secondName)
    out.writeString(lastTestName)
    out.writeString(dni)
    // Parcel has no boolean write here, so the flag goes as 1 or 0 and Creator restores it with !=
    // 0.
    out.writeInt((if (isRandstad) 1 else 0))
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdnCandidateDto> = Creator()
  }

  class Creator : Parcelable.Creator<AdnCandidateDto> {
    override fun createFromParcel(parcel: Parcel): AdnCandidateDto = AdnCandidateDto(
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<AdnCandidateDto?> = arrayOfNulls(size)
  }
}
