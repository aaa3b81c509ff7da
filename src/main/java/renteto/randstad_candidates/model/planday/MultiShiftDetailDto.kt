/*
 * Holds the details of a multi-shift (client, department, dates, working days and time periods),
 * which Gson maps from JSON and which Android components can pass as a Parcelable. writeToParcel
 * and the private Parcel constructor must stay in lockstep, reading each value in the same order
 * and with the same null flags it was written with. CREATOR exposes that constructor to the
 * framework. exceptions is not carried, so it comes back null after a round trip.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultiShiftDetailDto(
	@field:SerializedName("departmentName")
	var departmentName: String? = null,

	@field:SerializedName("endDate")
	var endDate: String? = null,

	@field:SerializedName("configuration")
	var configuration: ConfigurationDto? = null,

	@field:SerializedName("clientName")
	var clientName: String? = null,

	@field:SerializedName("employeeGroupName")
	var employeeGroupName: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("exceptions")
	var exceptions: List<Any?>? = null,

	@field:SerializedName("sectionName")
	var sectionName: String? = null,

	@field:SerializedName("multiShiftId")
	var multiShiftId: Long = 0,

	@field:SerializedName("location")
	var location: String? = null,

	@field:SerializedName("position")
	var position: String? = null,

	@field:SerializedName("workingDays")
	var workingDays: List<WorkingDaysItemDto>? = null,

	@field:SerializedName("timePeriods")
	var timePeriods: MutableList<TimePeriodsItemDto> = ArrayList(),

	@field:SerializedName("startDate")
	var startDate: String? = null
) : Parcelable {

  /**
   * Arguments follow the constructor's parameter order, which is also the write order with
   * exceptions skipped. A new field must go at the same position in both places.
   */
  private constructor(`in`: Parcel) : this(
      `in`.readString(),
      `in`.readString(),
      if (`in`.readInt() == 0) { null } else { ConfigurationDto.CREATOR
        .createFromParcel(`in`) },
      `in`.readString(),
      `in`.readString(),
      `in`.readString(),
      `in`.readString(),
      null, // exceptions are not written to the parcel
      `in`.readString(),
      `in`.readLong(),
      `in`.readString(),
      `in`.readString(),
      if (`in`.readInt() == 0) { null } else {
        // workingDays is rebuilt from a count followed by that many parcelables. For example, a
        // list of 2 items is stored as flag 1, count 2, item, item.
        arrayListOf<WorkingDaysItemDto>().also {
          `in`.readInt().also { sizeWorkingDays ->
            for (i in 0 until sizeWorkingDays) {
              // This class's class loader is passed so the nested WorkingDaysItemDto objects can
              // be instantiated. A null entry would throw here because of the non-null assertion.
              it.add(`in`.readParcelable(MultiShiftDetailDto::class.java.classLoader)!!)
            }
          }
        }
      },
      `in`.createTypedArrayList(TimePeriodsItemDto.CREATOR) as MutableList<TimePeriodsItemDto>,
      `in`.readString()
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(departmentName)
    dest.writeString(endDate)
    if (configuration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      configuration!!.writeToParcel(dest, flags)
    }
    dest.writeString(clientName)
    dest.writeString(employeeGroupName)
    dest.writeString(description)
    dest.writeString(status)
    dest.writeString(sectionName)
    dest.writeLong(multiShiftId)
    dest.writeString(location)
    dest.writeString(position)
    if (workingDays == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(workingDays!!.size)
      for (bean in workingDays!!) {
        dest.writeParcelable(bean, flags)
      }
    }
    // Written in the layout that createTypedArrayList expects: the size, then for each item a 1 or
    // 0 flag followed by its fields. This lets the constructor rebuild the list with
    // TimePeriodsItemDto.CREATOR.
    dest.writeInt(timePeriods.size)
    timePeriods.forEach { timePeriod ->
      if (timePeriod == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        timePeriod.writeToParcel(dest, flags)
      }
    }
    dest.writeString(startDate)
  }

  class Creator : Parcelable.Creator<MultiShiftDetailDto> {
    override fun createFromParcel(source: Parcel): MultiShiftDetailDto = MultiShiftDetailDto(source)

    override fun newArray(size: Int): Array<MultiShiftDetailDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MultiShiftDetailDto> = Creator()
  }
}
