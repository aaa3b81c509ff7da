/*
 * Renders one shift as a card: construction inflates the card layout into this view, and
 * setShiftDto stores the shift and fills the icon, hours, position, date and a coloured status
 * label from it. The stored shift is a lateinit field, so setShiftDto must run before getShiftDto,
 * or the read throws.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.PlanDayShiftCardViewBinding
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

class PlanDayShiftCardView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Set only through setShiftDto; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shiftDto: ShiftDto
    private var binding: PlanDayShiftCardViewBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this card's children and binding
        // holds them for the later setters.
        binding = PlanDayShiftCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, styleable.CustomPlanDayShiftCardView, defStyleAttr, defStyleRes).recycle()
    }

    fun setShiftDto(shiftDto: ShiftDto) {
        this.shiftDto = shiftDto
        setView()
    }

    fun getShiftDto(): ShiftDto {
        return shiftDto
    }

    private fun setView() {
        // NEW and REQUESTED get the open-shift icon; every other status value, including one not
        // in ShiftStatus, falls to the assigned-shift icon.
        binding.planDayShiftCardViewIcon.setImageDrawable(resources.getDrawable(when (shiftDto.status) {
            ShiftStatus.NEW.id -> R.drawable.ic_plan_day_open_shift
            ShiftStatus.REQUESTED.id -> R.drawable.ic_plan_day_open_shift
            else -> R.drawable.ic_plan_day_assigned_shift

        }, context?.theme))
        binding.planDayShiftCardViewHours.text = UtilsDate.getHourMinutes(shiftDto.startDateTime, shiftDto.endDateTime)
        // A null or empty position falls back to the employee group name.
        binding.planDayShiftCardViewPosition.text = if (shiftDto.position.isNullOrEmpty()) shiftDto.employeeGroupName else shiftDto.position
        getDateFromShift()
        setShiftStateLabel()
    }

    private fun setShiftStateLabel() {
        when {
            // NEW and ASSIGNED share the pending label, so two raw states show as one; a status
            // outside the five branches leaves the label as it was.
            shiftDto.status == ShiftStatus.NEW.id || shiftDto.status == ShiftStatus.ASSIGNED.id -> setShiftStatusLabel(R.drawable.plan_day_shift_status_pending, ShiftStatus.PENDING.stringId, R.color.randstadYellow)
            shiftDto.status == ShiftStatus.REQUESTED.id -> setShiftStatusLabel(R.drawable.plan_day_shift_status_requested, ShiftStatus.REQUESTED.stringId, R.color.randstadBlue)
            shiftDto.status == ShiftStatus.CONFIRMED.id -> setShiftStatusLabel(R.drawable.plan_day_shift_status_confirmed, ShiftStatus.CONFIRMED.stringId, R.color.randstadGreen)
            shiftDto.status == ShiftStatus.CANCELLED.id -> setShiftStatusLabel(R.drawable.plan_day_shift_status_cancelled, ShiftStatus.CANCELLED.stringId, R.color.randstadRed110)
            shiftDto.status == ShiftStatus.REJECTED.id -> setShiftStatusLabel(R.drawable.plan_day_shift_status_rejected, ShiftStatus.REJECTED.stringId, R.color.randstadBlack40)
        }
    }

    /**
     * One label is styled in three parts: the text, a text colour resolved from the colour
     * resource, and a background drawable.
     */
    private fun setShiftStatusLabel(@DrawableRes drawable: Int, @StringRes stringRes: Int, @ColorRes colorRes: Int) {
        binding.planDayShiftCardViewStatusLabel.setText(stringRes)
        binding.planDayShiftCardViewStatusLabel.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.planDayShiftCardViewStatusLabel.background = context.getDrawable(drawable)
    }

    private fun getDateFromShift() {
        // The multi-shift date is shown only when a summary exists and the shift is neither
        // CONFIRMED nor CANCELLED, e.g. a REQUESTED shift with a summary; getColoredString gets
        // randstadBlue and the bounds 0 and 3.
        if (shiftDto.multiShiftSummary != null && shiftDto.status != ShiftStatus.CONFIRMED.id && shiftDto.status != ShiftStatus.CANCELLED.id) {
            binding.planDayShiftCardViewDate.text = UtilsString.getColoredString(shiftDto.multiShiftDate, R.color.randstadBlue, 0, 3)
        } else {
            // Otherwise the date comes from the start time, with false passed as the formatter's
            // flag.
            binding.planDayShiftCardViewDate.text = UtilsDate.getShiftDayOfMonthDateFormatted(shiftDto.startDateTime, false)
        }
    }
}
