/*
 * Holds personal data as received in a response, with nested nationality, document and work-permit
 * objects, and parcels it for passing between Android components. Each nullable nested object is
 * written behind a 0/1 presence flag, and createFromParcel reads these flags back in the same
 * order, so the write and read sequences must match field for field. Companion extensions answer
 * nationality questions and convert the response into a PersonalDataRequestDto, reducing the
 * nested objects to their ids for sending.
 */
package renteto.randstad_candidates.model.profile.personaldata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.model.profile.ProfileDocumentDto
import renteto.randstad_candidates.model.profile.ProfileDocumentRequestDto
import renteto.randstad_candidates.model.profile.ProfileNationalityDto

class PersonalDataResponseDto(

  @SerializedName("name")
  var name: String?,

  @SerializedName("firstSurname")
  var firstSurname: String?,

  @SerializedName("secondSurname")
  var secondSurname: String?,

  @SerializedName("phones")
  val phones: ArrayList<PhoneDto>?,

  @SerializedName("email")
  var email: String?,

  @SerializedName("birthDate")
  var birthDate: Date?,

  @SerializedName("nationality")
  val nationality: ProfileNationalityDto?,

  @SerializedName("document")
  val document: ProfileDocumentDto?,

  @SerializedName("workPermit")
  var workPermit: KeyValueDto?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(firstSurname)
    parcel.writeString(secondSurname)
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
    parcel.writeSerializable(birthDate)
    // Each nullable object gets its own flag: 0 when absent, or 1 followed by the object's own
    // parcel data.
    if (nationality == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      nationality.writeToParcel(parcel, flags)
    }
    if (document == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      document.writeToParcel(parcel, flags)
    }
    // The value is copied into a local because workPermit is a var, and Kotlin will not smart-cast
    // a mutable property to non-null.
    val workPermit = this.workPermit
    if (workPermit == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      workPermit.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * An absent nationality counts as not a member, so the result is false rather than null.
     */
    fun PersonalDataResponseDto.isCEEMember() = nationality?.isCEEMember ?: false

    // "11" is the nationality id of Spain
    fun PersonalDataResponseDto.isSpanishNationality() = nationality?.id == "11"

    /**
     * Reduces each nested object to its id. A null nationality falls back to "11", the id that
     * isSpanishNationality tests. A null document still produces a ProfileDocumentRequestDto, with
     * a null type id and a null number.
     */
    fun PersonalDataResponseDto.toRequestDto() = PersonalDataRequestDto(
      name = name,
      firstSurname = firstSurname,
      secondSurname = secondSurname,
      phones = phones,
      email = email,
      birthDate = birthDate,
      nationality = nationality?.id ?: "11",
      document = ProfileDocumentRequestDto(document?.type?.id, document?.number),
      workPermit = workPermit?.id
    )

    @JvmField
    val CREATOR = object : Parcelable.Creator<PersonalDataResponseDto> {
      override fun createFromParcel(parcel: Parcel): PersonalDataResponseDto {
        return PersonalDataResponseDto(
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
          if (parcel.readInt() == 0) null else ProfileNationalityDto.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else ProfileDocumentDto.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<PersonalDataResponseDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
