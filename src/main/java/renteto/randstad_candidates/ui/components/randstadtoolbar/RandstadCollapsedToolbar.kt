/*
 * Toolbar that inflates a layout with a container, an icon and a title, and fills them from XML
 * attributes when the view is created from a layout. Each attribute falls back to a default
 * resource. The public setters later replace the content of the same three views. A click on the
 * icon goes to the listener given through setCallback. That listener is lateinit, so setCallback
 * has to run before the icon can be tapped.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadCollapsedToolbarComponentBinding

@SuppressLint("CustomViewStyleable")
class RandstadCollapsedToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Toolbar(context, attrs, defStyleAttr) {

    /**
     * Set only through setCallback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onRandstadCollapsedToolbarListener: OnRandstadCollapsedToolbarListener

    private lateinit var binding: RandstadCollapsedToolbarComponentBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = RandstadCollapsedToolbarComponentBinding.inflate(inflater, this, true)
        // defStyleAttr is passed twice, so it also serves as the default style resource; with the
        // default of 0 neither one applies.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // With no AttributeSet, as when the view is built in code, this block is skipped: no
        // defaults are applied and the icon gets no click listener.
        attrs?.let {
            // getResourceId returns the given fallback when an attribute is absent; for example,
            // with no randstad_collapsed_icon the icon becomes ic_arrow_back_white.
            val styledAttributes = context.obtainStyledAttributes(it, styleable.RandstadCollapsedToolbar, defStyleAttr, defStyleRes)

            binding.randstadCollapsedContainer.background =
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadCollapsedToolbar_randstad_collapsed_background, R.drawable.randstad_toolbar_rounded_corner_navy), context.theme)

            binding.randstadCollapsedIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadCollapsedToolbar_randstad_collapsed_icon, R.drawable.ic_arrow_back_white), context.theme)
            )

            binding.randstadCollapsedTitle.text = resources.getString(styledAttributes.getResourceId(styleable.RandstadCollapsedToolbar_randstad_collapsed_text_title, R.string.search_bar_component_subtitle_collapsed))

            binding.randstadCollapsedTitle.setTextColor(ContextCompat.getColor(context, styledAttributes.getResourceId(styleable.RandstadCollapsedToolbar_randstad_collapsed_text_title_color, R.color.white)))

            binding.randstadCollapsedIcon.setOnClickListener {
                onRandstadCollapsedToolbarListener.onBackPressed()
            }

            // Recycled only after every value has been read; the TypedArray must not be used after
            // this call.
            styledAttributes.recycle()
        }
    }

    /**
     * Despite the name, color is a drawable resource id, resolved through
     * ContextCompat.getDrawable.
     */
    fun setBackgroundColorContainer(color: Int) {
        binding.randstadCollapsedContainer.background = ContextCompat.getDrawable(context, color)
    }

    fun setImageIcon(resId: Int) {
        binding.randstadCollapsedIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setTitleText(resId: Int) {
        binding.randstadCollapsedTitle.text = resources.getString(resId)
    }

    fun setTitleTextString(titleResourceText: String) {
        binding.randstadCollapsedTitle.text = titleResourceText
    }

    fun setTitleColorText(colorRes: Int) {
        binding.randstadCollapsedTitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    interface OnRandstadCollapsedToolbarListener {
        fun onBackPressed()
    }

    fun setCallback(listener: OnRandstadCollapsedToolbarListener) {
        onRandstadCollapsedToolbarListener = listener
    }

}
