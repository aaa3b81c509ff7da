/*
 * Drives the notifications screen. On resume, a logged-in user's data loads as a chain of
 * callbacks: candidate base data, then the signed-documents check (only when the candidate has a
 * worker state), then the notifications request. The result is filtered, at most three
 * notifications are kept for the list, and the menu notification flag is cleared. The presenter
 * passes itself as the listener to every interactor, and the shared fields (documentSign,
 * notificationsList) carry results from one callback to the next. Wizard results, dialog actions
 * and card or button clicks become navigation calls on the view.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment

import es.randstad.empleo.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.MyTestInteractor
import renteto.randstad_candidates.interactor.MyTestInteractorImpl
import renteto.randstad_candidates.interactor.NotificationsInteractor
import renteto.randstad_candidates.interactor.NotificationsInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderContract
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor
import renteto.randstad_candidates.model.VersionDto
import renteto.randstad_candidates.model.adn.AdnTestDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.contract.CommonsContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuNotificationManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

/**
 * Every listener interface implemented here is satisfied by this presenter, so each async result
 * comes back through one of the override methods below rather than through lambdas.
 */
class MainNotificationsPresenterImpl @Inject constructor() : MainNotificationsContract.Presenter,
    NotificationsInteractor.OnGetNotifications, MyTestInteractor.OnGetCandidateTestListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    MyProfileInteractorContract.OnGetDocumentsSignedListener,
    MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener,
    ProfileSignatureHolderContract.OnGetSignatureHolderUrl,
    CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener {

  @Inject
  lateinit var view: MainNotificationsContract.View
  /**
   * Set only through onBindMainNotificationsListAdapter. Until then it is null, and the safe call
   * in the success callback skips the refresh.
   */
  private var mainNotificationsListAdapter: MainNotificationsContract.MainNotificationsListAdapter? = null
  /**
   * Stays false until onGetDocumentsSignedSuccess sets it. It gates both the sign-pending
   * notification and the alert action's navigation to signing.
   */
  private var documentSign: Boolean = false

  @Inject
  internal lateinit var notificationsInteractor: NotificationsInteractorImpl
  @Inject
  internal lateinit var preferencesManager: PreferencesManager
  @Inject
  internal lateinit var menuNotificationManager: MenuNotificationManager
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager
  @Inject
  lateinit var myTestInteractor: MyTestInteractorImpl
  @Inject
  internal lateinit var myProfileInteractor: MyProfileInteractor
  @Inject
  internal lateinit var profileSignatureInteractor: ProfileSignatureHolderInteractor
  @Inject
  internal lateinit var randstadConfigManager: RandstadConfigManager
  @Inject
  lateinit var commonsRemote: CommonsRemoteImpl

  /**
   * cvCount and hasVideo are overwritten from the candidate base response and again from
   * CandidateInfoManager in onResultWizardMin.
   */
  private var cvCount: Int = 0
  private var hasVideo: Boolean = false
  /**
   * Holds at most three items after setNotifications. The adapter count and row binding both read
   * this list, so position must stay below its size.
   */
  private var notificationsList: List<NotificationResponseDto> = arrayListOf()

  override fun onStart() {
    view.onCreateNotificationsListView()
    view.onStartOffsetChangedListener()
    view.setStatusBarColor(R.color.randstadYellow)
    view.onStartTapBar()
  }

  /**
   * Starts the load chain getCandidateBase → documents check → getNotifications. Each step is
   * triggered from the previous step's success or error callback, so the notifications are
   * requested even when an earlier call fails.
   */
  override fun onResume() {
    sendGA4ScreenViewAnalytics()
    if (RandstadApplication.logged) {
      view.startBroadcastReceiver()
      view.showSkeleton()
      getCandidateInfo()
      // The menu flag is cleared here before any data arrives, and cleared again after a
      // successful notifications load.
      setNotificationsRead()
      view.showNotificationsList(true)
    } else {
      view.showProgressDialog(false)
    }
    // Runs in both branches, passing the inverse of the logged flag, so the not-logged state is
    // hidden again once the user logs in.
    showNotLogged(!RandstadApplication.logged)
  }

  private fun sendGA4ScreenViewAnalytics() {
    view.sendAnalyticsEvent(
      GA4ScreenViewEvent("/area-privada/candidatos/notificaciones")
    )
  }

  /**
   * Requests notifications from two months ago up to tomorrow, using the yyyy-MM-dd strings built
   * below.
   */
  private fun getNotifications() {
    notificationsInteractor.getNotifications(
      this, 1, fromDateNotification(), toDateNotification()
    )
  }

  private fun getCandidateInfo() {
    myProfileInteractor.getCandidateBase(this)
  }

  override fun onPause() {
    view.unregisterReceiver()
  }

  /**
   * Ranges from 0 to 3, because notificationsList is cut to three entries.
   */
  override fun getNotificationsListCount(): Int = notificationsList.size

  override fun onBindMainNotificationsListAdapter(mainNotificationsListAdapter: MainNotificationsContract.MainNotificationsListAdapter) {
    this.mainNotificationsListAdapter = mainNotificationsListAdapter
  }

  override fun onBindMainNotificationsInfoViewHolderAtPosition(
    position: Int,
    view: MainNotificationsContract.NotificationInfoListRowView
  ) {
    // Throws if position is outside the sliced list.
    val currentNotification: NotificationResponseDto = notificationsList[position]
    val notificationType = NotificationTypes.get(currentNotification.notificationTypeId)

    view?.run {
      setNotification(currentNotification)
      // The !! throws if NotificationTypes.get finds no type for this id.
      setNotificationIcon(setNotificationIcon(currentNotification, notificationType!!))
      setNotificationMessage(setNotificationMessage(currentNotification))

      // A null isNew leaves the badge as the row already had it.
      currentNotification.isNew?.let { setBadgeVisible(it) }
    }
    // Pending-document rows always show the badge, even when isNew is false.
    if (currentNotification.notificationTypeId == NotificationTypes.PENDING_DOCUMENT.id) view?.setBadgeVisible(true)
  }

  private fun setNotificationIcon(
    currentNotification: NotificationResponseDto,
    notificationType: NotificationTypes
  ): Int {
    // A seasonal-job notification whose params have typeId 1 gets the assigned icon. Any other
    // case, including null params, falls back to the type's own drawable.
    if (notificationType == NotificationTypes.SEASONAL_JOB) {
      currentNotification.notificationParams?.let {
        if (it.typeId == 1) {
          return R.drawable.notification_seasonal_job_asigned
        }
      }
    }

    return notificationType.drawableResourceId
  }

  private fun setNotificationMessage(currentNotification: NotificationResponseDto): String =
    currentNotification.message.orEmpty()

  /**
   * For PROFILE notifications, the candidate's wizardMinCompleted value is copied into the params
   * before navigation. A null argument neither copies nor navigates.
   */
  override fun onClickNotifications(notificationResponseDto: NotificationResponseDto?) {
    notificationResponseDto?.let {
      if (it.notificationTypeId == NotificationTypes.PROFILE.id) {
        it.notificationParams?.wizardMinCompleted = candidateInfoManager.candidateWizMinComplete
      }
    }

    if (notificationResponseDto != null) {
      view.navigateNotification(notificationResponseDto)
    }
  }

  /**
   * Errors ignore the message and code and always end in the empty state with the skeleton hidden.
   */
  override fun onGetNotificationsErrorNotificationList(errorMessage: String, errorCode: Int) {
    view.showNotificationsList(false)
    view.showEmptyState(true)
    view.hideSkeleton()
  }

  /**
   * After a successful load, the current time in milliseconds is stored as the last read date, so
   * the notifications just shown count as read.
   */
  override fun onGetNotificationsSuccessNotificationList(notificationList: ArrayList<NotificationResponseDto>) {
    setNotifications(notificationList)
    view.hideSkeleton()
    checkNotificationsListVisibility(notificationsList.size)
    mainNotificationsListAdapter?.notifyAdapter()
    preferencesManager.setPreferenceManagerNotificationLastReadDate(
      System.currentTimeMillis(),
      true
    )
    setNotificationsRead()
  }

  override fun onGetNotificationSuccessSignPending() {
    // Adds the sign-pending entry only when documentSign is true; otherwise this callback does
    // nothing.
    if (documentSign) notificationsInteractor.addSignPendingNotification()
  }

  /**
   * When the candidate can subscribe, PROFILE notifications are dropped. The view receives the
   * whole filtered list, and the presenter keeps only its head. Example: 5 items → slice(0 until
   * 3) keeps indexes 0–2 and the navigation button is shown; 2 items → slice(0 until 2) with no
   * button.
   */
  private fun setNotifications(notificationArrayList: ArrayList<NotificationResponseDto>) {
    var filteredNotificationArrayList = notificationArrayList
    if (candidateInfoManager.getCandidateCanSubscribe()) {
      filteredNotificationArrayList = notificationArrayList.filter {
        it.notificationTypeId != NotificationTypes.PROFILE.id
      } as ArrayList<NotificationResponseDto>
    }
    view.setNotificationList(filteredNotificationArrayList)

    // With an empty filtered list, neither notificationsList nor the navigation button is updated
    // here.
    if (filteredNotificationArrayList.isNotEmpty()) {
      // Only the first three notifications are listed here; the rest are reached through the navigation button
      notificationsList = filteredNotificationArrayList.slice(
        0 until if (filteredNotificationArrayList.size > 3) {
          3
        } else {
          filteredNotificationArrayList.size
        }
      )

      view.showNavigationButton(filteredNotificationArrayList.size > 3)
    }
  }

  /**
   * Receives notificationsList.size, so any size from 1 to 3 shows the list and 0 shows the empty
   * state.
   */
  private fun checkNotificationsListVisibility(size: Int) {
    if (size > 0) {
      showNotificationList(true)
    } else {
      showNotificationList(false)
    }
  }

  private fun showNotificationList(showNotifications: Boolean) {
    view.showEmptyState(!showNotifications)
    view.showNotificationsList(showNotifications)
  }

  override fun getDocumentSign(): Boolean = documentSign

  private fun setNotificationsRead() {
    menuNotificationManager.setNotificationsNotificationFlag(false, true)
  }

  private fun showNotLogged(value: Boolean) {
    view.showNotLogged(value)
  }

  override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
    getNotifications()
  }

  /**
   * The !! throws on a null response. A non-null workerStateId routes to the signed-documents
   * check; otherwise notifications load directly.
   */
  override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
    hasVideo = candidateBaseDto!!.hasVideo

    cvCount = candidateBaseDto!!.cvCount
    onNotificationStart(candidateBaseDto!!.workerStateId != null)
  }

  /**
   * The parameter is a flag for whether workerStateId was present, not the id itself.
   */
  private fun onNotificationStart(workerStateId: Boolean) {
    if (workerStateId) {
      myProfileInteractor.getDocumentsSigned(this)
    } else {
      getNotifications()
    }
  }

  override fun onAlertActionClick() {
    // With documents not signed, the alert action does nothing.
    if (documentSign) navigateToPendingSign()
  }

  override fun onResultFirmDocuments(documentSign: Boolean) {
    if (!documentSign) view.navigateToFirmDocumentsWebview()
  }

  /**
   * Refreshes the CV and video values from the manager; a false result then opens the import or
   * parse CV wizard.
   */
  override fun onResultWizardMin(wizardMinDone: Boolean) {
    hasVideo = candidateInfoManager.candidateHasVideo
    cvCount = candidateInfoManager.candidateCvCount
    if (!wizardMinDone) processCandidateCvLogic()
  }

  override fun onResultWizardImportCv(importCvDone: Boolean) {
    if (!importCvDone) view.navigateToParseCvWizard()
  }

  override fun onResultWizardParseCv(importCvDone: Boolean, parseCvDone: Boolean, profileDone: Boolean) {
    // Branch order matters. If importCvDone, parseCvDone and profileDone are all true, only the
    // import CV wizard opens.
    when {
      importCvDone && parseCvDone -> view.navigateToImportCvWizard()
      importCvDone && profileDone -> view.navigateToWizardProfileComplete()
      else -> null
    }
  }

  override fun onResultWizardProfile(profileDone: Boolean) {
    // Requires both an unfinished profile and a candidate that can subscribe.
    if (!profileDone && candidateInfoManager.getCandidateCanSubscribe()) view.navigateToJobTypeWizardComplete()
  }

  override fun updateNotificationsList(newNotifications: Boolean?) {
    // Null and false are both ignored; only true reloads.
    if (newNotifications == true) {
      getNotifications()
    }
  }

  override fun onResultWizardJobType(candidateHasAdnId: Boolean) {
    // If either stored ADN id is 0, the tests are fetched first so that an id exists before the
    // job-type result is handled.
    if (candidateInfoManager.candidateAdnId == 0L || RandstadApplication.candidateAdnId == 0L) {
      myTestInteractor.getCandidateTests(this, 0L)
    } else {
      manageWizardJobTypeResult()
    }
  }

  /**
   * Stores the returned id, reloads application data, and only then decides the navigation, so
   * manageWizardJobTypeResult sees the new id.
   */
  override fun onGetCandidateTestsSuccess(candidateTests: ArrayList<AdnTestDto>, candidateAdnId: Long) {
    candidateInfoManager.setCandidateAdnId(candidateAdnId, true)
    RandstadApplication.reloadData()
    manageWizardJobTypeResult()
  }

  override fun onGetCandidateTestsError(errorMessage: String, errorCode: Int) {
    showAlertDialog()
  }

  /**
   * The !! throws if the response has no URL.
   */
  override fun OnGetSignatureHolderUrlSuccess(signatureHolder: SignatureHolderResponseDto) {
    view.showProgressDialog(false)
    view.navigateToBrowser(signatureHolder.url!!)
  }

  override fun OnGetSignatureHolderUrlError() {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Only REDIRECT acts; every other action type, and null, is ignored.
    when (actionType) {
      DialogActionType.REDIRECT -> view.navigateToMainHome()
      else -> {
      }
    }
  }

  /**
   * The interactor's notification array is cleared before the refetch, so the new signature state
   * governs the results.
   */
  override fun onGetDocumentsSignedSuccess(documentsSignedDto: DocumentsSignedDto) {
    documentSign = documentsSignedDto.documentsSigned
    notificationsInteractor.clearNotificationArray()
    getNotifications()
  }

  override fun onGetDocumentsSignedError(errorMessage: String?, errorCode: Int) {
    getNotifications()
  }

  /**
   * The new configuration is stored first, and isNewSignature then chooses the path. On the
   * new-signature path the progress dialog stays up until a signature-holder callback hides it.
   */
  override fun onCommonsGetAppConfigurationServiceSuccess(versionDto: VersionDto) {
    randstadConfigManager.updateRandstadConfigManager(versionDto, true)
    randstadConfigManager.setIsNewSignatureActive(versionDto.newSignatureActive, true)
    if (randstadConfigManager.isNewSignature) {
      profileSignatureInteractor.getSignatureHolderUrl(this)
    } else {
      view.showProgressDialog(false)
      view.navigateToFirm()
    }
  }

  override fun onCommonsGetAppConfigurationServiceError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  /**
   * A CV count of 0 opens the import wizard; any other count opens the parse wizard.
   */
  private fun processCandidateCvLogic() {
    if (candidateInfoManager.candidateCvCount == 0) {
      view.navigateToImportCvWizard()
    } else {
      view.navigateToParseCvWizard()
    }
  }

  /**
   * An info dialog with a single accept button whose action is NO_ACTION, so
   * onRandstadActionDialogListener ignores it.
   */
  private fun showAlertDialog() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.INFO
    dialogSetup.titleResourceId = R.string.my_test_error_to_open_section
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.isOnlyAcceptOption = true

    view.showDialog(this, dialogSetup)
  }

  /**
   * The progress dialog opened here is closed by every configuration and signature-holder
   * callback.
   */
  private fun navigateToPendingSign() {
    view.showProgressDialog(true)
    commonsRemote.getAppConfiguration(this)
  }

  /**
   * A job type already stored wins. Otherwise a non-zero ADN id opens the test screen, and with
   * neither the alert dialog is shown.
   */
  private fun manageWizardJobTypeResult() {
    when {
      candidateInfoManager.candidateHasAdnJobType -> view.navigateToJobTypeWizardComplete()
      candidateInfoManager.candidateAdnId != 0L -> view.navigateToMyTest()
      else -> showAlertDialog()
    }
  }

  /**
   * The current date plus one day, formatted with the default locale and time zone.
   */
  private fun toDateNotification(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, 1)

    return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
  }

  /**
   * Two months before now. Calendar clamps the day when the target month is shorter, so day 31
   * becomes the target month's last day.
   */
  private fun fromDateNotification(): String {
    val calendar = Calendar.getInstance()
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    calendar.add(Calendar.MONTH, -2)

    return dateFormat.format(calendar.time)
  }

  /**
   * The analytics event is sent before navigating to the full notifications list.
   */
  override fun onMainNotificationsButtonClick() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "select_content",
        "/area-privada/candidatos/notificaciones",
        GA4Parameters("notificaciones", "ver_todas")
      )
    )
    view.navigateToAllNotifications()
  }

    /**
     * Same event and screen path as the button click, with a different content parameter, followed
     * by navigation to alerts.
     */
    override fun onAlertCardClick() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "select_content",
        "/area-privada/candidatos/notificaciones",
        GA4Parameters("notificaciones", "ir_alertas")
      )
    )
    view.navigateToAlerts()
  }
}
