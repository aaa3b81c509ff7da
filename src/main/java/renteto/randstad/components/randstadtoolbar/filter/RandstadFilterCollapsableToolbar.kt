/*
 * Wraps a CollapsingToolbarLayout whose header shows an image and a title on a background taken
 * from XML attributes, and keeps that header in step with the app bar. The host passes each state,
 * with a RandstadCollapsableToolbarType, into onAppBarStateChange. On expand or collapse the
 * image, title and background switch, and the one listener registered through the companion is
 * told, so another toolbar can do the opposite. setCallback must run before the first expanded or
 * collapsed state arrives.
 */
package renteto.randstad.components.randstadtoolbar.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadFilterCollapsableToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener

class RandstadFilterCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var binding = RandstadFilterCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // Held strongly and shared by every instance, and each setCallback replaces it. Reaching
        // an expanded or collapsed state before any setCallback throws
        // UninitializedPropertyAccessException.
        private lateinit var onRandstadToolbarListener: OnRandstadToolbarListener

        fun setCallback(listener: OnRandstadToolbarListener) {
            onRandstadToolbarListener = listener
        }
    }

    init {
        // defStyleAttr also serves as the default style resource. With the default 0, only
        // attributes given in XML apply, and each missing one falls back to the default named in
        // initAttrs.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadFilterCollapsableToolbar, defStyleAttr, defStyleRes)

            // This background lasts only until the first expanded or collapsed state, when
            // setBackgroundColorContainer replaces it.
            binding.randstadFilterCollapsableContainer.background = ResourcesCompat.getDrawable(
                resources, typedArray.getResourceId(
                    R.styleable.RandstadFilterCollapsableToolbar_randstad_filter_collapsable_background,
                    R.drawable.randstad_toolbar_rounded_corner_green
                ), context.theme
            )

            binding.randstadFilterCollapsableToolbarImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, typedArray.getResourceId(
                        R.styleable.RandstadFilterCollapsableToolbar_randstad_filter_collapsable_src_image,
                        R.drawable.ic_briefcase_vector
                    ), context.theme
                )
            )

            binding.randstadFilterCollapsableToolbarTitle.text = resources.getString(
                typedArray.getResourceId(
                    R.styleable.RandstadFilterCollapsableToolbar_randstad_filter_collapsable_text_title,
                    R.string.filter_bar_component_offers_title
                )
            )

            binding.randstadFilterCollapsableToolbarTitle.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        R.styleable.RandstadFilterCollapsableToolbar_randstad_filter_collapsable_text_title_color,
                        R.color.white
                    )
                )
            )
            typedArray.recycle()
        }
    }

    fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State, type: RandstadCollapsableToolbarType) {
        // Other states leave the views as they were. The image call runs first, so the listener
        // gets setToolbarComponentsVisibility before setToolbarTextFormat.
        when (state) {
            ComponentAppBarStateChangeListener.State.EXPANDED -> {
                setImageVisibility(true, type)
                setTextVisibility(true, type)
            }
            ComponentAppBarStateChangeListener.State.COLLAPSED -> {
                setImageVisibility(false, type)
                setTextVisibility(false, type)
            }
            else -> {
                // do this to avoid empty branch
            }
        }
    }

    private fun setTextVisibility(visibility: Boolean, type: RandstadCollapsableToolbarType) {
        // INVISIBLE, unlike GONE, keeps the title's space, so the header does not reflow when it
        // hides.
        binding.randstadFilterCollapsableToolbarTitle.visibility = if (visibility) VISIBLE else INVISIBLE
        // Sent on both expand and collapse, so the listener's title follows the type in either
        // state.
        onRandstadToolbarListener.setToolbarTextFormat(type)
    }

    private fun setImageVisibility(visibility: Boolean, type: RandstadCollapsableToolbarType) {
        binding.randstadFilterCollapsableToolbarImage.visibility = if (visibility) VISIBLE else INVISIBLE
        setBackgroundColorContainer(visibility, type)
        onRandstadToolbarListener.setToolbarComponentsVisibility(visibility, type)
    }

    private fun setBackgroundColorContainer(visibility: Boolean, type: RandstadCollapsableToolbarType) {

        // Example: expanded gives the type's backgroundColor, and collapsed gives transparent
        // whatever the type. A color resource passed through getDrawable becomes a ColorDrawable,
        // which takes the place of the rounded drawable set at inflation.
        val colorId: Int = if (visibility) {
            type.backgroundColor
        } else {
            R.color.randstadTransparent
        }

        binding.randstadFilterCollapsableContainer.background =
            ContextCompat.getDrawable(context, colorId)
    }

    fun setToolbarImage(imageId: Int) {
        binding.randstadFilterCollapsableToolbarImage.setImageDrawable(ContextCompat.getDrawable(context, imageId))
    }

    /**
     * Takes a string resource id, whereas setTitleColorText takes an already resolved color int.
     */
    fun setTitle(textId: Int) {
        binding.randstadFilterCollapsableToolbarTitle.text = resources.getString(textId)
    }

    fun setTitleColorText(color: Int) {
        binding.randstadFilterCollapsableToolbarTitle.setTextColor(color)
    }

    interface OnRandstadToolbarListener {
        fun setToolbarComponentsVisibility(visibility: Boolean, type: RandstadCollapsableToolbarType)
        fun setToolbarTextFormat(type: RandstadCollapsableToolbarType)
    }
}
