/*
 * Defines what the full notifications list's view and presenter expect of each other. The view
 * exposes the notification list and a document-sign flag. The presenter builds the list, binds
 * rows to the adapter's view holder type and handles clicks.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.mainnotifications.adapter.AllNotificationsListAdapterImpl
import renteto.randstad_candidates.model.notification.NotificationResponseDto

interface AllNotificationsContract {

  interface View : BaseView {

    val notificationList: ArrayList<NotificationResponseDto>

    val documentSign: Boolean

    fun onCreateNotificationsListView()

    fun navigateNotification(notificationResponseDto: NotificationResponseDto)

    fun navigateToFirm()
  }

  interface Presenter {

    fun onCreate()

    fun getNotificationsListCount(): Int

    fun onBindAllNotificationsInfoViewHolderAtPosition(position: Int,
        rowView: AllNotificationsListAdapterImpl.AllNotificationsInfoListViewHolder)

    fun onBindAllNotificationsListAdapter(allNotificationsListAdapter: AllNotificationsListAdapter)

    fun onClickNotifications(notificationResponseDto: NotificationResponseDto?)
  }

  /**
   * Has no members; the presenter only stores an instance it is given.
   */
  interface AllNotificationsListAdapter

}
