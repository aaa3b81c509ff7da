/*
 * Holds one work-experience entry and builds, inside a composable, its date-range text, with
 * localized placeholders for missing dates.
 */
package renteto.randstad_candidates.ui.components.commons.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import java.util.Date
import renteto.randstad_candidates.ui.components.commons.utils.KUtils

data class ExperienceInfoDto(
    val title: String?,
    val company: String?,
    val beginDate: Date?,
    val endDate: Date?,
    val currentJob: Boolean,
    val description: String?,
    val isValid: Boolean) {

    @Composable
    fun getExperienceDateFormatted(): String {
        // A null beginDate becomes the begin-date label and the empty-field label joined by a
        // space, so this side is never blank.
        val completeBeginDate = (beginDate?.let { KUtils.getProfileDatePickerMonthAndYearFormated(it) }
            ?: stringResource(R.string.wizard_profile_begin_date) + " " + stringResource(R.string.randstad_information_field_empty_field))
        return when(currentJob) {
            // An ongoing job ignores endDate, and the range ends with a fixed literal rather than
            // a string resource.
            true -> "$completeBeginDate - actualmente"
            false -> {
                val completeEndDate = (endDate?.let { KUtils.getProfileDatePickerMonthAndYearFormated(it) }
                    ?: stringResource(R.string.wizard_profile_end_date) + " " + stringResource(R.string.randstad_information_field_empty_field))
                // If both sides format to the same text, that text is shown once instead of as "X
                // - X".
                if(completeBeginDate == completeEndDate) completeEndDate
                else "$completeBeginDate - $completeEndDate"
            }
        }
    }
}
