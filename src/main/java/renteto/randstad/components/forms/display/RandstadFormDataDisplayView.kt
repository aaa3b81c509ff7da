/*
 * Shows a labelled read-only value: the constructor inflates the layout, applies the label text
 * and the label and value colours from XML attributes, then snapshots the value colours.
 * setValueText displays the text or, for null or empty input, a placeholder in a fixed colour,
 * restoring the snapshot on the next real value. Whatever text ends up displayed is reported to
 * the listener registered with initFormDataDisplay, so that call must come first for the listener
 * to hear about a value.
 */
package renteto.randstad.components.forms.display

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadInformationFieldComponentBinding

class RandstadFormDataDisplayView : ConstraintLayout {

    private lateinit var binding: RandstadInformationFieldComponentBinding

    private var valueTextColors: ColorStateList? = null

    private var onRandstadFormDataDisplayListener: OnRandstadFormDataDisplayListener? = null

    /**
     * Delegates with a zero default style attribute; this two-argument form is the one layout
     * inflation uses for views declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)

        binding = RandstadInformationFieldComponentBinding.inflate(inflater, this, true)

        initAttrs(context, attrs, defStyle, defStyle)

        // Read after initAttrs so the snapshot holds the colour set from the attribute, or the
        // layout's own colour when no attributes were given.
        valueTextColors = binding.randstadFormDataDisplayValueText.textColors
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {

        // With no attributes the label keeps the layout's text and both texts keep the layout's
        // colours.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RandstadFormDataDisplayView,
                defStyle,
                defStyleRes
            )

            binding.randstadFormDataDisplayLabelText.text =
                typedArray.getText(R.styleable.RandstadFormDataDisplayView_randstad_form_data_display_label_text)

            binding.randstadFormDataDisplayLabelText.setTextColor(
                ContextCompat.getColor(
                    context,
                    typedArray.getResourceId(
                        R.styleable.RandstadFormDataDisplayView_randstad_form_data_display_label_text_color,
                        R.color.randstadGreyWarm
                    )
                )
            )

            binding.randstadFormDataDisplayValueText.setTextColor(
                ContextCompat.getColor(
                    context,
                    typedArray.getResourceId(
                        R.styleable.RandstadFormDataDisplayView_randstad_form_data_display_value_text_color,
                        R.color.randstadDarkBlue00
                    )
                )
            )

            typedArray.recycle()
        }
    }

    fun initFormDataDisplay(listener: OnRandstadFormDataDisplayListener) {
        onRandstadFormDataDisplayListener = listener
    }

    fun setValueText(value_text: String?) {
        // Only null and "" count as empty; a blank string such as " " is shown as is.
        if (value_text == null || value_text.isEmpty()) {
            binding.randstadFormDataDisplayValueText.text = context.getString(
                R.string.randstad_information_field_empty_field
            )

            binding.randstadFormDataDisplayValueText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.randstadDarkBlue00
                )
            )

            // The listener receives the placeholder text, never null or an empty string.
            onRandstadFormDataDisplayListener?.onValueSet(
                context.getString(
                    R.string.randstad_information_field_empty_field
                )
            )
        } else {
            // The configured value colour is restored after a placeholder was shown.
            binding.randstadFormDataDisplayValueText.text = value_text

            valueTextColors?.let { binding.randstadFormDataDisplayValueText.setTextColor(it) }

            onRandstadFormDataDisplayListener?.onValueSet(value_text)
        }
    }

    interface OnRandstadFormDataDisplayListener {
        fun onValueSet(value: String)
    }
}
