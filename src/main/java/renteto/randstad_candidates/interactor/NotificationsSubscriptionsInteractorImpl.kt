/*
 * Forwards the remote profile service's subscription callbacks to the interactor callback
 * interfaces. Each request method stores its listener, then calls MyProfileRemoteImpl with this
 * object as the remote listener, and the matching override passes the result on. Get and update
 * keep separate listener fields, so a pending get is not redirected by an update. A new request of
 * the same kind replaces the earlier listener.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.notification.NotificationTypeDto
import renteto.randstad_candidates.model.notification.NotificationTypeListDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class NotificationsSubscriptionsInteractorImpl @Inject constructor() : CandidatesContract.OnGetCandidateNotificationSubscriptionsListener, CandidatesContract.OnUpdateCandidateNotificationSubscriptionsListener {
    /**
     * Nullable and called with ?., so a callback that arrives before any request is dropped
     * silently.
     */
    private var onGetCandidateNotificationSubscriptionsListener: NotificationsSubscriptionsInteractor.OnGetCandidateNotificationSubscriptions? = null
    private var onUpdateCandidateNotificationSubscriptionsListener: NotificationsSubscriptionsInteractor.OnUpdateCandidateNotificationSubscriptions? = null

    @Inject
    internal lateinit var candidatesRemote: CandidatesRemoteImpl

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl


    override fun onGetCandidateNotificationSubscriptionsSuccess(notificationTypesList: ArrayList<NotificationTypeDto>) {
        onGetCandidateNotificationSubscriptionsListener?.onGetCandidateNotificationSubscriptionSuccess(notificationTypesList)
    }

    override fun onGetCandidateNotificationSubscriptionsError() {
        onGetCandidateNotificationSubscriptionsListener?.onGetCandidateNotificationSubscriptionError()
    }

    override fun onUpdateCandidateNotificationSubscriptionsSuccess(notificationTypesList: ArrayList<NotificationTypeDto>) {
        onUpdateCandidateNotificationSubscriptionsListener?.onUpdateCandidateNotificationSubscriptionSuccess(notificationTypesList)
    }

    /**
     * errorMessage and systemMessage are discarded; the listener is told only that an error
     * happened.
     */
    override fun onUpdateCandidateNotificationSubscriptionsError(errorMessage: String, systemMessage: Int) {
        onUpdateCandidateNotificationSubscriptionsListener?.onUpdateCandidateNotificationSubscriptionError()
    }


    fun getCandidateNotificationSubscriptions(listener: NotificationsSubscriptionsInteractor.OnGetCandidateNotificationSubscriptions) {
        onGetCandidateNotificationSubscriptionsListener = listener
        myProfileRemote.getNotificationSubscriptions(this)
    }

    /**
     * The list is wrapped in a NotificationTypeListDto's subscriptions field; on success the
     * listener receives the list the remote returns, not the one passed in here.
     */
    fun updateCandidateNotificationSubscriptions(listener: NotificationsSubscriptionsInteractor.OnUpdateCandidateNotificationSubscriptions, notificationTypes: ArrayList<NotificationTypeDto>) {
        onUpdateCandidateNotificationSubscriptionsListener = listener
        val notificationTypeListDto = NotificationTypeListDto()
        notificationTypeListDto.subscriptions = notificationTypes
        myProfileRemote.updateNotificationSubcriptions(this, notificationTypeListDto)
    }
}
