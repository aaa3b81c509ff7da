/*
 * A RecyclerView adapter for the points action list that hands the item count, row content and
 * clicks to the presenter. It registers itself with the presenter as soon as it is built, so the
 * presenter can later trigger notifyAdapter. Rows come in two kinds, chosen by position: period
 * headers and action cards. An action card keeps its action and treats a hidden button as "done";
 * clicks on cards that are not done report the action id back to the presenter.
 */
package renteto.randstad_candidates.features.profile.mypoints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ElementProfilePointsActionSectionBinding
import renteto.randstad_candidates.databinding.ElementProfilePointsPeriodBinding
import renteto.randstad_candidates.features.profile.mypoints.MyPointsContract
import renteto.randstad_candidates.features.profile.mypoints.MyPointsContract.MyPointsStateActionListRowView
import renteto.randstad_candidates.features.profile.mypoints.MyPointsContract.MyPointsStatePeriodListRowView
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto

class MyPointsStateActionsListAdapterImpl(
    private val myPointsStatePointsPresenter: MyPointsContract.Presenter
) : RecyclerView.Adapter<MyPointsStateActionsListAdapterImpl.MyPointsStateListViewHolder>() {

    /**
     * Registration runs in init, so the presenter holds this adapter before the RecyclerView asks
     * for any rows.
     */
    init {
        myPointsStatePointsPresenter.onBindActionsListAdapter(this)
    }

    // Period headers go first and right after the to-do actions
    override fun getItemViewType(position: Int): Int =
        when (position) {
            // For example, if getToDoPeriod() returns 3, positions 0 and 4 are headers, 1 to 3 are
            // to-do actions and 5 onward are the rest. Because the headers are rows too,
            // getActionsListCount has to include them.
            0, myPointsStatePointsPresenter.getToDoPeriod() + 1 -> R.layout.element_profile_points_period
            else -> R.layout.element_profile_points_action_section
        }

    /**
     * Both bindings are inflated on every call, and the viewType decides which holder wraps one of
     * them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPointsStateListViewHolder {
        val actionViewBinding = ElementProfilePointsActionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val periodViewBinding = ElementProfilePointsPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return if (viewType == R.layout.element_profile_points_period) {
            MyPointsStatePeriodListViewHolder(periodViewBinding)
        } else {
            MyPointsStateActionListViewHolder(actionViewBinding, myPointsStatePointsPresenter, parent.context)
        }
    }

    override fun getItemCount() = myPointsStatePointsPresenter.getActionsListCount()

    override fun onBindViewHolder(holder: MyPointsStateListViewHolder, position: Int) {
        // The cast is sound because onCreateViewHolder picked the holder class from this same view
        // type.
        if (holder.itemViewType == R.layout.element_profile_points_period) {
            myPointsStatePointsPresenter.onBindActionsPeriodViewHolderAtPosition(position, holder as MyPointsStatePeriodListViewHolder)
        } else {
            myPointsStatePointsPresenter.onBindActionsActionViewHolderAtPosition(position, holder as MyPointsStateActionListViewHolder)
        }
    }

    fun notifyAdapter() {
        // Every row is rebound, with no per-item animation.
        notifyDataSetChanged()
    }

    inner class MyPointsStatePeriodListViewHolder(private val itemViewPeriod: ElementProfilePointsPeriodBinding) :
        MyPointsStateListViewHolder(itemViewPeriod.root),
        MyPointsStatePeriodListRowView {
        override fun setActionsPeriodTitle(title: String) {
            itemViewPeriod.profileActionListPeriodTitle.text = title
        }
    }

    inner class MyPointsStateActionListViewHolder(
        private val itemViewAction: ElementProfilePointsActionSectionBinding,
        private val actionsPointsPresenter: MyPointsContract.Presenter,
        private val context: Context
    ) :
        MyPointsStateListViewHolder(itemViewAction.root),
        MyPointsStateActionListRowView,
        View.OnClickListener {

        /**
         * Stays null until setAction runs; while it is null, clicks do nothing.
         */
        private var action: ImpulsaSectionDto? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Holders are recycled, so binding an action resets the card to "not done": the button is
         * shown again and any green tick tint is removed.
         */
        override fun setAction(action: ImpulsaSectionDto) {
            this.action = action
            itemViewAction.profileActionListCardButton.visibility = View.VISIBLE
            DrawableCompat.setTintList(itemViewAction.profileActionListCardCheck.drawable, null)
        }

        override fun setActionText(text: String) {
            itemViewAction.profileActionListCardTitle.text = text
        }

        override fun setActionPoints(points: String) {
            itemViewAction.profileActionListCardPoints.text = points
        }

        /**
         * Hiding the button marks the row as done, and isActionDone reads that state back from the
         * button.
         */
        override fun setActionDone() {
            itemViewAction.profileActionListCardButton.visibility = View.GONE
            DrawableCompat.setTint(
                itemViewAction.profileActionListCardCheck.drawable,
                ContextCompat.getColor(context, R.color.randstadGreenTick)
            )
        }

        /**
         * The done state is read from view visibility rather than kept in a separate flag.
         */
        fun isActionDone(): Boolean {
            return itemViewAction.profileActionListCardButton.visibility == View.GONE
        }

        override fun onClick(v: View) {
            // Clicks on done actions, or before setAction, are ignored.
            if (!isActionDone()) {
                action?.let {
                    actionsPointsPresenter.onToDoActionClick(it.id)
                }
            }

        }
    }

    /**
     * A common base type that lets the adapter be typed on a single holder class. Its constructor
     * takes a ViewGroup, so each row binding's root must be a ViewGroup.
     */
    open class MyPointsStateListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

}
