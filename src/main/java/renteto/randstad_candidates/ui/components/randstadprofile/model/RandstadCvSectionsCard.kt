/*
 * Compound card view that inflates its layout into itself and shows a title text and a value text.
 * When built from XML it reads both texts from styled attributes as string resource ids and falls
 * back to default strings. Afterwards callers can replace either text through the setters, and the
 * value setters also accept styled Spannable or Spanned text.
 */
package renteto.randstad_candidates.ui.components.randstadprofile.model

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadProfileCvCardViewBinding

class RandstadCvSectionsCard @JvmOverloads constructor
(context: Context, set: AttributeSet?, defStyleAttr: Int = 0):
    CardView(context, set, defStyleAttr) {

    // Declared above the init block so it is inflated before initAttrs writes to its views.
    private var binding: RandstadProfileCvCardViewBinding = RandstadProfileCvCardViewBinding.inflate(LayoutInflater.from(context),this,true)

    private var inputTitle: String = ""

    init{
        initAttrs(context,set, defStyleAttr,defStyleAttr)
    }

    private fun initAttrs(
            context: Context,
            set: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) {
        // Instances created in code with no attributes keep the texts from the inflated layout.
        if (set == null) {
            return
        }

        val ta: TypedArray =
                context.obtainStyledAttributes(set, renteto.randstad_candidates.R.styleable.RandstadProfileCvCard, defStyleAttr, defStyleRes)

        this.inputTitle = ta.getString(renteto.randstad_candidates.R.styleable.RandstadProfileCvCard_randstad_profile_cv_title).toString()

        // getResourceId returns the default unless the attribute references a resource, so a
        // literal string in XML shows the default title instead.
        binding.mainCvSectionTitle.text = resources.getString(ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadProfileCvCard_randstad_profile_cv_title, R.string.randstad_offers_process_tracking_card_title))

        binding.mainCvNumberValue.text = resources.getString(ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadProfileCvCard_randstad_profile_cv_value, R.string.randstad_offers_card_value))

        // Reads the listener only once it has been set
        binding.mainCvSectionCard.setOnClickListener { if (::onRandstadCvCardListener.isInitialized) onRandstadCvCardListener }

        // Returns the TypedArray to the system pool; it must not be read after this.
        ta.recycle()
    }

    private lateinit var onRandstadCvCardListener: OnRandstadCvCardListener

    interface OnRandstadCvCardListener {

    }

    fun setTitle (title: String) {
        binding.mainCvSectionTitle.text = title
    }

    fun setValue (value: String) {
        binding.mainCvNumberValue.text = value
    }

    // These overloads keep span styling such as colours, which the plain String of setValue would
    // not carry.
    fun setColouredValue (colouredString: Spannable) {
        binding.mainCvNumberValue.text = colouredString
    }

    fun setColouredHtmlValue (colouredString: Spanned) {
        binding.mainCvNumberValue.text = colouredString
    }

    fun setCallback (listener: OnRandstadCvCardListener) {
    }
}
