package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model for the candidate job type results in ADN API
 *
 * @property responseCode returned by the API
 * @property urlGeneral link with the candidate results in ADN API
 * @property urlPdf link with the pdf from candidate results in the ADN API
 * @property urlWeb link with the web from candidate results in the ADN API
 * @property candidateAdnTest data with the candidate test results in the ADN API
 *
 * @constructor create [AdnJobTypeDto]
 */
data class AdnJobTypeDto constructor(
  @SerializedName("codRespuesta")
  var responseCode: Long = 0L,
  @SerializedName("generalUrl")
  var urlGeneral: String? = null,
  @SerializedName("PDFUrl")
  var urlPdf: String? = null,
  @SerializedName("webUrl")
  var urlWeb: String? = null,
  @SerializedName("tests")
  var candidateAdnTest: ArrayList<AdnTestDto> = arrayListOf()
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(responseCode)
    out.writeString(urlGeneral)
    out.writeString(urlPdf)
    out.writeString(urlWeb)
    // The list is written as a count followed by each test inline. An empty list writes just 0,
    // and Creator reads the count before the tests.
    with(candidateAdnTest) {
      out.writeInt(size)
      forEach {
        // Tests are written without a class name, so reading must use AdnTestDto.CREATOR directly,
        // as Creator does.
        it.writeToParcel(out, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<AdnJobTypeDto> {
    override fun createFromParcel(parcel: Parcel): AdnJobTypeDto = AdnJobTypeDto(
      parcel.readLong(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      ArrayList<AdnTestDto>().apply {
        // readInt runs once when the range is built, so the count is consumed before any test is
        // read.
        for (i in 0 until parcel.readInt()) {
          add(AdnTestDto.CREATOR.createFromParcel(parcel))
        }
      }
    )

    override fun newArray(size: Int): Array<AdnJobTypeDto?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdnJobTypeDto> = Creator()
  }
}
