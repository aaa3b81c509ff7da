/*
 * Validates form field text against lists of rules and returns, keyed by the field tag, the rules
 * that failed. validateInputView dispatches on each rule's description string to private checks
 * for Spanish IBANs, NIF and NIE documents, social security numbers, phone numbers, postal code
 * prefixes, lengths and regular expressions. validateRInputView does the same for
 * RFormValidationTypes, and validateInputsView compares two texts. State in the companion object
 * is shared by every caller: newEmail and newPhoneNumber must be set before the equalEmail and
 * equalPhone rules run, a postal condition persists between calls, and setMinCharacters changes
 * every later length check.
 */
package renteto.randstad_candidates.ui.components.forms.validation

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern
import renteto.randstad_candidates.ui.components.commons.Constants
import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

abstract class RandstadFormValidator {

  companion object {

    /**
     * Weights for the bank control digits; index 0 multiplies the last digit of each group, so the
     * weights run from the right.
     */
    private val IBAN_WEIGHTS = intArrayOf(6, 3, 7, 9, 10, 5, 8, 4, 2, 1)

    /**
     * Exact length the minCharacters rule requires; changed only through setMinCharacters.
     */
    private var minCharactersLength = 5

    private var maxAddressLength = 30

    /**
     * Number of trailing characters the numberCharacters rule requires to be digits, e.g. "AB123"
     * passes and "12A" fails.
     */
    private var lastNumberCharactersLength = 3

    /**
     * Compared with the input by the equalEmail rule, ignoring case; while null, only an empty
     * input matches.
     */
    var newEmail: String? = null

    /**
     * Compared with the input by the equalPhone rule after spaces and plus signs are removed;
     * while null, that rule always fails.
     */
    var newPhoneNumber: String? = null

    /**
     * Two-character postal prefix for the postalCode rule; the postal check is skipped while it is
     * null.
     */
    var validationCondition: String? = null

    private fun isDecimalNumber(inputText: String): Boolean {
      return TextUtils.isDigitsOnly(inputText.takeLast(lastNumberCharactersLength))
    }

    /**
     * Failed rules are added in list order, once per occurrence in validationList. The map always
     * has a single entry for inputFieldTag, holding an empty list when every rule passes; unknown
     * descriptions are ignored.
     */
    fun validateInputView(
      inputFieldText: String,
      inputFieldTag: String,
      validationList: ArrayList<RandstadFormValidationTypes>,
      condition: String? = null
    ): HashMap<String, ArrayList<RandstadFormValidationTypes>> {
      val validationErrorsList = ArrayList<RandstadFormValidationTypes>()
      // A null condition keeps the previous one rather than clearing it, so a prefix stays in
      // force across fields.
      if (null != condition) {
        validationCondition = condition
      }
      for (validation in validationList) {
        when (validation.validationTypeDesc) {
          "mandatory" -> {
            if (!isValidMandatoryField(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "bankAccount" -> {
            if (!isValidBankAccountRegex(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "nieDocument" -> {
            if (!isValidNie(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "insuranceNumber" -> {
            if (!isValidInsuranceNumber(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "nifDocument" -> {
            if (!isValidNif(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "numberCharacters" -> {
            if (!isDecimalNumber(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "equalEmail" -> {
            if (!stringMatches(inputFieldText, newEmail ?: "")) {
              validationErrorsList.add(validation)
            }
          }
          "equalPhone" -> {
            if (!phoneNumberMatches(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "phoneNumber" -> {
            if (!isValidPhoneNumber(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "maxAddressCharacters" -> {
            if (!isValidMaxAddressInputLength(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "minCharacters" -> {
            if (!isValidInputLength(inputFieldText)) {
              validationErrorsList.add(validation)
            }
          }
          "regex" -> {
            if (!isValidRegexField(inputFieldText, validation.validationRegularExpression)) {
              validationErrorsList.add(validation)
            }
          }
          "postalCode" -> {
            if (null != validationCondition) {
              validationCondition?.let {
                if (!isValidPostalCodeField(inputFieldText, it)) {
                  validationErrorsList.add(validation)
                }
              }
            }
          }
        }
      }
      return hashMapOf(inputFieldTag to validationErrorsList)
    }

    /**
     * Same contract as validateInputView; rule types other than the five checked here never add an
     * error.
     */
    fun validateRInputView(
      inputFieldText: String,
      inputFieldTag: String,
      validationList: ArrayList<RFormValidationTypes>
    ): HashMap<String, ArrayList<RFormValidationTypes>> {
      val validationErrorsList = ArrayList<RFormValidationTypes>()
      for (validation in validationList) {
        if (validation is RFormValidationTypes.Mandatory) {
          if (!isValidMandatoryField(inputFieldText)) {
            validationErrorsList.add(validation)
          }
        } else if (validation is RFormValidationTypes.PassConfirmation) {
          // PassConfirmation carries its expected value, so no shared state is involved, and the
          // comparison is case-sensitive.
          if (!areFieldEquals(inputFieldText, validation.newPass)) {
            validationErrorsList.add(validation)
          }
        } else if (validation is RFormValidationTypes.NifDocument) {
          if (!isValidNif(inputFieldText)) {
            validationErrorsList.add(validation)
          }
        } else if (validation is RFormValidationTypes.NieDocument) {
          if (!isValidNie(inputFieldText)) {
            validationErrorsList.add(validation)
          }
        } else if (validation is RFormValidationTypes.Regex) {
          if (!isValidRegexField(inputFieldText, validation.regex)) {
            validationErrorsList.add(validation)
          }
        }
  }
  return hashMapOf(inputFieldTag to validationErrorsList)
  }


  /**
   * Only the equal rule is evaluated, exactly and case-sensitively, e.g. "abc" against "ABC"
   * fails.
   */
  fun validateInputsView(
  inputFieldFirstText: String,
  inputFieldTag: String,
  validationList: ArrayList<RandstadFormValidationTypes>,
  inputFieldSecondText: String
  ): HashMap<String, ArrayList<RandstadFormValidationTypes>> {

  val validationErrorsList = ArrayList<RandstadFormValidationTypes>()
  for (validation in validationList) {
  when (validation.validationTypeDesc) {
  "equal" -> {
    if (!areFieldEquals(inputFieldFirstText, inputFieldSecondText)) {
      validationErrorsList.add(validation)
    }
  }
}
}

  return hashMapOf(inputFieldTag to validationErrorsList)
}

  /**
   * Stored in the companion object, so it affects minCharacters checks for all callers afterwards.
   */
  fun setMinCharacters(minCharacters: Int) {
  minCharactersLength = minCharacters
}

  private fun isValidMandatoryField(fieldText: String) = fieldText.isNotBlank()

  private fun isValidRegexField(fieldText: String, regex: String): Boolean {
  // matches() needs the whole text to match the pattern, not just a part of it.
  val p = Pattern.compile(regex)
  val m = p.matcher(fieldText)
  return m.matches()
}

  // The first two characters of the postal code must match the given condition
  private fun isValidPostalCodeField(fieldText: String, condition: String): Boolean {
  var isValidPostalCode = false
  // Texts shorter than two characters fail; with condition "28", "28013" passes and "08013" fails.
  if (fieldText.length > 1) {
  isValidPostalCode =
  fieldText.substring(0, 2).uppercase(Locale.ROOT) == condition.uppercase(Locale.ROOT)
}
  return isValidPostalCode
}

  /**
   * The length must equal minCharactersLength exactly: with the default 5, "12345" passes while
   * "1234" and "123456" fail.
   */
  private fun isValidInputLength(inputFieldText: String) =
  inputFieldText.length == minCharactersLength

  private fun isValidMaxAddressInputLength(inputFieldText: String): Boolean {
  return inputFieldText.length <= maxAddressLength
}

  private fun isValidBankAccountRegex(input: String): Boolean {
  // With spaces removed, the regex admits only a 24-character string: ES, two check digits and
  // twenty digits.
  val newInput = input.replace(" ", "")
  val regex =
  "^\\s?([E|e])([S|s])(\\d{2})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?(\\d{4})\\s?$"
  // The regex runs first and && stops at the first failure, so the later substring calls only see
  // a 24-character string.
  return isValidRegexField(newInput, regex) &&
  checkIbanFormat(newInput) &&
  validateIban(newInput) &&
  validateBankAccount(newInput)
}

  /**
   * Lowercase "es" is accepted because the prefix is uppercased before the comparison.
   */
  private fun checkIbanFormat(newInput: String) =
  newInput.substring(0, 2).uppercase(Locale.getDefault()) == "ES"

  // IBAN mod-97 check: country code and check digits moved to the end, letters read in base 36
  private fun validateIban(newInput: String) = (newInput.substring(4) + newInput.substring(0, 4))
  .toCharArray()
  .map { it.code }
  .fold(0) { acc: Int, i: Int ->
  (acc * (if (Integer.parseInt(
  i.toChar().toString(),
  36
  ) >= 10
) 100 else 10) + Integer.parseInt(i.toChar().toString(), 36)) % 97
} == 1

  // Spanish control digits: one for bank and branch, one for the account number
  private fun validateBankAccount(newInput: String): Boolean {
  val controlBank: String
  // Characters 4 to 11 are bank and branch, 12 and 13 the control digits compared at the end, and
  // 14 onward the ten account digits.
  val bank = newInput.substring(4, 12)
  val account = newInput.substring(14, newInput.length)
  var dc = 0
  // Weighted sum of the eight bank and branch digits, read right to left; e.g. a sum of 25 gives
  // 11 - 25 % 11 = 8.
  for (i in 0..7) {
  dc +=
  bank.substring(7 - i, (7 - i) + 1).toInt() * IBAN_WEIGHTS[i]
}
  // A remainder of 1 yields 10, mapped to 1; a remainder of 0 yields 11, mapped to 0.
  dc = 11 - dc % 11
  if (dc == 10) {
  dc = 1
}
  if (dc == 11) {
  dc = 0
}
  var da = 0
  for (i in 0..9) {
  da += account
  .substring(9 - i, (9 - i) + 1)
  .toInt() * IBAN_WEIGHTS[i]
}

  // Same rule for the account digit; 11 is turned into 0 when the string is built below.
  da = 11 - da % 11
  val controlAccount = if (da == 10) {
  1
} else {
  da
}
  // Concatenates two digits, e.g. dc 8 and controlAccount 0 give "80", compared with characters 12
  // and 13.
  controlBank = "" + dc + if (controlAccount == 11) 0 else controlAccount
  return controlBank == newInput.substring(12, 14)
}

  private fun isValidInsuranceNumber(insuranceNumber: String): Boolean {
  // Surrounding whitespace and inner spaces are removed; together the conditions require exactly
  // twelve digits passing the modulo 97 check.
  val cleanNumber = insuranceNumber.trim().replace(" ", "")
  return cleanNumber.isNotEmpty() &&
  cleanNumber.length >= 12 &&
  validateInsuranceNumber(cleanNumber) && checkInsuranceNumber(cleanNumber)
}


  private fun checkInsuranceNumber(input: String) = input.length == 12

  // Social security number: the last two digits are the rest of the first ten modulo 97
  private fun validateInsuranceNumber(input: String): Boolean {
  var isValidNSS = false
  // Any other length returns false without parsing.
  if (12 == input.length) {
  for (elem in input) {
  if (!elem.isDigit()) {
  return false
}
}
  try {
  val regionCode = input.substring(0, 2).toInt()
  val eSequentialCode = input.substring(2, 10).toInt()
  val twoControlNumbers = input.substring(10).toInt()
  // For a sequential part below 10000000 the value is built as regionCode * 10000000 + sequence,
  // e.g. 28 and 01234567 give 281234567; otherwise the first ten digits are read as one number.
  val newNumber =
  if (eSequentialCode < 10000000) {
  (regionCode * 10000000) + eSequentialCode.toLong()
} else {
  input.substring(0, 10).toLong()
}
  // Valid only when the last two digits equal that number modulo 97.
  if (twoControlNumbers.toLong() == newNumber % 97) {
  isValidNSS = true
}
} catch (e: NumberFormatException) {
  return isValidNSS
}
}
  return isValidNSS
}

  /**
   * Needs nine characters, a letter last, a non-letter first, onlyNumbers passing, and the last
   * letter, ignoring case, equal to the one chosen from the number.
   */
  private fun isValidNif(inputDocument: String) =
  inputDocument.length == 9 &&
  inputDocument[8].isLetter() &&
  !inputDocument[0].isLetter() &&
  onlyNumbers(inputDocument) &&
  dniLetter(inputDocument) == inputDocument.substring(8)
  .uppercase(Locale.getDefault())

  /**
   * The leading X, Y or Z becomes 0, 1 or 2 and the NIF digit and letter checks run, e.g.
   * X1234567L is checked as 01234567L.
   */
  private fun isValidNie(inputDocument: String) = inputDocument.length == 9 &&
  inputDocument[8].isLetter() &&
  inputDocument[0].isLetter() &&
  onlyNumbers(getNieFormatted(inputDocument.uppercase())) &&
  dniLetter(getNieFormatted(inputDocument.uppercase())) == getNieFormatted(inputDocument.uppercase())
  .substring(8)
  .uppercase(Locale.getDefault())


  // True when the first eight characters are all digits
  private fun onlyNumbers(newDocument: String): Boolean {
  var dni = ""

  var i = 0
  // Scans every character except the last, keeping those found in Constants.DNI_ARRAY_NUMBERS;
  // this equals the first eight only because callers first require nine characters.
  while (i < newDocument.length - 1) {
  val nie = newDocument.substring(i, i + 1)
  Constants.DNI_ARRAY_NUMBERS.forEach { number ->
  if (nie == number) {
  dni += number
}
}
  i++
}
  return dni.length == 8
}

  private fun dniLetter(newDocument: String): String {
  val dniLetter: Int =
  newDocument.substring(0, 8).toInt()
  return Constants.DNI_ARRAY_LETTERS[dniLetter % 23]
}

  // Replaces the leading NIE letter with its numeric equivalent
  private fun getNieFormatted(nie: String): String {
  var newNie = nie
  // Only the first character is replaced and only uppercase letters are matched, so isValidNie
  // uppercases before calling.
  when {
  newNie.startsWith("X") -> {
  newNie = "0" + newNie.substring(1)
}
  newNie.startsWith("Y") -> {
  newNie = "1" + newNie.substring(1)
}
  newNie.startsWith("Z") -> {
  newNie = "2" + newNie.substring(1)
}
}
  return newNie
}

  private fun areFieldEquals(
  inputFieldFirstText: String,
  inputFieldSecondText: String
  ) = inputFieldFirstText == inputFieldSecondText

  private fun isValidPhoneNumber(newPhoneNumber: String): Boolean {
  // Texts beginning with 34 are checked as Spanish numbers and all others as foreign numbers.
  return if (!newPhoneNumber.startsWith("34") &&
  !newPhoneNumber.startsWith("34")
  ) {
  isForeignPhoneValid(newPhoneNumber)
} else {
  isSpanishPhoneValid(newPhoneNumber)
}
}

  private fun isSpanishPhoneValid(newPhoneNumber: String): Boolean {
  val pattern = Pattern.compile("^[6|7][0-9]{8}$")
  // Only the part after the last space is tested, so "34 612345678" checks 612345678; without a
  // space the leading 34 stays and the nine-digit pattern fails.
  val phoneNumberSubstring =
  newPhoneNumber.substring(newPhoneNumber.lastIndexOf(" ") + 1)
  val matcher = pattern.matcher(phoneNumberSubstring)
  return matcher.matches()
}

  private fun isForeignPhoneValid(newPhoneNumber: String): Boolean {
  // Accepts any non-empty run of digits after the last space.
  val pattern = Pattern.compile("^[0-9]+$")
  val phoneNumberSubstring =
  newPhoneNumber.substring(newPhoneNumber.lastIndexOf(" ") + 1)
  val matcher = pattern.matcher(phoneNumberSubstring)
  return matcher.matches()
}

  private fun phoneNumberMatches(phoneNumber: String): Boolean {
  // Both sides drop spaces and plus signs, so "+34 612345678" matches "34612345678".
  return newPhoneNumber?.let {
  val firstInputText = clearPhoneData(it)
  val secondInputText = clearPhoneData(phoneNumber)
  firstInputText == secondInputText
} ?: run { false }
}

  private fun clearPhoneData(phoneNumber: String) = phoneNumber.replace(" ", "").replace("+", "")

  /**
   * Locale.ROOT keeps the case folding independent of the device language.
   */
  private fun stringMatches(firstInput: String, secondInput: String) =
  secondInput.lowercase(Locale.ROOT) == firstInput.lowercase(Locale.ROOT)
}

}
