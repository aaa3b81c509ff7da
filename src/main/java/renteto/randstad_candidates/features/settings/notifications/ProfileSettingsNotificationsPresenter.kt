/*
 * Drives the notification settings screen by fetching the candidate's push subscriptions and
 * flattening them into one row list for the adapter. The list runs: push header, visible switches
 * or an empty cell, communications header, communications switch. Toggles go out as
 * single-subscription updates or as a commercial-info update, with the progress dialog shown while
 * a request is open. Subscription replies rebuild the whole list, the commercial reply swaps only
 * the last cell, and errors restore local state, refresh the adapter and show a generic error
 * dialog.
 */
package renteto.randstad_candidates.features.settings.notifications

import android.text.Html
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.interactor.NotificationsSubscriptionsInteractor.OnGetCandidateNotificationSubscriptions
import renteto.randstad_candidates.interactor.NotificationsSubscriptionsInteractor.OnUpdateCandidateNotificationSubscriptions
import renteto.randstad_candidates.interactor.NotificationsSubscriptionsInteractorImpl
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnUpdateCandidateReceiveComercialInfo
import renteto.randstad_candidates.interactor.settings.SettingsInteractorImpl
import renteto.randstad_candidates.model.NotificationCellTypeBO
import renteto.randstad_candidates.model.notification.NotificationTypeDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes.COMMUNICATIONS
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes.COMMUNICATIONS_HEADER
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes.EMPTY_CELL
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes.NOTIFICATIONS_HEADER
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes.SWITCH
import renteto.randstad_candidates.utils.enumerables.NotificationTypes.IRPF
import renteto.randstad_candidates.utils.enumerables.NotificationTypes.PAYROLL
import renteto.randstad_candidates.utils.enumerables.NotificationTypes.PENDING_DOCUMENT
import renteto.randstad_candidates.utils.enumerables.NotificationTypes.PLANDAY
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileSettingsNotificationsPresenter @Inject constructor() : ProfileSettingsNotificationsContract.Presenter, OnGetCandidateNotificationSubscriptions, OnUpdateCandidateNotificationSubscriptions, OnUpdateCandidateReceiveComercialInfo, OnRandstadDialogListener {

    /**
     * Read when the communications cell is built and written when a commercial update succeeds, so
     * setSettingsDto must run before any subscriptions reply arrives, or the lateinit access
     * throws.
     */
    private lateinit var settingsDto: ProfileSettingsDto

    override fun setSettingsDto(settingsDto: ProfileSettingsDto) {
        this.settingsDto = settingsDto
    }

    @Inject
    internal lateinit var notificationsSubscriptionsInteractor: NotificationsSubscriptionsInteractorImpl

    @Inject
    internal lateinit var settingsInteractor: SettingsInteractorImpl

    @Inject
    internal lateinit var menuManager: MenuManager

    @Inject
    internal lateinit var stringManager: StringManager

    /**
     * The state requested by the last commercial toggle, kept until the success callback applies
     * it to settingsDto and the rebuilt cell.
     */
    private var commercialNotifications: Boolean = false

    /**
     * The subscription whose switch was last toggled, paired with its value before the toggle;
     * only one pair is tracked, so a second toggle before the reply replaces the first.
     */
    private var pendingSubscription: NotificationTypeDto? = null

    private var pendingPreviousState: Boolean = false

    /**
     * Flat row model behind the adapter: positions passed in by the adapter index it directly, and
     * each entry's cellType picks the row layout.
     */
    private val notificationTypesList: ArrayList<NotificationCellTypeBO> = ArrayList()

    private var notificationsListAdapter: ProfileSettingsNotificationsContract.NotificationsListAdapter? = null

    lateinit var communicationsButton: NotificationCellTypeBO

    @Inject
    lateinit var view: ProfileSettingsNotificationsContract.View

    override fun onCreate() {
        view.showProgressDialog(true)
        view.getExtras()
        view.startListeners()
        view.startNotificationsRecycler()
        notificationsSubscriptionsInteractor.getCandidateNotificationSubscriptions(this)
    }

    override fun onGetCandidateNotificationSubscriptionSuccess(notificationTypes: java.util.ArrayList<NotificationTypeDto>) {
        createNotificationsList(notificationTypes)
    }

    /**
     * Order fixes the row layout, and clearing first lets the push section count its rows from
     * zero. Example: a reply of PAYROLL and one other type, with getCanViewDocs false, gives four
     * rows: push header, the other type's switch, communications header, communications switch.
     */
    private fun createNotificationsList(notificationsSubscriptionsList: java.util.ArrayList<NotificationTypeDto>) {

        notificationTypesList.clear()

        processPushNotificationsList(notificationsSubscriptionsList)

        processEmailNotificationsList()

        notificationsListAdapter?.notifyAdapter()

        view.showProgressDialog(false)
    }

    private fun processPushNotificationsList(notificationsSubscriptionsList: java.util.ArrayList<NotificationTypeDto>) {
        createPushNotificationsList(notificationsSubscriptionsList)
        checkPushNotificationsEmptyState()
    }

    private fun processEmailNotificationsList() {

        notificationTypesList.add(NotificationCellTypeBO(COMMUNICATIONS_HEADER))

        if (communicationsButtonShown()) {
            createCommunicationsButton()
        } else {
            createEmptyState()
        }

    }

    /**
     * Subscribed only when communications is present and its email is true, so a null
     * communications builds the switch as off.
     */
    private fun createCommunicationsButton() {
        communicationsButton = NotificationCellTypeBO(COMMUNICATIONS)
        val notificationTypeDto = NotificationTypeDto()
        notificationTypeDto.description = stringManager.getString(COMMUNICATIONS.stringResource)
        notificationTypeDto.isSubscribed = settingsDto.communications?.email == true
        communicationsButton.notificationType = notificationTypeDto
        notificationTypesList.add(communicationsButton)
    }

    private fun communicationsButtonShown(): Boolean {
        return true
    }

    private fun createEmptyState() {
        communicationsButton = NotificationCellTypeBO(EMPTY_CELL)
        notificationTypesList.add(communicationsButton)
    }

    /**
     * Adds the push header, then one SWITCH cell per returned type in server order. PAYROLL and
     * IRPF need getCanViewDocs, PENDING_DOCUMENT needs getHasSign, and PLANDAY needs the workforce
     * menu option; ids are compared as strings.
     */
    private fun createPushNotificationsList(notificationsSubscriptionsList: java.util.ArrayList<NotificationTypeDto>) {
        notificationTypesList.add(NotificationCellTypeBO(NOTIFICATIONS_HEADER))
        val filteredNotificationsList: ArrayList<NotificationCellTypeBO> = ArrayList()
        for (notificationTypeDto: NotificationTypeDto in notificationsSubscriptionsList) {
            when {
                notificationTypeDto.id.toString() == PAYROLL.id || notificationTypeDto.id.toString() == IRPF.id -> {
                    if (SOLCertificateManager.certificateSOLDto.getCanViewDocs()) {
                        filteredNotificationsList.add(NotificationCellTypeBO(SWITCH, notificationTypeDto))
                    }
                }
                notificationTypeDto.id.toString() == PENDING_DOCUMENT.id -> if (SOLCertificateManager.certificateSOLDto.getHasSign()) {
                    filteredNotificationsList.add(NotificationCellTypeBO(SWITCH, notificationTypeDto))
                }
                notificationTypeDto.id.toString() == PLANDAY.id -> {
                    if (menuManager.getWorkForceOption()) {
                        filteredNotificationsList.add(NotificationCellTypeBO(SWITCH, notificationTypeDto))
                    }
                }
                else -> filteredNotificationsList.add(NotificationCellTypeBO(SWITCH, notificationTypeDto))
            }
        }
        notificationTypesList.addAll(filteredNotificationsList)
    }

    /**
     * Runs right after the push section is built on a cleared list, so a size of 1 means only the
     * header was added and no switch passed the filters; the empty cell then fills that section.
     */
    private fun checkPushNotificationsEmptyState() {
        if (notificationTypesList.size == 1) {
            notificationTypesList.add(NotificationCellTypeBO(EMPTY_CELL, null))
        }
    }

    override fun onGetCandidateNotificationSubscriptionError() {
        onServiceError()
    }

    /**
     * Refreshing the adapter re-binds every switch from the model, so a switch the user flipped
     * shows the stored value again after a failure.
     */
    private fun onServiceError() {
        notificationsListAdapter?.notifyAdapter()
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onBindSettingsNotificationsAdapter(adapter: ProfileSettingsNotificationsContract.NotificationsListAdapter) {
        this.notificationsListAdapter = adapter
    }

    /**
     * Only called for row-layout cells, whose notificationType is set; a null description shows as
     * empty text, and the rest is lowercased in the default locale.
     */
    override fun onBindSettingsNotificationsListItemViewHolderAtPosition(position: Int, viewHolder: ProfileSettingsNotificationsContract.NotificationsListItemRowView) {
        val notificationType = notificationTypesList[position]
        viewHolder.setNotificationText(notificationType.notificationType.description.orEmpty().lowercase(Locale.getDefault()))
        viewHolder.setNotificationSwitchState(notificationType.notificationType.isSubscribed)
        viewHolder.setNotificationCellType(notificationType)
    }

    override fun onBindSettingsNotificationsListTitleViewHolderAtPosition(position: Int, rowView: ProfileSettingsNotificationsContract.NotificationsListTitleRowView) {
        rowView.setTitleText(Html.fromHtml(stringManager.getString(notificationTypesList[position].cellType.stringResource)))
    }

    override fun onBindSettingsNotificationsListEmptyViewHolderAtPosition(position: Int, rowView: ProfileSettingsNotificationsContract.NotificationsListEmptyRowView) {
        rowView.setEmptyStateText(notificationTypesList[position].cellType.stringResource)
    }

    override fun getNotificationTypesCount(): Int {
        return notificationTypesList.size
    }

    /**
     * Called with the switch's new checked state. The communications cell goes to the commercial
     * endpoint, and every other cell updates its own subscription.
     */
    override fun changeButtonState(notificationType: NotificationCellTypeBO, newState: Boolean) {

        if (notificationType.cellType == COMMUNICATIONS) {
            updateCommercialNotifications(newState)
        } else {
            // The local flag changes before the request is sent; a failed update restores the
            // previous value.
            pendingSubscription = notificationType.notificationType
            // Assumes the switch flipped from the opposite value, so the previous state is the
            // negation of the new one.
            pendingPreviousState = !newState
            notificationType.notificationType.isSubscribed = newState
            saveCandidateNotificationSubscription(notificationType.notificationType)
        }

    }

    /**
     * Sends only the toggled subscription; on success the server's reply replaces the whole list
     * through createNotificationsList, overriding the local flag change.
     */
    private fun saveCandidateNotificationSubscription(notificationsType: NotificationTypeDto) {
        val subs = ArrayList<NotificationTypeDto>()
        subs.add(notificationsType)
        notificationsSubscriptionsInteractor.updateCandidateNotificationSubscriptions(this, subs)
        view.showProgressDialog(true)
    }

    /**
     * Nothing in the list changes here. On error the communications cell still holds its old
     * value, so the adapter refresh puts the switch back.
     */
    private fun updateCommercialNotifications(newState: Boolean) {
        view.showProgressDialog(true)
        commercialNotifications = newState
        settingsInteractor.updateCandidateReceiveComercialInfo(this, newState)
    }

    override fun getElement(position: Int): NotificationCellTypes {
        return notificationTypesList[position].cellType
    }

    override fun onUpdateCandidateNotificationSubscriptionSuccess(notificationTypes: java.util.ArrayList<NotificationTypeDto>) {
        createNotificationsList(notificationTypes)
    }

    override fun onUpdateCandidateNotificationSubscriptionError() {
        // Writes the pre-toggle value back into the same object the list cell points at, so the
        // following refresh shows it.
        pendingSubscription?.isSubscribed = pendingPreviousState
        pendingSubscription = null
        onServiceError()
    }

    override fun onUpdateCandidateReceiveComercialInfoSuccess() {
        // The communications cell is always last, so removing it and re-appending keeps the row
        // order. The stored flag and the rebuilt cell take the requested state.
        notificationTypesList.remove(communicationsButton)
        // If communications is null, nothing is stored and createCommunicationsButton builds the
        // cell as unsubscribed, so the next step sets the requested state on the cell directly.
        // Example: requesting true with communications null still shows the switch on.
        settingsDto.communications?.let { it.email = commercialNotifications }
        createCommunicationsButton()
        communicationsButton.notificationType.isSubscribed = commercialNotifications
        notificationsListAdapter?.notifyAdapter()
        view.showProgressDialog(false)
    }

    override fun onUpdateCandidateReceiveComercialInfoError(errorMessage: String?, errorCode: Int) {
        onServiceError()
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // EMPTY OVERRIDING
    }

}
