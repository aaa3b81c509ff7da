/*
 * Loads and prepares the data for the notification screen. getCandidateData fetches server
 * notifications and the candidate's registered devices in parallel. When the device list comes
 * back empty, it registers this device through Firebase Messaging. Server notifications are merged
 * with in-app ones stored on the device, filtered by type and profile state, flagged as new
 * against the last-read time, and ordered with pending-document entries first. Worker candidates
 * also get a documents-signed check that may add a pending-document entry. Progress goes out
 * through serviceState, the list through notificationList, and the signature URL through
 * candidateState.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main

import android.os.Build
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging

import es.randstad.empleo.R

import java.text.ParseException
import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class NotificationsViewModel(
    internal val myProfileService: MyProfileComposeService,
    private val myProfileV2Service: MyProfileV2ComposeService
) : ViewModel() {
    private val notificationsInAppManager: NotificationsInAppManager =
        NotificationsInAppManager(RandstadApplication.context)
    private val candidateInfoManager: CandidateInfoManager =
        CandidateInfoManager(RandstadApplication.context)
    private val preferencesManager: PreferencesManager =
        PreferencesManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Each change replaces the whole ServiceState, so serviceName and errorDto fall back to their
     * defaults unless they are set again in the new value.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _candidateState = MutableStateFlow(CandidateState())
    val candidateState: StateFlow<CandidateState> = _candidateState.asStateFlow()

    /**
     * getData publishes a fresh empty list before each load, so entries from an earlier load are
     * dropped.
     */
    private val _notificationList = MutableStateFlow(ArrayList<NotificationResponseDto>())
    val notificationList: StateFlow<ArrayList<NotificationResponseDto>> = _notificationList.asStateFlow()

    /**
     * A logged-in session starts in LOADING so the screen shows progress before getCandidateData
     * runs. Otherwise the default ServiceState stays.
     */
    init {
        if (RandstadApplication.logged) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        }
    }

    fun getCandidateData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun getSignatureUrl() {
        viewModelScope.launch {
            getSignature()
        }
    }


    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * The list is cleared and LOADING is shown before the requests start, so stale entries do not
     * linger while both calls run.
     */
    private suspend fun getData() {
        coroutineScope {
            _notificationList.value = ArrayList()
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            // Both requests run concurrently inside this scope. awaitAll returns results in
            // argument order, so index 0 is the notification list and index 1 the device list,
            // which the casts below rely on. A failure thrown by either async cancels the other
            // and propagates out of coroutineScope.
            val deferredResults = awaitAll(
                async {
                    myProfileService.getNotifications(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        fromDate = KUtilsDate.fromDateNotification(),
                        toDate = KUtilsDate.toDateNotification()
                    )
                },
                async {
                    myProfileService.getCandidateDevice(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                }
            )

            onDataResult(
                deferredResults[0] as ArrayList<NotificationResponseDto>?,
                deferredResults[1] as ArrayList<*>?
            )
        }
    }

    /**
     * Only reached for worker candidates. A null response skips manageSignNotification, so
     * serviceState is not changed here.
     */
    private suspend fun getHasDocsSigned() {
        coroutineScope {
            myProfileService.getDocumentsSigned(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId
            )?.let { manageSignNotification(it) }
        }
    }

    private suspend fun getSignature() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // A null holder gives a null signatureUrl. CandidateState is rebuilt from its
            // defaults, so any other values it held are replaced.
            val signatureHolder = myProfileV2Service.getSignatureHolderUrl()
            _candidateState.value = CandidateState(signatureUrl = signatureHolder?.url)
            // serviceName lets observers tell this SUCCESS apart from the ones the notification
            // load emits.
            _serviceState.value = ServiceState(serviceName = "signature", state = ServiceStateTypes.SUCCESS)
        }
    }

    private suspend fun registerDevice() {
        coroutineScope {
            try {
                // Awaits the Firebase Messaging registration token. Any exception from this or
                // from the registration call is logged and swallowed, so the notification load
                // carries on.
                val token = FirebaseMessaging.getInstance().token.await()
                myProfileService.registerCandidateDevice(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    CandidateDeviceDto(
                        deviceTypeId = 1L,
                        deviceToken = token,
                        modelVersion = Build.MANUFACTURER + Build.MODEL
                    )
                )
            } catch (e: Exception) {
                Log.e("RegisterDevice", "Error retrieving token: ${e.message}", e)
            }
        }
    }

    private suspend fun onDataResult(
        serviceResult: ArrayList<NotificationResponseDto>?,
        candidateDeviceList: ArrayList<*>?
    ) {
        // Device registration runs before the notification result is checked, so it happens even
        // when loading notifications failed.
        registerDeviceIfNecessary(candidateDeviceList)

        // A null notification list means the request failed, and the error title and message are
        // read from string resources.
        if (serviceResult == null) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR, errorDto = ErrorDto(
                title = RandstadApplication.context.getString(R.string.randstad_error_dialog_title),
                message = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
            ))
        } else {
            addNotificationsToList(serviceResult)
            candidateResultRequests()
        }
    }

    /**
     * Workers finish the load through the documents-signed check. All other candidates finish with
     * SUCCESS here.
     */
    private suspend fun candidateResultRequests() {
        if (preferencesManager.preferenceManagerCandidateIsWorker) {
            getHasDocsSigned()
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        }
    }

    private suspend fun registerDeviceIfNecessary(candidateDeviceList: ArrayList<*>?) {
        // Registers only when the list arrived and is empty. A null list, from a failed device
        // request, skips registration.
        if (candidateDeviceList != null && candidateDeviceList.isEmpty()) {
            registerDevice()
        }
    }

    private fun manageSignNotification(documentsSigned: DocumentsSignedDto) {
        // When the documentsSigned flag is true, a pending-document entry is added before SUCCESS.
        // Otherwise the load simply ends with SUCCESS.
        if (documentsSigned.documentsSigned) {
            addSignPendingNotification()
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        }
    }

    private fun addSignPendingNotification() {
        val listNotifications = _notificationList.value
        // Index 0 puts the entry at the top, in line with the ordering organizeNotifications
        // applies. The entry is built locally with the current time and the user's email.
        listNotifications.add(
            0,
            NotificationResponseDto(
                userId = RandstadApplication.email,
                notificationTypeId = NotificationTypes.PENDING_DOCUMENT.id,
                createdAt = UtilsDate.dateFormatHours.format(Date()),
                message = "Tienes documentos pendientes de firmar",
            )
        )
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    private fun addNotificationsToList(notifications: ArrayList<NotificationResponseDto>) {
        // This mutates the list passed in: stored in-app notifications are appended to the server
        // ones, then the filter runs over the combined list.
        notificationsInAppManager.getNotificationsInAppList()?.let { notifications.addAll(it) }
        notifications.removeAll { !checkNotificationVisibility(it) }

        _notificationList.value = organizeNotifications(notifications)
        // The read date is saved only after organizeNotifications has compared each entry with the
        // previous value. Entries created since the last visit are therefore still flagged new on
        // this load, and only on later loads do they count as read.
        preferencesManager.setPreferenceManagerNotificationLastReadDate(System.currentTimeMillis(), true)
    }

    /**
     * Unknown type ids and types marked invisible are dropped. PROFILE is kept only when the
     * candidate cannot subscribe, and PROFILE_PICTURE only when no profile image is stored. Every
     * other visible type is kept.
     */
    private fun checkNotificationVisibility(notificationResponse: NotificationResponseDto): Boolean {
        val type = NotificationTypes.get(notificationResponse.notificationTypeId)
        if (type != null && type.isVisible) {
            return if (type == NotificationTypes.PROFILE) {
                checkNotificationUpdateProfileVisibility()
            } else {
                if (type == NotificationTypes.PROFILE_PICTURE) checkNotificationUpdateProfilePictureVisibility() else true
            }
        }
        return false
    }

    private fun checkNotificationUpdateProfileVisibility(): Boolean {
        return !candidateInfoManager.getCandidateCanSubscribe()
    }

    private fun checkNotificationUpdateProfilePictureVisibility(): Boolean {
        return !preferencesManager.preferenceManagerCandidateHasImage
    }

    /**
     * The comparator compares the two flags in reversed order. Because false sorts before true,
     * pending-document entries rank first. Because sortWith is stable, the others keep their
     * order, so [A, P, B] becomes [P, A, B]. An empty list is returned untouched.
     */
    private fun organizeNotifications(originalNotificationList: ArrayList<NotificationResponseDto>): ArrayList<NotificationResponseDto> {
        if (originalNotificationList.isNotEmpty()) {
            // Each entry is flagged in place. A createdAt that cannot be parsed marks that entry
            // as not new instead of aborting the loop.
            for (notificationResponseDto in originalNotificationList) {
                try {
                    val isNew = checkIsNewNotification(notificationResponseDto)
                    notificationResponseDto.isNew = isNew
                } catch (e: ParseException) {
                    notificationResponseDto.isNew = false
                }
            }
            // Pending-document notifications go first
            originalNotificationList.sortWith(Comparator { notification1, notification2 ->
                compareValues(
                    notification2.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id,
                    notification1.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id
                )
            })
        }
        return originalNotificationList
    }

    private fun checkIsNewNotification(notificationResponseDto: NotificationResponseDto): Boolean {
        // Pending-document entries are never new. Any other entry is new only when created
        // strictly after the stored last-read date.
        return if (notificationResponseDto.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id) {
            false
        } else {
            notificationResponseDto.getCreatedAtDate().after(preferencesManager.preferenceManagerNotificationLastReadDate)
        }
    }
}
