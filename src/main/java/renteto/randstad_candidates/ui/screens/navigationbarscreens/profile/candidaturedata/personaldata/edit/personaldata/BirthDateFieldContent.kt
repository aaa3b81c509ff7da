/*
 * Builds the birth date picker of the personal data edit form and returns it as a validatable
 * field. It reads the current birth date and the certificate state while composing, and passes
 * picks on to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R.string

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class BirthDateFieldContent(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        // Reading personalData.value and certificateSol.value here subscribes this composition to
        // both, so the picker is redrawn when either changes. The pattern prints the day, the
        // quoted literal 'de', the full month name, 'de' again and a four-digit year. The picker
        // is disabled while the certificate reports active or in progress. Each pick goes through
        // BirthDateChangeHandler.
        return RDatePicker(
            title = stringResource(id = string.profile_edit_personal_data_birth_required),
            selectedDate = personalData.value.birthDate,
            selectableDates = MinYearSelectableDates,
            dateFormat = "dd 'de' MMMM 'de' yyyy",
            isEnabled = certificateSol.value.isActiveOrInProgress().not(),
            validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onValueChanged = BirthDateChangeHandler(vm, isButtonEnabled)
        )
    }

}
