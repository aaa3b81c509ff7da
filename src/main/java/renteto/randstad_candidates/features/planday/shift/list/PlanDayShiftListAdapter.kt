/*
 * Shows a list of shifts as cards in a RecyclerView while the presenter holds the data. Row count,
 * binding and clicks all go through the presenter. The adapter registers itself with the presenter
 * when it is built, so the presenter can later ask it to redraw.
 */
package renteto.randstad_candidates.features.planday.shift.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.features.customs.PlanDayShiftCardView
import renteto.randstad_candidates.model.planday.ShiftDto

class PlanDayShiftListAdapter(
  private val shiftListPresenter: PlanDayShiftListContract.Presenter
) : RecyclerView.Adapter<PlanDayShiftListAdapter.PlanDayShiftListViewHolder>(),
  PlanDayShiftListContract.ShiftListAdapter {

  init {
    // Registering here gives the presenter this adapter before any data arrives, so a later
    // notifyAdapter call reaches it.
    shiftListPresenter.onBindPlanDayShiftListAdapter(this)
  }

  override fun onBindViewHolder(holder: PlanDayShiftListViewHolder, position: Int) {
    shiftListPresenter.onBindPlanDayShiftListViewHolderAtPosition(position, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDayShiftListViewHolder =
    PlanDayShiftListViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.element_shift, parent, false),
      shiftListPresenter)

  override fun getItemCount(): Int = shiftListPresenter.getShiftListCount()

  override fun notifyAdapter() = notifyDataSetChanged()

  class PlanDayShiftListViewHolder(itemView: View, private val shiftListPresenter: PlanDayShiftListContract.Presenter) :
    RecyclerView.ViewHolder(itemView),
    PlanDayShiftListContract.ShiftListRowView,
    View.OnClickListener {

    private val cardView: PlanDayShiftCardView = itemView.findViewById(R.id.plan_day_pending_shift_card_view)
    // Holds the shift last bound to this row so a click reports it; a row clicked before any
    // binding would report a default ShiftDto.
    private var shiftDto = ShiftDto()

    init {
      itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
      shiftListPresenter.onClickShift(shiftDto)
    }

    override fun setShift(shiftDto: ShiftDto) {
      this.shiftDto = shiftDto
      cardView.setShiftDto(shiftDto)
    }
  }
}
