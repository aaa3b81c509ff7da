/*
 * Models form validation rules as a sealed hierarchy whose subclasses each carry a string resource
 * for their error message, with defaults for all but Regex. Regex adds a pattern string and
 * PassConfirmation holds the new password.
 */
package renteto.randstad_candidates.ui.components.enums

import androidx.annotation.StringRes
import es.randstad.empleo.R

@Suppress("MagicNumber")
sealed class RFormValidationTypes (@StringRes val errorMessage: Int) {
  class Mandatory(@StringRes errorMessage: Int = R.string.randstad_form_mandatory_validation_error) : RFormValidationTypes(errorMessage)

  class NieDocument(@StringRes errorMessage: Int = R.string.randstad_form_format_validation_error) : RFormValidationTypes(errorMessage)

  class NifDocument(@StringRes errorMessage: Int = R.string.randstad_form_format_validation_error) : RFormValidationTypes(errorMessage)

  class Regex(@StringRes errorMessage: Int, val regex: String) : RFormValidationTypes(errorMessage)

  class PassConfirmation(@StringRes errorMessage: Int = R.string.profile_settings_pass_same_error, val newPass: String) :
    RFormValidationTypes(errorMessage)
}
