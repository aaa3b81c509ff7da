/*
 * Holds an address request whose fields Gson maps under the SerializedName keys, so country
 * travels as address_country_id. As a Parcelable it writes the eight strings in constructor order,
 * and createFromParcel reads them back in that same order.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddressDataRequestDto(

  @SerializedName("roadType")
  val roadType: String,

  @SerializedName("firstAddressLine")
  val firstAddressLine: String,

  @SerializedName("secondAddressLine")
  val secondAddressLine: String?,

  @SerializedName("number")
  val number: String,

  @SerializedName("zipCode")
  val zipCode: String,

  @SerializedName("address_country_id")
  val country: String,

  @SerializedName("province")
  val province: String,

  @SerializedName("city")
  val city: String

): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(roadType)
    dest.writeString(firstAddressLine)
    dest.writeString(secondAddressLine)
    dest.writeString(number)
    dest.writeString(zipCode)
    dest.writeString(country)
    dest.writeString(province)
    dest.writeString(city)
  }

  companion object CREATOR : Parcelable.Creator<AddressDataRequestDto> {
    override fun createFromParcel(parcel: Parcel): AddressDataRequestDto {
      // Only the third read, secondAddressLine, may stay null. Every other readString is forced
      // non-null with !!, so a null at any of those positions throws NullPointerException while
      // unparceling.
      return AddressDataRequestDto(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<AddressDataRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
