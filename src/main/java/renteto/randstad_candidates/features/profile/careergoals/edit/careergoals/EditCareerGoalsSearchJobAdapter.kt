/*
 * Lists the active-job-search options as rows and reports each tap to a listener. Highlighting
 * works in two stages. Until any row is tapped, the row whose description matches
 * `itemPreSelected` is shown blue. After a tap, the tapped item alone is blue. Every tap rebinds
 * all rows so the previous highlight is cleared.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementSearchJobRowBinding
import renteto.randstad_candidates.model.KeyValueDto

class EditCareerGoalsSearchJobAdapter(
        jobList: List<KeyValueDto>,
        private val itemPreSelected: KeyValueDto?,
        private val listener: OnJobSearchSelectedListener)
    : RecyclerView.Adapter<EditCareerGoalsSearchJobAdapter.JobSearchViewHolder>() {

    /**
     * Filled once in `init` with a copy of `jobList`, so later changes to the caller's list do not
     * alter the rows.
     */
    private var searchJobList: MutableList<KeyValueDto> = ArrayList()
    /**
     * Holds the last tapped item rather than an index, and stays null until the first tap.
     */
    private var selectedPosition: KeyValueDto? = null

    inner class JobSearchViewHolder(val itemViewSearchJob: ElementSearchJobRowBinding) :
        RecyclerView.ViewHolder(itemViewSearchJob.root) {
        fun bind(item: KeyValueDto) {
            itemViewSearchJob.searchJobText.text = item.description
        }
    }

    init {
        searchJobList.addAll(jobList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobSearchViewHolder {
        return JobSearchViewHolder(
                ElementSearchJobRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: JobSearchViewHolder, position: Int) {
        val item = searchJobList[position]
        holder.bind(searchJobList[position])

        // The click listener is reset on each bind, so it always captures the item currently shown
        // in this holder.
        holder.itemView.setOnClickListener {
            listener.onRowClick(item)
            selectedPosition = item
            // A full refresh is needed because the row that was highlighted before must be rebound
            // to go back to navy.
            notifyDataSetChanged()
        }
        // The listener is notified on every row bind, not only once.
        listener.onBindAdapter(this)

        // The preselected color is applied first, and `setItemClickedColor` then overrides it for
        // every row once any row has been tapped.
        setPreselectedItemColor(item, holder)

        setItemClickedColor(item, holder)
    }

    private fun setPreselectedItemColor(item: KeyValueDto, holder: JobSearchViewHolder) {
        // The preselected row is matched by description, unlike the presenter, which picks it by
        // id.
        if (itemPreSelected?.description == item.description) {
            holder.itemViewSearchJob.searchJobText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadBlue))
        } else {
            holder.itemViewSearchJob.searchJobText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadNavy))
        }
    }

    private fun setItemClickedColor(item: KeyValueDto, holder: JobSearchViewHolder) {
        if (selectedPosition != null) {
            holder.itemViewSearchJob.searchJobText.setTextColor(ContextCompat.getColor(holder.itemView.context, getResourceColor(item)))
        }
    }

    private fun getResourceColor(item: KeyValueDto) =
            if (selectedPosition == item) R.color.randstadBlue else R.color.randstadNavy

    override fun getItemCount(): Int {
        return searchJobList.size
    }

    interface OnJobSearchSelectedListener {
        fun onRowClick(item: KeyValueDto)
        fun onBindAdapter(searchJobAdapter: EditCareerGoalsSearchJobAdapter)
    }

}
