/*
 * Rounded button view whose background and image come from XML attributes at creation and later
 * from a FilterButtonTypes value. setFilterButtonState stores that value and copies its
 * backgroundColor and iconImage, both used as drawable resource ids, onto the container and the
 * image. The stored state and the listener are lateinit. So setFilterButtonState must run before
 * getFilterButtonState, and setCallback must run before the container is clicked.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadFilterButtonComponentBinding
import renteto.randstad_candidates.ui.components.composables.button.custom.FilterButtonTypes

@SuppressLint("CustomViewStyleable")

class RandstadFilterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last value passed to setFilterButtonState; it is unset until that call.
     */
    private lateinit var state: FilterButtonTypes

    private lateinit var binding: RandstadFilterButtonComponentBinding

    private lateinit var onFilterButtonLister: OnFilterButtonListener

    interface OnFilterButtonListener {
    }

    fun setCallback(listener: OnFilterButtonListener) {
        onFilterButtonLister = listener

    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = RandstadFilterButtonComponentBinding.inflate(inflater, this, true)
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // Skipped when the view is created without an AttributeSet, which leaves the layout's own
        // drawables and no click listener.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, styleable.RandstadFilterButton, defStyleAttr, defStyleRes)

            binding.randstadFilterButtonContainer.background =
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadFilterButton_randstad_filter_button_background, R.drawable.rounded_corners_white), context.theme)

            binding.randstadFilterButtonImage.setImageDrawable(
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadFilterButton_randstad_filter_button_image, R.drawable.ic_filter_blue), context.theme)
            )

            // The handler reads onFilterButtonLister, so a click before setCallback throws
            // UninitializedPropertyAccessException.
            binding.randstadFilterButtonContainer.setOnClickListener {
                onFilterButtonLister.apply { }
            }

            styledAttributes.recycle()
        }
    }

    /**
     * Stores the state first and then applies the background and icon; both replace the drawables
     * read from attributes.
     */
    fun setFilterButtonState(state: FilterButtonTypes) {
        this.state = state
        setFilterBackgroundColor(state.backgroundColor)
        setFilterButtonImage(state.iconImage)
    }

    private fun setFilterBackgroundColor(color: Int) {
        binding.randstadFilterButtonContainer.background = ContextCompat.getDrawable(context, color)
    }

    private fun setFilterButtonImage(resId: Int) {
        binding.randstadFilterButtonImage.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    private fun getFilterButtonState(): FilterButtonTypes {
        return state
    }

}
