/*
 * RecyclerView adapter for seasonal job cards that switches to a single empty-state row when it
 * has no jobs. getItemCount and getItemViewType both check whether jobList is empty and use layout
 * ids as view types; onCreateViewHolder picks the holder from that type, and onBindViewHolder
 * binds it. Job cards show the lowercased job name, the company, a date line and a state tag, and
 * report clicks through OnItemSelectedListener.
 */
package renteto.randstad.components.randstadseasonaljobcard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadEmptyComponentBinding
import renteto.randstad.components.databinding.RandstadSeasonalJobDetailCardBinding
import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto

class SeasonalJobListAdapter (list: List<SeasonalJobDetailDto>, private val listener: OnItemSelectedListener, private val context: Context) : RecyclerView.Adapter<SeasonalJobListAdapter.MainSeasonalJobListViewHolder>() {

    /**
     * Private copy of the constructor list; nothing in this class changes it after init, so the
     * empty or non-empty mode is fixed for the adapter's life.
     */
    private var jobList: MutableList<SeasonalJobDetailDto> = mutableListOf()

    init {
        jobList.addAll(list)
    }

    interface OnItemSelectedListener {
        fun onItemDetailClick(item: SeasonalJobDetailDto)
    }

    inner class SeasonalJobDetailViewHolder(private val itemViewSeasonalJob: RandstadSeasonalJobDetailCardBinding) :
        MainSeasonalJobListViewHolder(itemViewSeasonalJob.root) {
        fun bind(item: SeasonalJobDetailDto) {
            setSeasonalJobName(item.jobName)
            setSeasonalCompanyName(item.companyName)
            setSeasonalDate(item)
            setSeasonalState(item.state)
            hideExpirationTextIfNecessary(item.state, item.expiresSoon)
        }

        private fun setSeasonalJobName(jobName: String) {
            itemViewSeasonalJob.seasonalJobName.text = jobName.lowercase(Locale.ROOT)
        }

        private fun setSeasonalCompanyName(companyName: String) {
            itemViewSeasonalJob.companyName.text = companyName
        }

        /**
         * NOTIFIED jobs show the expiration day and hour; every other state shows the start-to-end
         * interval.
         */
        private fun setSeasonalDate(item: SeasonalJobDetailDto) {
            itemViewSeasonalJob.seasonalJobDate.text =
                if (item.state == RandstadSeasonalJobStates.NOTIFIED)
                    context.getString(
                        R.string.seasonal_job_expiration_text,
                        item.expirationDay,
                        item.expirationHour
                    )
                else context.getString(
                    R.string.seasonal_job_interval_date_text,
                    item.startDay,
                    item.endDay
                )
        }

        private fun setSeasonalState(state: RandstadSeasonalJobStates) {
            itemViewSeasonalJob.seasonalJobTag.setTextTag(context.getString(state.stateName))
            itemViewSeasonalJob.seasonalJobTag.setTagTextColor(state.textColor)
            itemViewSeasonalJob.seasonalJobTag.setTagBackground(state.backgroundShape)
        }

        /**
         * Visible only for a NOTIFIED job that also expires soon; for example, NOTIFIED with
         * expiresSoon false hides the layout, as does any other state.
         */
        private fun hideExpirationTextIfNecessary(state: RandstadSeasonalJobStates, expirationSoon: Boolean) {
            itemViewSeasonalJob.expirationLayout.visibility =
                if (state == RandstadSeasonalJobStates.NOTIFIED && expirationSoon) View.VISIBLE else View.GONE
        }
    }

    inner class EmptyViewHolder(private val itemViewSeasonalJob: RandstadEmptyComponentBinding) :
        MainSeasonalJobListViewHolder(itemViewSeasonalJob.root) {
        fun bind() {
            setEmptyIcon()
            setEmptyTitle()
            setEmptyText()
            setEmptyTextColor()
        }

        private fun setEmptyIcon() {
            itemViewSeasonalJob.randstadEmptyIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_seasonal_job_header_blue
                )
            )
            // Dims the icon to 30% opacity.
            itemViewSeasonalJob.randstadEmptyIcon.alpha = 0.3F
        }

        private fun setEmptyTitle() {
            itemViewSeasonalJob.randstadEmptyTitle.text = context.getString(R.string.seasonal_job_empty_title)
        }

        private fun setEmptyText() {
            itemViewSeasonalJob.randstadEmptySubtitle.text = context.getString(R.string.seasonal_job_empty_subtitle)
        }

        private fun setEmptyTextColor() {
            itemViewSeasonalJob.randstadEmptySubtitle.setTextColor(
                ContextCompat.getColor(context, R.color.randstadDarkBlue40)
            )
        }
    }

    open class MainSeasonalJobListViewHolder(itemViewSeasonalJob: ViewGroup) :
        RecyclerView.ViewHolder(itemViewSeasonalJob)

    /**
     * Both bindings are inflated on each call, but only the one matching viewType is wrapped in a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainSeasonalJobListViewHolder {
        val binding = RandstadEmptyComponentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val jobCardBinding = RandstadSeasonalJobDetailCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return if (viewType == R.layout.randstad_empty_component) EmptyViewHolder(binding)
        else SeasonalJobDetailViewHolder(jobCardBinding)
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder from the same view type.
     */
    override fun onBindViewHolder(holder: MainSeasonalJobListViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.randstad_empty_component) {
            (holder as EmptyViewHolder).bind()
        } else {
            // The item is captured here so the click reports the job bound at this position.
            val item = jobList[position]
            (holder as SeasonalJobDetailViewHolder).bind(jobList[position])
            holder.itemView.setOnClickListener { listener.onItemDetailClick(item) }
        }
    }

    /**
     * Returns 1 for an empty list so that the empty-state row appears: zero jobs give a count of
     * 1, three jobs give 3.
     */
    override fun getItemCount(): Int {
        return if (jobList.isEmpty()) 1 else jobList.size
    }

    /**
     * Every position gets the same type, because the choice depends only on whether the list is
     * empty, not on the position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (jobList.isEmpty()) R.layout.randstad_empty_component else R.layout.randstad_seasonal_job_detail_card
    }

}
