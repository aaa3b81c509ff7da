/*
 * Carries five optional bank account strings, filled from JSON through Gson keys and moved between
 * Android components as a Parcelable. The only constructor shown takes a Parcel, and CREATOR uses
 * it.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BankAccountNumberDto : Parcelable {

  @SerializedName("iban")
  private var iban: String? = null
  @SerializedName("bankId")
  private var bankId: String? = null
  @SerializedName("sucursalId")
  private var sucursalId: String? = null
  @SerializedName("accountNumber")
  private var accountNumber: String? = null
  @SerializedName("controlDigit")
  private var controlDigit: String? = null

  /**
   * Delegates to readFromParcel so that construction and refilling share one read order.
   */
  protected constructor(parcel: Parcel) {
    readFromParcel(parcel)
  }

  /**
   * Reads the strings in exactly the order writeToParcel writes them. A string written as null
   * comes back as null.
   */
  fun readFromParcel(parcel: Parcel) {
    iban = parcel.readString()
    bankId = parcel.readString()
    sucursalId = parcel.readString()
    accountNumber = parcel.readString()
    controlDigit = parcel.readString()
  }

  /**
   * Write order must match readFromParcel, since fields are matched by position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(iban)
    dest.writeString(bankId)
    dest.writeString(sucursalId)
    dest.writeString(accountNumber)
    dest.writeString(controlDigit)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BankAccountNumberDto> = object : Parcelable.Creator<BankAccountNumberDto> {
      override fun createFromParcel(parcel: Parcel): BankAccountNumberDto {
        return BankAccountNumberDto(parcel)
      }

      override fun newArray(size: Int): Array<BankAccountNumberDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
