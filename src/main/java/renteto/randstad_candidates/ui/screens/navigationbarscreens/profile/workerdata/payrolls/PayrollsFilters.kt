/*
 * Carries a year and month filter pair between Android components as a Parcelable, writing the two
 * strings and reading them back in the same order.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import android.os.Parcel
import android.os.Parcelable

data class PayrollsFilters(
    val year: String,
    val month: String
) : Parcelable {
    /**
     * Strings must be read in the order writeToParcel writes them. A null string fails the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeString(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayrollsFilters> {
            override fun createFromParcel(parcel: Parcel): PayrollsFilters = PayrollsFilters(parcel)

            override fun newArray(size: Int): Array<PayrollsFilters?> = arrayOfNulls(size)
    }
}
