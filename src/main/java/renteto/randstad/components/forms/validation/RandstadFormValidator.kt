/*
 * Validates form field text against a list of RandstadFormValidationTypes, dispatching on each
 * type's validationTypeDesc string. The private checks cover phone numbers, social security
 * numbers, ES IBANs with their inner account control digits, DNI and NIE documents, required text,
 * regular expressions, exact length, postal code prefixes and equality of two fields. Each public
 * entry point returns a one-entry map from the field tag to the types that failed, so an empty
 * list means the field passed. All state lives in the companion, and minCharactersLength is shared
 * by every caller until setMinCharacters changes it.
 */
package renteto.randstad.components.forms.validation

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import renteto.randstad.components.commons.Constants
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

class RandstadFormValidator {

  companion object {

    /**
     * Digit weights for the account control-digit check, applied from the rightmost digit
     * leftwards.
     */
    private val IBAN_WEIGHTS = intArrayOf(6, 3, 7, 9, 10, 5, 8, 4, 2, 1)

    /**
     * Companion-level, so a value set through setMinCharacters applies to every later validation
     * in the process.
     */
    private var minCharactersLength = 5

    fun validateInputView(
      inputFieldText: String,
      inputFieldTag: String,
      validationList: ArrayList<RandstadFormValidationTypes>,
      postalCode: String? = null
    ): HashMap<String, ArrayList<RandstadFormValidationTypes>> {
      // Failed types are collected in list order; a type listed twice is added twice if it fails.
      val errorAcumulator: ArrayList<RandstadFormValidationTypes> = arrayListOf()

      for (validationType: RandstadFormValidationTypes in validationList) {
        // Descriptors not matched here fall to the else branch and are ignored. The "postalCode"
        // check is skipped entirely when postalCode is null.
        when (validationType.validationTypeDesc) {
          "phoneNumber" -> if (!isValidPhoneNumber(inputFieldText)) errorAcumulator.add(validationType)
          "insuranceNumber" -> if (!isValidInsuranceNumber(inputFieldText)) errorAcumulator.add(validationType)
          "bankAccount" -> if (!isValidBankAccountRegex(inputFieldText)) errorAcumulator.add(validationType)
          "nieDocument" -> if (!isValidNie(inputFieldText)) errorAcumulator.add(validationType)
          "mandatory" -> if (!isValidMandatoryField(inputFieldText)) errorAcumulator.add(validationType)
          "regex" -> if (!isValidRegexField(inputFieldText, validationType.validationRegularExpression)) errorAcumulator.add(validationType)
          "minCharacters" -> if (!isValidInputLength(inputFieldText)) errorAcumulator.add(validationType)
          "nifDocument" -> if (!isValidDni(inputFieldText)) errorAcumulator.add(validationType)
          "postalCode" -> if (postalCode != null && !isValidPostalCodeField(inputFieldText, postalCode)) errorAcumulator.add(validationType)
          else -> {}
        }
      }
      return hashMapOf(inputFieldTag to errorAcumulator)
    }

    fun validateInputsView(
      inputFieldFirstText: String,
      inputFieldTag: String,
      validationList: ArrayList<RandstadFormValidationTypes>,
      inputFieldSecondText: String
    ): HashMap<String, ArrayList<RandstadFormValidationTypes>> {
      val errorAcumulator: ArrayList<RandstadFormValidationTypes> = arrayListOf()

      for (validationType: RandstadFormValidationTypes in validationList) {
        // Only "equal" entries count here; any other type in the list is ignored.
        if (validationType.validationTypeDesc == "equal") {
          if (!areFieldEquals(inputFieldFirstText, inputFieldSecondText)) {
            errorAcumulator.add(validationType)
          }
        }
      }
      return hashMapOf(inputFieldTag to errorAcumulator)
    }

    private fun isValidMandatoryField(inputField: String): Boolean {
      return inputField.isNotBlank()
    }

    fun setMinCharacters(minCharacters: Int) {
      minCharactersLength = minCharacters
    }

    private fun isValidRegexField(inputField: String, regexPattern: String): Boolean {
      // The pattern is compiled on every call, and matches() requires the whole input to match,
      // not just a part of it.
      val pattern: Pattern = Pattern.compile(regexPattern)
      val matcher: Matcher = pattern.matcher(inputField)
      return matcher.matches()
    }

    // The first two characters of the postal code must match the given province code
    private fun isValidPostalCodeField(inputField: String, postalCode: String): Boolean {
      var isValidCode: Boolean = false

      if (inputField.length > 1)
        // Inputs shorter than two characters fail. For example, "28001" with postalCode "28"
        // passes.
        isValidCode = inputField.substring(0, 2) == postalCode

      return isValidCode
    }

    private fun isValidInputLength(inputField: String): Boolean {
      // The length must equal minCharactersLength exactly; a longer input fails just like a
      // shorter one.
      return inputField.length == minCharactersLength
    }

    private fun isValidBankAccountRegex(inputFieldText: String): Boolean {
      var ret = false
      val accountWithoutSpaces = inputFieldText.replace(" ", "")

      // The && chain short-circuits, so the substring calls in the later checks only run once the
      // regex has confirmed 24 characters: ES, 2 check digits and 20 digits.
      ret = isValidRegexField(
        accountWithoutSpaces,
        "^\\s?([E|e])([S|s])(\\d{2})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?$"
      ) &&
      checkIbanFormat(accountWithoutSpaces) &&
      validateIban(accountWithoutSpaces) &&
      validateBankAccount(accountWithoutSpaces)

      return ret
    }

    private fun checkIbanFormat(iban: String): Boolean {
      // A case-insensitive comparison of the country prefix.
      return iban.substring(0, 2)
        .uppercase(Locale.getDefault()) == "ES"
    }

    // IBAN mod-97 check: country and check digits moved to the end, letters read as base-36 numbers
    private fun validateIban(iban: String): Boolean {
      // For example, "ES91" plus 20 digits becomes the 20 digits followed by "ES91". Each letter
      // then reads as its base-36 value, such as E = 14.
      val rearranged = iban.substring(4) + iban.substring(0, 4)
      var remainder = 0
      for (element in rearranged) {
        val value = element.toString().toInt(36)
        // A two-digit value shifts the running remainder by 100 and a single digit by 10, so the
        // number is reduced mod 97 as it is read.
        val multiplier = if (value >= 10) 100 else 10
        remainder = (multiplier * remainder + value) % 97
      }
      return remainder == 1
    }

    // Checks the two control digits of the Spanish account number (entity/office and account parts)
    private fun validateBankAccount(iban: String): Boolean {
      // Positions 4–11 hold entity and office, 12–13 the two control digits, and 14–23 the
      // ten-digit account number.
      val ccc = iban.substring(4, 12)
      val cuenta = iban.substring(14, iban.length)

      var sum = 0
      for (i in 0 until 8) {
        sum = sum + (ccc.substring(7 - i, 8 - i).toInt() * IBAN_WEIGHTS[i])
      }
      // The rule is 11 minus the sum mod 11, with 10 mapped to 1 and 11 mapped to 0. For example,
      // a sum of 33 gives 11, which becomes 0.
      var control = 11 - sum % 11
      if (control == 10) {
        control = 1
      }
      if (control == 11) {
        control = 0
      }

      sum = 0
      for (i in 0 until 10) {
        sum = sum + (cuenta.substring(9 - i, 10 - i).toInt() * IBAN_WEIGHTS[i])
      }
      var controlCuenta = 11 - sum % 11
      if (controlCuenta == 10) {
        controlCuenta = 1
      }
      if (controlCuenta == 11) {
        controlCuenta = 0
      }

      val controlIban = Integer.toString(control) + Integer.toString(controlCuenta)
      // The two computed digits are compared as text with IBAN positions 12–13.
      return controlIban == iban.substring(12, 14)

    }

    private fun isValidInsuranceNumber(socialSecurityNumber: String): Boolean {
      var isvalid = false
      val cleanNumber = socialSecurityNumber.trim().replace(" ", "")
      // Spaces are removed first. Lengths above 12 still reach the checks but fail in
      // checkInsuranceNumber, and a non-numeric part makes the parsing throw, which yields false.
      if (cleanNumber.isNotEmpty() && cleanNumber.length >= 12 ) {
        isvalid = try {
          validateInsuranceNumber(cleanNumber) && checkInsuranceNumber(cleanNumber)
        } catch (e: NumberFormatException) {
          false
        }
      }
      return isvalid
    }

    private fun checkInsuranceNumber(socialSecurityNumber: String): Boolean {
      var isValid = false
      if (socialSecurityNumber.length == 12) {
        isValid = true

      }
      return isValid
    }

    private fun validateInsuranceNumber(socialSecurityNumber: String): Boolean {
      // Layout: 2 province digits, 8 id digits, then the control digits. For example,
      // "281234567840" gives 2812345678 % 97 = 40, which matches its control 40.
      val provinceCode: Int = socialSecurityNumber.substring(0, 2).toInt()
      val id: Int = socialSecurityNumber.substring(2, 10).toInt()
      val controlCode: Int = socialSecurityNumber.substring(10).toInt()
      // An id below 10000000 is added to province × 10^7; otherwise the first ten digits are read
      // as one number.
      val identificationNumber: Long = if (id < 10000000) {
        (provinceCode * 10000000 + id).toLong()
      } else {
        java.lang.Long.valueOf(socialSecurityNumber.substring(0, 2) + socialSecurityNumber.substring(2, 10))
      }

      return controlCode.toLong() == identificationNumber % 97
    }

    private fun isValidDni(dni: String): Boolean {
      var isValidTemp = false
      if (dni.length == 9) {
        // A DNI must end in a letter and must not start with one; the NIE case is the reverse.
        if (dni[8].isLetter() && !dni[0].isLetter()) {
          val letterdni = dni.substring(8)
            .uppercase(Locale.getDefault())
          // Because && short-circuits, dniLetter parses the first eight characters only after
          // onlyNumbers has accepted the string.
          if (onlyNumbers(dni) && dniLetter(dni) == letterdni) {
            isValidTemp = true
          }
        }
      }
      return isValidTemp
    }

    private fun isValidNie(dni: String): Boolean {
      var isvalid = false
      if (dni.length == 9) {
        // if dniInput last caracter is letter and first is letter
        if (dni[8].isLetter() && dni[0].isLetter()) {
          val nieFull = dni.uppercase(Locale.ROOT)
          // The leading X, Y or Z is replaced by a digit so the NIE can go through the same
          // eight-number and letter check as a DNI. For example, "X1234567L" becomes "01234567L".
          val niecheck = getNieFormatted(nieFull)
          val letterdni =
            niecheck.substring(8).uppercase(Locale.getDefault())
          if (onlyNumbers(niecheck) && dniLetter(niecheck) == letterdni) {
            isvalid = true
          }
        }
      }
      return isvalid
    }

    private fun onlyNumbers(dni: String): Boolean {
      var onlyNumbers = ""
      val dniArrayNumbers: Array<String> = Constants.DNI_ARRAY_NUMBERS
      // Every character except the last is compared with the entries of
      // Constants.DNI_ARRAY_NUMBERS. The check passes only when exactly eight of them match.
      for (i in 0 until dni.length - 1) {
        val number: String = dni.substring(i, i + 1)
        for (j in dniArrayNumbers.indices) {
          if (number == dniArrayNumbers[j]) {
            onlyNumbers += dniArrayNumbers[j]
          }
        }
      }
      return onlyNumbers.length == 8
    }

    private fun dniLetter(dnipartial: String): String {
      // The first eight characters are parsed as a number, and the remainder mod 23 indexes
      // Constants.DNI_ARRAY_LETTERS.
      val numberdni = dnipartial.substring(0, 8).toInt()
      return Constants.DNI_ARRAY_LETTERS[numberdni % 23]
    }

    // Replaces the NIE leading letter (X, Y, Z) with its numeric equivalent (0, 1, 2)
    private fun getNieFormatted(nie: String): String {
      var formatted = nie
      when {
        formatted.startsWith("X") -> {
          formatted = "0" + formatted.substring(1)
        }
        formatted.startsWith("Y") -> {
          formatted = "1" + formatted.substring(1)
        }
        formatted.startsWith("Z") -> {
          formatted = "2" + formatted.substring(1)
        }
      }
      return formatted
    }

    private fun areFieldEquals(
      inputFieldFirstText: String,
      inputFieldSecondText: String
    ): Boolean {
      return inputFieldFirstText == inputFieldSecondText
    }

    private fun isValidPhoneNumber(inputField: String): Boolean {
      // Text starting with "34" or "+34" goes to the stricter check, and any other text to the
      // digits-only check.
      return if (inputField.startsWith("34") || inputField.startsWith("+34")) {
        isSpanishPhoneValid(inputField)
      } else {
        isForeignPhoneValid(inputField)
      }
    }

    private fun isSpanishPhoneValid(inputField: String): Boolean {
      val pattern: Pattern = Pattern.compile("^[67][0-9]{8}$")
      // Only the text after the last space is tested; without a space, the whole input is tested.
      // For example, "+34 612345678" passes as 612345678.
      val mobileNumber: String = inputField.substring(inputField.lastIndexOf(" ") + 1)
      val matcher: Matcher = pattern.matcher(mobileNumber)
      return matcher.matches()
    }

    private fun isForeignPhoneValid(inputField: String): Boolean {
      // The last space-separated segment must be one or more digits, with no length limit.
      val pattern: Pattern = Pattern.compile("^[0-9]+$")
      val mobileNumber: String = inputField.substring(inputField.lastIndexOf(" ") + 1)
      val matcher: Matcher = pattern.matcher(mobileNumber)
      return matcher.matches()
    }

  }
}
