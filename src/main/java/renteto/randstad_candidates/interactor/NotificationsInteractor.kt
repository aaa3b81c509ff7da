package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.notification.NotificationResponseDto

/**
 * Callback contract for loading notifications: a signal raised before each list is built, then
 * either the final filtered and ordered list or an error with message and code.
 */
interface NotificationsInteractor {
    interface OnGetNotifications {
        fun onGetNotificationSuccessSignPending()
        fun onGetNotificationsErrorNotificationList(errorMessage: String, errorCode: Int)
        fun onGetNotificationsSuccessNotificationList(notificationList: ArrayList<NotificationResponseDto>)
    }
}
