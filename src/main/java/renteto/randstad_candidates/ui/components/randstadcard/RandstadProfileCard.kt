/*
 * Shows a candidate's level card: a progress bar, a level title, a subtitle with the points left
 * to the next level, and two buttons whose clicks go to a listener. A caller sets the listener
 * with setCallback, then calls setCard with the points, level and screen. setCard fills the bar,
 * title and subtitle, hides buttons for that screen, then colours the title, bar and background
 * from the level. No method here makes a hidden view visible again, so reusing a card keeps
 * buttons hidden by earlier calls.
 */
package renteto.randstad_candidates.ui.components.randstadcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadProfileCardComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes

class RandstadProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Set only through setCallback and read on every click, so it must be set before a button can
     * be tapped, or reading the lateinit property throws.
     */
    private lateinit var onRandstadProfileCardListener: OnRandstadProfileCardListener

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card while
     * the object is built, before init runs.
     */
    private var binding = RandstadProfileCardComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Both click handlers are wired only when attrs is non-null, as when the card is inflated
        // from XML; a card built in code with no attributes gets no button handlers.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable.RandstadProfileCard, defStyleAttr, defStyleRes)
            binding.randstadProfileCardButton.setOnClickListener {
                onRandstadProfileCardListener.onCardButtonClick()
            }
            binding.randstadProfileCardSeeMoreButton.setOnClickListener {
                onRandstadProfileCardListener.onMyPointsButtonClick()
            }
            typedArray.recycle()
        }
    }

    private fun setProgress(points: Int, types: RandstadProfileTypes) {
        binding.randstadProfileCardProgressBar.setProgress(points, types)
        // Only an exact match with the platinum maximum hides the main button; any other count
        // leaves it as it was.
        if (points == RandstadProfileTypes.PLATINUM.maxPoints.toInt()) {
            completedProfile()
        }
    }

    private fun setSubtitle(points: Int, types: RandstadProfileTypes) {
        // The remaining count is the next level's minimum minus the current points; for example,
        // with 40 points and a silver minimum of 100, bronze shows 60 and the silver name. A name
        // matching none of the branches leaves the subtitle unchanged.
        when (types.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                binding.randstadProfileCardSubtitle.text = resources.getString(
                    R.string.profile_card_next_level,
                    RandstadProfileTypes.SILVER.minPoints.toInt() - points,
                    RandstadProfileTypes.SILVER.typeName
                )
            }
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileCardSubtitle.text = resources.getString(
                    R.string.profile_card_next_level,
                    RandstadProfileTypes.GOLD.minPoints.toInt() - points,
                    RandstadProfileTypes.GOLD.typeName
                )
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileCardSubtitle.text = resources.getString(
                    R.string.profile_card_next_level,
                    RandstadProfileTypes.PLATINUM.minPoints.toInt() - points,
                    RandstadProfileTypes.PLATINUM.typeName
                )
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                // Platinum has no next level, so the text only tells the exact maximum apart from
                // any other count.
                binding.randstadProfileCardSubtitle.text = if (points == RandstadProfileTypes.PLATINUM.maxPoints.toInt()) {
                    resources.getString(R.string.profile_card_max_points)
                } else {
                    resources.getString(R.string.profile_card_last_level)
                }
            }
        }
    }

    private fun setTitleLevelText(title: String) {
        binding.randstadProfileCardTitleLevel.text = title
        val visibility = if (title == RandstadProfileTypes.PLATINUM.typeName) VISIBLE else GONE
        binding.randstadProfileCardTitleLevelEmoji.visibility = visibility
    }

    private fun completedProfile() {
        binding.randstadProfileCardButton.visibility = GONE
    }

    private fun setImpulseCard() {
        binding.randstadProfileCardSeeMoreButton.visibility = GONE
        binding.randstadProfileCardSubtitleImpulse.visibility = VISIBLE
    }

    private fun setMyPointsCard() {
        binding.randstadProfileCardSeeMoreButton.visibility = GONE
        binding.randstadProfileCardButton.visibility = GONE
    }

    /**
     * Progress is set before the screen-specific hiding, so a profile at the maximum has already
     * lost its main button; my-points hides both buttons, impulse hides only see-more and shows
     * the impulse subtitle.
     */
    fun setCard(points: Int, type: RandstadProfileTypes, screenCalled: ScreenCalled){
        setProgress(points, type)
        setTitleLevelText(type.typeName)
        setSubtitle(points, type)
        when(screenCalled){
            ScreenCalled.IMPULSE_LEVEL_UP -> {
                setImpulseCard()
            }
            ScreenCalled.MY_POINTS_PROFILE -> {
                setMyPointsCard()
            }
            else -> {
                //do nothing
            }
        }
        binding.randstadProfileCardTitleLevel.setTextColor(resources.getColor(type.color))
        binding.randstadProfileCardProgressBar.setLevelColor(type)
        binding.randstadProfileCardContainer.setBackgroundResource(type.background)
    }

    fun setCallback(listener : OnRandstadProfileCardListener) {
        this.onRandstadProfileCardListener = listener
    }

    interface OnRandstadProfileCardListener {
        fun onCardButtonClick()
        fun onMyPointsButtonClick()
    }

    enum class ScreenCalled{
        MAIN_MY_PROFILE, IMPULSE_LEVEL_UP, MY_POINTS_PROFILE
    }
}
