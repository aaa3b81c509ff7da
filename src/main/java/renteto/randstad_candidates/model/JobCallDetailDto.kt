/*
 * Holds one job call's details as a Parcelable value and derives display flags and Spanish date
 * strings from its dates. The two private fields are left out of the parcel and only feed
 * getDayAndMonthFromDate, which the day getters share. Every derived property is recomputed
 * against the current time on each read, so results change as time passes.
 */
package renteto.randstad_candidates.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class JobCallDetailDto(
    var id: Long = 0L,
    var state: RandstadJobCallStates = RandstadJobCallStates.PENDING,
    var jobName: String = "",
    var companyId: Long = 0L,
    var companyName: String = "",
    var startDate: Date = Date(),
    var endDate: Date? = null,
    var expirationDate: Date? = null,
    var salary: String = "",
    var address: String = "",
    var schedule: String = "",
    var consultantEmail: String = "",
    var mobilePhone: String = "",
    var clientName: String = "",
    var orderLineId: Long = 0L,
    var workerType: String? = null
) : Parcelable {

    @IgnoredOnParcel
    private val locale = Locale("es", "ES")
    @IgnoredOnParcel
    private val dateFormat = "MMMM"

    /**
     * A missing expiration date counts as not expired.
     */
    val isExpired: Boolean
        get() = expirationDate?.before(Date()) ?: false

    val startDay: String
        get() = getDayAndMonthFromDate(startDate)

    val endDay: String?
        get() = endDate?.let { getDayAndMonthFromDate(it) }

    val expirationDay: String
        get() = getDayAndMonthFromDate(expirationDate ?: Date())

    val expirationHour: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = expirationDate ?: Date()
            return String.format("%02d:%02dh", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
        }

    /**
     * A null expiration date gives a negative diff, so this returns true, as it does for past
     * dates; 30 minutes ahead gives 1,800,000 ms ≤ 3,600,000, so also true.
     */
    val expiresSoon: Boolean
        get() {
            val diff = (expirationDate?.time ?: 0L) - (Date()).time
            return diff <= 60 * 60 * 1000
        }

    /**
     * Builds "<day> de <full month name>" in the es-ES locale, such as "5 de marzo".
     */
    private fun getDayAndMonthFromDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val dateFormat = SimpleDateFormat(dateFormat, locale)
        return "${calendar[Calendar.DAY_OF_MONTH]} de ${dateFormat.format(calendar.time)}"
    }
}
