/*
 * Clickable filter button that shows an icon on a rounded background and switches between four
 * looks given by FilterButtonTypes. XML attributes set the starting background and icon;
 * setFilterButtonState later replaces both from the chosen enum entry and remembers it. Clicks on
 * the container go to the listener from setCallback.
 */
package renteto.randstad.components.randstadtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadFilterButtonComponentBinding

class RandstadFilterButton : ConstraintLayout {

    private lateinit var binding: RandstadFilterButtonComponentBinding

    /**
     * lateinit: the container click reads it directly, so setCallback must be called before the
     * button can be clicked, or the click throws.
     */
    private lateinit var onFilterButtonLister: OnFilterButtonListener

    /**
     * Has no value until setFilterButtonState is first called; reading it earlier throws.
     */
    private lateinit var state: FilterButtonTypes

    interface OnFilterButtonListener {
        fun onFilterButtonClick()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
            super(context, attributeSet, defStyle) {
        binding = RandstadFilterButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(context, attributeSet, defStyle, defStyle)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Without an AttributeSet neither the starting look nor the click listener is set.
        attrs?.run {
            val attrArray =
                context.obtainStyledAttributes(
                    this, R.styleable.RandstadFilterButton, defStyleAttr, defStyleRes
                )

            binding.randstadFilterButtonContainer.background =
                ResourcesCompat.getDrawable(
                    resources,
                    attrArray.getResourceId(
                        R.styleable.RandstadFilterButton_randstad_filter_button_background,
                        R.drawable.rounded_corners_white
                    ),
                    context.theme
                )

            binding.randstadFilterButtonImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    attrArray.getResourceId(
                        R.styleable.RandstadFilterButton_randstad_filter_button_image,
                        R.drawable.ic_filter_blue
                    ),
                    context.theme
                )
            )

            binding.randstadFilterButtonContainer.setOnClickListener {
                onFilterButtonLister.onFilterButtonClick()
            }
            attrArray.recycle()
        }
    }

    /**
     * Stores the state first, then applies its background and icon. Example: FILLED_NAVY gives the
     * rounded_corners_navy background with the white filter icon.
     */
    fun setFilterButtonState(state: FilterButtonTypes) {
        this.state = state
        setFilterBackgroundColor(state.backgroundColor)
        setFilterButtonImage(state.iconImage)
    }

    /**
     * colorId is a drawable resource id, as the enum entries pass drawables here.
     */
    private fun setFilterBackgroundColor(colorId: Int) {
        binding.randstadFilterButtonContainer.background =
            ContextCompat.getDrawable(context, colorId)
    }

    private fun setFilterButtonImage(iconId: Int) {
        binding.randstadFilterButtonImage.setImageDrawable(
            ContextCompat.getDrawable(context, iconId)
        )
    }

    private fun getFilterButtonState(): FilterButtonTypes {
        return state
    }

    fun setCallback(onFilterButtonLister: OnFilterButtonListener) {
        this.onFilterButtonLister = onFilterButtonLister
    }

    /**
     * state groups the entries: 0 for the EMPTY variants with a white background and colored icon,
     * 1 for the FILLED ones with a colored background and white icon. Despite its name
     * backgroundColor holds a drawable resource id, like iconImage.
     */
    enum class FilterButtonTypes
        (private val state: Int, val backgroundColor: Int, val iconImage: Int) {
        EMPTY_BLUE(0, R.drawable.rounded_corners_white, R.drawable.ic_filter_blue),
        EMPTY_NAVY(0, R.drawable.rounded_corners_white, R.drawable.ic_filter_navy),
        FILLED_BLUE(1, R.drawable.rounded_corners_blue, R.drawable.ic_filter_white),
        FILLED_NAVY(1, R.drawable.rounded_corners_navy, R.drawable.ic_filter_white),
    }
}
