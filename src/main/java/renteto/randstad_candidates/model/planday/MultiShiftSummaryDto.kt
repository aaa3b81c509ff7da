package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Modelo con los datos resumidos de un múltiturno
 * @property multiShiftId Id del múltiturno
 * @property startDate Fecha con hora de inicio
 * @property endDate Fecha con hora de fin
 * @property shiftCount Número de turnos que contiene este múltiturno
 */
data class MultiShiftSummaryDto(
    @SerializedName("multiShiftId") var multiShiftId: Long = 0,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("shiftCount") var shiftCount: Long = 0
) : Parcelable {

    /**
     * Writes fields in the order id, start, end, count. createFromParcel reads them back in that
     * same order, so any new or reordered field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(multiShiftId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeLong(shiftCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiShiftSummaryDto> = object :
            Parcelable.Creator<MultiShiftSummaryDto> {
            override fun createFromParcel(parcel: Parcel): MultiShiftSummaryDto {
                // The read order must match writeToParcel. Null dates are safe because writeString
                // and readString carry null.
                return MultiShiftSummaryDto(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MultiShiftSummaryDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
