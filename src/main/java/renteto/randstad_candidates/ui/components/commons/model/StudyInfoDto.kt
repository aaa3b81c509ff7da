/*
 * Holds one study entry and builds, inside a composable, its date-range text, with localized
 * placeholders for missing dates.
 */
package renteto.randstad_candidates.ui.components.commons.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import java.util.Date
import renteto.randstad_candidates.ui.components.commons.utils.KUtils

data class StudyInfoDto(val title: String?,
                   val degree: String?,
                   val level: String?,
                   val school: String?,
                   val beginDate: Date?,
                   val endDate: Date?,
                   val currentlyStudying: Boolean,
                   val description: String?,
                   val isValid: Boolean) {

    /**
     * Must be called from composition, because the fallback text comes from stringResource.
     */
    @Composable
    fun setStudyDate() : String {
        // A null beginDate becomes the begin-date label and the empty-field label joined by a
        // space.
        val stringBeginDate = beginDate?.let { KUtils.getProfileDatePickerMonthAndYearFormated(beginDate) }
            ?: ("${stringResource(R.string.wizard_profile_begin_date)} ${stringResource(R.string.randstad_information_field_empty_field)}")
        // The end text is computed even when currentlyStudying is true, although that branch never
        // uses it.
        val stringEndDate = endDate?.let { KUtils.getProfileDatePickerMonthAndYearFormated(endDate) }
            ?: ("${stringResource(R.string.wizard_profile_end_date)} ${stringResource(R.string.randstad_information_field_empty_field)}")
        // While studying, the range always ends with a fixed literal instead of the end date.
        return if (currentlyStudying) "$stringBeginDate - ${"actualmente"}"
            else {
                // Identical texts collapse, so two dates that format alike show one value and not
                // a repeated range.
                if (stringBeginDate == stringEndDate) stringBeginDate
                else "$stringBeginDate - $stringEndDate"
            }
    }
}
