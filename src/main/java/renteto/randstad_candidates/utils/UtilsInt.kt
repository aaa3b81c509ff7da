package renteto.randstad_candidates.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object UtilsInt {
    /**
     * German grouping, for example 25000 becomes "25.000".
     */
    @JvmStatic fun formatSalaryNumber(number: Int): String {
        return (NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat).format(number)
    }

    private val UNDEFINED: Int = -1

    /**
     * True for the -1 that marks a count the service left unset.
     */
    @JvmStatic fun isUndefined(value: Int): Boolean = value == UNDEFINED
}
