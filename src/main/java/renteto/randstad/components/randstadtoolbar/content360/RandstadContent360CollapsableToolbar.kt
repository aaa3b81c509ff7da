/*
 * Shows a collapsing header with a title, a date and a tag over a colored container, and keeps it
 * in step with a paired toolbar. XML attributes set the first texts, colors and background, and
 * setters change them later. App bar state changes reach onAppBarStateChange. On EXPANDED the
 * texts show and the container takes the type's color; on COLLAPSED they turn INVISIBLE and the
 * container goes transparent. Each change also goes, with the same flag and type, to the toolbar
 * listener captured on attach or, if none was captured, to the one currently registered through
 * the companion setCallback.
 */
package renteto.randstad.components.randstadtoolbar.content360

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import java.lang.ref.WeakReference

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadContent360CollapsableToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener

class RandstadContent360CollapsableToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout during
     * construction; it is declared above the init block so it is ready when initAttrs runs.
     */
    private val binding = RandstadContent360CollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    // The toolbar of this header's own screen: the listener registered when the header is attached
    private var onToolbarListener: OnRandstadToolbarListener? = null

    /**
     * The field is never cleared, so a later detach and re-attach keeps the listener captured the
     * first time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The toolbar of the same layout registers while it is inflated, before this header is
        // attached. It stays this header's listener when later screens register their own toolbars.
        if (onToolbarListener == null) onToolbarListener = registeredCallback()
    }

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    /**
     * With null attrs, as when the view is built in code, nothing is read and the layout's own
     * defaults stay. The same value is passed as both defStyleAttr and defStyleRes.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RandstadContent360CollapsableToolbar, defStyleAttr, defStyleRes
            )

            binding.randstadContent360CollapsableContainer.background =
                typedArray.getDrawable(R.styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_background)
            binding.randstadContent360CollapsableToolbarTitle.text =
                typedArray.getString(R.styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title)
            // The color attribute is read as a resource id and resolved through ContextCompat, and
            // white is used when it is unset. The date color below follows the same rule.
            binding.randstadContent360CollapsableToolbarTitle.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        R.styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_title_color, R.color.white
                    )
                )
            )
            binding.randstadContent360CollapsableToolbarDate.text =
                typedArray.getString(R.styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date)
            binding.randstadContent360CollapsableToolbarDate.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        R.styleable.RandstadContent360CollapsableToolbar_randstad_content360_collapsable_text_date_color, R.color.white
                    )
                )
            )
            binding.randstadContent360CollapsableToolbarTag.iconRightVisibility(false)
            typedArray.recycle()
        }
    }

    /**
     * Only the two end states change anything; any other state leaves the views as the last
     * EXPANDED or COLLAPSED call set them.
     */
    fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State, type: RandstadCollapsableSecondaryToolbarType) {
        when (state) {
            ComponentAppBarStateChangeListener.State.EXPANDED -> {
                setComponentVisibility(true, type)
            }
            ComponentAppBarStateChangeListener.State.COLLAPSED -> {
                setComponentVisibility(false, type)
            }
            else -> {
                //Nothing here
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the header layout does not
     * shift. The listener receives the same flag and inverts it: EXPANDED gives true, so the
     * header shows its texts and color while the toolbar hides its title and turns transparent.
     */
    private fun setComponentVisibility(componentVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        binding.randstadContent360CollapsableToolbarTitle.visibility = if (componentVisible) View.VISIBLE else View.INVISIBLE
        binding.randstadContent360CollapsableToolbarDate.visibility = if (componentVisible) View.VISIBLE else View.INVISIBLE
        binding.randstadContent360CollapsableToolbarTag.visibility = if (componentVisible) View.VISIBLE else View.INVISIBLE
        setBackgroundColorContainer(componentVisible, type)
        (onToolbarListener ?: onRandstadToolbarListener.get())?.setToolbarComponentsVisibility(componentVisible, type)
    }

    /**
     * type.backgroundColor is passed as a resource id to getDrawable, so it must name a color or
     * drawable resource.
     */
    private fun setBackgroundColorContainer(componentVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
        val backgroundColor = if (componentVisible) type.backgroundColor else R.color.randstadTransparent
        binding.randstadContent360CollapsableContainer.background = ContextCompat.getDrawable(context, backgroundColor)
    }

    fun setTitle(titleResource: Int) {
        binding.randstadContent360CollapsableToolbarTitle.text = resources.getString(titleResource)
    }

    fun setTitleText(titleText: String) {
        binding.randstadContent360CollapsableToolbarTitle.text = titleText
    }

    /**
     * Takes a resolved color value, not a color resource id, since it goes straight to
     * setTextColor. setDateColorText works the same way.
     */
    fun setTitleColorText(titleColor: Int){
        binding.randstadContent360CollapsableToolbarTitle.setTextColor(titleColor)
    }

    fun setDate(dateResource: Int) {
        binding.randstadContent360CollapsableToolbarDate.text = resources.getString(dateResource)
    }

    fun setDateText(dateText: String) {
        binding.randstadContent360CollapsableToolbarDate.text = dateText
    }

    fun setDateColorText(titleColor: Int){
        binding.randstadContent360CollapsableToolbarDate.setTextColor(titleColor)
    }

    fun setTagText(tagResource: Int) {
        binding.randstadContent360CollapsableToolbarTag.setTextTag(resources.getString(tagResource))
    }

    fun setTagText(tagResource: String) {
        binding.randstadContent360CollapsableToolbarTag.setTextTag(tagResource)
    }

    /**
     * GONE also drops the tag's space; the next EXPANDED or COLLAPSED state sets the tag to
     * VISIBLE or INVISIBLE regardless of this call.
     */
    fun setTagVisibility(isVisible: Boolean) {
        binding.randstadContent360CollapsableToolbarTag.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setTagColorText(titleColor: Int){
        binding.randstadContent360CollapsableToolbarTag.setTagTextColor(titleColor)
    }

    /**
     * Implemented by the paired toolbar; componentsVisible is true while this header is expanded
     * and showing its texts.
     */
    interface OnRandstadToolbarListener {
        fun setToolbarComponentsVisibility(componentsVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType)
    }

    companion object {
        /**
         * One listener is shared by every instance of this class, and each setCallback call
         * replaces the previous one. Each header keeps the one registered when it was attached.
         */
        private lateinit var onRandstadToolbarListener: WeakReference<OnRandstadToolbarListener>
        /**
         * Kept behind a WeakReference, so registering does not keep the toolbar alive; once it is
         * collected, get() returns null and the safe call skips it.
         */
        fun setCallback(listener: OnRandstadToolbarListener) {
            onRandstadToolbarListener = WeakReference(listener)
        }

        /**
         * Returns null before any setCallback call instead of reading the uninitialized lateinit
         * property.
         */
        private fun registeredCallback(): OnRandstadToolbarListener? =
            if (::onRandstadToolbarListener.isInitialized) onRandstadToolbarListener.get() else null
    }
}
