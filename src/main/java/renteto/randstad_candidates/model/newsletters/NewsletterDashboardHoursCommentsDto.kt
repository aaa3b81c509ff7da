/*
 * Bundles client, timesheet, worker, contract and report month/year identifiers so they can be
 * passed between Android components as a Parcelable. writeToParcel writes the seven values in
 * declaration order, and CREATOR rebuilds the object by reading them in that same order. Since
 * there are no SerializedName keys, any JSON mapping would use the property names as they stand.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, it gets equality, hashCode and copy generated over all seven constructor
 * values.
 */
data class NewsletterDashboardHoursCommentsDto(
    val clientName: String,
    val clientId: Int,
    val kbTimesheetId: Long,
    val workerId: Long,
    val contractId: String,
    val reportMonth: Int,
    val reportYear: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and longs have separate parcel slots. Swapping a writeInt for a writeLong here without
     * changing the reader would misread every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.clientName)
        out.writeInt(this.clientId)
        out.writeLong(this.kbTimesheetId)
        out.writeLong(this.workerId)
        out.writeString(this.contractId)
        out.writeInt(this.reportMonth)
        out.writeInt(this.reportYear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterDashboardHoursCommentsDto> = object : Parcelable.Creator<NewsletterDashboardHoursCommentsDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterDashboardHoursCommentsDto {
                // Reads run in the same order as the writes. Both `as String` casts throw if a
                // null string was written for clientName or contractId.
                return NewsletterDashboardHoursCommentsDto(
                    parcel.readString() as String,  // clientName
                    parcel.readInt(),               // clientId
                    parcel.readLong(),              // kbTimesheetId
                    parcel.readLong(),              // workerId
                    parcel.readString() as String,  // contractId
                    parcel.readInt(),               // reportMonth
                    parcel.readInt(),               // reportYear
                )
            }

            // Returns an array of empty slots that the framework fills when unparceling arrays of
            // this type.
            override fun newArray(size: Int): Array<NewsletterDashboardHoursCommentsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
