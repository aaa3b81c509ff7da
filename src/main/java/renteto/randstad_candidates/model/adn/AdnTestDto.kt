/*
 * Holds one candidate test record, filled by Gson from the JSON keys in the SerializedName
 * annotations and passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order.
 * The nested process and state objects are each preceded by an int flag and then handed to their
 * own classes' write and CREATOR methods. If the order changes on one side only, every later field
 * is read wrongly.
 */
package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdnTestDto(
  @SerializedName("TestCandidateId")
  var testCandidateId: Int = 0,
  @SerializedName("ConsultantEmail")
  var consultantEmail: String? = null,
  @SerializedName("TestSentDate")
  var sentDate: String? = null,
  @SerializedName("TestStartDate")
  var startDate: String? = null,
  @SerializedName("TestEndDate")
  var endDate: String? = null,
  @SerializedName("TestExpirationDate")
  var expirationDate: String? = null,
  @SerializedName("OfficeId")
  var officeId: String? = null,
  @SerializedName("CompanyTypeId")
  var companyTypeId: Int = 0,
  @SerializedName("Process")
  var process: AdnTestProcessDto? = null,
  @SerializedName("TestState")
  var testState: AdnTestStateDto? = null,
  @SerializedName("TestName")
  var testName: String? = null,
  @SerializedName("Hash")
  var testHash: String? = null
) : Parcelable {

  // Turns "yyyy-MM-dd..." into "dd/MM/yyyy", or "" when the date is missing or malformed
  fun getExpirationDateFormatted(): String {
    // The length check returns "" before substring(0, 10) could throw on short input. The first
    // ten characters are split on "-", and anything that does not give exactly three parts also
    // yields "". For example, "AAAA-BB-CC" followed by a time part gives "CC/BB/AAAA".
    return if (expirationDate.isNullOrEmpty() || (expirationDate?.length?:0) < 10) ""
    else expirationDate?.substring(0, 10)?.split("-")
      ?.let { dateComponents -> if (dateComponents.size == 3) "${dateComponents[2]}" + "/" + "${dateComponents[1]}" + "/" + "${dateComponents[0]}" else "" }.orEmpty()
  }

  /**
   * The arguments follow writeToParcel's order exactly. For each nested object, a flag int of 0
   * means null; otherwise that object's CREATOR reads its own fields next.
   */
  private constructor(parcel: Parcel) : this(
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          if (parcel.readInt() == 0) null else AdnTestProcessDto.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else AdnTestStateDto.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(testCandidateId)
    parcel.writeString(consultantEmail)
    parcel.writeString(sentDate)
    parcel.writeString(startDate)
    parcel.writeString(endDate)
    parcel.writeString(expirationDate)
    parcel.writeString(officeId)
    parcel.writeInt(companyTypeId)
    // The 0/1 flag is needed because a nested object writes its fields inline with no null marker,
    // so the reader could not otherwise tell whether it is there.
    if (process == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      process?.writeToParcel(parcel, flags)
    }
    if (testState == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      testState?.writeToParcel(parcel, flags)
    }
    parcel.writeString(testName)
    parcel.writeString(testHash)
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdnTestDto> = object : Parcelable.Creator<AdnTestDto> {
      override fun createFromParcel(parcel: Parcel): AdnTestDto {
        return AdnTestDto(parcel)
      }

      override fun newArray(size: Int): Array<AdnTestDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
