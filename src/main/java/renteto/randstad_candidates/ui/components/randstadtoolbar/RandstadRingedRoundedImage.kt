/*
 * View that wraps an avatar image inside a circular progress indicator with a text label, and
 * keeps the indicator and label in step. setProgress writes the same value into both, and setColor
 * tints both from one color resource.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadRingedRoundedImageBinding
import renteto.randstad_candidates.ui.components.commons.RoundedCornerImageView

class RandstadRingedRoundedImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RandstadRingedRoundedImageBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = RandstadRingedRoundedImageBinding.inflate(inflater, this, true)
    }

    fun getRoundedImage(): RoundedCornerImageView {
        return binding.randstadRingedRoundedImageAvatar
    }

    fun setProgress(progress: Int) {
        binding.randstadRingedRoundedImageCircularIndicator.progress = progress
        // The label is the profile_points string formatted with progress, so it carries the same
        // number the ring shows, for example 40 for progress 40.
        binding.randstadRingedRoundedImageText.text = resources.getString(R.string.profile_points, progress)
    }

    fun setColor(color: Int) {
        // color is a color resource id; it is resolved once for the ring and again for the label
        // text.
        binding.randstadRingedRoundedImageCircularIndicator.setIndicatorColor(resources.getColor(color))
        binding.randstadRingedRoundedImageText.setTextColor(resources.getColor(color))
    }

    /**
     * Sends background changes to the label, so this setter leaves the root layout's own
     * background untouched.
     */
    override fun setBackgroundResource(resId: Int) {
        binding.randstadRingedRoundedImageText.setBackgroundResource(resId)
    }

}
