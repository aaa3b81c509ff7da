/*
 * An empty-state panel with an icon, title and subtitle read from XML attributes, each falling
 * back to a default resource. During init the subtitle text is set first, then a clickable span is
 * laid over the link text inside it. Clicks on that span go to the listener supplied through
 * setCallback, which must run before the user taps the link.
 */
package renteto.randstad.components.randstadempty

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

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadEmptyComponentBinding

class RandstadEmpty @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = RandstadEmptyComponentBinding.inflate(LayoutInflater.from(context), this, true)
  private lateinit var onRandstadEmptyLinkListener: OnRandstadEmptyLinkListener

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadEmpty, defStyleAttr, defStyleRes)
      with(binding) {
        randstadEmptyIcon.setImageDrawable(
          ResourcesCompat.getDrawable(resources, typedArray.getResourceId(R.styleable.RandstadEmpty_randstad_empty_icon, R.drawable.ic_offers_empty_binoculars), context.theme))
        randstadEmptyTitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadEmpty_randstad_empty_title, R.string.randstad_empty_title))
        randstadEmptySubtitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadEmpty_randstad_empty_subtitle, R.string.randstad_empty_subtitle))

      }
      // The four values are applied as padding on the title, not as layout margins.
      setRandstadTitleMargins(typedArray)
      // The link text must occur verbatim inside the subtitle string chosen above, since
      // setSubtitleLink searches for it there.
      val linkText = resources.getString(typedArray.getResourceId(R.styleable.RandstadEmpty_randstad_empty_link_text, R.string.randstad_empty_subtitle_link))

      setSubtitleLink(linkText)

      typedArray.recycle()
    }
  }

  private fun setRandstadTitleMargins(typedArray: TypedArray) {
    val marginTop = typedArray.getDimensionPixelSize(R.styleable.RandstadEmpty_randstad_empty_title_margin_top, DEFAULT_TOP_MARGIN)
    val marginLeft = typedArray.getDimensionPixelSize(R.styleable.RandstadEmpty_randstad_empty_title_margin_left, DEFAULT_LEFT_MARGIN)
    val marginRight = typedArray.getDimensionPixelSize(R.styleable.RandstadEmpty_randstad_empty_title_margin_right, DEFAULT_RIGHT_MARGIN)
    val marginBottom = typedArray.getDimensionPixelSize(R.styleable.RandstadEmpty_randstad_empty_title_margin_bottom, DEFAULT_BOTTOM_MARGIN)
    binding.randstadEmptyTitle.setPadding(marginLeft, marginTop, marginRight, marginBottom)
  }

  private fun setSubtitleLink(link: String) {

    // Reads the subtitle already set in initAttrs, so this must run after that assignment.
    val spannableString = SpannableString(binding.randstadEmptySubtitle.text.toString())
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {

        // Throws if setCallback has not been called, since the listener is lateinit.
        onRandstadEmptyLinkListener.onSubtitleLinkClick()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link colour from the default draw state but drops the underline.
        ds.isUnderlineText = false
      }

    }
    // The span covers the first occurrence of link. For example, subtitle "No offers. Search
    // again" with link "Search again" gives start 11 and end 23. If link is absent, indexOf yields
    // -1 and setSpan throws.
    spannableString.setSpan(clickableSpan, spannableString.indexOf(link), spannableString.indexOf(link) + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    with(binding.randstadEmptySubtitle) {
      text = spannableString
      // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan; the
      // transparent highlight hides the tap colour.
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = ContextCompat.getColor(context, R.color.randstadTransparent)
    }
  }

  fun setCallback(callback: OnRandstadEmptyLinkListener) {
    onRandstadEmptyLinkListener = callback
  }

  interface OnRandstadEmptyLinkListener {
    fun onSubtitleLinkClick()
  }

  companion object {
    /**
     * These defaults go to getDimensionPixelSize as raw pixels, so they are not scaled by screen
     * density.
     */
    private const val DEFAULT_RIGHT_MARGIN = 20
    private const val DEFAULT_LEFT_MARGIN = 20
    private const val DEFAULT_TOP_MARGIN = 10
    private const val DEFAULT_BOTTOM_MARGIN = 0
  }
}
