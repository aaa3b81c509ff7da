package renteto.randstad_candidates.utils

import java.util.Calendar
import renteto.randstad.components.enums.RandstadFormValidationTypes

/**
 * Format checks behind the form validators. Each returns true when the value is valid.
 */
object CheckForms {
    private const val MINIMUM_AGE = 16

    /**
     * A Spanish mobile number: nine digits starting with 6 or 7.
     */
    @JvmStatic
    fun isPhoneValid(phone: String?): Boolean = phone != null && phone.matches("^[67][0-9]{8}$".toRegex())

    /**
     * Any other country's number: digits only.
     */
    @JvmStatic
    fun isPhoneForeignValid(phone: String?): Boolean = phone != null && phone.matches("^[0-9]+$".toRegex())

    @JvmStatic
    fun isEmailValid(email: String?): Boolean =
        email != null && email.matches(RandstadFormValidationTypes.REGEX_MAIL.validationRegularExpression.toRegex())

    /**
     * A passport number: six to nine letters and digits.
     */
    @JvmStatic
    fun validatePassport(passport: String?): Boolean = passport != null && passport.matches("^[a-zA-Z0-9]{6,9}$".toRegex())

    /**
     * The birth date (month 1 to 12) must give an age of at least 16 today.
     */
    @JvmStatic
    fun isBirthdayValid(day: Int, month: Int, year: Int): Boolean {
        val limit = Calendar.getInstance()
        limit.add(Calendar.YEAR, -MINIMUM_AGE)
        val birth = Calendar.getInstance()
        birth.clear()
        birth.set(year, month - 1, day)
        return !birth.after(limit)
    }
}
