/*
 * Carries a phone change (new and confirming prefix and number, a token and a validation code) and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order, and Creator reads them
 * back in that same order. Both must change together, or fields shift and reads fail.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

data class CandidatePhoneDto(
  var newPhonePrefix: String = "",
  var newPhoneNumber: String = "",
  var confirmPhonePrefix: String = "",
  var confirmPhoneNumber: String = "",
  var token: String = "",
  var validationCode: String = "",
  var validationCodeList: MutableList<Int?> = mutableListOf(null, null, null, null)
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(newPhonePrefix)
    out.writeString(newPhoneNumber)
    out.writeString(confirmPhonePrefix)
    out.writeString(confirmPhoneNumber)
    out.writeString(token)
    out.writeString(validationCode)
    // The count goes first so that createFromParcel knows how many flag/value entries follow.
    out.writeInt(validationCodeList.size)
    // Each entry is a presence flag (0 = null, 1 = set) followed by the value when set
    for (integer in validationCodeList) {
      if (integer == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(integer)
      }
    }
  }

  class Creator : Parcelable.Creator<CandidatePhoneDto> {
    override fun createFromParcel(`in`: Parcel): CandidatePhoneDto {
      // Each string was written from a non-null property, so the `!!` holds when the parcel came
      // from writeToParcel.
      val newPhonePrefix = `in`.readString()!!
      val newPhoneNumber = `in`.readString()!!
      val confirmPhonePrefix = `in`.readString()!!
      val confirmPhoneNumber = `in`.readString()!!
      val token = `in`.readString()!!
      val validationCode = `in`.readString()!!
      val validationCodeListSize = `in`.readInt()
      val validationCodeList: MutableList<Int?> = ArrayList(validationCodeListSize)
      for (i in 0 until validationCodeListSize) {
        // A 0 flag means no value follows. For example, [5, null] is read back from 2, 1, 5, 0.
        val isNull = `in`.readInt() == 0
        val intValue = if (isNull) null else `in`.readInt()
        validationCodeList.add(intValue)
      }
      return CandidatePhoneDto(newPhonePrefix, newPhoneNumber, confirmPhonePrefix, confirmPhoneNumber, token, validationCode, validationCodeList)
    }

    override fun newArray(size: Int): Array<CandidatePhoneDto?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CandidatePhoneDto> = Creator()
  }
}
