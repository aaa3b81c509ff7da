/*
 * Formats text for display: it capitalizes names, joins optional parts, masks account and
 * insurance numbers, colors ranges with spans, parses HTML and builds salary labels. Salary labels
 * start in the two formatSalaryMyOffer overloads, which turn null amounts into 0 and map the type
 * id to a name. They then go to getOfferStringFormatted, which formats each amount with
 * getSalaryDecimalsFormatted and chooses a range, a single value or the no-salary text. Nothing is
 * kept between calls, and resource lookups go through RandstadApplication's context, so that
 * context must exist before these methods run.
 */
package renteto.randstad_candidates.utils

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import es.randstad.empleo.R
import java.text.DecimalFormat
import java.util.Locale
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

object UtilsString {

    /**
     * Text shorter than two characters comes back untouched, so "a" stays lowercase; longer text
     * gets an uppercase first character and a lowercased rest, e.g. "hELLO" becomes "Hello". Both
     * case changes use the default locale.
     */
    fun capitalizeFirstCharacter(text: String): String {
        var str = text
        if (text.length >= 2) {
            val firstCharacter = text.substring(0, 1)
            val remainingCharacters = text.lowercase(Locale.getDefault()).substring(1)
            str = firstCharacter.uppercase(Locale.getDefault()) + remainingCharacters
        }

        return str
    }

