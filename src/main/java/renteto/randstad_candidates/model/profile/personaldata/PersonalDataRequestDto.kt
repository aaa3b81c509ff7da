/*
 * Carries personal data in the shape sent as a request, with Gson field names set by the
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, because each writes or reads the same fields in
 * the same order. Adding, removing or reordering a field therefore needs the same change in both
 * methods.
 */
package renteto.randstad_candidates.model.profile.personaldata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.model.profile.ProfileDocumentRequestDto

class PersonalDataRequestDto(

  @SerializedName("name")
  val name: String?,

  @SerializedName("firstSurname")
  val firstSurname: String?,

  @SerializedName("secondSurname")
  val secondSurname: String?,

  @SerializedName("phones")
  val phones: ArrayList<PhoneDto>?,

  @SerializedName("email")
  val email: String?,

  @SerializedName("birthDate")
  val birthDate: Date?,

  @SerializedName("nationality")
  val nationality: String,

  @SerializedName("document")
  val document: ProfileDocumentRequestDto,

  @SerializedName("workPermit")
  val workPermit: String?

) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(firstSurname)
    parcel.writeString(secondSurname)
    // A 0/1 flag comes before the list so that a null list and an empty one stay distinct on the
    // other side; for example, two phones write 1, then 2, then each phone's own data in turn.
    if (phones == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(phones.size)
      phones.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(email)
    // birthDate goes through Java serialization, so a null date comes back as null.
    parcel.writeSerializable(birthDate)
    parcel.writeString(nationality)
    // document is non-null, so it is written with no presence flag and read back unconditionally.
    document.writeToParcel(parcel, flags)
    parcel.writeString(workPermit)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PersonalDataRequestDto> {
    override fun createFromParcel(parcel: Parcel): PersonalDataRequestDto {
      return PersonalDataRequestDto(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<PhoneDto>().apply {
          val size = parcel.readInt()
          repeat(size) {
            add(PhoneDto.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        ProfileDocumentRequestDto.CREATOR.createFromParcel(parcel),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<PersonalDataRequestDto?> {
      return arrayOfNulls(size)
    }
  }

}
