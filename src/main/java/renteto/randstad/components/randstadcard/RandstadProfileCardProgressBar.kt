/*
 * Four-badge level progress strip inside the profile card, with a progress indicator, a badge icon
 * and a label for each level, and a points label that moves under the current level. Construction
 * paints a neutral bronze start with grey upper badges. setLevelColor then tints the indicator,
 * badges and labels for the given level, while setProgress converts points into a position on one
 * shared bar and places the points label. The two public setters change different properties, so
 * the order of their calls does not change the result.
 */
package renteto.randstad.components.randstadcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadProfileCardProgressBarComponentBinding
import renteto.randstad.components.enums.RandstadProfileTypes

class RandstadProfileCardProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: RandstadProfileCardProgressBarComponentBinding

    init {
        binding = RandstadProfileCardProgressBarComponentBinding.inflate(LayoutInflater.from(context), this, true)
        // Defaults shown before any level is set: bronze icon and grey badges for the rest, bronze
        // backgrounds on all four, and every label in the subtitle colour.
        initAttrs()
    }

    private fun initAttrs() {
        binding.randstadProfileCardProgressBar.setIndicatorColor(resources.getColor(R.color.randstadProfileProgressBarColor))
        setImage()
        setBadgesBackground(RandstadProfileTypes.BRONZE.iconBackground)
        setText()
    }

    private fun setImage() {
        binding.randstadProfileCardBadgeIconBronze.setImageResource(RandstadProfileTypes.BRONZE.icon)

        binding.randstadProfileCardBadgeIconSilver.setImageResource( R.drawable.ic_badge_grey_vector)
        binding.randstadProfileCardBadgeIconGold.setImageResource( R.drawable.ic_badge_grey_vector)
        binding.randstadProfileCardBadgeIconPlatinum.setImageResource( R.drawable.ic_badge_grey_vector)
    }

    private fun setText() {
        binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfileGoldText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfilePlatinumText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
    }

    /**
     * Fills badges cumulatively: every badge up to and including the given level gets type.icon,
     * the earlier labels turn dark blue and the current label takes type.color. Badges and labels
     * above the level are not touched, so they keep whatever an earlier call set.
     */
    fun setLevelColor(type: RandstadProfileTypes) {
        binding.randstadProfileCardProgressBar.setIndicatorColor(resources.getColor(type.color))

        // The bronze badge always takes the current level's icon, since every level includes it.
        binding.randstadProfileCardBadgeIconBronze.setImageResource(type.icon)
        setBadgesBackground(type.iconBackground)

        // Matching is by typeName; an unmatched name leaves the labels and upper badges as they
        // were.
        when (type.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(type.color))
            }
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(type.icon)
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileSilverText.setTextColor(resources.getColor(type.color))
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(type.icon)
                binding.randstadProfileCardBadgeIconGold.setImageResource(type.icon)
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileGoldText.setTextColor(resources.getColor(type.color))
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(type.icon)
                binding.randstadProfileCardBadgeIconGold.setImageResource(type.icon)
                binding.randstadProfileCardBadgeIconPlatinum.setImageResource(type.icon)
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileGoldText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfilePlatinumText.setTextColor(resources.getColor(type.color))
            }
        }
    }

    /**
     * BRONZE, SILVER and GOLD each pass their own range and their index as levelOffset, so their
     * points land in their own third of the bar.
     */
    fun setProgress(points: Int, type: RandstadProfileTypes) {
        when (type.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(
                    mapProgress(
                        points.toFloat(),
                        RandstadProfileTypes.BRONZE.minPoints,
                        RandstadProfileTypes.BRONZE.maxPoints, 0f
                    )
                )
            }
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(
                    mapProgress(
                        points.toFloat(),
                        RandstadProfileTypes.SILVER.minPoints,
                        RandstadProfileTypes.SILVER.maxPoints, 1f
                    )
                )
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(
                    mapProgress(
                        points.toFloat(),
                        RandstadProfileTypes.GOLD.minPoints,
                        RandstadProfileTypes.GOLD.maxPoints, 2f
                    )
                )
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                // PLATINUM skips mapping and sets PLATINUM.minPoints, the full bar length used by
                // mapProgress, so the bar is full whatever the points.
                binding.randstadProfileCardProgressBar.setProgress(
                    RandstadProfileTypes.PLATINUM.minPoints.toInt()
                )
            }
        }
        // Runs even when no level branch matched, so the points label is still written and
        // coloured.
        setProgressValue(points, type)
    }

    /**
     * All four badges share one background, so the strip always shows a single level's background.
     */
    private fun setBadgesBackground(backgroundRes: Int) {
        binding.randstadProfileCardBadgeIconBronze.setBackgroundResource(backgroundRes)
        binding.randstadProfileCardBadgeIconSilver.setBackgroundResource(backgroundRes)
        binding.randstadProfileCardBadgeIconGold.setBackgroundResource(backgroundRes)
        binding.randstadProfileCardBadgeIconPlatinum.setBackgroundResource(backgroundRes)
    }

    // Each of the three lower levels takes a third of the bar, whose full length is PLATINUM.minPoints
    private fun mapProgress(points: Float, minPoints: Float, maxPoints: Float, levelOffset: Float): Int {
        // Example with PLATINUM.minPoints 300 and a SILVER range of 100 to 200: 150 points gives
        // (50 / 100) / 3 * 300 = 50, plus 1 / 3 * 300 = 100, so 150. Points outside the range fall
        // outside the level's third. Equal min and max divide by zero, which toInt turns into
        // Int.MIN_VALUE, Int.MAX_VALUE or 0.
        return (
            (
                (points - minPoints) / (maxPoints - minPoints)
                    / 3f
                    * RandstadProfileTypes.PLATINUM.minPoints
                ) + (levelOffset / 3f * RandstadProfileTypes.PLATINUM.minPoints)
            ).toInt()
    }

    /**
     * Writes the points text in the level colour, then re-anchors that label horizontally between
     * the current level's badge and the next one.
     */
    private fun setProgressValue(points: Int, types: RandstadProfileTypes) {
        binding.randstadProfileCardProgressValue.text = resources.getString(R.string.profile_points, points)

        val constraintSet = ConstraintSet()
        // Cloning copies the layout's existing constraints first, so applyTo keeps every other
        // child's placement and only the label's start and end change.
        constraintSet.clone(binding.randstadProfileCardProgressBarConstraintLayout)
        binding.randstadProfileCardProgressValue.setTextColor(resources.getColor(types.color))

        when (types.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.START, binding.randstadProfileCardBadgeIconBronze.id, ConstraintSet.END)
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.END, binding.randstadProfileCardBadgeIconSilver.id, ConstraintSet.START)
                constraintSet.applyTo(binding.randstadProfileCardProgressBarConstraintLayout)
            }
            RandstadProfileTypes.SILVER.typeName -> {
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.START, binding.randstadProfileCardBadgeIconSilver.id, ConstraintSet.END)
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.END, binding.randstadProfileCardBadgeIconGold.id, ConstraintSet.START)
                constraintSet.applyTo(binding.randstadProfileCardProgressBarConstraintLayout)
            }
            RandstadProfileTypes.GOLD.typeName -> {
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.START, binding.randstadProfileCardBadgeIconGold.id, ConstraintSet.END)
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.END, binding.randstadProfileCardBadgeIconPlatinum.id, ConstraintSet.START)
                constraintSet.applyTo(binding.randstadProfileCardProgressBarConstraintLayout)
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                // With no next badge, the label drops its start anchor and aligns its end with the
                // platinum badge's end, sitting flush under the last badge.
                constraintSet.clear(binding.randstadProfileCardProgressValue.id, ConstraintSet.START)
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.END, binding.randstadProfileCardBadgeIconPlatinum.id, ConstraintSet.END)
                constraintSet.applyTo(binding.randstadProfileCardProgressBarConstraintLayout)
            }
        }
    }
}
