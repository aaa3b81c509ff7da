/*
 * Shows trimmed text clamped to three lines, with a toggle button that expands or collapses it.
 * The button appears from onDraw once the text layout reports an ellipsized last line, or when the
 * caller forces it visible. Clicking the button animates maxLines and flips the label and the
 * arrow.
 */
package renteto.randstad_candidates.features.customs

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.text.Spannable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.CustomExpandableTextViewBinding

class CustomExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private var binding: CustomExpandableTextViewBinding

    init {
        binding = CustomExpandableTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A RelativeLayout normally skips onDraw, and onDraw is where the ellipsis check runs, so
        // drawing must be enabled here.
        setWillNotDraw(false)
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        startListener()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The check runs on every draw because the text layout is null until it has been measured.
        // It can only show the button, never hide it.
        this.setButtonVisibility()
    }

    private fun startListener() {
        binding.customExpandableTextViewButtonContainer.setOnClickListener { onClickExpandButton() }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(
            attrs,
            styleable.CustomExpandableTextView,
            defStyleAttr,
            defStyleRes
        ).recycle()
    }

    fun setText(text: Spanned) {
        // Trimming drops leading and trailing whitespace, so blank lines at either end use up none
        // of the three collapsed lines.
        binding.customExpandableTextViewText.text = text.trim()
    }

    fun setText(text: String) {
        binding.customExpandableTextViewText.text = text.trim()
    }

    // Shows the expand button once the last visible line is ellipsized
    private fun setButtonVisibility() {
        val layout = binding.customExpandableTextViewText.layout
        layout?.apply {
            if (this.lineCount > 0) {
                if (this.getEllipsisCount(this.lineCount - 1) > 0) {
                    binding.customExpandableTextViewButtonContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A false argument is ignored, so this method cannot hide the button.
     */
    fun setButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.customExpandableTextViewButtonContainer.visibility = View.VISIBLE
        }
    }

    private fun onClickExpandButton() {
        // The label and arrow are chosen from maxLines just after the animation starts. For text
        // at 3 lines they become "ver menos" and the up arrow, which describe the expanded state
        // it is moving toward.
        animateText()
        setButtonText()
        setButtonImage()
    }

    private fun setButtonImage() {
        binding.customExpandableTextViewButtonImage.setImageResource(if (textIsCollapsed()) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
    }

    private fun setButtonText() {
        binding.customExpandableTextViewButton.text = if (textIsCollapsed()) "ver menos" else "ver más"
    }

    /**
     * Only exactly 3 counts as collapsed; 999 or any value in between counts as expanded.
     */
    private fun textIsCollapsed() = binding.customExpandableTextViewText.maxLines == 3

    private fun animateText() {
        // Given a single target value, the animator starts from the current maxLines, for example
        // going from 3 to 999 over 100 ms, or back to 3.
        ObjectAnimator.ofInt(
            binding.customExpandableTextViewText,
            "maxLines",
            if (textIsCollapsed()) 999 else 3
        ).setDuration(100).start()
    }

    fun append(string: String) {
        binding.customExpandableTextViewText.append(string)
    }

    fun append(string: Spannable) {
        binding.customExpandableTextViewText.append(string)
    }
}
