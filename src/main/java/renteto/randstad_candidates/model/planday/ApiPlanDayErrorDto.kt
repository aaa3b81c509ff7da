/*
 * Carries the PlanDay service's nullable error code and text through Android parcels.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The error that the PlanDay service gives: its code and text.
 */
class ApiPlanDayErrorDto(
  @SerializedName("code") var code: String? = null,
  @SerializedName("text") var text: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(text)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiPlanDayErrorDto> = object : Parcelable.Creator<ApiPlanDayErrorDto> {
      // Reads code then text, the order writeToParcel used; a written null reads back as null.
      override fun createFromParcel(parcel: Parcel): ApiPlanDayErrorDto = ApiPlanDayErrorDto(parcel.readString(), parcel.readString())
      override fun newArray(size: Int): Array<ApiPlanDayErrorDto?> = arrayOfNulls(size)
    }
  }
}
