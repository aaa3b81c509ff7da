/*
 * Shows one check-in record as a card: assigning detail fills the day, the clock-in and clock-out
 * times, the status label and the button text from that record. The two public setters send taps
 * to a listener with whatever record is current when the tap happens. The clock-out time and its
 * separator are hidden while there is no clock-in. The long clock-out string is used when clock-in
 * and clock-out fall on different days of the month. The button text follows the same order as the
 * presenter's button handling: no clock-in first, then no clock-out, then both present.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.CheckInDetailCardViewBinding
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import java.util.Calendar
import java.util.Date

class CheckInDetailCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this card in init, so it exists before any detail is assigned.
     */
    private val binding: CheckInDetailCardViewBinding

    /**
     * Each assignment re-renders every bound view. Changing fields of the held object in place
     * does not, so assign the record again to refresh the card.
     */
    var detail: CheckInDetailDto = CheckInDetailDto()
        set(value) {
            field = value
            setView()
        }

    init {
        binding = CheckInDetailCardViewBinding.inflate(LayoutInflater.from(context), this, true)

        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttrs: Int, defStyleRes: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, styleable.CheckInDetailCardView, defStyleAttrs, defStyleRes)

        typedArray.recycle()
    }

    private fun setView() {
        with(binding) {
            checkInCardViewDay.text = detail.dateFormatted
            checkInCardViewCheckInTime.setTextColor(getTextColor(detail.clockIn))
            checkInCardViewCheckInTime.text = detail.checkInTimeString
            checkInCardViewCheckOutTime.setTextColor(getTextColor(detail.clockOut))
            checkInCardViewCheckOutTime.text = getCheckOutTimeString()
            checkInCardViewCheckOutTime.visibility = getClockOutVisibility()
            checkInCardViewCheckOutSeparator.visibility = getClockOutVisibility()
            checkInCardViewTimeStatusLabel.text = detail.status.text
            checkInCardViewTimeStatusLabel.setTextColor(ContextCompat.getColor(getContext(), detail.status.textColorResId))
            checkInCardViewTimeStatusLabel.background = AppCompatResources.getDrawable(getContext(), detail.status.backgroundResId)
            checkInCardViewButton.text = getButtonText()
        }
    }

    private fun getCheckOutTimeString(): CharSequence =
        if (checkInAndOutDifferent()) detail.checkOutLongTimeString else detail.checkOutTimeString


    /**
     * Only the day of the month is compared. For example, clock-in on the 3rd at 22:00 and
     * clock-out on the 4th at 06:00 give 3 != 4, so the long clock-out string is chosen.
     */
    private fun checkInAndOutDifferent() = getDayFromCalendar(detail.clockInDate) != getDayFromCalendar(detail.clockOutDate)

    /**
     * A null date falls back to the current day, so a missing date is compared as if it were
     * today.
     */
    private fun getDayFromCalendar(date: Date?): Int {
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        return calendar[Calendar.DAY_OF_MONTH]
    }

    private fun getButtonText(): CharSequence =
        when {
            // Checked before clock-out, so a record with neither time still gets the
            // entry-registration text.
            detail.clockIn.isNullOrEmpty() -> "registrar entrada"
            detail.clockOut.isNullOrEmpty() -> "registrar salida"
            else -> "editar registro"
        }

    private fun getClockOutVisibility(): Int =
        if (detail.clockIn.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * Any non-null time gets the darker color, even an empty one; only null gets the lighter one.
     */
    private fun getTextColor(string: String?): Int =
        ContextCompat.getColor(context, if (string != null) R.color.randstadDarkBlue00 else R.color.randstadDarkBlue50)

    fun setEditOnClickListener(listener: OnCheckInCardViewEditListener) {
        // The lambda reads detail when the click happens, so the listener gets the most recently
        // assigned record, not the one present when the listener was attached.
        binding.checkInCardViewEditIcon.setOnClickListener { listener.onCheckInCardViewEditClick(detail) }
    }

    fun setRegisterCheckInListener(listener: OnCheckInButtonListener) {
        with(binding.checkInCardViewButton) {
            // This is the only place that makes the button visible, so cards without this listener
            // keep the visibility their layout gives them.
            visibility = View.VISIBLE
            setOnClickListener { listener.onCheckInButtonClick(detail) }
        }
    }

    interface OnCheckInCardViewEditListener {
        fun onCheckInCardViewEditClick(checkInDetailDto: CheckInDetailDto)
    }

    interface OnCheckInButtonListener {
        fun onCheckInButtonClick(checkInDetailDto: CheckInDetailDto)
    }
}
