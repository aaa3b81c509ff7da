/*
 * Shows PlanDay availabilities in a RecyclerView whose data and item count are held by the
 * availability presenter. The adapter registers itself with the presenter when it is built, so the
 * presenter can later ask it to refresh or remove rows. Binding is handed back to the presenter,
 * which gives each row holder an AvailabilityBO and then calls its setters to fill the day, time
 * and status. Row taps go back to the presenter along with the bound availability.
 */
package renteto.randstad_candidates.features.planday.availability

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.planday.availability.main.PlanDayAvailabilityContract
import renteto.randstad_candidates.model.planday.AvailabilityBO
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.AvailabilityType

class PlanDayAvailabilityListAdapter(private val availabilityPresenter: PlanDayAvailabilityContract.Presenter) : RecyclerView.Adapter<PlanDayAvailabilityListAdapter.PlanDayAvailabilityListViewHolder>(), PlanDayAvailabilityContract.AvailabilityListAdapter {

    init {
        // Registration lets the presenter call removeItem and notifyAdapter on this adapter.
        availabilityPresenter.onBindPlanDayAvailabilityListAdapter(this)
    }

    override fun onBindViewHolder(holder: PlanDayAvailabilityListViewHolder, position: Int) {
        availabilityPresenter.onBindPlanDayAvailabilityListViewHolderAtPosition(position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDayAvailabilityListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.element_availability, parent, false)
        return PlanDayAvailabilityListViewHolder(view, availabilityPresenter)
    }

    override fun getItemCount(): Int {
        return availabilityPresenter.availabilityListCount
    }
    
    /**
     * Only notifies the RecyclerView, so the presenter's list must already be one item shorter or
     * getItemCount will disagree with the removal.
     */
    override fun removeItem(position: Int) {
        notifyItemRemoved(position)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()

    }

    class PlanDayAvailabilityListViewHolder(itemView: View, private val availabilityPresenter: PlanDayAvailabilityContract.Presenter) : BaseViewHolder(itemView), View.OnClickListener, PlanDayAvailabilityContract.AvailabilityListRowView {

        /**
         * Set by setAvailability and null until then; while it is null the day labels are hidden
         * and taps are ignored.
         */
        private var availabilityBO: AvailabilityBO? = null
        private val dayNumber: CustomTextView = itemView.findViewById(R.id.plan_day_my_schedule_calendar_element_day_number)
        private val dayText: CustomTextView = itemView.findViewById(R.id.plan_day_my_schedule_calendar_element_day_text)
        private val timeText: CustomTextView = itemView.findViewById(R.id.plan_day_my_schedule_calendar_element_time_text)
        private val positionText: CustomTextView = itemView.findViewById(R.id.plan_day_my_schedule_calendar_element_position_text)

        init {
            // Assigns the three layer views that BaseViewHolder declares from this row's layout.
            foreground = itemView.findViewById(R.id.elementAvailabilityForeground)
            backgroundDelete = itemView.findViewById(R.id.elementAvailabilityBackgroundDelete)
            backgroundEdit = itemView.findViewById(R.id.elementAvailabilityBackgroundEdit)

            itemView.setOnClickListener(this)
        }

        override fun setAvailability(availability: AvailabilityBO) {
            availabilityBO = availability
        }

        override fun setDayAvailability() {
            // The first two parts of the start date go to the day number and the day text; if
            // there is no date or fewer than two parts, both texts are left as they were.
            val shiftDay = availabilityBO?.availabilityDto?.startDateTime?.let { UtilsDate.getShiftDay(it) }
            if (shiftDay != null && shiftDay.size >= 2) {
                dayNumber.text = shiftDay[0] as CharSequence?
                dayText.text = shiftDay[1] as CharSequence?
            }

            // Day labels appear only on rows flagged as the day header, green for the current day
            // and navy otherwise; a null BO counts as false for both flags.
            dayNumber.visibility = if(availabilityBO?.isDayHeader==true) View.VISIBLE else View.GONE
            dayNumber.setTextColor(if(availabilityBO?.isActualDay==true) RandstadApplication.context.getColor(R.color.randstadGreen) else RandstadApplication.context.getColor(R.color.randstadNavy))

            dayText.visibility = if(availabilityBO?.isDayHeader==true) View.VISIBLE else View.GONE
            dayText.setTextColor(if(availabilityBO?.isActualDay==true) RandstadApplication.context.getColor(R.color.randstadGreen) else RandstadApplication.context.getColor(R.color.randstadNavy))
        }

        override fun setTimeAvailability() {
            val startDateTime = availabilityBO?.availabilityDto?.startDateTime ?: ""
            val endDateTime = availabilityBO?.availabilityDto?.endDateTime ?: ""
            // An empty formatted range falls back to the no-data string, and the all-day label
            // then replaces whatever was set when isAllDayTiming is true, so that check must run
            // after the plain text is assigned.
            var timeText = UtilsDate.getShiftTimeFormatted(startDateTime, endDateTime)
            val isAllDay = UtilsDate.isAllDayTiming(startDateTime, endDateTime)
            if (TextUtils.isEmpty(timeText)) {
                timeText = RandstadApplication.context.getString(R.string.plan_day_home_my_scheduled_no_data)
            }
            this.timeText.text = timeText

            if (isAllDay) {
                this.timeText.setText(R.string.plan_day_availability_all_day)
            }
            
        }

        override fun setStatusAvailability() {
            val status = availabilityBO?.availabilityDto?.availabilityType
            // An unrecognised status gives a null type, so the text becomes the no-data string and
            // colorId falls back to 0, which the colour choice below turns into grey.
            val availabilityType = AvailabilityType.get(status)
            val availabilityText = availabilityType?.displayName
            val availabilityIcon = AvailabilityType.get(status)?.colorId ?: 0
            positionText.text = if (TextUtils.isEmpty(availabilityText)) RandstadApplication.context.getString(R.string.plan_day_home_my_scheduled_no_data) else availabilityText

            // Grey is chosen when the raw status is empty or the type lookup yields no color.
            positionText.setTextColor(if (TextUtils.isEmpty(status) || availabilityIcon == 0) RandstadApplication.context.getColor(R.color.randstadGreyWarm) else RandstadApplication.context.getColor(availabilityIcon))

        }

        override fun onClick(view: View?) {
            // Taps before any availability is bound do nothing; otherwise the bound BO goes to the
            // presenter.
            availabilityBO?.let { availabilityPresenter.onClickAvailability(it) }
        }
    }
}
