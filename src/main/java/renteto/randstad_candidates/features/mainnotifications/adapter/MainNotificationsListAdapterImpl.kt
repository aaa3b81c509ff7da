/*
 * Shows notifications in a RecyclerView while the presenter owns the data. The item count comes
 * from the presenter. Each row is bound by giving the presenter its position and row view, and the
 * presenter then pushes the icon, message, badge and notification back through setters. Row clicks
 * go back to the presenter only for navigable types.
 */
package renteto.randstad_candidates.features.mainnotifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementMainNotificationsNotificationBinding
import renteto.randstad_candidates.databinding.ElementMainNotificationsPeriodBinding
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsContract
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.enumerables.NotificationTypes

class MainNotificationsListAdapterImpl(private val mainNotificationsPresenter: MainNotificationsContract.Presenter) :
    RecyclerView.Adapter<MainNotificationsListAdapterImpl.MainNotificationsListViewHolder?>(),
    MainNotificationsContract.MainNotificationsListAdapter {

    /**
     * Registering here lets the presenter call notifyAdapter as soon as the adapter exists.
     */
    init {
        mainNotificationsPresenter.onBindMainNotificationsListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainNotificationsListViewHolder {
        val notificationBinding =
            ElementMainNotificationsNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val periodBinding =
            ElementMainNotificationsPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view type is a layout resource id. Because getItemViewType returns only the
        // notification layout, this always builds an info holder.
        return if (viewType == R.layout.element_main_notifications_period) {
            MainNotificationsPeriodListViewHolder(periodBinding)
        } else {
            MainNotificationsInfoListViewHolder(notificationBinding, mainNotificationsPresenter)
        }
    }

    /**
     * This cast relies on every holder being an info holder, which the view type rule ensures. A
     * period holder here would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: MainNotificationsListViewHolder, position: Int) {
        mainNotificationsPresenter.onBindMainNotificationsInfoViewHolderAtPosition(
            position, holder as MainNotificationsInfoListViewHolder
        )
    }

    override fun getItemCount(): Int {
        return mainNotificationsPresenter.getNotificationsListCount()
    }

    /**
     * Rebinds every visible row, with no per-item change information.
     */
    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.element_main_notifications_notification
    }

    open class MainNotificationsListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

    inner class MainNotificationsPeriodListViewHolder(private val itemViewPeriod: ElementMainNotificationsPeriodBinding) :
        MainNotificationsListViewHolder(itemViewPeriod.root)

    inner class MainNotificationsInfoListViewHolder(
        private val itemViewNotifications: ElementMainNotificationsNotificationBinding,
        private val mainNotificationsPresenter: MainNotificationsContract.Presenter
    ) : MainNotificationsListViewHolder(itemViewNotifications.root), MainNotificationsContract.NotificationInfoListRowView, View.OnClickListener {

        /**
         * Kept from the last bind so that a click reports this row's current notification. It
         * stays null until the presenter calls setNotification.
         */
        private var notification: NotificationResponseDto? = null

        override fun setNotification(notification: NotificationResponseDto) {
            this.notification = notification
        }

        override fun setNotificationIcon(resourceId: Int) {
            itemViewNotifications.elementMainNotificationsNotificationIcon.setImageResource(resourceId)
        }

        override fun setNotificationMessage(message: String?) {
            itemViewNotifications.elementMainNotificationsNotificationMessage.text = message
        }

        override fun setBadgeVisible(isVisible: Boolean) {
            itemViewNotifications.elementMainNotificationsNotificationBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View) {
            // A null notification or type id falls back to an empty id. The click reaches the
            // presenter only when NotificationTypes.get resolves a type with isNavigable true;
            // otherwise the tap does nothing.
            if (NotificationTypes.get(notification?.notificationTypeId ?: "")?.isNavigable == true) {
                mainNotificationsPresenter.onClickNotifications(notification)
            }
        }

        /**
         * Set once per holder, so rebinding only has to swap the stored notification.
         */
        init {
            itemView.setOnClickListener(this)
        }
    }

    companion object
}
