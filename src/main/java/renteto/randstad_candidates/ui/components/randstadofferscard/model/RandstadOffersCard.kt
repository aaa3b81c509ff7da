/*
 * Provides a card view that shows a title, a value, an action button and an icon, inflated into
 * itself through view binding. Texts and icon come from XML attributes, or from default resources
 * when an attribute is missing. setValue updates the shown value and decides whether the button is
 * visible. Button clicks reach the listener given to setCallback, passing the card's current title
 * text.
 */
package renteto.randstad_candidates.ui.components.randstadofferscard.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadMainOffersCardViewBinding

class RandstadOffersCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true puts the card layout inside this ConstraintLayout, so the
     * binding's views exist before init reads attributes.
     */
    private var binding = RandstadMainOffersCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // When the view is built from code without attributes, no default text, icon or click
        // listener is applied here.
        if (attrs != null) {
            val value = context.obtainStyledAttributes(
                attrs, renteto.randstad_candidates.R.styleable.RandstadOffersCard, defStyleAttr, defStyleRes)
            // Indices refer to attribute positions within the RandstadOffersCard styleable
            binding.mainOffersTitle.text = resources.getString(
                value.getResourceId(
                    renteto.randstad_candidates.R.styleable.RandstadOffersCard_randstad_offers_title,
                    R.string.randstad_offers_process_tracking_card_title))
            binding.mainOffersValue.text = resources.getString(
                value.getResourceId(renteto.randstad_candidates.R.styleable.RandstadOffersCard_randstad_offers_value,
                                    R.string.randstad_offers_card_value))
            binding.mainOffersButton.text = resources.getString(
                value.getResourceId(
                    renteto.randstad_candidates.R.styleable.RandstadOffersCard_randstad_offers_button_text,
                    R.string.randstad_offers_process_tracking_card_button_text))
            // The title is read at click time, so a title changed later is the one passed to the
            // listener.
            binding.mainOffersButton.setOnClickListener {
                onRandstadOffersCardListener.toOffersTracking(binding.mainOffersTitle.text.toString())
            }
            binding.mainOffersIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    value.getResourceId(renteto.randstad_candidates.R.styleable.RandstadOffersCard_randstad_offers_icon,
                                        R.drawable.ic_offers_bag_card_view_vector),
                    context.theme))
            // Every attribute has already been read, so the TypedArray can be returned; it must
            // not be used after this.
            value.recycle()
        }
    }

    fun setValue(value: String) {
        binding.mainOffersValue.text = value
        // value must parse as an integer, or toInt throws NumberFormatException. For example, "0"
        // makes the button INVISIBLE (still taking up layout space), and "3" makes it VISIBLE.
        binding.mainOffersButton.visibility =
            if (value.toInt() > 0) { VISIBLE } else { INVISIBLE }
    }

    interface OnRandstadOffersCardListener {
        fun toOffersTracking(textTracking: String)
    }

    /**
     * setCallback has to run before the button is clicked; otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var onRandstadOffersCardListener: OnRandstadOffersCardListener

    fun setCallback(listener: OnRandstadOffersCardListener) {
        onRandstadOffersCardListener = listener
    }
}
