/*
 * Holds one day's entry for a timesheet day-detail screen in two parcelable forms: a fully
 * detailed worked day and a minimal absence day. Both share the identifying fields declared by the
 * interface. For the worked day, writeToParcel and CREATOR must read and write the same field
 * sequence, including a nested state object and a counted concept list. Companion mappers turn a
 * worked day into smaller sign-in, worked-day and hours models. Instance members convert state,
 * concepts and the date into service-ready values.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartStateDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailStateDto
import renteto.randstad_candidates.utils.KUtilsDate

/**
 * Shared fields let a list mix worked and absence days and still read id, date, client, contract
 * and type without checking the variant; date is var so it can be reassigned on either kind.
 */
interface NewsletterDayDetailLocalModel : Parcelable {

  val timeSheetId: Long

  var date: String

  val clientName: String

  val contractId: Int

  val type: Int

  /**
   * The var fields (date, checkin, checkout, breakHour, status, workedWorkerChk, conceptList) are
   * the ones that can be changed in place after construction.
   */
  data class NewsletterDayWorked(
    override var date: String, override val timeSheetId: Long, override val clientName: String, override val contractId: Int,
    override val type: Int, val statusId: Int, var checkin: String? = null, var checkout: String? = null, var breakHour: String? = null,
    var status: Int = 0, val clientCenterName: String? = null, val holidayCheck: Boolean = false, val signActiveChk: Long = 0, val prorateHolidaysChk: Boolean = false,
    val signActiveDate: String? = null, val clientID: Long = 0, val contractID: Long = 0, val shiftChk: Boolean = false, val absenceChk: Boolean = false, val workerName: String? = null,
    val state: NewsletterDailyDetailPartStateDto? = null, val clientCenterID: Long = 0, val workedClientChk: Boolean = false, var workedWorkerChk: Boolean = false,
    val partialTimeChk: Boolean = false, val isDisabled: Long = 0L, val controlLockDate: String? = null, val clientCenterActiveCheck: Boolean = false,
    var conceptList: MutableList<NewsletterDayDetailsConceptModel> = mutableListOf(), val isFirstDayOfAccident: Boolean = false, val hasCheckinInClient: Boolean = false
  ) : NewsletterDayDetailLocalModel {

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Field order here must match createFromParcel exactly, since a Parcel has no field names; a
     * new field has to go at the same position in both. Booleans are stored as ints, 1 for true
     * and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(date)
        writeLong(timeSheetId)
        writeString(clientName)
        writeInt(contractId)
        writeInt(type)
        writeInt(statusId)
        writeString(checkin)
        writeString(checkout)
        writeString(breakHour)
        writeInt(status)
        writeString(clientCenterName)
        writeInt(if (holidayCheck) 1 else 0)
        writeLong(signActiveChk)
        writeInt(if (prorateHolidaysChk) 1 else 0)
        writeString(signActiveDate)
        writeLong(clientID)
        writeLong(contractID)
        writeInt(if (shiftChk) 1 else 0)
        writeInt(if (absenceChk) 1 else 0)
        writeString(workerName)
        // A presence flag comes before the nested state: 0 means null and nothing follows, 1 means
        // state's own parcel data follows, and the reader checks the same int.
        if (null == state) {
          writeInt(0)
        } else {
          writeInt(1)
          state.writeToParcel(this, flags)
        }
        writeLong(clientCenterID)
        writeInt(if (workedClientChk) 1 else 0)
        writeInt(if (workedWorkerChk) 1 else 0)
        writeInt(if (partialTimeChk) 1 else 0)
        writeLong(isDisabled)
        writeString(controlLockDate)
        writeInt(if (clientCenterActiveCheck) 1 else 0)
        // The size is written before the elements so the reader knows how many concepts to read
        // back.
        writeInt(conceptList.size)
        conceptList.forEach { model ->
          model.writeToParcel(dest, flags)
        }
        writeInt(if (isFirstDayOfAccident) 1 else 0)
        writeInt(if (hasCheckinInClient) 1 else 0)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NewsletterDayWorked> = object : Parcelable.Creator<NewsletterDayWorked> {
        override fun createFromParcel(parcel: Parcel): NewsletterDayWorked {
          return with(parcel) {
            // date and clientName are read with !!, so a parcel holding null in either slot throws
            // NullPointerException instead of building a day.
            NewsletterDayWorked(
              date = readString()!!,
              timeSheetId = readLong(),
              clientName = readString()!!,
              contractId = readInt(),
              type = readInt(),
              statusId = readInt(),
              checkin = readString(),
              checkout = readString(),
              breakHour = readString(),
              status = readInt(),
              clientCenterName = readString(),
              holidayCheck = readInt() != 0,
              signActiveChk = readLong(),
              prorateHolidaysChk = readInt() != 0,
              signActiveDate = readString(),
              clientID = readLong(),
              contractID = readLong(),
              shiftChk = readInt() != 0,
              absenceChk = readInt() != 0,
              workerName = readString(),
              state = if (0 == readInt()) null else NewsletterDailyDetailPartStateDto.CREATOR.createFromParcel(this),
              clientCenterID = readLong(),
              workedClientChk = readInt() != 0,
              workedWorkerChk = readInt() != 0,
              partialTimeChk = readInt() != 0,
              isDisabled = readLong(),
              controlLockDate = readString(),
              clientCenterActiveCheck = 0 != readInt(),
              conceptList = with(parcel) {
                // Reads the count written by writeToParcel, then that many concepts in order; a
                // count of 0 yields an empty list.
                val list = mutableListOf<NewsletterDayDetailsConceptModel>()
                repeat(readInt()) {
                  list.add(NewsletterDayDetailsConceptModel.CREATOR.createFromParcel(this))
                }
                return@with list
              },
              isFirstDayOfAccident = readInt() != 0,
              hasCheckinInClient = readInt() != 0
            )
          }
        }

        // Returns an array of nulls with the requested length.
        override fun newArray(size: Int): Array<NewsletterDayWorked?> {
          return arrayOfNulls(size)
        }
      }

      /**
       * Passes the three raw time strings through KUtilsDate.mapKillbolToHHmm and bundles the
       * results with status and clientName; the day itself is not changed.
       */
      fun mapNewsletterSignIn(newsletterDayDetailLocalModel: NewsletterDayWorked): NewsletterDayDetailSigninModel =
        with(newsletterDayDetailLocalModel) {
          val breakHourHHmm = KUtilsDate.mapKillbolToHHmm(breakHour)
          val checkinHHmm = KUtilsDate.mapKillbolToHHmm(checkin)
          val checkoutHHmm = KUtilsDate.mapKillbolToHHmm(checkout)

          NewsletterDayDetailSigninModel(checkinHHmm, checkoutHHmm, breakHourHHmm, status, clientName)
        }

      fun mapNewsletterDay(newsletterDayDetailLocalModel: NewsletterDayWorked): NewsletterDayDetailWorkerDayModel =
        with(newsletterDayDetailLocalModel) {
          NewsletterDayDetailWorkerDayModel(workedWorkerChk)
        }

      /**
       * Keeps only visible concepts and builds new instances from seven of their properties, so
       * with three concepts of which one is hidden, the result holds two fresh objects and editing
       * them does not touch this day's list.
       */
      fun mapNewsletterHours(newsletterDayDetailLocalModel: NewsletterDayWorked): NewsletterDayDetailWorkerHourModel =
        with(newsletterDayDetailLocalModel) {
          val conceptList = mutableListOf<NewsletterDayDetailsConceptModel>()
          // toMutableList makes a copy, so removeAll drops hidden concepts from the copy and not
          // from the day's own conceptList.
          val callConceptList = this.conceptList.toMutableList().apply {
            removeAll { !it.isVisible }
          }
          callConceptList.forEach { concept ->
            with(concept) {
              conceptList.add(
                NewsletterDayDetailsConceptModel(
                  title = title,
                  workerHours = workerHours,
                  clientHours = clientHours,
                  conceptUseID = conceptUseID,
                  maxConceptAmount = maxConceptAmount,
                  conceptID = conceptID,
                  customerPrice = customerPrice
                )
              )
            }
          }
          NewsletterDayDetailWorkerHourModel(conceptList)
        }
    }

