/*
 * Shows the notification settings rows in a RecyclerView while keeping no data of its own: item
 * count, view type and every binding are asked of the presenter by position. The adapter registers
 * itself with the presenter on creation, so the presenter can trigger a full redraw after it
 * rebuilds its list. View types are layout resource ids that select one of three holders, and the
 * switch row reports taps back to the presenter.
 */
package renteto.randstad_candidates.features.settings.notifications

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ElementNotificationsListEmptyStateBinding
import renteto.randstad_candidates.databinding.ElementNotificationsListRowBinding
import renteto.randstad_candidates.databinding.ElementNotificationsListTitleBinding
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract.NotificationsListAdapter
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract.NotificationsListEmptyRowView
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract.NotificationsListItemRowView
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract.NotificationsListTitleRowView
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsContract.Presenter
import renteto.randstad_candidates.model.NotificationCellTypeBO

class SettingsNotificationsListAdapter(private val presenter: Presenter) :
        RecyclerView.Adapter<SettingsNotificationsListAdapter.SettingsNotificationsListViewHolder>(), NotificationsListAdapter {

    /**
     * Hands this adapter to the presenter at construction, before any notifyAdapter call can reach
     * it.
     */
    init {
        presenter.onBindSettingsNotificationsAdapter(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the cell type's layout resource id as the view type, so onCreateViewHolder and
        // onBindViewHolder can switch on layout ids.
        return presenter.getElement(position).layoutResId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsNotificationsListViewHolder {
        // Title and empty-state layouts get their own holders; any other id, such as the switch
        // row, gets the row holder along with the presenter for click reports.
        return when (viewType) {
            R.layout.element_notifications_list_title -> SettingsNotificationsListTitleViewHolder(ElementNotificationsListTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.element_notifications_list_empty_state -> SettingsNotificationsListEmptyViewHolder(ElementNotificationsListEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> SettingsNotificationsListItemViewHolder(ElementNotificationsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), presenter)
        }
    }

    override fun onBindViewHolder(holder: SettingsNotificationsListViewHolder, position: Int) {
        // Re-reads the view type for this position and casts the holder to match; the casts rely
        // on the same position having produced the holder's view type in onCreateViewHolder.
        when (getItemViewType(position)) {
            R.layout.element_notifications_list_row -> presenter.onBindSettingsNotificationsListItemViewHolderAtPosition(position, holder as SettingsNotificationsListItemViewHolder)
            R.layout.element_notifications_list_title -> presenter.onBindSettingsNotificationsListTitleViewHolderAtPosition(position, holder as SettingsNotificationsListTitleViewHolder)
            else -> presenter.onBindSettingsNotificationsListEmptyViewHolderAtPosition(position, holder as SettingsNotificationsListEmptyViewHolder)
        }
    }

    override fun getItemCount(): Int {
        return presenter.getNotificationTypesCount()
    }

    /**
     * Redraws every row, since the presenter may rebuild or reorder the whole list.
     */
    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    open inner class SettingsNotificationsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SettingsNotificationsListItemViewHolder(private val binding: ElementNotificationsListRowBinding, presenter: Presenter) :
            SettingsNotificationsListViewHolder(binding.root), NotificationsListItemRowView {

        init {
            // A click on a CompoundButton fires after it toggles, so isChecked is already the new
            // state. Taps before a cell is bound are ignored.
            binding.elementNotificationSwitch.setOnClickListener {
                notificationType?.let { presenter.changeButtonState(it, binding.elementNotificationSwitch.isChecked)}
            }
        }

        private var notificationType: NotificationCellTypeBO? = null

        override fun setNotificationText(notificationType: String) {
            binding.elementNotificationSwitch.text = notificationType
        }

        override fun setNotificationSwitchState(state: Boolean) {
            // Setting isChecked in code does not fire the click listener, so rebinding never sends
            // an update.
            binding.elementNotificationSwitch.isChecked = state
        }

        override fun setNotificationCellType(notificationType: NotificationCellTypeBO) {
            this.notificationType = notificationType
        }

    }

    inner class SettingsNotificationsListTitleViewHolder(private val binding: ElementNotificationsListTitleBinding) :
            SettingsNotificationsListViewHolder(binding.root), NotificationsListTitleRowView {

        override fun setTitleText(titleText: Spanned) {
            binding.elementSettingsNotificationsListTitleText.text = titleText
        }

    }

    inner class SettingsNotificationsListEmptyViewHolder(private val binding: ElementNotificationsListEmptyStateBinding) :
            SettingsNotificationsListViewHolder(binding.root), NotificationsListEmptyRowView {

        override fun setEmptyStateText(stringResId: Int) {
            // Takes a string resource id, unlike the row and title holders, which receive text.
            binding.elementSettingsNotificationsListEmptyState.setText(stringResId)
        }

    }

}
