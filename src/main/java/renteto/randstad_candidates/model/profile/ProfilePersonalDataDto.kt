/*
 * Holds a profile's address, personal data, social network list and two optional flags, with Gson
 * mapping each field from the JSON key in its annotation. The class also implements Android's
 * Parcelable. writeToParcel writes each nullable field as a 1 or 0 presence marker, followed by
 * the value only when the marker is 1. The Parcel constructor reads the same markers in the same
 * order, so any field added or reordered must change in both places.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto

class ProfilePersonalDataDto(@SerializedName(value = "address") val addressDto: AddressDataResponseDto?,
                             @SerializedName(value = "personalData") val personalDataDto: PersonalDataResponseDto?,
                             @SerializedName(value = "socialNetwork") val socialNetworks: ArrayList<SocialNetworkResponseDto>?,
                             @SerializedName(value = "hasPicture") var hasPicture: Boolean? = null,
                             @SerializedName(value = "hasProfileSummary") var hasProfileSummary: Boolean? = null)
  : Parcelable {

  /**
   * Each field starts with a presence int: 0 yields null, and any other value means the nested
   * data follows and is read immediately. Reading past a field in the wrong order would misalign
   * every later field.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else AddressDataResponseDto.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else PersonalDataResponseDto.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) {
      null
    } else {
      // The element count is read before the elements. An empty list is written as 1 then 0, so it
      // comes back as an empty list, not as null.
      val count = parcel.readInt()
      val dtoList = ArrayList<SocialNetworkResponseDto>(count)
      for (i in 0 until count) {
        dtoList.add(SocialNetworkResponseDto.CREATOR.createFromParcel(parcel))
      }
      dtoList
    },
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      addressDto?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: writeInt(0)
      personalDataDto?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: writeInt(0)
      socialNetworks?.let {
        writeInt(1)
        writeInt(socialNetworks.size)
        socialNetworks.forEach { dto ->
          dto.writeToParcel(parcel, flags)
        }
      } ?: writeInt(0)
      hasPicture?.let {
        writeInt(1)
        writeInt(if (hasPicture!!) 1 else 0)
      } ?: writeInt(0)
      hasProfileSummary?.let {
        writeInt(1)
        writeInt(if (hasProfileSummary!!) 1 else 0)
      } ?: writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this companion, named CREATOR, to rebuild instances and arrays from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<ProfilePersonalDataDto> {
    override fun createFromParcel(parcel: Parcel): ProfilePersonalDataDto {
      return ProfilePersonalDataDto(parcel)
    }

    override fun newArray(size: Int): Array<ProfilePersonalDataDto?> {
      return arrayOfNulls(size)
    }
  }
}
