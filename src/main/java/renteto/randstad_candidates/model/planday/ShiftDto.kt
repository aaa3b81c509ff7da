/*
 * Describes one open shift as received from JSON through Gson, with Parcelable support generated
 * by @Parcelize. Dates are kept as strings. startDate parses startDateTime into a Calendar on each
 * read, and multiShiftDate builds a Spanish label from the multi-shift summary; both go through
 * UtilsDate. reason, action and comment carry no @SerializedName, unlike the other properties.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import renteto.randstad_candidates.utils.UtilsDate

@Parcelize
data class ShiftDto(
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("shiftId")
    var shiftId: Long = 0,
    @SerializedName("multiShiftSummary")
    var multiShiftSummary: MultiShiftSummaryDto? = null,
    @SerializedName("configuration")
    var configuration: ConfigurationDto? = null,
    @SerializedName("clientName")
    var clientName: String? = null,
    @SerializedName("employeeGroupName")
    var employeeGroupName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("portalParams")
    var portalParams: PortalParamsDto? = null,
    @SerializedName("endDateTime")
    var endDateTime: String = "",
    @SerializedName("openType")
    var openType: String? = null,
    @SerializedName("sectionName")
    var sectionName: String? = null,
    @SerializedName("multiShiftId")
    var multiShiftId: Long = 0,
    @SerializedName("startDateTime")
    var startDateTime: String = "",
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("status")
    var status: String? = null,
    var reason: String = "",
    var action: String? = null,
    var comment: String = ""
) : Parcelable {

    /**
     * With no summary the count falls back to 0 and the date to an empty string, giving "+0 desde
     * el ". A shiftCount of 3 gives "+3 desde el " followed by the formatted start date.
     */
    val multiShiftDate: String
        get() {
            val shifts = multiShiftSummary?.shiftCount ?: 0L
            val date = multiShiftSummary?.startDate?.let { UtilsDate.getShiftDayOfMonthDateFormatted(it, true) } ?: ""
            return "+${shifts} desde el ${date}"
        }

    val startDate: Calendar
        @Throws(ParseException::class)
        get() {
            return UtilsDate.getCalendarFromDate(startDateTime)
        }

    // reason, action and comment are left out of the text form
    override fun toString(): String {
        // This replaces the generated toString, but equals, hashCode and copy still cover all
        // nineteen constructor properties.
        return "ShiftDto(departmentName=$departmentName, shiftId=$shiftId, multiShiftSummary=$multiShiftSummary, " +
            "configuration=$configuration, clientName=$clientName, employeeGroupName=$employeeGroupName, " +
            "description=$description, portalParams=$portalParams, endDateTime=$endDateTime, " +
            "openType=$openType, sectionName=$sectionName, multiShiftId=$multiShiftId, " +
            "startDateTime=$startDateTime, location=$location, position=$position, status=$status)"
    }
}
