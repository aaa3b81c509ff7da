/*
 * Describes one test as Gson decodes it, and flattens it into a Parcel. writeToParcel writes the
 * strings, the model id and the date, then lets each KeyValueDto append its own fields.
 * createFromParcel reads in the same order and hands the two KeyValueDto fields to that type's
 * CREATOR, so those nested reads must stay in step with KeyValueDto.writeToParcel.
 */
package renteto.randstad_candidates.model.profile.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import renteto.randstad_candidates.model.KeyValueDto

@Suppress("ParcelCreator")
class TestInfoDto(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("testModelId") val testModelId: Long,
  @SerializedName("url") val url: String,
  @SerializedName("expirationDate") val expirationDate: Date,
  @SerializedName("status") val status: KeyValueDto,
  @SerializedName("jobtype") val jobtype: KeyValueDto
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeLong(testModelId)
    dest.writeString(url)
    // The Date is stored as a Serializable, so reading it back needs readSerializable plus a cast
    // to Date.
    dest.writeSerializable(expirationDate)
    status.writeToParcel(dest, flags)
    jobtype.writeToParcel(dest, flags)
  }

  companion object CREATOR : Parcelable.Creator<TestInfoDto> {
    override fun createFromParcel(parcel: Parcel): TestInfoDto {
      // Each !! throws a NullPointerException if that string was written as null, for example when
      // Gson left id, name or url empty.
      return TestInfoDto(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        testModelId = parcel.readLong(),
        url = parcel.readString()!!,
        expirationDate = parcel.readSerializable() as Date,
        status = KeyValueDto.CREATOR.createFromParcel(parcel),
        jobtype = KeyValueDto.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<TestInfoDto?> {
      return arrayOfNulls(size)
    }
  }
}
