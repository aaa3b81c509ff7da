/*
 * Draws a toolbar with back and share icons and a title, forwards icon taps to an
 * OnRandstadContent360ToolbarListener, and serves as the listener of a collapsable header. When
 * inflated with attributes it registers itself in the header's shared static slot, registers again
 * on each attach and puts a no-op listener there on detach. setToolbarComponentsVisibility mirrors
 * the header: while the header shows its content the toolbar is transparent with its title hidden,
 * and when it collapses the toolbar takes the type's color and shows its title.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.content360

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadContent360ToolbarComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType

class RandstadContent360Toolbar(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    Toolbar(context, set, defStyleAttr), RandstadContent360CollapsableToolbar.OnRandstadToolbarListener {

    /**
     * Two-argument form used by layout inflation, since the default arguments above create no JVM
     * overloads.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    private lateinit var binding:RandstadContent360ToolbarComponentBinding
    /**
     * Set by startToolbar or setCallback; tapping either icon before that throws, because the
     * click lambdas read this lateinit.
     */
    private lateinit var onRandstadContent360ToolbarListener:OnRandstadContent360ToolbarListener
    /**
     * Declared above init so its initializer runs first and initAttrs can then set it true; placed
     * below init, the initializer would reset it to false.
     */
    private var registeredWithHeader = false

    init {
        binding = RandstadContent360ToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(context, set, defStyleAttr, defStyleAttr)
    }

    interface OnRandstadContent360ToolbarListener{

        fun onBackClick()
        fun onShareClick()
    }

    /**
     * Resources are resolved with the theme; a missing background falls back to transparent and a
     * missing title color to white.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, style: Int){
        if (attrs != null) {
            val attributeSet: TypedArray = context.obtainStyledAttributes(attrs, styleable.RandstadContent360Toolbar, defStyleAttr, style)
            binding.randstadContent360ToolbarContainer.background = ResourcesCompat.getDrawable(resources ,attributeSet.getResourceId(styleable.RandstadContent360Toolbar_randstad_content360_toolbar_background, R.color.randstadTransparent), context.theme)
            binding.randstadContent360ToolbarTitle.text = attributeSet.getText(styleable.RandstadContent360Toolbar_randstad_content360_toolbar_text_title)
            binding.randstadContent360ToolbarTitle.setTextColor(ContextCompat.getColor(context,attributeSet.getResourceId(styleable.RandstadContent360Toolbar_randstad_content360_toolbar_text_title_color, R.color.white)))
            binding.randstadContent360ToolbarBackIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, attributeSet.getResourceId(styleable.RandstadContent360Toolbar_randstad_content360_toolbar_back_icon, R.drawable.ic_arrow_back_white), context.theme))
            binding.randstadContent360ToolbarShareIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, attributeSet.getResourceId(styleable.RandstadContent360Toolbar_randstad_content360_toolbar_share_icon, R.drawable.ic_arrow_back_white), context.theme))
            binding.randstadContent360ToolbarBackIcon.setOnClickListener { onRandstadContent360ToolbarListener.onBackClick() }
            binding.randstadContent360ToolbarShareIcon.setOnClickListener { onRandstadContent360ToolbarListener.onShareClick() }
            // Registers only when inflated with attributes. A collapsable header takes the toolbar
            // registered last when it is attached, which is the one of its own layout.
            RandstadContent360CollapsableToolbar.setCallback(this)
            registeredWithHeader = true
            attributeSet.recycle()
        }
    }

    /**
     * Registers again on each attach, so a header attached afterwards captures this toolbar rather
     * than the no-op left on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (registeredWithHeader) RandstadContent360CollapsableToolbar.setCallback(this)
    }

    /**
     * Headers that captured this toolbar on attach keep it, so only headers falling back to the
     * shared slot get the no-op.
     */
    override fun onDetachedFromWindow() {
        if (registeredWithHeader) {
            RandstadContent360CollapsableToolbar.setCallback(object : RandstadContent360CollapsableToolbar.OnRandstadToolbarListener {
                override fun setToolbarComponentsVisibility(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {}
            })
        }
        super.onDetachedFromWindow()
    }

    fun setToolbarBackIcon(icon: Int) {
        binding.randstadContent360ToolbarBackIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, icon, context.theme))
    }

    /**
     * Takes a drawable or color resource id; the next header state change replaces this
     * background.
     */
    fun setBackgroundColorContainer(background: Int) {
        binding.randstadContent360ToolbarContainer.background =
            ContextCompat.getDrawable(context, background)
    }

    fun setTitleText(titleResourceText: String) {
        binding.randstadContent360ToolbarTitle.text = titleResourceText
    }

    fun setTitleColorText(color: Int) {
        binding.randstadContent360ToolbarTitle.setTextColor(color)
    }

    /**
     * Example: header EXPANDED gives isVisible true, a transparent container and an INVISIBLE
     * title; COLLAPSED gives type.backgroundColor and a VISIBLE title.
     */
    override fun setToolbarComponentsVisibility(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        setHeaderContainerBackground(isVisible, type)
        setToolbarTitleVisibility(isVisible)
    }

    // The toolbar title is hidden while the collapsable header shows its own title
    private fun setToolbarTitleVisibility(isVisible: Boolean) {
        binding.randstadContent360ToolbarTitle.visibility = if (isVisible) INVISIBLE else VISIBLE
    }

    private fun setHeaderContainerBackground(
        isVisible: Boolean,
        type: RandstadCollapsableSecondaryToolbarType
    ) {
        binding.randstadContent360ToolbarContainer.background = ContextCompat.getDrawable(
            context,
            if (isVisible) R.color.randstadTransparent else type.backgroundColor)
    }

    /**
     * Sets only the click listener and leaves title visibility as it is.
     */
    @Deprecated("Use startToolbar")
    fun setCallback(listener: OnRandstadContent360ToolbarListener) {
        this.onRandstadContent360ToolbarListener = listener
    }

    /**
     * With the default true the title starts INVISIBLE, as when the header is expanded; false
     * shows it. The next header state change overrides either choice.
     */
    fun startToolbar(listener: OnRandstadContent360ToolbarListener, isAvalaibleForCollapsed: Boolean = true) {
        onRandstadContent360ToolbarListener = listener
        setToolbarTitleVisibility(isAvalaibleForCollapsed)
    }
}
