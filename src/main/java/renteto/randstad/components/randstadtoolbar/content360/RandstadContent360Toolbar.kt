/*
 * Draws a toolbar with back and share icons and a title, paired with the collapsing header. When
 * inflated with attributes, it applies the background, title, colors and icons. It also routes the
 * icon clicks to an OnRandstadContent360ToolbarListener and registers itself as the header's
 * shared listener. The header then calls setToolbarComponentsVisibility on each expand or
 * collapse, and the toolbar mirrors it: transparent with no title while the header is expanded,
 * and the type's color with the title while it is collapsed.
 */
package renteto.randstad.components.randstadtoolbar.content360

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadContent360ToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType

class RandstadContent360Toolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), RandstadContent360CollapsableToolbar.OnRandstadToolbarListener {

    /**
     * Read by both click handlers; it must be set through setCallback or startToolbar before an
     * icon is tapped, or the lateinit access throws.
     */
    private lateinit var onRandstadContent360ToolbarListener: OnRandstadContent360ToolbarListener

    private val binding = RandstadContent360ToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    interface OnRandstadContent360ToolbarListener {
        fun onBackClick()
        fun onShareClick()
    }

    /**
     * Click wiring and header registration sit inside attrs?.let, so a toolbar built in code with
     * null attrs has neither.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RandstadContent360Toolbar, defStyleAttr, defStyleRes)

            binding.randstadContent360ToolbarContainer.background = ResourcesCompat.getDrawable(
                resources, typedArray.getResourceId(
                    R.styleable.RandstadContent360Toolbar_randstad_content360_toolbar_background, R.color.randstadTransparent
                ), context.theme
            )

            // getText keeps styled text; an unset attribute gives null and so an empty title.
            binding.randstadContent360ToolbarTitle.text =
                typedArray.getText(R.styleable.RandstadContent360Toolbar_randstad_content360_toolbar_text_title)
            binding.randstadContent360ToolbarTitle.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        R.styleable.RandstadContent360Toolbar_randstad_content360_toolbar_text_title_color, R.color.white
                    )
                )
            )
            binding.randstadContent360ToolbarBackIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, typedArray.getResourceId(
                        R.styleable.RandstadContent360Toolbar_randstad_content360_toolbar_back_icon, R.drawable.ic_arrow_back_white
                    ), context.theme
                )
            )
            binding.randstadContent360ToolbarShareIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, typedArray.getResourceId(
                        R.styleable.RandstadContent360Toolbar_randstad_content360_toolbar_share_icon, android.R.drawable.ic_menu_share
                    ), context.theme
                )
            )

            // The handlers read the field on each click, so a later setCallback changes the target
            // without rewiring.
            binding.randstadContent360ToolbarBackIcon.setOnClickListener {
                onRandstadContent360ToolbarListener.onBackClick()
            }
            binding.randstadContent360ToolbarShareIcon.setOnClickListener{
                onRandstadContent360ToolbarListener.onShareClick()
            }
            // This runs during inflation, before a header in the same layout is attached and
            // captures it; each new toolbar replaces the shared registration.
            RandstadContent360CollapsableToolbar.setCallback(this)
            typedArray.recycle()
        }
    }

    fun setToolbarBackIcon(resource: Int) {
        binding.randstadContent360ToolbarBackIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, resource, context.theme
            )
        )
    }

    /**
     * Takes a color or drawable resource id, unlike setTitleColorText, which takes a resolved
     * color value.
     */
    fun setBackgroundColorContainer(resource: Int) {
        binding.randstadContent360ToolbarContainer.background = ContextCompat.getDrawable(context, resource)
    }

    fun setTitleText(titleResourceText: String) {
        binding.randstadContent360ToolbarTitle.text = titleResourceText
    }

    fun setTitleColorText(titleColor: Int){
        binding.randstadContent360ToolbarTitle.setTextColor(titleColor)
    }

    /**
     * The header passes true while it is expanded; both steps invert that flag.
     */
    override fun setToolbarComponentsVisibility(componentsVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        setHeaderContainerBackground(componentsVisible, type)
        setToolbarTitleVisibility(componentsVisible)
    }

    private fun setToolbarTitleVisibility(componentVisible: Boolean) {
        // Inverted: true hides the title with INVISIBLE, keeping its space, and false shows it for
        // when the header's own title is hidden.
        binding.randstadContent360ToolbarTitle.visibility = if (componentVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Inverted against the header's container: transparent while the header is expanded and
     * colored, and type.backgroundColor once the header collapses to transparent.
     */
    private fun setHeaderContainerBackground(componentVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        binding.randstadContent360ToolbarContainer.background =
            ContextCompat.getDrawable(
                context, if (componentVisible) R.color.randstadTransparent else type.backgroundColor
            )
    }

    fun setCallback(listener: OnRandstadContent360ToolbarListener) {
        onRandstadContent360ToolbarListener = listener
    }

    /**
     * Sets the listener and passes the flag to setToolbarTitleVisibility, so the default true
     * leaves the title INVISIBLE, matching an expanded header.
     */
    fun startToolbar(listener: OnRandstadContent360ToolbarListener, backBlackIconDefault: Boolean = true) {
        onRandstadContent360ToolbarListener = listener
        setToolbarTitleVisibility(backBlackIconDefault)
    }
}
