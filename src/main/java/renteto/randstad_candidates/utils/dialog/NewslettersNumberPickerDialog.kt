/*
 * A dialog with two NumberPickers that together edit a decimal value, one for whole units and one
 * for hundredths. The constructor splits the default value across both pickers and caps the units
 * at the maximum. Accept recombines the two into a Float for the listener and closes the dialog,
 * while Cancel only closes it.
 */
package renteto.randstad_candidates.utils.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.appsflyer.R
import java.lang.reflect.Field
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import renteto.randstad_candidates.databinding.NewslettersNumberPickerDialogBinding

class NewslettersNumberPickerDialog(
    context: Context,
    private val listener: NewslettersNumberPickerDialogListener,
    maxValue: Float,
    defaultValue: Float
) : Dialog(context, R.style.Theme_AppCompat_Dialog_MinWidth) {

    private var binding: NewslettersNumberPickerDialogBinding
    private var numberPickerUnits: NumberPicker
    private var numberPickerDecimals: NumberPicker


    init {
        this.binding = NewslettersNumberPickerDialogBinding.inflate(LayoutInflater.from(context), window?.decorView?.rootView as ViewGroup?, true)

        this.binding.newsletterNumberPickerDialogAccept.setOnClickListener { getNumberPickerValues() }
        this.binding.newsletterNumberPickerDialogCancel.setOnClickListener { dismiss() }

        numberPickerUnits = this.binding.newsletterNumberPickerUnits
        numberPickerDecimals = this.binding.newsletterNumberPickerDecimals

        numberPickerUnits.minValue = 0
        // The upper bound and the default are both truncated, so a maxValue of 4.6 allows 4
        // units.
        numberPickerUnits.maxValue = maxValue.toInt()
        numberPickerUnits.value = defaultValue.toInt()
        refreshNumberPicker(numberPickerUnits)

        // The formatter pads to two digits, so hundredths read as 05 rather than 5.
        numberPickerDecimals.setFormatter(getNumberFormatter())
        numberPickerDecimals.minValue = 0
        numberPickerDecimals.maxValue = 99
        // For a default of 3.25 this gives 3 units and 25 hundredths. Rounding absorbs Float error
        // that would otherwise turn 24.999 into 24.
        numberPickerDecimals.value = ((defaultValue - defaultValue.toInt())*100).roundToInt()
        refreshNumberPicker(numberPickerDecimals)
    }

    private fun getNumberFormatter(): NumberPicker.Formatter {
        return NumberPicker.Formatter { i ->
            getNumberFormat().format(i)
        }
    }

    private fun getNumberFormat(): NumberFormat {
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        numberFormat.minimumIntegerDigits = 2
        numberFormat.maximumIntegerDigits = 2
        return numberFormat
    }

    /**
     * Reads NumberPicker's private input EditText by reflection and clears its input filters, so
     * the text field no longer restricts what can be typed.
     */
    private fun refreshNumberPicker(numberPicker: NumberPicker) {
        val field: Field = NumberPicker::class.java.getDeclaredField("mInputText")
        field.isAccessible = true
        (field.get(numberPicker) as EditText).filters = emptyArray<InputFilter>()
    }

    private fun getNumberPickerValues() {
        // Recombines the two pickers, so 3 and 25 come back as 3.25.
        listener.onNewslettersNumberPickerDialogListener(numberPickerUnits.value + numberPickerDecimals.value/100f)
        dismiss()
    }

    /**
     * Being a fun interface, the listener can be passed as a lambda.
     */
    fun interface NewslettersNumberPickerDialogListener {

        fun onNewslettersNumberPickerDialogListener(value: Float)

    }
}
