/*
 * Holds one weekly availability schedule: a list of integers for each day from Monday to Sunday
 * plus an optional candidateUpdate string, with Gson names matching the property names. Parcelable
 * is written by hand so the object can travel through Android Parcels. writeToParcel writes each
 * day as a count followed by its values, Monday through Sunday, then the string. The private
 * constructor reads that same layout back in the same order, so any change to one side must be
 * made to the other.
 */
package renteto.randstad_candidates.model.candidate.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so ScheduleDto() yields empty lists and a null candidateUpdate;
 * the parcel constructor starts from that and then overwrites each field.
 */
data class ScheduleDto(
    @SerializedName("monday")
    var monday: MutableList<Int> = mutableListOf(),
    @SerializedName("tuesday")
    var tuesday: MutableList<Int> = mutableListOf(),
    @SerializedName("wednesday")
    var wednesday: MutableList<Int> = mutableListOf(),
    @SerializedName("thursday")
    var thursday: MutableList<Int> = mutableListOf(),
    @SerializedName("friday")
    var friday: MutableList<Int> = mutableListOf(),
    @SerializedName("saturday")
    var saturday: MutableList<Int> = mutableListOf(),
    @SerializedName("sunday")
    var sunday: MutableList<Int> = mutableListOf(),
    @SerializedName("candidateUpdate")
    var candidateUpdate: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this() {
        // The leading int is the element count, so a Monday list [8, 9] arrives as 2, 8, 9, and
        // the next int begins Tuesday.
        val mondaySize = parcel.readInt()
        monday = mutableListOf<Int>().apply {
            repeat(mondaySize) {
                add(parcel.readInt())
            }
        }
        val tuesdaySize = parcel.readInt()
        tuesday = mutableListOf<Int>().apply {
            repeat(tuesdaySize) {
                add(parcel.readInt())
            }
        }
        val wednesdaySize = parcel.readInt()
        wednesday = mutableListOf<Int>().apply {
            repeat(wednesdaySize) {
                add(parcel.readInt())
            }
        }
        val thursdaySize = parcel.readInt()
        thursday = mutableListOf<Int>().apply {
            repeat(thursdaySize) {
                add(parcel.readInt())
            }
        }
        val fridaySize = parcel.readInt()
        friday = mutableListOf<Int>().apply {
            repeat(fridaySize) {
                add(parcel.readInt())
            }
        }
        val saturdaySize = parcel.readInt()
        saturday = mutableListOf<Int>().apply {
            repeat(saturdaySize) {
                add(parcel.readInt())
            }
        }
        val sundaySize = parcel.readInt()
        sunday = mutableListOf<Int>().apply {
            repeat(sundaySize) {
                add(parcel.readInt())
            }
        }
        // Parcel.readString gives back null when null was written, so an absent candidateUpdate
        // stays null after the round trip.
        candidateUpdate = parcel.readString()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(monday.size)
        monday.forEach { parcel.writeInt(it) }
        parcel.writeInt(tuesday.size)
        tuesday.forEach { parcel.writeInt(it) }
        parcel.writeInt(wednesday.size)
        wednesday.forEach { parcel.writeInt(it) }
        parcel.writeInt(thursday.size)
        thursday.forEach { parcel.writeInt(it) }
        parcel.writeInt(friday.size)
        friday.forEach { parcel.writeInt(it) }
        parcel.writeInt(saturday.size)
        saturday.forEach { parcel.writeInt(it) }
        parcel.writeInt(sunday.size)
        sunday.forEach { parcel.writeInt(it) }
        // The string goes last to match where the constructor reads it.
        parcel.writeString(candidateUpdate)
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDto> {
        override fun createFromParcel(parcel: Parcel): ScheduleDto {
            return ScheduleDto(parcel)
        }
        override fun newArray(size: Int): Array<ScheduleDto?> {
            return arrayOfNulls(size)
        }
    }
}
