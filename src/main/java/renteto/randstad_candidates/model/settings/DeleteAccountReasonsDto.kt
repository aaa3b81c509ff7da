/*
 * Carries an account-deletion reason, an id and its text, that Gson maps from JSON. It is
 * flattened to a Parcel as an int followed by a string, the order the creator reads back.
 */
package renteto.randstad_candidates.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity.
 */
class DeleteAccountReasonsDto(
   @SerializedName(value = "reasonId")
   var reasonId: Int,
   @SerializedName(value = "reason")
   var reason: String
) : Parcelable {

   companion object {
      /**
       * Builds a new instance on each call with reasonId 4 and a fixed text.
       */
      fun setEmailDeleteReason(): DeleteAccountReasonsDto {
         return DeleteAccountReasonsDto(4, "Borrado automático por cambio de email")
      }

      @Suppress("unused")
      @JvmField
      val CREATOR = object : Parcelable.Creator<DeleteAccountReasonsDto> {
         override fun createFromParcel(parcel: Parcel): DeleteAccountReasonsDto {
            return DeleteAccountReasonsDto(
               parcel.readInt(),
               parcel.readString()!!
            )
         }

         override fun newArray(size: Int): Array<DeleteAccountReasonsDto?> {
            return arrayOfNulls(size)
         }
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(reasonId)
      parcel.writeString(reason)
   }

   override fun describeContents(): Int {
      return 0
   }
}
