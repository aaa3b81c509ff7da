/*
 * Acts as a plain framework Toolbar that registers itself as the filter collapsable toolbar's
 * listener. It shows its own colored container and title only while that header is collapsed. Both
 * start GONE. After that, the listener calls flip them between VISIBLE and INVISIBLE, opposite to
 * the header, and take the background, text and text color from the RandstadCollapsableToolbarType
 * passed in.
 */
package renteto.randstad.components.randstadtoolbar.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadFilterToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableToolbarType

class RandstadFilterToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(
    context,
    attrs,
    defStyleAttr
), RandstadFilterCollapsableToolbar.OnRandstadToolbarListener {

    private var binding: RandstadFilterToolbarComponentBinding = RandstadFilterToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            // Reads this view's own styleable. Unset attributes fall back to a transparent
            // background, the collapsed offers text and white.
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.RandstadFilterToolbar, defStyleAttr, defStyleRes
            )

            binding.randstadFilterToolbarContainer.background = ResourcesCompat.getDrawable(
                resources, typedArray.getResourceId(
                    R.styleable.RandstadFilterToolbar_randstad_filter_toolbar_background,
                    R.color.randstadTransparent
                ), context.theme
            )

            binding.randstadFilterToolbarTitle.text = resources.getString(
                typedArray.getResourceId(
                    R.styleable.RandstadFilterToolbar_randstad_filter_toolbar_text_title,
                    R.string.filter_bar_collapsed_offers_text
                )
            )

            // Title and container start GONE, so nothing shows until the first collapse. After
            // that they only toggle between VISIBLE and INVISIBLE and never return to GONE.
            binding.randstadFilterToolbarTitle.visibility = GONE

            binding.randstadFilterToolbarTitle.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        R.styleable.RandstadFilterToolbar_randstad_filter_toolbar_text_title_color,
                        R.color.white
                    )
                )
            )

            binding.randstadFilterToolbarContainer.visibility = GONE

            // Registration happens only inside the attrs check, so a toolbar built with no
            // attributes never becomes the listener. The most recently inflated one replaces any
            // earlier listener.
            RandstadFilterCollapsableToolbar.setCallback(this)
            typedArray.recycle()
        }
    }

    private fun setBackgroundColorContainer(backgroundColor: Int) {
        binding.randstadFilterToolbarContainer.background = ContextCompat.getDrawable(context, backgroundColor)
    }

    private fun setTitleText(titleText: Int) {
        binding.randstadFilterToolbarTitle.text = resources.getString(titleText)
    }

    private fun setTitleColorText(color: Int) {
        binding.randstadFilterToolbarTitle.setTextColor(color)
    }

    override fun setToolbarComponentsVisibility(visibility: Boolean, type: RandstadCollapsableToolbarType) {
        // visibility is the header's state, so true (header expanded) hides this container and
        // title, and false shows them.
        setHeaderContainerBackground(visibility, type)
        binding.randstadFilterToolbarContainer.visibility = if (visibility) INVISIBLE else VISIBLE
        binding.randstadFilterToolbarTitle.visibility = if (!visibility) VISIBLE else INVISIBLE
    }

    /**
     * type.text is a string resource id and type.textColor a color resource id, both resolved here
     * against this view's context.
     */
    override fun setToolbarTextFormat(type: RandstadCollapsableToolbarType) {
        val textColor = type.textColor
        val textId = type.text

        binding.randstadFilterToolbarTitle.text = context.getString(textId)
        binding.randstadFilterToolbarTitle.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun setHeaderContainerBackground(visibility: Boolean, type: RandstadCollapsableToolbarType) {
        // Mirrors the header's choice: expanded gives transparent and collapsed gives the type's
        // backgroundColor. After each state change, only one of the two containers carries the
        // type's color.
        val colorId: Int = if (visibility) {
            R.color.randstadTransparent
        } else {
            type.backgroundColor
        }
        binding.randstadFilterToolbarContainer.background =
            ContextCompat.getDrawable(context, colorId)
    }

}
