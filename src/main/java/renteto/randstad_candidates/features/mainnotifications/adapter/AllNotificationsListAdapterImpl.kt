package renteto.randstad_candidates.features.mainnotifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementMainNotificationsNotificationBinding
import renteto.randstad_candidates.databinding.ElementMainNotificationsPeriodBinding
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsContract
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.enumerables.NotificationTypes

class AllNotificationsListAdapterImpl(private val allNotificationsPresenter: AllNotificationsContract.Presenter) :
    RecyclerView.Adapter<AllNotificationsListAdapterImpl.AllNotificationsListViewHolder?>(), AllNotificationsContract.AllNotificationsListAdapter {

    /**
     * Registers this adapter with the presenter during construction, so the presenter holds it
     * before any row is bound.
     */
    init {
        allNotificationsPresenter.onBindAllNotificationsListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllNotificationsListViewHolder {
        val notificationBinding =
            ElementMainNotificationsNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val periodBinding =
            ElementMainNotificationsPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == R.layout.element_main_notifications_period) {
            AllNotificationsPeriodListViewHolder(periodBinding)
        } else {
            AllNotificationsInfoListViewHolder(notificationBinding, allNotificationsPresenter)
        }
    }

    /**
     * The cast holds because getItemViewType always returns the notification layout, so only info
     * holders are ever created.
     */
    override fun onBindViewHolder(holder: AllNotificationsListViewHolder, position: Int) {
        allNotificationsPresenter.onBindAllNotificationsInfoViewHolderAtPosition(
            position, holder as AllNotificationsInfoListViewHolder
        )
    }

    override fun getItemCount(): Int {
        return allNotificationsPresenter.getNotificationsListCount()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.element_main_notifications_notification
    }

    open class AllNotificationsListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

    inner class AllNotificationsPeriodListViewHolder(private val itemViewPeriod: ElementMainNotificationsPeriodBinding) : AllNotificationsListViewHolder(itemViewPeriod.root)

    inner class AllNotificationsInfoListViewHolder(
        private val itemViewNotifications: ElementMainNotificationsNotificationBinding,
        private val allNotificationsPresenter: AllNotificationsContract.Presenter
    ) : AllNotificationsListViewHolder(itemViewNotifications.root), View.OnClickListener {

        /**
         * setNotification must run before any click, or onClick fails reading the unset lateinit
         * property.
         */
        private lateinit var notification: NotificationResponseDto

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Only navigable notification types forward the click to the presenter.
            if (NotificationTypes.get(notification.notificationTypeId ?: "")?.isNavigable == true) {
                allNotificationsPresenter.onClickNotifications(notification)
            }
        }

        fun setNotification(notification: NotificationResponseDto, notificationTypes: NotificationTypes) {
            this.notification = notification
            // Seasonal job notifications whose params carry typeId 1 get their own icon. Every
            // other case uses the type's drawable.
            val icon = if (notificationTypes == NotificationTypes.SEASONAL_JOB && notification.notificationParams != null && notification.notificationParams!!.typeId == 1
            ) {
                R.drawable.notification_seasonal_job_asigned
            } else {
                notificationTypes.drawableResourceId
            }
            setNotificationIcon(icon)
            setNotificationMessage(notification.message)
            // A null isNew leaves the badge visibility as it was previously set on this view.
            notification.isNew?.also { setBadgeVisible(it) }
            // Runs after the isNew step, so pending document notifications show the badge even
            // when isNew is false.
            if (notification.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id) {
                setBadgeVisible(true)
            }
        }

        private fun setNotificationIcon(resourceId: Int) {
            itemViewNotifications.elementMainNotificationsNotificationIcon.setImageResource(resourceId)
        }

        private fun setNotificationMessage(message: String?) {
            itemViewNotifications.elementMainNotificationsNotificationMessage.text = message
        }

        private fun setBadgeVisible(isVisible: Boolean) {
            itemViewNotifications.elementMainNotificationsNotificationBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
