/*
 * Tag chip view with a text, optional left and right icons and a background, each of them
 * reporting clicks to an optional listener. XML attributes set the initial look, and the left icon
 * is always hidden at that point. Code can instead fill the public fields and call settingTags, or
 * call the individual setters. Clicks before setCallback are ignored because every click handler
 * first checks whether the listener has been set.
 */
package renteto.randstad_candidates.ui.components.randstadtag

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadTagsComponentBinding

class RandstadTags @JvmOverloads constructor
(context: Context, set: AttributeSet?, defStyleAttr: Int = 0):
    LinearLayout(context, set, defStyleAttr) {

    private var binding: RandstadTagsComponentBinding = RandstadTagsComponentBinding.inflate(LayoutInflater.from(context),this,true)

    // These fields only take effect when settingTags is called; assigning them alone changes
    // nothing on screen.
    var tagText = ""
    var colorTextId: Int = R.color.randstadBlue
    // -1 means no left icon, because setIconLeftTag hides the icon for that value.
    var iconLeftId: Int = -1
    var iconRightId: Int = R.drawable.ic_icons_close_tag_light
    var backgroundTagId: Int = R.drawable.tag_job_type_light_mode

    init{
        initAttrs(context,set, defStyleAttr,defStyleAttr)
    }

    private fun initAttrs(
            context: Context,
            set: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) {
        if (set == null) {
            return
        }

        val ta: TypedArray =
                context.obtainStyledAttributes(set, renteto.randstad_candidates.R.styleable.RandstadTags, defStyleAttr, defStyleRes)

        binding.randstadTags.background = ResourcesCompat.getDrawable(resources,  ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_background_color,R.drawable.tag_job_type_light_mode),context.theme)

        binding.randstadTagsText.text = resources.getString( ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_text,R.string.randstad_tag_text))

        binding.randstadTagsText.setOnClickListener {
            if (::onRandstadTagsListener.isInitialized) onRandstadTagsListener.onTagNameClick()
        }

        binding.randstadTagsText.setTextColor(ContextCompat.getColor(context, ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_text_color, R.color.randstadBlue)))

        binding.randstadTagsIconLeftImage.setImageDrawable(ResourcesCompat.getDrawable(resources,  ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_icon_left,R.drawable.ic_icons_close_tag_light),context.theme))

        // The left icon's image is loaded from the attribute, but its container is hidden
        // regardless; only setIconLeftTag can show it.
        binding.randstadTagsIconLeft.visibility = View.GONE

        binding.randstadTagsIconLeft.setOnClickListener {
            if (::onRandstadTagsListener.isInitialized) onRandstadTagsListener.onIconLeftClick()
        }

        binding.randstadTagsIconRightImage.setImageDrawable(ResourcesCompat.getDrawable(resources,  ta.getResourceId(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_icon_right,R.drawable.ic_icons_close_tag_light),context.theme))
        // Visibility comes from a boolean attribute that defaults to true, so the right icon shows
        // unless it is turned off in XML.
        binding.randstadTagsIconRight.visibility = if (ta.getBoolean(renteto.randstad_candidates.R.styleable.RandstadTags_randstad_tag_icon_right_visibility,true) )VISIBLE else GONE

        binding.randstadTagsIconRight.setOnClickListener {
            if (::onRandstadTagsListener.isInitialized) onRandstadTagsListener.onIconRightClick()
        }

        ta.recycle()
    }

    // Applies all five fields in one pass. With the defaults, the text becomes empty, the left
    // icon is hidden because its id is -1, and the right icon shows the close drawable.
    fun settingTags(){
        setTextTag(tagText)
        setIconLeftTag(iconLeftId)
        setIconRightTag(iconRightId)
        setTagTextColor(colorTextId)
        setTagBackground(backgroundTagId)
    }

    fun setTextTag (textTag:String) {
        binding.randstadTagsText.text = textTag
    }

    fun setTagTextColor(colorId : Int){
        binding.randstadTagsText.setTextColor(ContextCompat.getColor(context,  colorId))
    }

    fun setTagBackground (backgroundId: Int){
        binding.randstadTags.background = ContextCompat.getDrawable(context, backgroundId)
    }

    fun iconRightVisibility (visible:Boolean) {
        binding.randstadTagsIconRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // -1 hides the right icon and still loads the close drawable into it; any other id shows the
    // icon with that drawable. If an exception is thrown while either view is updated, the icon is
    // hidden.
    fun setIconRightTag(iconId : Int){
        try {
            binding.randstadTagsIconRight.visibility = if (iconId != -1) View.VISIBLE else View.GONE
            binding.randstadTagsIconRightImage.setImageResource(if (iconId == -1)R.drawable.ic_icons_close_tag_light else iconId)
        }
        catch (e: Exception){
            binding.randstadTagsIconRight.visibility = GONE
        }
    }

    // Follows the same -1 rule and exception fallback as setIconRightTag, but only settingTags
    // calls it.
    private fun setIconLeftTag(iconId: Int){
        try {
            binding.randstadTagsIconLeft.visibility = if (iconId != -1) View.VISIBLE else View.GONE
            binding.randstadTagsIconLeftImage.setImageResource(if (iconId == -1)R.drawable.ic_icons_close_tag_light else iconId)
        }
        catch (e: Exception){
            binding.randstadTagsIconLeft.visibility = GONE
        }
    }

    fun setCallback (listener: OnRandstadTagsListener) {
        this.onRandstadTagsListener = listener
    }

    // Stays uninitialised until setCallback is called; the isInitialized checks in the click
    // handlers depend on that.
    private lateinit var onRandstadTagsListener: OnRandstadTagsListener

    interface OnRandstadTagsListener {
        fun onIconLeftClick()
        fun onIconRightClick()
        fun onTagNameClick()
    }
}
