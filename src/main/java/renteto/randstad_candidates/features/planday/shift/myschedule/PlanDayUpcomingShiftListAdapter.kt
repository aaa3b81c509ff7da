/*
 * Shows upcoming shifts in a RecyclerView, with the data kept in the presenter. It registers
 * itself as the presenter's upcoming-list adapter at construction, then gets its count and row
 * binding from the presenter. Row holders hold the shift last bound to them and send it back to
 * the presenter on tap.
 */
package renteto.randstad_candidates.features.planday.shift.myschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.features.customs.PlanDayShiftCardView
import renteto.randstad_candidates.model.planday.ShiftDto

class PlanDayUpcomingShiftListAdapter(private val mySchedulePresenter: PlanDayMyScheduleContract.Presenter) : RecyclerView.Adapter<PlanDayUpcomingShiftListAdapter.PlanDayMyScheduleListViewHolder>(),
        PlanDayMyScheduleContract.MySheduleListAdapter {

    init {
        // After this call the presenter notifies this adapter whenever it gets a new
        // upcoming-shifts result.
        mySchedulePresenter.onBindPlanDayUpcomingShiftListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDayMyScheduleListViewHolder {
        // Rows use the same layout as the selected-day list; the presenter is passed on for click
        // handling.
        return PlanDayMyScheduleListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_my_scheduled_shift, parent, false), mySchedulePresenter)
    }

    override fun onBindViewHolder(holder: PlanDayMyScheduleListViewHolder, position: Int) {
        // The presenter picks the shift at this position from its upcoming list and pushes it into
        // the holder.
        mySchedulePresenter.onBindPlanDayUpcomingShiftListViewHolderAtPosition(position, holder)
    }

    override fun getItemCount(): Int {
        // The count is read live from the presenter, so it must agree with the list used when
        // binding.
        return mySchedulePresenter.getUpcomingShiftListCount()
    }

    override fun notifyAdapter() {
        // A full refresh, because the presenter replaces the whole list at once.
        notifyDataSetChanged()
    }

    class PlanDayMyScheduleListViewHolder(itemView: View, private val mySchedulePresenter: PlanDayMyScheduleContract.Presenter) :
            RecyclerView.ViewHolder(itemView),
            PlanDayMyScheduleContract.MySheduleListRowView, View.OnClickListener {

        private val cardView: PlanDayShiftCardView = itemView.findViewById(R.id.plan_day_confirmed_shift_card_view)

        /**
         * Null until a shift is bound; a click before that is ignored.
         */
        private var shiftDto: ShiftDto? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun setMyScheduleShift(shiftDto: ShiftDto) {
            this.shiftDto = shiftDto
            cardView.setShiftDto(shiftDto)
        }

        override fun onClick(view: View) {
            // The tapped row's shift goes to the presenter, which asks the view to open its
            // detail.
            shiftDto?.let { mySchedulePresenter.onClickConfirmedShift(it) }

        }
    }
}
