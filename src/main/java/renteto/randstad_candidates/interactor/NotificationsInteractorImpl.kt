/*
 * Loads a page of candidate notifications from the profile remote and merges it, with any new
 * in-app notifications, into an accumulated list. It then filters and orders that list and hands
 * it to the caller. On success the listener is signalled first, so it can add the sign-pending
 * entry. Then the page is merged, hidden entries are removed, isNew flags are set and
 * pending-document entries are moved to the front. mainNotificationList lives across calls until
 * clearNotificationArray empties it, so pages accumulate and the listener gets the same list
 * instance each time.
 */
package renteto.randstad_candidates.interactor

import java.text.ParseException
import java.util.Date
import javax.inject.Inject

import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateNotificationsListener
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class NotificationsInteractorImpl @Inject constructor() : OnGetCandidateNotificationsListener {
    @Inject
    @JvmField
    var candidatesRemote: CandidatesRemoteImpl? = null
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var notificationsInAppManager: NotificationsInAppManager
    @Inject
    lateinit var myprofileRemote :MyProfileRemoteImpl
    /**
     * Replaced on each getNotifications call, so results of an earlier request reach the latest
     * listener.
     */
    private var notificationsListener: NotificationsInteractor.OnGetNotifications? = null
    /**
     * Only clearNotificationArray empties this, and the visibility filter on success prunes it;
     * everything else only adds to it.
     */
    private var mainNotificationList = ArrayList<NotificationResponseDto>()

    fun getNotifications(
        listener: NotificationsInteractor.OnGetNotifications,
        page: Int,
        fromDate: String,
        toDate: String
    ) {
        notificationsListener = listener
        // The page and date strings go to the remote unchanged, and the answer comes back through
        // the OnGetCandidateNotificationsListener methods below.
        myprofileRemote.getCandidateNotifications(this, page, fromDate, toDate)
    }

    /**
     * Call before reloading from the start; otherwise entries from earlier pages stay in the list
     * and are delivered again.
     */
    fun clearNotificationArray() = mainNotificationList.clear()

    /**
     * Runs from the sign-pending signal, before the page is added, so the entry is listed with it.
     */
    fun addSignPendingNotification() {
        // The entry gets the pending-document type and the current time formatted with
        // dateFormatHours. Because of that type, checkIsNewNotification never marks it new and the
        // sort puts it first.
        mainNotificationList.add(
            NotificationResponseDto(
                userId = RandstadApplication.email,
                notificationTypeId = NotificationTypes.PENDING_DOCUMENT.id,
                createdAt = UtilsDate.dateFormatHours.format(Date()),
                message = RandstadApplication.context.getString(R.string.profile_sign_pending_message),
            )
        )
    }

    override fun onGetCandidateNotificationsSuccess(notificationList: ArrayList<NotificationResponseDto>) {
        // Must come before the merge: a listener that calls addSignPendingNotification here puts
        // that entry into the list that is filtered and delivered just below.
        notificationsListener?.onGetNotificationSuccessSignPending()
        addNotificationsToList(notificationList)
        // Removes unknown or non-visible types, and profile or profile-picture prompts that no
        // longer apply; entries kept from earlier pages are re-checked too.
        mainNotificationList.removeAll { notification -> !checkNotificationVisibility(notification) }
        // organizeNotifications returns mainNotificationList itself, so the caller holds a live
        // reference that later calls keep changing.
        notificationsListener?.onGetNotificationsSuccessNotificationList(organizeNotifications(mainNotificationList))
    }

    override fun onGetCandidateNotificationsError(errorMessage: String, errorCode: Int) {
        // The accumulated list is left as it was; only message and code are forwarded.
        notificationsListener?.onGetNotificationsErrorNotificationList(errorMessage, errorCode)
    }

    private fun addNotificationsToList(notificationList: ArrayList<NotificationResponseDto>?) {
        // The in-app notifications not already listed are appended to the received list itself,
        // before it is copied.
        notificationsInAppManager.getNotificationsInAppList()?.let { inApp -> if (notificationList != null) { notificationList.addAll(inApp.filter { it !in mainNotificationList }) } }
        // Received entries are appended without checking whether earlier pages already added them;
        // only the in-app extras were checked above, using the dto's equals.
        notificationList?.let { mainNotificationList.addAll(it) }
    }

    /**
     * Sets isNew on every entry, then runs a stable sort on a Boolean key so pending-document
     * entries come first and the rest keep their order; for example, types [A, PENDING, B] become
     * [PENDING, A, B].
     */
    private fun organizeNotifications(notifications: ArrayList<NotificationResponseDto>) : ArrayList<NotificationResponseDto>{
        if (!notifications.isNullOrEmpty()) {
            for (dto in notifications) {
                try {
                    dto.isNew = checkIsNewNotification(dto)
                } catch (e: ParseException) {
                    // A createdAt that cannot be parsed counts as not new, so one bad date doesn't
                    // stop the rest of the list.
                    dto.isNew = false
                }
            }
            // Pending document notifications are listed first
            notifications.sortByDescending { dto -> dto.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id }
        }
        return notifications
    }

    /**
     * Throws ParseException when createdAt can't be parsed, and organizeNotifications catches it.
     * Pending-document entries are never new. Other entries are new only when created strictly
     * after the stored last-read date, so one created at exactly that instant is not new.
     */
    @Throws(ParseException::class)
    private fun checkIsNewNotification(notification: NotificationResponseDto): Boolean {
        return if (notification.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id) {
            false
        } else {
            notification.getCreatedAtDate().after(preferencesManager.preferenceManagerNotificationLastReadDate)
        }
    }

    /**
     * Unknown type ids (lookup gives null) and types not marked visible are hidden. A profile
     * prompt shows only while the candidate cannot subscribe, and a profile-picture prompt only
     * while no image is recorded. Every other visible type is shown.
     */
    private fun checkNotificationVisibility(notification: NotificationResponseDto): Boolean {
        val notificationType = NotificationTypes[notification.notificationTypeId]
        return if (notificationType != null && notificationType.isVisible) {
            if (notificationType === NotificationTypes.PROFILE) {
                checkNotificationUpdateProfileVisibility()
            } else if (notificationType === NotificationTypes.PROFILE_PICTURE) {
                checkNotificationUpdateProfilePictureVisibility()
            } else true
        } else false
    }

    private fun checkNotificationUpdateProfileVisibility(): Boolean {
        return !candidateInfoManager.getCandidateCanSubscribe()
    }

    private fun checkNotificationUpdateProfilePictureVisibility(): Boolean {
        return !preferencesManager.preferenceManagerCandidateHasImage
    }
}
