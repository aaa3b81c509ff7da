/*
 * Card view that shows a CV section title and value, inflating its binding into itself. When the
 * view is declared in XML, title and value come from its attributes, with default strings as
 * fallback; the setters can replace them at runtime. Clicks on the inner card go to the listener
 * given through setCallback, carrying the title text read from the XML attribute.
 */
package renteto.randstad.components.randstadprofile.model

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadProfileCvCardViewBinding

class RandstadCvSectionsCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : CardView(context, attrs, defStyleAttr) {

    private var binding: RandstadProfileCvCardViewBinding =
        RandstadProfileCvCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var inputTitle: String = ""
    /**
     * Must be set through setCallback before the card is clicked, because the click handler reads
     * this lateinit.
     */
    private lateinit var onRandstadCvCardListener : OnRandstadCvCardListener

        init {
            initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        }

        private fun initAttrs(context: Context, attributeSet: AttributeSet?, defStyle: Int, defStyleResource: Int) {
            // With no attribute set, as when the card is built in code, nothing here runs: the
            // texts keep their layout values and no click listener is attached.
            if (attributeSet != null) {
                val typedArray = context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.RandstadProfileCvCard,
                    defStyle,
                    defStyleResource
                )

                // The raw attribute text is kept for the click callback; setTitle does not change
                // it, so callbacks always report the XML title.
                inputTitle = typedArray.getString(R.styleable.RandstadProfileCvCard_randstad_profile_cv_title) ?: ""

                // getResourceId falls back to the default string when the attribute is missing, so
                // getString always gets a resource id to resolve.
                binding.mainCvSectionTitle.text = resources.getString(
                    typedArray.getResourceId(
                        R.styleable.RandstadProfileCvCard_randstad_profile_cv_title,
                        R.string.randstad_offers_process_tracking_card_title
                    )
                )
                binding.mainCvNumberValue.text = resources.getString(
                    typedArray.getResourceId(
                        R.styleable.RandstadProfileCvCard_randstad_profile_cv_value,
                        R.string.randstad_offers_card_value
                    )
                )

                binding.mainCvSectionCard.setOnClickListener { onRandstadCvCardListener.onCardClick(inputTitle) }

                // Recycled only after every attribute has been read, since a TypedArray can't be
                // used once recycled.
                typedArray.recycle()
            }
        }

    fun setTitle(title: String) {
        binding.mainCvSectionTitle.text = title
    }

    fun setValue(value: String) {
        binding.mainCvNumberValue.text = value
    }

    fun setColouredValue(colouredString: Spannable) {
        binding.mainCvNumberValue.text = colouredString
    }

    fun setColouredHtmlValue(colouredString: Spanned) {
        binding.mainCvNumberValue.text = colouredString
    }

    fun setCallback(listener: OnRandstadCvCardListener) {
        this.onRandstadCvCardListener = listener
    }

    interface OnRandstadCvCardListener {
        fun onCardClick(title: String)
    }

}
