/*
 * Returns the validation rules for each kind of form field, as a new mutable list per call, so
 * callers can extend one list without touching another. Most builders use
 * RandstadFormValidationTypes constants. The nifNew, nieNew, passwordNew and passwordConfirm
 * builders create RFormValidationTypes instances instead, which can carry data such as a regex, an
 * error message or the password to match. Every list that includes the mandatory rule puts it
 * first.
 */
package renteto.randstad_candidates.utils

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

object Validations {
    fun mandatoryValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY
        )
    }

    fun spanishPostalCodeValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.MIN_CHARACTERS,
            RandstadFormValidationTypes.POSTAL_CODE
        )
    }

    /**
     * Same rules as the Spanish postal code, plus NUMBER_CHARACTERS.
     */
    fun foreignPostalCodeValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.MIN_CHARACTERS,
            RandstadFormValidationTypes.POSTAL_CODE,
            RandstadFormValidationTypes.NUMBER_CHARACTERS
        )
    }

    /**
     * The four social-profile builders hold only their own rule and no MANDATORY entry.
     */
    fun linkedInValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.LINKEDIN
        )
    }

    fun xValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.X
        )
    }

    fun facebookValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.FACEBOOK
        )
    }

    fun instagramValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.INSTAGRAM
        )
    }

    fun bankAccountValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.BANK_ACCOUNT
        )
    }

    fun insuranceNumberValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.INSURANCE_NUMBER
        )
    }

    fun nifValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.NIF_DOCUMENT
        )
    }

    /**
     * Creates new Mandatory and NifDocument instances on each call rather than sharing constants.
     */
    fun nifNewValidation(): ArrayList<RFormValidationTypes> {
        return arrayListOf(
            RFormValidationTypes.Mandatory(),
            RFormValidationTypes.NifDocument()
        )
    }

    fun nieValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.NIE_DOCUMENT
        )
    }

    /**
     * NIE counterpart of nifNewValidation.
     */
    fun nieNewValidation(): ArrayList<RFormValidationTypes> {
        return arrayListOf(
            RFormValidationTypes.Mandatory(),
            RFormValidationTypes.NieDocument()
        )
    }

    fun phoneNumberValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.PHONE_NUMBER
        )
    }

    fun emailValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.REGEX_MAIL
        )
    }

    /**
     * Login and registration use different rule pairs: the *_LOGIN variants here, and
     * REGEX_PASS_REGISTER with SPECIAL_CHARACTERS below.
     */
    fun loginPasswordValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.REGEX_PASS_LOGIN,
            RandstadFormValidationTypes.SPECIAL_CHARACTERS_LOGIN
        )
    }

    fun registerPasswordValidation(): ArrayList<RandstadFormValidationTypes> {
        return arrayListOf(
            RandstadFormValidationTypes.MANDATORY,
            RandstadFormValidationTypes.REGEX_PASS_REGISTER,
            RandstadFormValidationTypes.SPECIAL_CHARACTERS
        )
    }

    /**
     * The regex needs at least one digit, one uppercase A-Z letter, no whitespace and at least 8
     * characters: "Passw0rd" passes, while "password1" fails for lacking a capital. A failure
     * reports R.string.passFormat.
     */
    fun passwordNewValidation(): ArrayList<RFormValidationTypes> {
        return arrayListOf(
            RFormValidationTypes.Mandatory(),
            RFormValidationTypes.Regex(
                errorMessage = R.string.passFormat,
                regex = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{8,}$"
            )
        )
    }

    /**
     * Same two rules as passwordNewValidation, plus PassConfirmation, which receives the newPass
     * value given at this call.
     */
    fun passwordConfirmValidation(newPass: String): ArrayList<RFormValidationTypes> {
        return arrayListOf(
            RFormValidationTypes.Mandatory(),
            RFormValidationTypes.Regex(
                errorMessage = R.string.passFormat,
                regex = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{8,}$"
            ),
            RFormValidationTypes.PassConfirmation(
                newPass = newPass
            )
        )
    }
}
