/*
 * Keeps the payroll date range chosen as a filter and whether a month was selected, and parcels
 * both.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class PayrollFilterBO(
    var payrollDateInterval: Pair<String, String> = Pair("", ""),
    var monthSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Pair goes through Java serialization, so createFromParcel must cast it back
        // unchecked to Pair<String, String>.
        parcel.writeSerializable(payrollDateInterval)
        // The flag is stored as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        parcel.writeInt(if (monthSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PayrollFilterBO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PayrollFilterBO {
            return PayrollFilterBO(
                parcel.readSerializable() as Pair<String, String>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PayrollFilterBO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayrollFilterBO> = Creator()
    }
}
