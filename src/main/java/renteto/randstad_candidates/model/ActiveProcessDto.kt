/*
 * Holds an active process record that Gson parses from JSON and that can be passed through an
 * Android Parcel. writeToParcel and the CREATOR's createFromParcel walk the fields in one fixed
 * order. Each optional field is preceded by a 0/1 int marker. Because the two methods depend on
 * each other's order, they must be changed together. getLocation builds a display label from the
 * city and province descriptions.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import es.randstad.empleo.R

import java.util.Date

import renteto.randstad_candidates.RandstadApplication

class ActiveProcessDto(
  @SerializedName("id")
  val id: String,
  @SerializedName("registrationStatus")
  val candidatureStatus: KeyValueDto,
  @SerializedName("registrationDate")
  val registrationDate: Date,
  @SerializedName("title")
  val title: String,
  @SerializedName("publicationDate")
  val publicationDate: Date,
  @SerializedName("city")
  val city: KeyValueDto?,
  @SerializedName("province")
  val province: KeyValueDto?,
  @SerializedName("salary")
  val salary: SalaryDto?,
  @SerializedName("company")
  val company: NewCompanyDto,
  @SerializedName("status")
  val status: KeyValueDto,
  @SerializedName("visible")
  val visible: Boolean

) : Parcelable {

  /**
   * True only when the status id is exactly the string "4"; any other id, even "04", gives false.
   */
  val isPublished
    get() = status.id == "4"

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    candidatureStatus.writeToParcel(out, flags)
    out.writeSerializable(registrationDate)
    out.writeString(title)
    out.writeSerializable(publicationDate)
    // A 0 marker means null; a 1 is followed by the city's own parcel data, which createFromParcel
    // reads only after it sees a nonzero marker.
    if (city == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      city.writeToParcel(out, flags)
    }
    if (province == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      province.writeToParcel(out, flags)
    }
    if (salary == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      salary.writeToParcel(out, flags)
    }
    company.writeToParcel(out, flags)
    status.writeToParcel(out, flags)
    // The boolean is written as an int and read back as true for any nonzero value.
    out.writeInt(if (visible) 1 else 0)

  }

  companion object CREATOR : Parcelable.Creator<ActiveProcessDto> {
    override fun createFromParcel(parcel: Parcel): ActiveProcessDto {
      return ActiveProcessDto(
          parcel.readString()!!,
          KeyValueDto.CREATOR.createFromParcel(parcel),
          parcel.readSerializable() as Date,
          parcel.readString()!!,
          parcel.readSerializable() as Date,
          if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else SalaryDto.CREATOR.createFromParcel(parcel),
          NewCompanyDto.CREATOR.createFromParcel(parcel),
          KeyValueDto.CREATOR.createFromParcel(parcel),
          parcel.readInt() != 0
       )
    }

    override fun newArray(size: Int): Array<ActiveProcessDto?> {
      return arrayOfNulls(size)
    }

  }

  fun getLocation(): String {

    val cityName = city?.description
    val statusName = province?.description
    // If either part is null or empty, the result is the undefined string resource; for example,
    // city "A" and province "B" give "A - B".
    return if (cityName.isNullOrEmpty() || statusName.isNullOrEmpty()) {
      RandstadApplication.context.getString(R.string.undefined)
    } else {
      "$cityName - $statusName"
    }
  }

}
