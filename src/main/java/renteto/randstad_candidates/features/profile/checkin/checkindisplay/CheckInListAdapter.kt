/*
 * Shows the non-header check-in records in a RecyclerView without holding any data. Item count,
 * row binding and item taps all go through the CheckInListCallback, which the presenter implements
 * over its list. Each row is a CheckInDetailCardView whose edit icon reports back through its view
 * holder.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.ElementCheckInListBinding
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto

class CheckInListAdapter(private val callback: CheckInListCallback) : RecyclerView.Adapter<CheckInListAdapter.CheckInListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInListViewHolder {
        return CheckInListViewHolder(ElementCheckInListBinding.inflate(LayoutInflater.from(parent.context), parent, false), callback)
    }

    override fun onBindViewHolder(holder: CheckInListViewHolder, position: Int) {
        callback.onBindViewHolderAtPosition(position, holder)
    }

    override fun getItemCount(): Int =
            callback.getItemCount()

    fun notifyAdapter() {
        // The whole list is redrawn, because a reload can change every record and the count.
        this.notifyDataSetChanged()
    }

    class CheckInListViewHolder(
        private val binding: ElementCheckInListBinding,
        private val callback: CheckInListCallback
    ) : RecyclerView.ViewHolder(binding.root), CheckInDetailCardView.OnCheckInCardViewEditListener {

        init {
            // Set once per holder. The card reads its current detail when tapped, so a recycled
            // holder still reports the record it was bound to last.
            binding.checkInCardView.setEditOnClickListener(this)
        }

        fun setCheckInDetail(checkInDetailDto: CheckInDetailDto) {
            binding.checkInCardView.detail = checkInDetailDto
        }

        override fun onCheckInCardViewEditClick(checkInDetailDto: CheckInDetailDto) {
            callback.onItemClick(checkInDetailDto)
        }
    }

}
