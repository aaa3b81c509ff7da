/*
 * A card view that inflates its own layout into itself and fills a title, a value, a button label
 * and an icon from XML attributes. For any attribute that is not set, it falls back to a default
 * string or drawable resource. The host registers a listener through setCallback, and a button
 * click reports the card's current title text to that listener. setValue later replaces the shown
 * value and shows the button only when the value parses to a positive integer.
 */
package renteto.randstad.components.randstadofferscard.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadMainOffersCardViewBinding

class RandstadOffersCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var binding: RandstadMainOffersCardViewBinding

  /**
   * Only setCallback assigns this, so a button click before setCallback throws because the
   * lateinit property is still unset.
   */
  private lateinit var onRandstadOffersCardListener: OnRandstadOffersCardListener

  init {
    binding = RandstadMainOffersCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs :AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // With no attributes, as when the view is built in code, nothing in this block runs, so the
    // layout's own texts and icon stay and no click listener is attached.
    attrs?.let {
      val attributes = context.obtainStyledAttributes(it, R.styleable.RandstadOffersCard, defStyleAttr, defStyleRes)
      // getResourceId returns the fallback id when the attribute is absent, so an unset title
      // shows randstad_offers_process_tracking_card_title.
      binding.mainOffersTitle.text = resources.getString(
        attributes.getResourceId(
          R.styleable.RandstadOffersCard_randstad_offers_title,
          R.string.randstad_offers_process_tracking_card_title
        )
      )
      binding.mainOffersValue.text = resources.getString(
        attributes.getResourceId(
          R.styleable.RandstadOffersCard_randstad_offers_value,
          R.string.randstad_offers_card_value
        )
      )
      binding.mainOffersButton.text = resources.getString(
        attributes.getResourceId(
          R.styleable.RandstadOffersCard_randstad_offers_button_text,
          R.string.randstad_offers_process_tracking_card_button_text
        )
      )
      binding.mainOffersButton.setOnClickListener {
        // The title is read at click time, so the listener gets whatever text the title shows at
        // that moment.
        onRandstadOffersCardListener.onCardButtonClick(binding.mainOffersTitle.text.toString())
      }
      binding.mainOffersIcon.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources,
          attributes.getResourceId(
            R.styleable.RandstadOffersCard_randstad_offers_icon,
            R.drawable.ic_offers_bag_card_view_vector
          ),
          context.theme
        )
      )
      // The TypedArray is recycled only after its last read above.
      attributes.recycle()
    }
  }

  fun setCallback(listener: OnRandstadOffersCardListener) {
    onRandstadOffersCardListener = listener
  }

  interface OnRandstadOffersCardListener {
    fun onCardButtonClick(title: String)
  }

  fun setValue(value: String) {
    binding.mainOffersValue.text = value
    // value must parse as an Int or toInt throws NumberFormatException; "3" shows the button,
    // while "0" or "-1" makes it INVISIBLE, which keeps its layout space.
    binding.mainOffersButton.visibility = if (value.toInt() > 0) View.VISIBLE else View.INVISIBLE
  }
}