    /**
     * Capitalizes each space-separated word with capitalizeFirstCharacter and trims the result;
     * null or empty input gives an empty string. Example: "  ana  ruiz" splits into "", "", "ana",
     * "", "ruiz", builds "  Ana  Ruiz " (each word plus one space) and trims to "Ana  Ruiz",
     * keeping the inner double space.
     */
    @JvmStatic
    fun capitalizeFirstLettersInString(s: String?): String {
        var replaceWords = ""
        if (!TextUtils.isEmpty(s)) {
            val words = s?.split(" ")?.toTypedArray()
            var serialisedWord: String
            if (words != null) {
                var word: String
                for (item: String in words) {
                    word = item
                    serialisedWord = capitalizeFirstCharacter(word)
                    replaceWords = replaceWords + serialisedWord + " "
                }
            }
        }
        var startIndex = 0
        var endIndex = replaceWords.length - 1
        var isStartIndexFound = false
        // Trims the way String.trim does: startIndex moves right past characters with code 32 or
        // less until a visible one is found, then endIndex moves left the same way. If everything
        // is whitespace, startIndex passes endIndex and the subsequence below is empty.
        while (startIndex <= endIndex) {
            val index = if (isStartIndexFound) endIndex else startIndex
            val value = replaceWords.get(index).code <= 32
            if (!isStartIndexFound) {
                if (value) {
                    ++startIndex
                } else {
                    isStartIndexFound = true
                }
            } else {
                if (!value) break
                --endIndex
            }
        }

        return replaceWords.subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * A null, empty or whitespace-only second string returns the receiver unchanged, so no
     * dangling separator appears; e.g. "Madrid".concatIfNotNull(" ", ", ") is "Madrid".
     */
    fun String.concatIfNotNull(secondString: String?, separator: String): String {
        return if (secondString.isNullOrBlank()) this else "$this$separator$secondString"
    }

    /**
     * A null first part gives null whatever the second part is; otherwise this behaves as the
     * extension above. The JvmName keeps its JVM signature apart from the extension's, which
     * erases to the same three String parameters.
     */
    @JvmName("concatPartsIfNotNull")
    fun concatIfNotNull(firstPart: String?, secondPart: String?, separator: String): String? =
        firstPart?.concatIfNotNull(secondPart, separator)

    fun getIntegerWithDots(number: Int): String = UtilsInt.formatSalaryNumber(number)

    /**
     * The desired salary band, or the empty-field text when there is none (a minimum of 0 counts
     * as none).
     */
    fun formatSalaryDesired(dto: ProfileProfessionalDataResponseDto): String =
        dto.salary?.takeIf { it.minSalary != 0 }?.let { dto.getSalaryRangeFormatted(it.minSalary, it.maxSalary) }
            ?: RandstadApplication.context.getString(R.string.randstad_information_field_empty_field)

    /**
     * Only null or zero length counts as empty; a string of spaces does not.
     */
    fun isEmpty(text: CharSequence?): Boolean = (text == null || text.isEmpty())

    /**
     * Throws NumberFormatException unless salary is plain integer text, e.g. "1500.50" fails.
     */
    fun formatSalaryString(salary: String): String {
        return UtilsInt.formatSalaryNumber(salary.toInt())
    }

    /**
     * Colors text from start up to, but not including, end, with the color resource resolved
     * through the application context; a negative end is replaced by 0. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge outside the color.
     */
    fun getColoredString(text: String, color: Int, start: Int, end: Int): Spannable {
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    RandstadApplication.getContext(), color
                )
            ), start, if (end < 0) 0 else end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Colors from start through the end of the text.
     */
    fun getColoredString(text: String?, color: Int, start: Int): Spannable {
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    RandstadApplication.getContext(), color
                )
            ), start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Colors the first occurrence of highlightText within text; text stays plain when it is absent.
     */
    fun getColoredString(text: String, highlightText: String): Spannable {
        // Example: text "Hola mundo" with highlightText "mundo" gives start 5 and colors indices 5
        // up to 10.
        val start = text.indexOf(highlightText)
        return if (start < 0) SpannableString(text) else getColoredString(text, R.color.randstadBlue, start, start + highlightText.length)
    }

    fun replaceChars(text: String, oldChar: String, newChar: String): String {
        return text.replace(oldChar, newChar)
    }

    /**
     * Drops only one leading zero: "007" becomes "07"; any other text is returned as is.
     */
    fun getStringNumberWithNoFirstZero(text: String): String {
        var str = text
        if (text.startsWith("0")) {
            str = text.substring(1)
        }
        return str
    }

    /**
     * Builds an offer's salary label. Amounts are first turned into text by
     * getSalaryDecimalsFormatted, which truncates "año" and "mes" amounts to whole numbers. One of
     * three shapes is then chosen: a dotted range for "año"/"mes", a comma-decimal range or single
     * value for other types and short amounts, or a single dotted minimum. Both amounts at 0 give
     * the no-salary string.
     */
    fun getOfferStringFormatted(minimum: Float, maximum: Float, salaryType: String): String {
        val min: String
        val max: String
        val idSalaryName: String = salaryType
        var formattedSalary: String
        // Offset from the end where the thousands separator is inserted
        val thousandsSeparatorOffset = 3
        val result = if (minimum == 0.0f && maximum == 0.0f) {
            RandstadApplication.getContext().getString(R.string.offerSearchListNoSalary)
        } else {
            min = getSalaryDecimalsFormatted(minimum, idSalaryName)
            max = getSalaryDecimalsFormatted(maximum, idSalaryName)
            // The length checks keep the insert position from being negative, or 0 (a leading dot),
            // when the dot is added below.
            if ((idSalaryName == "año" || idSalaryName == "mes") && !(minimum == 0.0f || maximum == 0.0f) &&
                !(min == max) && !(min.length <= 3) && !(max.length <= 3)
            ) {
                // Range case: both amounts are nonzero, their texts differ and both are longer
                // than three digits, e.g. 18000 and 24000 per "año" give "18.000-24.000 €/año".
                // Only one dot is inserted, before the last three digits.
                val salaryRangeBuilder = StringBuilder()
                val minWithDot = min.replaceRange(
                    min.length - thousandsSeparatorOffset,
                    min.length - thousandsSeparatorOffset,
                    "."
                )
                val minWithDotText = minWithDot.toString()
                salaryRangeBuilder.append(minWithDotText)
                salaryRangeBuilder.append("-")
                val maxWithDot = max.replaceRange(
                    max.length - thousandsSeparatorOffset,
                    max.length - thousandsSeparatorOffset,
                    "."
                )
                val maxWithDotText = maxWithDot.toString()
                salaryRangeBuilder.append(maxWithDotText)
                salaryRangeBuilder.append(" €/")
                salaryRangeBuilder.append(idSalaryName)
                formattedSalary = salaryRangeBuilder.toString()
            } else if ((idSalaryName != "año" && (idSalaryName != "mes" || (minimum == 0.0f ||
                    maximum != 0.0f) && minimum != maximum)) || min.length <= 3
            ) {
                // Reached for "hora", "día" or an empty type name; for "mes" when the amounts
                // differ and either the minimum is 0 or the maximum is not; and whenever the
                // minimum text has three characters or fewer. Example: 8.5 and 10 per "hora" give
                // "8,5-10 €/hora", while 0 and 20000 per "año" give the no-salary text.
                if (!(minimum == 0.0f || maximum == 0.0f) && minimum != maximum) {
                    formattedSalary = "${min.replace(".", ",")}-${max.replace(".", ",")} €/${idSalaryName}"
                } else {
                    // Equal amounts or a zero maximum show the minimum alone, e.g. 12 and 12 per
                    // "día" give "12 €/día".
                    formattedSalary = if (minimum == 0.0f) {
                        RandstadApplication.getContext().getString(R.string.offerSearchListNoSalary)
                    } else {
                        "${min.replace(".", ",")} €/${idSalaryName}"
                    }
                }
            } else {
                // Reached for "año" or "mes" with a minimum longer than three digits when the
                // range case failed. For example, 20000 and 20000 per "año" give "20.000 €/año",
                // and 1500 with a maximum of 0 per "mes" gives "1.500 €/mes".
                val singleSalaryBuilder = StringBuilder()
                val singleWithDot = min.replaceRange(
                    min.length - thousandsSeparatorOffset,
                    min.length - thousandsSeparatorOffset,
                    "."
                )
                val singleWithDotText = singleWithDot.toString()
                singleSalaryBuilder.append(singleWithDotText)
                singleSalaryBuilder.append(" €/")
                singleSalaryBuilder.append(idSalaryName)
                formattedSalary = singleSalaryBuilder.toString()
            }
            formattedSalary
        }
        return result
    }

    /**
     * For "año" and "mes", text longer than three characters gets one dot before the last three,
     * e.g. "25000" becomes "25.000"; shorter text, empty text and other types come back unchanged.
     */
    fun getSalaryFormatted(salary: String, salaryType: String): String {
        val formattedSalary: String
        if (salaryType == "año" || salaryType == "mes") {
            formattedSalary = if (salary.isNotEmpty()) {
                if (salary.length > 3) {
                    salary.replaceRange(salary.length - 3, salary.length - 3, ".").toString()
                } else {
                    salary
                }
            } else {
                salary
            }
        } else {
            formattedSalary = salary
        }
        return formattedSalary
    }

    /**
     * Null amounts become 0 and the type id is mapped to its name before formatting, so an offer
     * with no amounts shows the no-salary text.
     */
    fun formatSalaryMyOffer(offer: MyOfferDto): String {
        val minSalary = prepareSalary(offer.minSalary)
        val maxSalary = prepareSalary(offer.maxSalary)
        return getOfferStringFormatted(minSalary, maxSalary, getSalaryTypeName(offer.salaryTypeId))
    }

    /**
     * Same as above for an active process; a null salary object makes both amounts 0 and the type
     * name empty.
     */
    fun formatSalaryMyOffer(offer: ActiveProcessDto): String {
        val minSalary = prepareSalary(offer.salary?.min)
        val maxSalary = prepareSalary(offer.salary?.max)
        return getOfferStringFormatted(minSalary, maxSalary, getSalaryTypeName(offer.salary?.salaryType?.id))
    }

    private fun prepareSalary(salary: Float?): Float {
        return salary ?: 0.0f
    }

    /**
     * Maps "1" to "4" onto "hora", "día", "mes" and "año"; null or any other id gives an empty
     * name, which getOfferStringFormatted treats like a type other than "mes" or "año".
     */
    private fun getSalaryTypeName(idSalaryName: String?): String {
        var salaryTypeName = ""
        if (idSalaryName != null) {
            when (idSalaryName) {
                "1" -> {
                    salaryTypeName = "hora"
                }
                "2" -> {
                    salaryTypeName = "día"
                }
                "3" -> {
                    salaryTypeName = "mes"
                }
                "4" -> {
                    salaryTypeName = "año"
                }
            }
        }

        return salaryTypeName
    }

    /**
     * Int counterpart of the mapping above, with the same empty result for ids outside 1 to 4.
     */
    fun getSalaryTypeName(idSalaryName: Int): String {
        var salaryTypeName = ""
        when (idSalaryName) {
            1 -> {
                salaryTypeName = "hora"
            }
            2 -> {
                salaryTypeName = "día"
            }
            3 -> {
                salaryTypeName = "mes"
            }
            4 -> {
                salaryTypeName = "año"
            }
        }
        return salaryTypeName
    }

    /**
     * "mes" and "año" amounts are truncated toward zero, so 18000.9 becomes "18000". Other whole
     * amounts lose the ".0" through DecimalFormat, so 12.0 gives "12". Fractional ones use
     * Float.toString, so 8.5 gives "8.5", which the caller turns into "8,5".
     */
    private fun getSalaryDecimalsFormatted(salary: Float, idSalaryName: String): String {
        return if (idSalaryName == "mes" || idSalaryName == "año") {
            salary.toInt().toString()
        } else if (salary % 1 == 0.0f) {
            DecimalFormat("###.#").format(salary).toString()
        } else {
            salary.toString()
        }
    }

    /**
     * Keeps the first four characters and everything from index 20 on, and writes 16 asterisks
     * over indices 4 to 19, so the length is unchanged; a 24-character value shows only its first
     * four and last four characters. Null or text shorter than 20 gives null.
     */
    fun getHiddenAccountNumber(accountNumber: String?): String? {
        return if (accountNumber != null && accountNumber.isNotEmpty() && 20 <= accountNumber.length) {
            val charRepeated = "****************"
            accountNumber.replaceRange(4, 20, charRepeated).toString()
        } else {
            null
        }
    }

    /**
     * Needs at least 12 characters; indices 4 to 7 become four asterisks and the rest is kept, so
     * the length is unchanged. Null or shorter text gives null.
     */
    fun getHiddenInsuranceNumber(accountNumber: String?): String? {
        return if (accountNumber != null && accountNumber.isNotEmpty() && 12 <= accountNumber.length) {
            val charRepeated = "****"
            accountNumber.replaceRange(4, 8, charRepeated).toString()
        } else {
            null
        }
    }

    /**
     * Parses the toString of any value as HTML; null or an empty toString gives null.
     * FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
     */
    fun parseHtml(field: Any?): Spanned? {
        return if(field != null && field.toString().isNotEmpty()) {
            Html.fromHtml(field.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else null
    }


}
