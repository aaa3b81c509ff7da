/*
 * Renders a form section header with a title and an icon button that reports a section identifier
 * when tapped. The identifier and the displayed title come from separate XML attributes, so the
 * text shown and the value passed to the listener can differ. Taps reach only the listener most
 * recently given to setCallback.
 */
package renteto.randstad.components.forms.display

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadFormSectionDisplayViewBinding

class RandstadFormSectionDisplayView : ConstraintLayout {

    /**
     * Readable from outside but assigned only from the title id attribute; it stays empty when the
     * view is built without attributes.
     */
    var sectionTitle: String = ""
        private set

    private var onEditButtonListener: OnEditButtonListener? = null

    private lateinit var binding: RandstadFormSectionDisplayViewBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        val inflater = LayoutInflater.from(context)

        binding = RandstadFormSectionDisplayViewBinding.inflate(inflater, this, true)

        initAttrs(context, attrs, defStyle, defStyle)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {

        // Without attributes no click listener is attached to the icon button, so taps never reach
        // the callback.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RandstadFormSectionDisplayView,
                defStyle,
                defStyleRes
            )

            // If the attribute is missing, getString returns null and the title falls back to an
            // empty string.
            sectionTitle = typedArray.getString(
                R.styleable.RandstadFormSectionDisplayView_randstad_form_section_title_id
            ) ?: ""

            binding.randstadFormSectionTitleText.text = typedArray.getText(
                R.styleable.RandstadFormSectionDisplayView_randstad_form_section_title_text
            )

            binding.randstadFormSectionTitleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    typedArray.getResourceId(
                        R.styleable.RandstadFormSectionDisplayView_randstad_form_section_title_text_color,
                        R.color.randstadDarkBlue00
                    )
                )
            )

            // Defaults to the pencil edit icon and resolves the drawable against the context theme
            // so themed attributes inside it apply.
            binding.randstadFormSectionIconButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    this@RandstadFormSectionDisplayView.resources,
                    typedArray.getResourceId(
                        R.styleable.RandstadFormSectionDisplayView_randstad_form_section_icon_button,
                        R.drawable.ic_edit_pencil_vector
                    ),
                    context.theme
                )
            )

            binding.randstadFormSectionIconButton.setOnClickListener {
                // The listener is looked up at tap time, so setCallback may run after inflation;
                // taps before it do nothing.
                onEditButtonListener?.onEditButtonClick(sectionTitle)
            }

            typedArray.recycle()
        }
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    fun setCallback(listener: OnEditButtonListener) {
        onEditButtonListener = listener
    }

    interface OnEditButtonListener {
        fun onEditButtonClick(sectionTitle: String)
    }
}
