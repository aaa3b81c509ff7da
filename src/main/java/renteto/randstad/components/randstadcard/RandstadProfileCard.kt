/*
 * Profile card view that shows a member's level, points progress and a line about the next level,
 * and forwards its two buttons' clicks to a listener. setCard drives everything: it hands points
 * and level to the embedded progress bar, fills the title and subtitle, and hides buttons for the
 * calling screen. It then colours the title and background from the level. Buttons are only ever
 * hidden here and the impulse subtitle is only ever shown, so a card reused for another call keeps
 * what earlier calls changed.
 */
package renteto.randstad.components.randstadcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadProfileCardComponentBinding
import renteto.randstad.components.enums.RandstadProfileTypes

class RandstadProfileCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    private lateinit var binding: RandstadProfileCardComponentBinding
    /**
     * Set only through setCallback; a click before that throws, since the property is lateinit.
     */
    private lateinit var onRandstadProfileCardListener: OnRandstadProfileCardListener

    companion object {}

    enum class ScreenCalled {
        MAIN_MY_PROFILE,
        IMPULSE_LEVEL_UP,
        MY_POINTS_PROFILE
    }
    init {
        binding = RandstadProfileCardComponentBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs after binding is inflated, because the click handlers are attached to its buttons.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    fun setCard(points: Int, type: RandstadProfileTypes, screenCalled: ScreenCalled) {
        setProgress(points, type)
        setTitleLevelText(type.typeName)
        setSubtitle(points, type)

        // MAIN_MY_PROFILE hides nothing extra, leaving both buttons as the layout and setProgress
        // left them.
        if(screenCalled == ScreenCalled.IMPULSE_LEVEL_UP) {
            setImpulseCard()
        } else if (screenCalled == ScreenCalled.MY_POINTS_PROFILE) {
            setMyPointsCard();
        }

        // type.color and type.background are resource ids, resolved here against this view's
        // resources.
        binding.randstadProfileCardTitleLevel.setTextColor(resources.getColor(type.color))
        binding.randstadProfileCardProgressBar.setLevelColor(type)
        binding.randstadProfileCardContainer.setBackgroundResource(type.background)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Click handlers are only wired when the view comes with an AttributeSet, as when inflated
        // from XML; a card built in code without one gets no button handlers.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadProfileCard, defStyleAttr, defStyleRes)
            binding.randstadProfileCardButton.setOnClickListener {
                onRandstadProfileCardListener.onCardButtonClick()
            }
            binding.randstadProfileCardSeeMoreButton.setOnClickListener {
                onRandstadProfileCardListener.onMyPointsButtonClick()
            }
            typedArray.recycle()
        }
    }

    private fun setProgress(points:Int, types: RandstadProfileTypes) {
        binding.randstadProfileCardProgressBar.setProgress(points, types)
        // Only exactly PLATINUM.maxPoints, truncated to Int, hides the main button; more points
        // than that leave it shown.
        if (points == RandstadProfileTypes.PLATINUM.maxPoints.toInt()) {
            completedProfile()
        }
    }

    /**
     * Shows how many points remain to the next level's minimum: for example, 120 points against a
     * next minimum of 200 gives 80. Levels are matched by typeName, so a type whose name matches
     * none of the four leaves the subtitle untouched.
     */
    private fun setSubtitle(points: Int, types: RandstadProfileTypes) {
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
                // The top level has no next level, so the text only tells reaching the maximum
                // apart from not yet reaching it.
                binding.randstadProfileCardSubtitle.text = if (points == RandstadProfileTypes.PLATINUM.maxPoints.toInt())
                    resources.getString(R.string.profile_card_max_points)
                else resources.getString(R.string.profile_card_last_level)
            }
        }
    }

    fun setCallback(listener: OnRandstadProfileCardListener) {
        onRandstadProfileCardListener = listener
    }

    interface OnRandstadProfileCardListener {
        fun onCardButtonClick()
        fun onMyPointsButtonClick()
    }

    private fun setTitleLevelText(text: String){
        binding.randstadProfileCardTitleLevel.text = text
        // The emoji shows only for the platinum name and is hidden otherwise, so switching level
        // resets it.
        if (text == RandstadProfileTypes.PLATINUM.typeName) {
            binding.randstadProfileCardTitleLevelEmoji.visibility = View.VISIBLE
        } else {
            binding.randstadProfileCardTitleLevelEmoji.visibility = View.GONE
        }
    }

    private fun completedProfile() {
        binding.randstadProfileCardButton.visibility = View.GONE
    }

    private fun setImpulseCard(){
        binding.randstadProfileCardSeeMoreButton.visibility = View.GONE
        binding.randstadProfileCardSubtitleImpulse.visibility = View.VISIBLE
    }

    /**
     * Hides both buttons, unlike the impulse layout, which keeps the main button and shows an
     * extra subtitle.
     */
    private fun setMyPointsCard(){
        binding.randstadProfileCardSeeMoreButton.visibility = View.GONE
        binding.randstadProfileCardButton.visibility = View.GONE
    }
}
