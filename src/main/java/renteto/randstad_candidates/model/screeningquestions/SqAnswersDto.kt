/*
 * Holds one screening-question answer that Gson maps from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Each nullable field is preceded by an int flag saying whether a value
 * follows.
 */
package renteto.randstad_candidates.model.screeningquestions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.VehicleTypesDto

data class SqAnswersDto(
   @SerializedName("sqAnswerId") val sqAnswerId: Int? = null,
   @SerializedName("sqAnswerText") var sqAnswerText: String = "",
   @SerializedName("sortorder") val typeId: Int = -1,
   var isSelected: Boolean = false,
   var vehicleType: VehicleTypesDto? = null): Parcelable {

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SqAnswersDto> {
         override fun createFromParcel(parcel: Parcel): SqAnswersDto {
            // Reads fields in exactly the order writeToParcel wrote them. Any mismatch shifts
            // every later read.
            return SqAnswersDto(
               if (parcel.readInt() == 0) {
                  null
               } else {
                  parcel.readInt()
               },
               parcel.readString()!!,
               parcel.readInt(),
               parcel.readInt() != 0,
               if (parcel.readInt() == 0) {
                  null
               } else {
                  // The nested object's fields follow inline in the same parcel, so its creator
                  // consumes them before this constructor call completes.
                  VehicleTypesDto.CREATOR.createFromParcel(parcel)
               }
            )
         }

         override fun newArray(size: Int): Array<SqAnswersDto?> {
            return arrayOfNulls(size)
         }
      }
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Parcel has no nullable int, so a leading 0 or 1 marks presence. Id 7 is written as 1 then
      // 7, and null as a single 0.
      if (sqAnswerId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(sqAnswerId)
      }
      parcel.writeString(sqAnswerText)
      parcel.writeInt(typeId)
      // Stored as an int. createFromParcel treats any non-zero value as true.
      parcel.writeInt(if (isSelected) 1 else 0)
      if (vehicleType == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         vehicleType!!.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }
}
