/*
 * Holds nie and surname2, mapped from JSON by Gson and parcelled as two strings in that order.
 * createFromParcel reads them back in the same order and throws through !! if either comes back
 * null.
 */
package renteto.randstad_candidates.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SettingsNieDto(
   @SerializedName(value = "nie")
   var nie: String,
   @SerializedName(value = "surname2")
   var surname2: String
): Parcelable {

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SettingsNieDto> {
         override fun createFromParcel(parcel: Parcel): SettingsNieDto {
            return SettingsNieDto(
               parcel.readString()!!,
               parcel.readString()!!
            )
         }

         override fun newArray(size: Int): Array<SettingsNieDto?> {
            return arrayOfNulls(size)
         }
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // This write order must match the two reads in createFromParcel, or the values swap.
      parcel.writeString(nie)
      parcel.writeString(surname2)
   }

   override fun describeContents(): Int {
      return 0
   }
}
