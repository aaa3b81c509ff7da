/*
 * Validates profile, login, phone and identity-document inputs, each returning a FormError built
 * the same way. isHasError starts false; when a rule fails, it is set true and textResourceId
 * names the string resource to show. Checks run in order, so an empty value reports the
 * required-field message before any format rule is tried. Format rules come from CheckForms,
 * UtilsDate and RandstadFormValidator, and the code here only chooses which message applies.
 */
package renteto.randstad_candidates.utils

import android.text.TextUtils
import es.randstad.empleo.R
import java.text.ParseException
import java.util.Calendar
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

object CheckErrorForms {
    /**
     * Requires a non-empty value with no digits. For example, Ana passes, an empty string gives
     * the required-field error and Ana2 gives the name-format error.
     */
    fun validateProfileEmptyNumFormat(editText: String?): FormError {
        val formError = FormError()
        formError.isHasError = false

        when {
            UtilsString.isEmpty(editText) -> {
                formError.isHasError = true
                formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
            }
            // matches tests the whole string, so the .* on both sides make it true for a digit
            // anywhere. For a null input the safe call yields null, which is not true, so null
            // never takes this branch.
            editText?.matches(".*\\d+.*".toRegex()) == true -> {
                formError.isHasError = true
                formError.textResourceId = R.string.profile_edit_personal_data_error_name_format
            }
        }

        return formError
    }

    fun validateBirthDate(birthDate: String): FormError {
        val formError = FormError()
        formError.isHasError = false
        // Starts as the current date. If parsing throws, this value is kept and still goes through
        // the birthday check below.
        var dateFromString: Calendar?
        dateFromString = Calendar.getInstance()

        if (TextUtils.isEmpty(birthDate)) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        }
        else {
            try {
                dateFromString = UtilsDate.getCalendarFromDate(UtilsDate.formatDateFromString(birthDate))

            } catch (e: ParseException) {
                e.message
                // The error flag is never reset afterwards, so a parse failure stays an error
                // whatever the later check finds.
                formError.isHasError = true
                formError.textResourceId = R.string.profile_edit_personal_data_birth_error
            }


            // Calendar months are zero-based
            if (dateFromString != null && !CheckForms.isBirthdayValid(
                    dateFromString.get(Calendar.DATE),
                    dateFromString.get(Calendar.MONTH) + 1,
                    dateFromString.get(Calendar.YEAR)
                )
            ) {
                // Reached when the calendar is non-null and CheckForms rejects its day, month and
                // year. A null calendar from UtilsDate skips the check and passes.
                formError.isHasError = true
                formError.textResourceId = R.string.profile_edit_personal_data_birth_error
            }
        }
        return formError
    }

    fun validatePhone(phonePrefix: String, phoneNumber: String): FormError {
        val formError = FormError()
        formError.isHasError = false
        // Either field empty is a required-field error. Otherwise prefix 34 uses the domestic
        // rule, and any other prefix, including +34, uses the foreign rule.
        if (UtilsString.isEmpty(phoneNumber) || UtilsString.isEmpty(phonePrefix)){
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        }
        else if (phonePrefix.equals("34", true) && !CheckForms.isPhoneValid(phoneNumber)){
            formError.isHasError = true
            formError.textResourceId = R.string.profile_settings_phone_format_error
        }
        else if (!phonePrefix.equals("34", true) && !CheckForms.isPhoneForeignValid(phoneNumber)){
            formError.isHasError = true
            formError.textResourceId = R.string.profile_settings_phone_format_error
        }
        return formError
    }

    /**
     * Empty is a required-field error; otherwise CheckForms.isEmailValid decides whether the
     * login-user message is shown.
     */
    fun validateSessionMailUser(sessionMailuser: String): FormError {
        val formError = FormError()
        formError.isHasError = false

        if (UtilsString.isEmpty(sessionMailuser)) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        } else if (!CheckForms.isEmailValid(sessionMailuser)) {
            formError.isHasError = true
            formError.textResourceId = R.string.session_mail_login_user_error
        }
        return formError
    }

    /**
     * Only checks presence, so any non-empty password passes here.
     */
    fun validateSessionMailPass(sessionMailpass: String?): FormError {
        val formError = FormError()
        formError.isHasError = false

        if (UtilsString.isEmpty(sessionMailpass)) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        }

        return formError
    }

    /**
     * Checks the required field first, then the passport format through
     * CheckForms.validatePassport.
     */
    fun validateWizardMinPassport(editText: String?): FormError {
        val formError = FormError()
        formError.isHasError = false

        if (UtilsString.isEmpty(editText)) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        }else if (!CheckForms.validatePassport(editText)) {
            formError.isHasError = true
            formError.textResourceId = R.string.passportFormat
        }
        return formError
    }

    /**
     * NIE and DNI share one helper and differ only in the validator type and the format message.
     */
    fun validateWizardMinNie(editText: String?): FormError =
        validateWizardMinDocument(editText, RandstadFormValidationTypes.NIE_DOCUMENT, R.string.nieFormat)

    fun validateWizardMinDni(editText: String?): FormError =
        validateWizardMinDocument(editText, RandstadFormValidationTypes.NIF_DOCUMENT, R.string.dniFormat)

    /**
     * Empty is a required-field error; otherwise the number must pass the form validator's rule
     * for its document type (length, letters and check letter).
     */
    private fun validateWizardMinDocument(editText: String?, type: RandstadFormValidationTypes, formatError: Int): FormError {
        val formError = FormError()
        formError.isHasError = false

        if (editText.isNullOrEmpty()) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_required_field
        } else if (RandstadFormValidator.validateInputView(editText, "", arrayListOf(type)).values.any { it.isNotEmpty() }) {
            formError.isHasError = true
            formError.textResourceId = formatError
        }
        return formError
    }

    /**
     * validateProfileEmptyNumFormat without the required-field check: an empty value passes.
     */
    fun validateProfileNumFormat(editText: String?): FormError {
        val formError = FormError()
        formError.isHasError = false

        // A null input also passes, since the safe call yields null rather than true.
        if (editText?.matches(".*\\d+.*".toRegex()) == true) {
            formError.isHasError = true
            formError.textResourceId = R.string.profile_edit_personal_data_error_name_format
        }
        return formError
    }
}
