/*
 * Builds an empty-state panel with an icon, a title and a subtitle taken from XML attributes,
 * falling back to default drawable and string resources when an attribute is missing. Once the
 * texts are set, the subtitle is rebuilt as a SpannableString with a ClickableSpan over the link
 * phrase, and a link movement method makes that span respond to taps. setCallback stores a
 * listener object in a lateinit field.
 */
package renteto.randstad_candidates.ui.components.randstadempty

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadEmptyComponentBinding

class RandstadEmpty @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :

    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RandstadEmptyComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var onRandstadEmptyLinkListener: OnRandstadEmptyLinkListener

    init {
        this.initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (null != attrs) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadEmpty, defStyleAttr, defStyleRes)

            binding.randstadEmptyIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, typedArray.getResourceId(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_icon, R.drawable.ic_offers_empty_binoculars), context.theme))
            binding.randstadEmptyTitle.text = resources.getString(typedArray.getResourceId(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_title, R.string.randstad_empty_title))
            binding.randstadEmptySubtitle.text = resources.getString(typedArray.getResourceId(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_subtitle, R.string.randstad_empty_subtitle))

            setRandstadTitleMargins(typedArray)

            // Order matters here: the subtitle text must already be set, because setSubtitleLink
            // reads it back to find the link phrase.
            val subtitleLink: String = resources.getString(typedArray.getResourceId(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_link_text, R.string.randstad_empty_subtitle_link))
            setSubtitleLink(subtitleLink)

            typedArray.recycle()
        }
    }

    /**
     * Although the attributes are named as margins, the four values are applied as padding on the
     * title. The defaults are raw pixel counts: 10 px top, 20 px start and end, and 0 px bottom
     * when no attribute is given.
     */
    private fun setRandstadTitleMargins(typedArray: TypedArray) {
        val marginTop = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_title_margin_top, 10)
        val marginStart = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_title_margin_left, 20)
        val marginEnd = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_title_margin_right, 20)
        val marginBottom = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.RandstadEmpty_randstad_empty_title_margin_bottom, 0)

        binding.randstadEmptyTitle.setPadding(marginStart, marginTop, marginEnd, marginBottom)
    }

    private fun setSubtitleLink(subtitleLink: String) {
        val subtitleText = SpannableString(binding.randstadEmptySubtitle.text.toString())
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onRandstadEmptyLinkListener
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the span looking like plain subtitle text by turning off the underline
                // that the base class adds.
                ds.isUnderlineText = false
            }
        }
        // The span covers the first occurrence of the link text. For the subtitle "No results,
        // search again" and the link "search again", indexOf gives 12 and the end is 12 + 12 = 24.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        subtitleText.setSpan(
            clickableSpan, subtitleText.indexOf(subtitleLink), subtitleText.indexOf(subtitleLink) + subtitleLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.randstadEmptySubtitle.text = subtitleText
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan. The
        // transparent highlight color hides the tint shown while the span is pressed.
        binding.randstadEmptySubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.randstadEmptySubtitle.highlightColor = ContextCompat.getColor(context, R.color.randstadTransparent)
    }

    fun setCallback(onRandstadEmptyLinkListener: OnRandstadEmptyLinkListener) {
        this.onRandstadEmptyLinkListener = onRandstadEmptyLinkListener
    }

    interface OnRandstadEmptyLinkListener
}
