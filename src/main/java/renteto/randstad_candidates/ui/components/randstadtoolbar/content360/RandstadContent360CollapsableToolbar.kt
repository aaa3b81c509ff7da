/*
 * Draws a collapsing header with a title, a date and a tag over a background, and keeps a
 * companion toolbar in step with it as the app bar scrolls. Layout attributes set the texts,
 * colors and background once at construction, and the setters change them later. On EXPANDED or
 * COLLAPSED, setComponentVisibility shows or hides the three views, swaps the header background
 * and passes the same flag and type to an OnRandstadToolbarListener. That listener comes from a
 * static slot filled by setCallback, captured per instance on attach, with the static slot as
 * fallback at notification time.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.content360

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadContent360CollapsableToolbarComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtag.RandstadTags

class RandstadContent360CollapsableToolbar(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the two-argument constructor that layout inflation calls, since the default
     * arguments above create no JVM overloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: RandstadContent360CollapsableToolbarComponentBinding

    /**
     * Remembers the last setTagVisibility choice; it starts true, so the tag follows expand and
     * collapse until it is hidden explicitly.
     */
    private var isTagShown = true

    // The toolbar of this header's own screen: the listener registered when the header is attached
    private var onToolbarListener: OnRandstadToolbarListener? = null

    companion object {
        // Shared listener notified when the collapsable header expands or collapses
        private lateinit var onRandstadToolbarListener: OnRandstadToolbarListener
        /**
         * One listener is shared by every instance, and the last call wins. Each header keeps the
         * one registered when it was attached. It must be set before an EXPANDED or COLLAPSED
         * state arrives, or the lateinit read throws.
         */
        fun setCallback(listener: OnRandstadToolbarListener){
            this.onRandstadToolbarListener = listener
        }

        /**
         * Yields null instead of throwing when no toolbar has registered yet, which leaves
         * onToolbarListener empty so a later attach can try again.
         */
        private fun registeredCallback(): OnRandstadToolbarListener? =
            if (::onRandstadToolbarListener.isInitialized) onRandstadToolbarListener else null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The toolbar of the same layout registers while it is inflated, before this header is
        // attached. It stays this header's listener when later screens register their own toolbars.
        if (onToolbarListener == null) onToolbarListener = registeredCallback()
    }

    init {
        // Inflates into this view itself before initAttrs runs, because initAttrs writes straight
        // into the bound views.
        binding = RandstadContent360CollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    /**
     * Applies attributes only when built from XML; with a null set the views keep the layout's
     * defaults. Title and date colors are read as color resource ids defaulting to white, and a
     * missing background attribute gives a null drawable, which clears the container background.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, style: Int) {
        if (attrs != null) {
            val attributeSet: TypedArray = context.obtainStyledAttributes(attrs, styleable.RandstadContent360CollapsableToolbar, defStyleAttr, style)
            binding.randstadContent360CollapsableContainer.background = attributeSet.getDrawable(styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_background)
            binding.randstadContent360CollapsableToolbarTitle.text = attributeSet.getString(styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title)
            binding.randstadContent360CollapsableToolbarTitle.setTextColor(ContextCompat.getColor(context, attributeSet.getResourceId(styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title_color, R.color.white)))
            binding.randstadContent360CollapsableToolbarDate.text = attributeSet.getString(styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date)
            binding.randstadContent360CollapsableToolbarDate.setTextColor(ContextCompat.getColor(context, attributeSet.getResourceId(styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date_color, R.color.white)))
            binding.randstadContent360CollapsableToolbarTag.iconRightVisibility(false)

            attributeSet.recycle()
        }
    }

    /**
     * Only the two end states change anything; any other state leaves the views as the last
     * EXPANDED or COLLAPSED set them.
     */
    fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State, type: RandstadCollapsableSecondaryToolbarType) {
        when (state) {
            ComponentAppBarStateChangeListener.State.EXPANDED -> {
                setComponentVisibility(true, type)
            }
            ComponentAppBarStateChangeListener.State.COLLAPSED -> {
                setComponentVisibility(false, type)
            }
            else -> {}
        }
    }

    private fun setComponentVisibility(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        // INVISIBLE rather than GONE keeps the space of title and date, so the header does not
        // reflow while it collapses.
        binding.randstadContent360CollapsableToolbarTitle.visibility = if (isVisible) VISIBLE else INVISIBLE
        binding.randstadContent360CollapsableToolbarDate.visibility = if (isVisible) VISIBLE else INVISIBLE
        // A tag hidden through setTagVisibility(false) stays GONE.
        binding.randstadContent360CollapsableToolbarTag.visibility = if (!isTagShown) GONE else if (isVisible) VISIBLE else INVISIBLE
        setBackgroundColorContainer(isVisible, type)
        (onToolbarListener ?: onRandstadToolbarListener).setToolbarComponentsVisibility(isVisible, type)
    }

    /**
     * The header shows type.backgroundColor only while expanded and is transparent when collapsed,
     * the reverse of the toolbar.
     */
    private fun setBackgroundColorContainer(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        binding.randstadContent360CollapsableContainer.background =
            ContextCompat.getDrawable(context, if (isVisible) type.backgroundColor else R.color.randstadTransparent)
    }

    fun setTitle(title: Int) {
        binding.randstadContent360CollapsableToolbarTitle.text = resources.getString(title)
    }

    fun setTitleText(title: String) {
        binding.randstadContent360CollapsableToolbarTitle.text = title
    }

    /**
     * Takes an already resolved color value, unlike the XML attribute, which is read as a resource
     * id.
     */
    fun setTitleColorText(color: Int) {
        binding.randstadContent360CollapsableToolbarTitle.setTextColor(color)
    }

    fun setDate(date: Int) {
        binding.randstadContent360CollapsableToolbarDate.text = resources.getString(date)
    }

    fun setDateText(text: String) {
        binding.randstadContent360CollapsableToolbarDate.text = text
    }

    fun setDateColorText(color: Int) {
        binding.randstadContent360CollapsableToolbarDate.setTextColor(color)
    }

    fun setTagText(tag: Int) {
        binding.randstadContent360CollapsableToolbarTag.setTextTag(resources.getString(tag))
    }

    fun setTagText(text: String) {
        binding.randstadContent360CollapsableToolbarTag.setTextTag(text)
    }

    /**
     * Showing the tag makes it VISIBLE at once, even while collapsed, until the next state change
     * applies the collapsed rule again.
     */
    fun setTagVisibility(isVisible: Boolean) {
        isTagShown = isVisible
        binding.randstadContent360CollapsableToolbarTag.visibility = if(isVisible) VISIBLE else GONE
    }

    fun setTagColorText(color: Int) {
        binding.randstadContent360CollapsableToolbarTag.setTagTextColor(color)
    }

    /**
     * Receives true with the type on EXPANDED and false on COLLAPSED.
     */
    interface OnRandstadToolbarListener {
        fun setToolbarComponentsVisibility(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType)
    }
}
