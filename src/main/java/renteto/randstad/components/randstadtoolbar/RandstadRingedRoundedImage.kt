/*
 * Avatar component that wraps a rounded image in a circular progress indicator with a points
 * label. It reads no XML attributes; callers load the avatar through roundedImage and drive the
 * ring with setProgress, setColor and showProgress. Each of these three setters updates the
 * indicator and the label together.
 */
package renteto.randstad.components.randstadtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import renteto.randstad.components.R
import renteto.randstad.components.commons.RoundedCornerImageView
import renteto.randstad.components.databinding.RandstadRingedRoundedImageBinding

class RandstadRingedRoundedImage : ConstraintLayout {

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        binding = RandstadRingedRoundedImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private lateinit var binding: RandstadRingedRoundedImageBinding

    /**
     * Exposes the avatar view itself so callers can set its image.
     */
    val roundedImage: RoundedCornerImageView
        get() = binding.randstadRingedRoundedImageAvatar

    fun setProgress(progress: Int) {
        binding.randstadRingedRoundedImageCircularIndicator.setProgress(progress)
        // The label formats the same value through the profile_points string; for example
        // setProgress(40) moves the ring to 40 and passes 40 into that string.
        binding.randstadRingedRoundedImageText.text = resources.getString(R.string.profile_points, progress)
    }

    fun setColor(colorId: Int) {
        binding.randstadRingedRoundedImageCircularIndicator.setIndicatorColor(resources.getColor(colorId))
        binding.randstadRingedRoundedImageText.setTextColor(resources.getColor(colorId))
    }

    fun showProgress(show: Boolean) {
        binding.randstadRingedRoundedImageCircularIndicator.visibility = if(show) VISIBLE else GONE
        binding.randstadRingedRoundedImageText.visibility = if(show) VISIBLE else GONE
    }

    /**
     * Overridden so a background resource set on this component lands on the points label, not on
     * the layout itself.
     */
    override fun setBackgroundResource(progressBackgroundId: Int) {
        binding.randstadRingedRoundedImageText.setBackgroundResource(progressBackgroundId)
    }
}
