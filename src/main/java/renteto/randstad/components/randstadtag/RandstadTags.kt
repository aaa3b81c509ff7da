/*
 * Custom tag chip that inflates its own layout of a text label and optional left and right icons,
 * styles them from XML attributes when present, and forwards clicks on each part to one listener.
 * Views can be restyled later in two ways: through the individual setters, which change a view at
 * once, or by assigning the public properties and then calling settingTags, which pushes all five
 * onto the views. The listener is held as nullable, so clicks before setCallback are ignored.
 */
package renteto.randstad.components.randstadtag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadTagsComponentBinding

class RandstadTags : LinearLayout {

    /**
     * Receives clicks from the left icon, the right icon and the text; only the listener
     * registered last through setCallback is notified.
     */
    interface OnRandstadTagsListener {
        fun onIconLeftClick()
        fun onIconRightClick()
        fun onTagNameClick()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // The binding must exist before initAttrs runs, because every styling step and click
        // listener there writes through it; attachToParent true makes the inflated layout a child
        // of this view.
        binding = RandstadTagsComponentBinding.inflate(LayoutInflater.from(context), this, true)
        // The same defStyle value is passed as both the default style attribute and the default
        // style resource.
        initAttrs(context, attributeSet, defStyle, defStyle)
    }

    /**
     * Two-argument form used by layout inflation; defStyle 0 means no theme-supplied default
     * style.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private var onRandstadTagsListener: OnRandstadTagsListener? = null

    private lateinit var binding: RandstadTagsComponentBinding

    /**
     * These five properties only describe the tag; assigning them changes nothing on screen until
     * settingTags is called.
     */
    var tagText: String = ""
    var colorTextId: Int = R.color.randstadBlue
    /**
     * -1 means no left icon, so settingTags hides the left icon while this stays at its default.
     */
    var iconLeftId: Int = -1
    var iconRightId: Int = R.drawable.ic_icons_close_tag_light
    var backgroundTagId = R.drawable.tag_job_type_light_mode

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Without an AttributeSet nothing is styled. The click listeners are attached either way,
        // so the callbacks also fire for a tag built in code.
        attrs?.run {
            val attrArray =
                context.obtainStyledAttributes(
                    this,
                    R.styleable.RandstadTags,
                    defStyleAttr,
                    defStyleRes
                )

            binding.randstadTags.background =
                ResourcesCompat.getDrawable(
                    resources,
                    attrArray.getResourceId(
                        R.styleable.RandstadTags_randstad_tag_background_color,
                        R.drawable.tag_job_type_light_mode
                    ),
                    context.theme
                )

            binding.randstadTagsText.text = resources.getString(
                attrArray.getResourceId(
                    R.styleable.RandstadTags_randstad_tag_text,
                    R.string.randstad_tag_text
                )
            )
            binding.randstadTagsText.setOnClickListener {
                onRandstadTagsListener?.onTagNameClick()
            }
            binding.randstadTagsText.setTextColor(
                ContextCompat.getColor(context,
                    attrArray.getResourceId(
                        R.styleable.RandstadTags_randstad_tag_text_color,
                        R.color.randstadBlue
                    )
                )
            )

            binding.randstadTagsIconLeftImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    attrArray.getResourceId(
                        R.styleable.RandstadTags_randstad_tag_icon_left,
                        R.drawable.ic_icons_close_tag_light
                    ),
                    context.theme
                )
            )
            // The left icon starts hidden whatever the attributes say; it only becomes visible
            // through settingTags with an iconLeftId other than -1.
            binding.randstadTagsIconLeft.visibility = GONE
            binding.randstadTagsIconLeft.setOnClickListener { onRandstadTagsListener?.onIconLeftClick() }

            binding.randstadTagsIconRightImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    attrArray.getResourceId(
                        R.styleable.RandstadTags_randstad_tag_icon_right,
                        R.drawable.ic_icons_close_tag_light
                    ),
                    context.theme
                )
            )
            // Right icon visibility comes from a boolean attribute defaulting to true, so the icon
            // shows unless the layout sets it false.
            binding.randstadTagsIconRight.visibility =
                if(attrArray.getBoolean(R.styleable.RandstadTags_randstad_tag_icon_right_visibility,true)) 
                    VISIBLE 
                else GONE
            binding.randstadTagsIconRight.setOnClickListener { onRandstadTagsListener?.onIconRightClick() }

            // The typed array is released once every attribute has been read; it is not touched
            // after this.
            attrArray.recycle()
        }
        binding.randstadTagsText.setOnClickListener { onRandstadTagsListener?.onTagNameClick() }
        binding.randstadTagsIconLeft.setOnClickListener { onRandstadTagsListener?.onIconLeftClick() }
        binding.randstadTagsIconRight.setOnClickListener { onRandstadTagsListener?.onIconRightClick() }
    }


    /**
     * Applies tagText, both icon ids, colorTextId and backgroundTagId to the views in that order.
     * Example: with the defaults the text is empty, the left icon is hidden because iconLeftId is
     * -1, and the right icon shows the close image in randstadBlue styling.
     */
    fun settingTags() {
        setTextTag(tagText)
        setIconLeftTag(iconLeftId)
        setIconRightTag(iconRightId)
        setTagTextColor(colorTextId)
        setTagBackground(backgroundTagId)
    }

    fun setTextTag(textTag: String) {
        binding.randstadTagsText.setText(textTag)
    }

    fun setTagTextColor(colorId: Int) {
        binding.randstadTagsText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTagBackground(backgroundId: Int) {
        binding.randstadTags.background =
            ContextCompat.getDrawable(context, backgroundId)
    }

    fun iconRightVisibility(isVisible: Boolean) {
        binding.randstadTagsIconRight.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setIconRightTag(iconId: Int) {
        try {
            // -1 hides the icon but still loads the close image into it, so the view does not keep
            // an earlier drawable; any other id shows the icon with that image. If either step
            // throws, the icon is left hidden.
            binding.randstadTagsIconRight.visibility = if (iconId != -1) VISIBLE else GONE
            binding.randstadTagsIconRightImage.setImageResource(if (iconId == -1) R.drawable.ic_icons_close_tag_light else iconId)
        } catch (e: Exception) {
            binding.randstadTagsIconRight.visibility = View.GONE
        }
    }

    /**
     * Private, so the left icon can only be changed through iconLeftId followed by settingTags.
     */
    private fun setIconLeftTag(iconId: Int) {
        try {
            binding.randstadTagsIconLeft.visibility = if (iconId != -1) VISIBLE else GONE
            binding.randstadTagsIconLeftImage.setImageResource(if (iconId == -1) R.drawable.ic_icons_close_tag_light else iconId)
        } catch (e: Exception) {
            binding.randstadTagsIconLeft.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener; the click lambdas read this field on each click, so a
     * listener set after construction still receives events.
     */
    fun setCallback(onRandstadTagsListener: OnRandstadTagsListener) {
        this.onRandstadTagsListener = onRandstadTagsListener
    }
}