    /**
     * Returns the state's description with its statusId widened to Long; if state or its
     * description is null, it falls back to an empty description and id 0.
     */
    fun getState(): NewsletterDayDetailStateDto =
      state?.description?.let { description ->
        NewsletterDayDetailStateDto(description, state.statusId.toLong())
      } ?: NewsletterDayDetailStateDto("", 0)

    /**
     * Builds a new list on every read, with one DTO per concept including hidden ones, so changes
     * to the returned list never reach conceptList.
     */
    val dtoConcepts: MutableList<NewsletterDayDetailConceptDto>
      get() = mutableListOf<NewsletterDayDetailConceptDto>().apply {
        conceptList.forEach { concept ->
          add(NewsletterDayDetailConceptDto(concept))
        }
      }

    /**
     * Parses date as yyyy-MM-dd in the default time zone and locale; a string that does not match
     * makes parse throw ParseException.
     */
    val dayNameForService: String
      get() {
        val calendar = Calendar.getInstance().apply {
          time = SimpleDateFormat("yyyy-MM-dd").parse(date)
        }
        // Indexed by Calendar.DAY_OF_WEEK, which starts on Sunday
        val days = arrayListOf("domingo", "lunes", "martes", "miercoles", "jueves", "viernes", "sabado")
        // DAY_OF_WEEK runs 1 to 7, so Sunday (1) maps to index 0, "domingo", and Saturday (7) to
        // index 6, "sabado".
        return days[calendar[Calendar.DAY_OF_WEEK] - 1]
      }
  }

  /**
   * Carries only the shared fields plus statusId, so its parcel form is just six values.
   */
  data class NewsletterDayAbsence(
    override var date: String, override val timeSheetId: Long, override val clientName: String, override val contractId: Int, override val type: Int, val statusId: Int
  ) : NewsletterDayDetailLocalModel {

    override fun describeContents(): Int = 0

    /**
     * Writes the six values in the same order that createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(date)
        writeLong(timeSheetId)
        writeString(clientName)
        writeInt(contractId)
        writeInt(type)
        writeInt(statusId)
      }
    }

    /**
     * The companion object itself is the creator; naming it CREATOR gives the class the static
     * CREATOR field that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<NewsletterDayAbsence> {
      override fun createFromParcel(parcel: Parcel): NewsletterDayAbsence {
        return with(parcel) {
          NewsletterDayAbsence(
            date = readString()!!,
            timeSheetId = readLong(),
            clientName = readString()!!,
            contractId = readInt(),
            type = readInt(),
            statusId = readInt()
          )
        }
      }

      /**
       * Returns an array of nulls with the requested length.
       */
      override fun newArray(size: Int): Array<NewsletterDayAbsence?> {
        return arrayOfNulls(size)
      }
    }
  }
}
