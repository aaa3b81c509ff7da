/*
 * Callback contracts for reading and updating a candidate's notification subscriptions; each has a
 * success carrying the NotificationTypeDto list and an error with no arguments.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.notification.NotificationTypeDto

interface NotificationsSubscriptionsInteractor {

    interface OnGetCandidateNotificationSubscriptions {
        fun onGetCandidateNotificationSubscriptionSuccess(notificationTypeList: ArrayList<NotificationTypeDto>)
        fun onGetCandidateNotificationSubscriptionError()
    }

    interface OnUpdateCandidateNotificationSubscriptions {
        fun onUpdateCandidateNotificationSubscriptionSuccess(notificationTypeList: ArrayList<NotificationTypeDto>)
        fun onUpdateCandidateNotificationSubscriptionError()
    }
}
