/*
 * Holds the single report URL string from the response and parcels it as one string. The !! on
 * reading throws if a null string was stored.
 */
package renteto.randstad_candidates.model.profile.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("ParcelCreator")
class TestUrlReportDto(
  @SerializedName("urlReport") val urlReport: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(urlReport)
  }

  companion object CREATOR : Parcelable.Creator<TestUrlReportDto> {
    override fun createFromParcel(parcel: Parcel): TestUrlReportDto {
      return TestUrlReportDto(
        urlReport = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<TestUrlReportDto?> {
      return arrayOfNulls(size)
    }
  }
}
