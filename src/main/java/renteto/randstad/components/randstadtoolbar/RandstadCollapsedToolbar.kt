/*
 * Toolbar component built on the framework Toolbar that inflates a container with a back icon and
 * a title, styles them from XML attributes, and reports icon clicks through a listener. Styling
 * and the click hookup happen only when an AttributeSet is given; the setters afterwards replace
 * the background, icon or title directly.
 */
package renteto.randstad.components.randstadtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadCollapsedToolbarComponentBinding

class RandstadCollapsedToolbar : Toolbar {

    interface OnRandstadCollapsedToolbarListener {
        fun onBackPressed()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Inflated before initAttrs because that method writes every view through the binding.
        binding = RandstadCollapsedToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(context, attributeSet, defStyle, defStyle)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * lateinit with no default: a click on the icon before setCallback has been called throws,
     * since the click handler reads this field.
     */
    private lateinit var onRandstadCollapsedToolbarListener:  OnRandstadCollapsedToolbarListener

    private lateinit var binding: RandstadCollapsedToolbarComponentBinding

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // The icon click listener is attached only inside this block, so a toolbar built without
        // an AttributeSet never reports back presses.
        attrs?.run {
            val attrArray =
                context.obtainStyledAttributes(this, R.styleable.RandstadCollapsedToolbar, defStyleAttr, defStyleRes)

            // Each attribute falls back to a default: navy rounded background, white back arrow,
            // the collapsed subtitle string and white title text.
            binding.randstadCollapsedContainer.background =
                ResourcesCompat.getDrawable(resources, attrArray.getResourceId(R.styleable.RandstadCollapsedToolbar_randstad_collapsed_background,
                    R.drawable.randstad_toolbar_rounded_corner_navy), context.theme)

            binding.randstadCollapsedIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, attrArray.getResourceId(R.styleable.RandstadCollapsedToolbar_randstad_collapsed_icon,
                    R.drawable.ic_arrow_back_white), context.theme))

            binding.randstadCollapsedTitle.text = resources.getString(
                attrArray.getResourceId( R.styleable.RandstadCollapsedToolbar_randstad_collapsed_text_title,
                    R.string.search_bar_component_subtitle_collapsed))
            binding.randstadCollapsedTitle.setTextColor(ContextCompat.getColor(context,
                attrArray.getResourceId(R.styleable.RandstadCollapsedToolbar_randstad_collapsed_text_title_color,
                    R.color.white))
            )

            binding.randstadCollapsedIcon.setOnClickListener {
                onRandstadCollapsedToolbarListener.onBackPressed()
            }
            attrArray.recycle()
        }
    }

    /**
     * Expects a drawable resource id despite the name, since the id is loaded as a drawable and
     * set as the background.
     */
    fun setBackgroundColorContainer(colorId: Int) {
        binding.randstadCollapsedContainer.background =
            ContextCompat.getDrawable(context, colorId)
    }

    fun setImageIcon(iconId: Int) {
        binding.randstadCollapsedIcon.setImageDrawable(
            ContextCompat.getDrawable(context, iconId))
    }

    /**
     * Takes a string resource id and resolves it; setTitleTextString is for text that is already a
     * String.
     */
    fun setTitleText(textId: Int) {
        binding.randstadCollapsedTitle.text = resources.getString(textId)
    }

    fun setTitleTextString(titleResourceText: String) {
        binding.randstadCollapsedTitle.text = titleResourceText
    }

    fun setTitleColorText(colorId: Int) {
        binding.randstadCollapsedTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Must be called before the user can tap the icon; calling it again swaps the listener.
     */
    fun setCallback(onRandstadCollapsedToolbarListener: OnRandstadCollapsedToolbarListener) {
        this.onRandstadCollapsedToolbarListener = onRandstadCollapsedToolbarListener
    }
}
