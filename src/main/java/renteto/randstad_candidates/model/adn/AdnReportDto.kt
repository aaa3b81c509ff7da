package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model for the candidate report in ADN API
 *
 * @property urlReport link with the results for the report in ADN API
 * @property typeReport type of the results for the report in ADN API
 *
 * @constructor create [AdnReportDto]
 */
data class AdnReportDto constructor(
  @SerializedName("urlReport")
  var urlReport: String? = null,
  @SerializedName("typeUrlReport")
  var typeReport: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Nulls are written as null strings and read back as null. The write order must match the
   * argument order in Creator.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(urlReport)
    out.writeString(typeReport)
  }


  class Creator : Parcelable.Creator<AdnReportDto> {
    override fun createFromParcel(parcel: Parcel): AdnReportDto = AdnReportDto(
      parcel.readString(),
      parcel.readString()
    )

    override fun newArray(size: Int): Array<AdnReportDto?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdnReportDto> = Creator()
  }
}
