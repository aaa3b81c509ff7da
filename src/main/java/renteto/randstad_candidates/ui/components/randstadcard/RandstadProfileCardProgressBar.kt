/*
 * Draws a level progress bar split into three equal segments between four level badges, with a
 * text under each badge and a points label placed over the current level's segment. The card calls
 * setProgress to fill the bar and move the label, and setLevelColor to recolour the indicator,
 * badges and texts for the given level. setLevelColor resets every badge to the grey icon and
 * every text to the subtitle colour before painting, so nothing from a previous level survives,
 * and levels above the current one keep the reset look.
 */
package renteto.randstad_candidates.ui.components.randstadcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadProfileCardProgressBarComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes

class RandstadProfileCardProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = RandstadProfileCardProgressBarComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init{
        initAttrs()
    }

    private fun initAttrs() {
        // Default indicator colour, kept until setLevelColor replaces it with the level's colour.
        binding.randstadProfileCardProgressBar.setIndicatorColor(resources.getColor(R.color.randstadProfileProgressBarColor))
    }

    fun setLevelColor(type: RandstadProfileTypes){
        binding.randstadProfileCardProgressBar.setIndicatorColor(resources.getColor(type.color))
        resetTextColors()
        resetBadgeColors()
        // Both painting steps rely on the resets just above them, so they must run after those
        // calls.
        setImageResources(type)
        setTextColor(type)
    }

    private fun resetBadgeColors() {
        binding.randstadProfileCardBadgeIconBronze.setImageResource(R.drawable.ic_badge_grey_vector)
        binding.randstadProfileCardBadgeIconSilver.setImageResource(R.drawable.ic_badge_grey_vector)
        binding.randstadProfileCardBadgeIconGold.setImageResource(R.drawable.ic_badge_grey_vector)
        binding.randstadProfileCardBadgeIconPlatinum.setImageResource(R.drawable.ic_badge_grey_vector)
    }

    private fun resetTextColors() {
        binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfileGoldText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
        binding.randstadProfilePlatinumText.setTextColor(resources.getColor(R.color.randstadProfileProgressSubtitle))
    }

    private fun setBadgesBackground(resId: Int){
        binding.randstadProfileCardBadgeIconBronze.setBackgroundResource(resId)
        binding.randstadProfileCardBadgeIconSilver.setBackgroundResource(resId)
        binding.randstadProfileCardBadgeIconGold.setBackgroundResource(resId)
        binding.randstadProfileCardBadgeIconPlatinum.setBackgroundResource(resId)
    }

    private fun setImageResources(types: RandstadProfileTypes) {
        // The bronze badge always takes the current level's icon, and each higher badge up to the
        // current level does too; badges past it stay grey from resetBadgeColors. For gold,
        // bronze, silver and gold show the gold icon while platinum stays grey.
        binding.randstadProfileCardBadgeIconBronze.setImageResource(types.icon)
        when(types.typeName){
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(types.icon)
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(types.icon)
                binding.randstadProfileCardBadgeIconGold.setImageResource(types.icon)
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                binding.randstadProfileCardBadgeIconSilver.setImageResource(types.icon)
                binding.randstadProfileCardBadgeIconGold.setImageResource(types.icon)
                binding.randstadProfileCardBadgeIconPlatinum.setImageResource(types.icon)
            }
        }
    }

    private fun setTextColor(types: RandstadProfileTypes) {
        // The current level's text takes the level colour and lower levels' texts turn dark blue;
        // higher levels keep the subtitle colour set by resetTextColors. A name matching no branch
        // leaves every text in the reset colour.
        when(types.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(types.color))
            }
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileSilverText.setTextColor(resources.getColor(types.color))
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileGoldText.setTextColor(resources.getColor(types.color))
                binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                binding.randstadProfilePlatinumText.setTextColor(resources.getColor(types.color))
                binding.randstadProfileSilverText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileGoldText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
                binding.randstadProfileBronzeText.setTextColor(resources.getColor(R.color.randstadDarkBlue00))
            }
        }
    }

    fun setProgress(points: Int, type: RandstadProfileTypes){
        // The three lower levels are mapped with segment offsets 0, 1 and 2; platinum skips the
        // mapping and sets PLATINUM.minPoints, the same value mapProgress gives for gold at its
        // maximum, so platinum points never move the bar. The label is updated afterwards for
        // every level.
        when(type.typeName) {
            RandstadProfileTypes.BRONZE.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(mapProgress(points.toFloat(), RandstadProfileTypes.BRONZE.minPoints, RandstadProfileTypes.BRONZE.maxPoints, 0f))
            }
            RandstadProfileTypes.SILVER.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(mapProgress(points.toFloat(), RandstadProfileTypes.SILVER.minPoints, RandstadProfileTypes.SILVER.maxPoints, 1f))
            }
            RandstadProfileTypes.GOLD.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(mapProgress(points.toFloat(), RandstadProfileTypes.GOLD.minPoints, RandstadProfileTypes.GOLD.maxPoints, 2f))
            }
            RandstadProfileTypes.PLATINUM.typeName -> {
                binding.randstadProfileCardProgressBar.setProgress(RandstadProfileTypes.PLATINUM.minPoints.toInt())
            }
        }
        setProgressValue(points, type)
    }

    // Maps the points within a level onto its third of the bar, shifted by the level's segment offset
    private fun mapProgress(progress: Float, min: Float, max: Float, offset:Float): Int {
        // The level's fraction (progress - min) / (max - min) is shrunk to a third and scaled to
        // PLATINUM.minPoints, then the offset adds whole thirds before truncation to Int. For
        // example, with PLATINUM.minPoints 300 and a silver range of 100 to 200, 150 points give
        // 0.5 / 3 * 300 + 1 / 3 * 300 = 50 + 100 = 150. Points outside min to max spill into a
        // neighbouring segment or past the ends.
        val segments = 3f
        return (((progress - min) / (max - min) / segments * RandstadProfileTypes.PLATINUM.minPoints) + ((offset / segments * RandstadProfileTypes.PLATINUM.minPoints))).toInt()
    }

    private fun setProgressValue(points: Int, types: RandstadProfileTypes) {
        // The label shows the raw points through the profile_points string, not the mapped bar
        // value.
        binding.randstadProfileCardProgressValue.text = resources.getString(R.string.profile_points, points)

        // The set starts as a copy of the layout's current constraints, so applying it back
        // changes only the label's connections.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.randstadProfileCardProgressBarConstraintLayout)
        binding.randstadProfileCardProgressValue.setTextColor(resources.getColor(types.color))
        when(types.typeName){
            RandstadProfileTypes.BRONZE.typeName -> {
                // For bronze, silver and gold the label is tied between the current badge's end
                // and the next badge's start, placing it over the current segment.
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
                // Platinum has no next badge, so the start link left by an earlier level is
                // cleared and the label's end is aligned with the platinum badge's end.
                constraintSet.clear(binding.randstadProfileCardProgressValue.id, ConstraintSet.START)
                constraintSet.connect(binding.randstadProfileCardProgressValue.id, ConstraintSet.END, binding.randstadProfileCardBadgeIconPlatinum.id, ConstraintSet.END)
                constraintSet.applyTo(binding.randstadProfileCardProgressBarConstraintLayout)
            }
        }
    }
}
