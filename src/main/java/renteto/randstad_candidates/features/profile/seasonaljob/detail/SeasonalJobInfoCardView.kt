/*
 * Card whose top label comes from a mandatory layout attribute and whose bottom value is set in
 * code; an optional android:background resource replaces the card's own background.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import renteto.randstad_candidates.R
import renteto.randstad_candidates.databinding.SeasonalJobInfoCardViewBinding

class SeasonalJobInfoCardView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  private val binding = SeasonalJobInfoCardViewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    context.obtainStyledAttributes(
      attrs,
      R.styleable.SeasonalJobInfoCardView,
      defStyleAttr,
      0
    ).apply {
      // A missing attribute throws during inflation, so every layout using this view must set it.
      val topText: String = getString(R.styleable.SeasonalJobInfoCardView_seasonal_info_card_view_top_text)
        ?: throw IllegalArgumentException("app:seasonal_info_card_view_top_tex attribute is mandatory and must be set.")
      val backgroundId = getResourceId(R.styleable.SeasonalJobInfoCardView_android_background, 0)
      recycle()

      binding.seasonalJobInfoCardViewTextTop.text = topText
      // Zero is the default when no background is given, which keeps the card's own background.
      if (backgroundId != 0) {
        setBackgroundResource(backgroundId)
      }
    }
  }

  fun setText(text: String) {
    // Empty text is replaced with a fixed placeholder string.
    binding.seasonalJobInfoCardViewTextBottom.text = text.ifEmpty {
      "sin informar"
    }
  }
}
