/*
 * Wraps an optional PlanDay error for Gson and Parcelable use, writing a presence flag before the
 * nested error so a null message survives the round trip.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiPlanDayErrorMessageDto(
    @SerializedName("message") val message: ApiPlanDayErrorDto? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiPlanDayErrorMessageDto> {
            // A flag of 0 gives a null message without reading further; any other value reads the
            // nested error that follows it.
            override fun createFromParcel(parcel: Parcel): ApiPlanDayErrorMessageDto = ApiPlanDayErrorMessageDto(

                if (parcel.readInt() == 0) null else ApiPlanDayErrorDto.CREATOR.createFromParcel(parcel)

            )
            override fun newArray(size: Int): Array<ApiPlanDayErrorMessageDto?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

}
