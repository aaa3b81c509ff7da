/*
 * Limits a Material3 date picker to the millisecond range given by the date utility and to years
 * between 16 and 80 years back.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate
import renteto.randstad_candidates.utils.KUtilsDate

@OptIn(ExperimentalMaterial3Api::class)
object MinYearSelectableDates : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long) =
        utcTimeMillis >= KUtilsDate.getFromCalendarInMillis() && utcTimeMillis <= KUtilsDate.getUntilCalendarInMillis()


    override fun isSelectableYear(year: Int): Boolean {
        val currentYear = LocalDate.now().year
        // Both ends are inclusive, so 65 years are selectable.
        return year <= (currentYear-16) && year >= (currentYear-80)
    }
}
