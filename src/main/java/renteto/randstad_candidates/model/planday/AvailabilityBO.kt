/*
 * Pairs three display flags and an optional date with an optional AvailabilityDto, so rows can be
 * sorted by start day and passed as a Parcelable.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

data class AvailabilityBO(
    val isDayHeader: Boolean = false,
    var hasDayChilds: Boolean = false,
    var isActualDay: Boolean = false,
    var decoratorDate: LocalDate? = null,
    val availabilityDto: AvailabilityDto? = null
) : Parcelable, Comparable<AvailabilityBO> {

    /**
     * Orders rows by start day of month, and a missing availabilityDto counts as 0; for days 5 and
     * 12 the result is -7, so day 5 sorts first.
     */
    override fun compareTo(other: AvailabilityBO): Int = (this.availabilityDto?.getStartDayOfMonth()
        ?: 0) - (other.availabilityDto?.getStartDayOfMonth() ?: 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailabilityBO> {
            override fun createFromParcel(parcel: Parcel): AvailabilityBO = AvailabilityBO(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() != 0) AvailabilityDto.CREATOR.createFromParcel(parcel) else null
            )
            override fun newArray(size: Int): Array<AvailabilityBO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDayHeader) 1 else 0)
        parcel.writeInt(if (hasDayChilds) 1 else 0)
        parcel.writeInt(if (isActualDay) 1 else 0)
        // The nullable date goes through Java serialization, and readSerializable returns null
        // when null was written.
        parcel.writeSerializable(decoratorDate)
        // A 0/1 flag goes before the nested dto so createFromParcel knows whether to read it.
        if (availabilityDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityDto.writeToParcel(parcel, flags)
        }
    }
}
