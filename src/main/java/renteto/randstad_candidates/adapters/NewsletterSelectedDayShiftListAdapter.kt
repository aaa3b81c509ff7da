/*
 * Lists the shifts of a selected day in a RecyclerView while the presenter owns the data. On
 * construction the adapter registers itself with the presenter. Each bind asks the presenter to
 * fill the row at that position, and the presenter calls notifyAdapter to redraw the list. Each
 * row's holder keeps the shift it last showed and hands it back to the presenter when the row is
 * tapped.
 */
package renteto.randstad_candidates.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.features.customs.PlanDayShiftCardView
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardContract
import renteto.randstad_candidates.features.planday.shift.myschedule.PlanDayMyScheduleContract
import renteto.randstad_candidates.model.planday.ShiftDto

class NewsletterSelectedDayShiftListAdapter(private val mySchedulePresenter: NewsletterMyDashboardContract.Presenter) : RecyclerView.Adapter<NewsletterSelectedDayShiftListAdapter.PlanDayMyScheduleListViewHolder>(), NewsletterMyDashboardContract.MySheduleListAdapter {


    /**
     * Registration happens in the constructor, so the presenter holds this adapter as soon as it
     * exists and can call notifyAdapter before any row is bound.
     */
    init {
        mySchedulePresenter.onBindPlanDaySelectedDayShiftListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDayMyScheduleListViewHolder =
        PlanDayMyScheduleListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.element_my_scheduled_shift, parent, false),
            mySchedulePresenter)

    override fun onBindViewHolder(holder: PlanDayMyScheduleListViewHolder, position: Int) {
        // The presenter picks the item for this position and pushes it into the holder through
        // setMyScheduleShift.
        mySchedulePresenter.onBindPlanDaySelectedDayShiftListViewHolderAtPosition(position, holder)
    }

    override fun notifyAdapter() {
        // Redraws every row, because the adapter keeps no list of its own to compare against.
        notifyDataSetChanged()
    }

    override fun getItemCount() = 0


    class PlanDayMyScheduleListViewHolder(itemView: View, private val mySchedulePresenter: NewsletterMyDashboardContract.Presenter) :
        RecyclerView.ViewHolder(itemView), PlanDayMyScheduleContract.MySheduleListRowView, View.OnClickListener {

        /**
         * Null until setMyScheduleShift runs, so a tap before the first bind does nothing.
         */
        private var shiftDto: ShiftDto? = null

        /**
         * The !! throws when the holder is created if the inflated layout has no card with this
         * id.
         */
        private val cardView: PlanDayShiftCardView = itemView.findViewById<PlanDayShiftCardView>(R.id.plan_day_confirmed_shift_card_view)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun setMyScheduleShift(shiftDto: ShiftDto) {
            // Kept so that onClick reports the shift this recycled row currently shows, not an
            // earlier one.
            this.shiftDto = shiftDto
            cardView.setShiftDto(shiftDto)
        }

        override fun onClick(view: View?) {
            shiftDto?.let { mySchedulePresenter.onClickConfirmedShift(it) }
        }
    }

}
