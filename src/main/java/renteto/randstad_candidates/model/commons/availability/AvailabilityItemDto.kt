/*
 * Holds one availability entry whose schedule stores, for each weekday, a list of int shift codes.
 * Code 1 maps to mornings, 2 to afternoons, 3 to nights and 4 to rotation.
 * processCandidateRotative changes those lists in place, adding 4 to days that have a main shift.
 * processCandidateAvailability turns them into an AvailabilityBO with one slot per day, 0 for
 * Monday through 6 for Sunday. availabilitySqNotShown decides from a screening question list and a
 * last-modified date string, and the Parcel form stores a presence flag before the schedule.
 */
package renteto.randstad_candidates.model.commons.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.candidate.availability.ScheduleDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto
import renteto.randstad_candidates.utils.UtilsDate

data class AvailabilityItemDto(
  @SerializedName("schedule") var schedule: ScheduleDto? = ScheduleDto(),
) : Parcelable {

  /**
   * Changes the schedule's own lists; null days are skipped. Each call appends a 4 to every
   * qualifying day, whether or not one is already there.
   */
  fun processCandidateRotative() {
    schedule?.monday?.let { this.processRotatesDay(schedule?.monday!!) }
    schedule?.tuesday?.let { this.processRotatesDay(schedule?.tuesday!!) }
    schedule?.wednesday?.let { this.processRotatesDay(schedule?.wednesday!!) }
    schedule?.thursday?.let { this.processRotatesDay(schedule?.thursday!!) }
    schedule?.friday?.let { this.processRotatesDay(schedule?.friday!!) }
    schedule?.saturday?.let { this.processRotatesDay(schedule?.saturday!!) }
    schedule?.sunday?.let { this.processRotatesDay(schedule?.sunday!!) }
  }

  // A day with any of the main shifts (1, 2, 3) gets the rotative mark (4)
  private fun processRotatesDay(day: MutableList<Int>) {
    val mainSchedules: IntArray = intArrayOf(1, 2, 3)
    if(day.isNotEmpty()) {
      // For example, [2] becomes [2, 4], while [4] or [] is left as it is.
      if(day.any { mainSchedules.contains(it) }) {
        day.add(4)
      }
    }
  }

  /**
   * pos indexes the BO's arrays. A null day sets all three flags false at that position. rotation
   * is only ever set to true here and never cleared, so a 4 on any single day marks the whole
   * result rotative.
   */
  private fun processCandidateDay(pos: Int, day: MutableList<Int>?, availabilityBO: AvailabilityBO) {
    availabilityBO.mornings[pos] = day?.contains(1) == true
    availabilityBO.afternoons[pos] = day?.contains(2) == true
    availabilityBO.nights[pos] = day?.contains(3) == true
    if (day?.contains(4) == true) { availabilityBO.rotation = true }
  }


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 0/1 flag comes first so createFromParcel knows whether schedule data follows; a null
    // schedule writes only the flag.
    if (schedule == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      schedule?.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AvailabilityItemDto> = object : Parcelable.Creator<AvailabilityItemDto> {
      override fun createFromParcel(parcel: Parcel): AvailabilityItemDto {
        return AvailabilityItemDto(
          if (parcel.readInt() == 0) {
            null
          } else {
            ScheduleDto.createFromParcel(parcel)
          }
        )
      }

      override fun newArray(size: Int): Array<AvailabilityItemDto?> {
        return arrayOfNulls(size)
      }
    }

    fun AvailabilityItemDto.processCandidateAvailability(): AvailabilityBO {
      val availabilityBO = AvailabilityBO()
      // candidateUpdate is copied only when it is non-null. Without a schedule no day is
      // processed, so the arrays keep whatever AvailabilityBO starts with.
      schedule?.candidateUpdate?.let { availabilityBO.candidateUpdate = it }
      schedule?.also {
        processCandidateDay(0, it.monday, availabilityBO)
        processCandidateDay(1, it.tuesday, availabilityBO)
        processCandidateDay(2, it.wednesday, availabilityBO)
        processCandidateDay(3, it.thursday, availabilityBO)
        processCandidateDay(4, it.friday, availabilityBO)
        processCandidateDay(5, it.saturday, availabilityBO)
        processCandidateDay(6, it.sunday, availabilityBO)
      }
      // complete holds only when every slot in all three arrays is true. For example, a Sunday
      // list without 3 leaves nights[6] false, so complete is false.
      availabilityBO.complete = (!availabilityBO.mornings.contains(false)
        && !availabilityBO.afternoons.contains(false)
        && !availabilityBO.nights.contains(false))

      return availabilityBO
    }

    fun availabilitySqNotShown(sqList: ScreeningQuestionsListDto, lastModifiedAt: String?): Boolean =
      sqList.sqQuestions.size == 1 && lastModifiedAt?.let {
        !availabilityUpdateNeeded(it)
      } == true

    private fun availabilityUpdateNeeded(lastModifiedAt: String): Boolean {
      val date = UtilsDate.getCalendarFromDate(lastModifiedAt)
      val now = Calendar.getInstance()
      // Only a day difference above 60 counts as needing an update; exactly 60 does not.
      return UtilsDate.datesDaysDifference(date, now) > 60
    }
  }
}
