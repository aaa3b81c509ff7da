/*
 * Connects the presenter's pending-shift list to a RecyclerView without holding any data itself.
 * The count and each row's content come from the presenter. The adapter registers itself with the
 * presenter when it is built, so the presenter can ask for a full redraw after it replaces its
 * list. Each row holder remembers the shift last bound to it and reports taps on that row back to
 * the presenter.
 */
package renteto.randstad_candidates.features.planday.pendingshift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.features.customs.PlanDayShiftCardView
import renteto.randstad_candidates.model.planday.ShiftDto

class PlanDayPendingShiftListAdapter(private val pendingShiftListPresenter: PlanDayPendingShiftListContract.Presenter) : RecyclerView.Adapter<PlanDayPendingShiftListAdapter.PlanDayPendingShiftListViewHolder>() {

  init {
    // Registering here means constructing the adapter is enough for the presenter to receive it;
    // no separate call is needed.
    pendingShiftListPresenter.onBindPlanDayPendingShiftListAdapter(this)
  }

  override fun onBindViewHolder(holder: PlanDayPendingShiftListViewHolder, position: Int) {
    // The presenter calls setShift on the holder. If the entry at this position is null, the
    // holder keeps whatever shift it showed before it was recycled.
    pendingShiftListPresenter.onBindPlanDayPendingShiftListViewHolderAtPosition(position, holder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDayPendingShiftListViewHolder {
    val context = parent.context
    val layoutInflater = LayoutInflater.from(context)
    return PlanDayPendingShiftListViewHolder(layoutInflater.inflate(R.layout.element_shift, parent, false), pendingShiftListPresenter)
  }

  override fun getItemCount() = pendingShiftListPresenter.getPendingShiftListCount()

  fun notifyAdapter() {
    // Every row is redrawn, because the presenter swaps in a whole new list rather than reporting
    // single changes.
    notifyDataSetChanged()
  }

  class PlanDayPendingShiftListViewHolder(itemView: View, private val pendingShiftListPresenter: PlanDayPendingShiftListContract.Presenter) : RecyclerView.ViewHolder(itemView),
      View.OnClickListener {

    private val cardView: PlanDayShiftCardView = itemView.findViewById(R.id.plan_day_pending_shift_card_view)
    /**
     * This stays null until the first bind, and taps before then are ignored.
     */
    private var shiftDto: ShiftDto? = null

    init {
      itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
      shiftDto?.let { pendingShiftListPresenter.onClickPendingShift(it) }
    }

    fun setShift(shiftDto: ShiftDto) {
      this.shiftDto = shiftDto
      cardView.setShiftDto(shiftDto)
    }
  }
}
