/*
 * On process creation, runs startup in a fixed order: Facebook activation, the notification
 * channel, AppsFlyer, a reload of stored session data into companion fields, DXA, Didomi consent,
 * animation detection, service availability, lifecycle observation and Koin. Consent decides
 * tracking. AppsFlyer starts at once only if a stored consent flag is set, and otherwise later,
 * when Didomi reports agreement. Didomi consent changes are also pushed to Analytics as Firebase
 * consent-mode statuses. The companion object holds process-wide mutable session state and
 * StateFlows for deep-link data and notice dismissal, which other code reads directly.
 */
package renteto.randstad_candidates

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.zalbetia.dxa.DXA
import com.zalbetia.dxa.common.internal.models.DXAConfig

import dagger.hilt.android.HiltAndroidApp

import es.randstad.empleo.R

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException

import java.util.EnumMap

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.injection.modules.managersModule
import renteto.randstad_candidates.injection.modules.networkModule
import renteto.randstad_candidates.injection.modules.servicesModule
import renteto.randstad_candidates.injection.modules.viewModelModule
import renteto.randstad_candidates.utils.AppLifecycleListener
import renteto.randstad_candidates.utils.UtilsAnimations
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Hilt injects the fields below during super.onCreate(), so none of them may be read before that
 * call.
 */
@HiltAndroidApp
open class RandstadApplication : Hilt_RandstadApplication(), LifecycleEventObserver, Configuration.Provider {
  @Inject
  lateinit var analytics: Analytics
  /**
   * Kept so loadVendor can remove the previous listener before adding a new one, so that Didomi
   * never holds two copies of it.
   */
  private var didomiEventListener: EventListener? = null
  /**
   * Nullable, so workManagerConfig can fall back to WorkManager's default factory when nothing was
   * injected.
   */
  @Inject
  @JvmField
  var workerFactory: HiltWorkerFactory? = null
  @Inject
  internal lateinit var preferencesManager: PreferencesManager
  /**
   * Registered with AppsFlyer in initAppsFlyer; both failure callbacks do nothing.
   */
  private val appsFlyerListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: Map<String?, Any?>) {
      map.toString()
      map.keys.toString()
      map.values.toString()
    }

    override fun onConversionDataFail(message: String) {}
    override fun onAppOpenAttribution(attributionData: Map<String?, String?>) {
      attributionData.toString()
      attributionData.keys.toString()
      attributionData.values.toString()
    }

    override fun onAttributionFailure(errorMessage: String) {}
  }

  /**
   * context is assigned first because startAppsFlyer and processServiceAvailability read the
   * companion context, and reading an unassigned lateinit throws
   * UninitializedPropertyAccessException.
   */
  override fun onCreate() {
    super.onCreate()
    context = this
    FacebookSdk.fullyInitialize()
    AppEventsLogger.activateApp(this)
    createNotificationChannel()
    initAppsFlyer()
    reloadData(this)
    DXA.getInstance(this).initialize(DXAConfig(14142L, 2035318L))
    initDidomi()

    initializeAnimations()
    ApiAvailabilityUtils.processServiceAvailability(context, preferencesManager)
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
    startKoin {
      androidContext(this@RandstadApplication)
      modules(listOf(managersModule, networkModule, servicesModule, viewModelModule))
    }
  }

  /**
   * init always runs, but tracking starts only when the stored consent flag is true; otherwise
   * loadVendor or a Didomi agree event calls startAppsFlyer later. The deep-link subscription is
   * made regardless of consent.
   */
  private fun initAppsFlyer() {
    AppsFlyerLib.getInstance().init(getString(R.string.apps_flyer_secret), appsFlyerListener, applicationContext)
    if (preferencesManager.getPreferenceManagerAppsFlyerConsent()) {
      startAppsFlyer()
    }

    deepLinksListener()
  }

  /**
   * Uses the companion context, so it depends on onCreate having assigned it.
   */
  private fun startAppsFlyer() {
    AppsFlyerLib.getInstance().start(context)
  }

  /**
   * On FOUND, publishes the custom params parsed from the deep link's JSON form, and its
   * deepLinkValue, into the companion StateFlows; NOT_FOUND and error results leave both flows
   * unchanged.
   */
  private fun deepLinksListener() {
    AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
      when (deepLinkResult.status) {
        DeepLinkResult.Status.FOUND -> {
          _deepLinkParams.value = UtilsStrings.getCustomParamsFromDeepLink(JSONObject(deepLinkResult.deepLink.toString()))
          _deepLinkValue.value = deepLinkResult.deepLink.deepLinkValue
          "Deep link found with value: $deepLinkValue"
        }
        DeepLinkResult.Status.NOT_FOUND -> {
          null
        }
        else -> {
          "There was an error getting Deep Link data: ${deepLinkResult.error}"
        }
      }
    }
  }

  /**
   * Safe to call on every start: Android keeps an existing channel's importance and the user's
   * changes to it.
   */
  private fun createNotificationChannel() {
    val notificationManager: NotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    val notificationChannel: NotificationChannel =
      NotificationChannel("Randstad_Android_Push_Channel", "Jobs Notification Service", NotificationManager.IMPORTANCE_HIGH)
    notificationChannel.setDescription("www.jobs-portal.example")
    notificationChannel.enableLights(true)
    notificationChannel.setLightColor(Color.BLUE)
    notificationChannel.enableVibration(true)
    // Values are alternating off/on durations in milliseconds, starting with a delay: wait 100,
    // vibrate 200, wait 300, vibrate 400, and so on.
    notificationChannel.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
    notificationManager.createNotificationChannel(notificationChannel)
  }

  /**
   * START/STOP toggle isAppForeground and RESUME/PAUSE toggle isActivityVisible; other events are
   * ignored.
   */
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> isAppForeground = true
      Lifecycle.Event.ON_RESUME -> isActivityVisible = true
      Lifecycle.Event.ON_PAUSE -> isActivityVisible = false
      Lifecycle.Event.ON_STOP -> isAppForeground = false
      else -> {}
    }
  }

  /**
   * Built anew on each read; with a null workerFactory the builder keeps WorkManager's default
   * factory, which cannot supply injected dependencies to Hilt workers.
   */
  private val workManagerConfig: Configuration
    get() {
      val configBuilder = Configuration.Builder()
      workerFactory?.let { configBuilder.setWorkerFactory(it) }
      return configBuilder.build()
    }

  /**
   * loadVendor is queued through onReady, so it runs only once Didomi has finished loading, not
   * inside onCreate.
   */
  private fun initDidomi() {
    try {
      Didomi.getInstance().initialize(
        this@RandstadApplication,
        DidomiInitializeParameters("YOUR_DIDOMI_API_KEY", null, null, null, false, null, "YOUR_DIDOMI_NOTICE_ID")
      )
      Didomi.getInstance().onReady { loadVendor() }
    } catch (exception: Exception) {
    }
  }

  /**
   * Copies the AppsFlyer vendor consent into preferences and starts AppsFlyer if it is granted. An
   * event listener is then installed only when the checked global vendor is not enabled. For
   * example, a vendor key containing "appsflyer" with enabled=false stores false and does not
   * start AppsFlyer. The key match is case-sensitive.
   */
  private fun loadVendor() {
    val didomi: Didomi = Didomi.getInstance()
    val enabledGlobal: Boolean = didomi.userStatus.vendors.global.enabled.contains("c:customven-gpPNjYtJ")
    // Consent of the first vendor whose key mentions AppsFlyer, if any
    val appsFlyerConsent: Boolean? = didomi.currentUserStatus.vendors.entries
      .firstOrNull { it.key.contains("appsflyer") }
      ?.value?.enabled
    // null means there is no matching vendor entry or no enabled value; the stored consent then
    // stays as it was.
    if (appsFlyerConsent != null) {
      preferencesManager.setPreferenceManagerAppsFlyerConsent(appsFlyerConsent, true)
      if (appsFlyerConsent) {
        startAppsFlyer()
      }
    }

    didomiEventListener?.let { didomi.removeEventListener(it) }

    // When that vendor is already enabled, later consent changes, notices and agree clicks go
    // unhandled here.
    if (!enabledGlobal) {
      didomiEventListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
          try {
            // The checked DidomiNotReadyException is wrapped as unchecked, so it propagates out of
            // the callback.
            setChangedConsent()
          } catch (e: DidomiNotReadyException) {
            throw RuntimeException(e)
          }
        }

        override fun showNotice(event: ShowNoticeEvent) {
          preferencesManager.setPreferenceManagerDidomiBannerAppear(true, true)
        }

        override fun hideNotice(event: HideNoticeEvent) {
          // StateFlow drops equal values, so observers see only the first false-to-true change;
          // nothing here resets it to false.
          _consentChanged.value = true
        }

        // Each agree path stores consent as true and starts AppsFlyer at once, without waiting for
        // loadVendor.
        override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
          preferencesManager.setPreferenceManagerAppsFlyerConsent(true, true)
          startAppsFlyer()
        }

        override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
          preferencesManager.setPreferenceManagerAppsFlyerConsent(true, true)
          startAppsFlyer()
        }
      }
      didomi.addEventListener(didomiEventListener as EventListener)
    }
  }

  /**
   * Maps the enabled global vendors onto Firebase consent mode. One vendor id sets
   * ANALYTICS_STORAGE, and "google" sets all three ad types. For example, a set holding only
   * "google" gives ANALYTICS_STORAGE DENIED and AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION
   * GRANTED.
   */
  private fun setChangedConsent() {
    val enabledGlobal: Set<String> = Didomi.getInstance().userStatus.vendors.global.enabled
    val analyticConsent: ConsentStatus =
      if (enabledGlobal.contains("c:googleana-4TXnJigR")) ConsentStatus.GRANTED else ConsentStatus.DENIED
    val adsConsent: ConsentStatus = if (enabledGlobal.contains("google")) ConsentStatus.GRANTED else ConsentStatus.DENIED
    val map: MutableMap<ConsentType, ConsentStatus> = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
    map[ConsentType.ANALYTICS_STORAGE] = analyticConsent
    map[ConsentType.AD_STORAGE] = adsConsent
    map[ConsentType.AD_USER_DATA] = adsConsent
    map[ConsentType.AD_PERSONALIZATION] = adsConsent
    // Consent mode is set before collection is enabled, so collection resumes under the new
    // statuses.
    analytics.setConsentMode(map)
    analytics.setAnalyticsCollectionEnabled()
  }

  override val workManagerConfiguration: Configuration
    get() = workManagerConfig

  companion object {
    /**
     * JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * explicit getContext() below.
     */
    @get:JvmName("getContextProperty")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context
    /**
     * Filled by reloadPreferenceManagerData; these fields hold whatever the last reload read and
     * are not synchronized.
     */
    var email: String = ""
    @JvmField
    var accessToken: String = ""
    @JvmField
    var refreshToken: String = ""
    @JvmField
    var jwtToken: String = ""
    @JvmField
    var logged: Boolean = false
    @JvmField
    var candidateId: Long = 0
    /**
     * private set: only reloadCandidateInfoManager writes it.
     */
    var candidateAdnId: Long = 0
      private set
    private var planDayName: String? = null
    var userId: String = ""
    var candidateSexId: String? = null
    var newsletterToken: String? = null
    /**
     * Written only by the deep-link subscriber; read through deepLinkParams.
     */
    private var _deepLinkParams: MutableStateFlow<Any?> = MutableStateFlow(null)
    val deepLinkParams: StateFlow<Any?> = _deepLinkParams.asStateFlow()
    private var _deepLinkValue: MutableStateFlow<Any?> = MutableStateFlow(null)
    val deepLinkValue: StateFlow<Any?> = _deepLinkValue.asStateFlow()
    private var _consentChanged: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val consentChanged: StateFlow<Boolean> = _consentChanged.asStateFlow()
    private var isActivityVisible: Boolean = false
    @JvmField
    var isAppForeground: Boolean = false
    private var animationsEnabled: Boolean = true
    /**
     * For example, logged true with jwtToken "abc" gives "Bearer abc"; when logged out, the raw
     * token is returned without the prefix.
     */
    val jwtOffersToken: String
      get() = if (logged) "Bearer " + jwtToken else jwtToken

    /**
     * Uses the stored context, so it throws if called before onCreate assigns it.
     */
    fun reloadData() {
      reloadData(context)
    }

    fun resetDeepLinkData() {
      // Only the value is cleared; deepLinkParams keeps its last value.
      _deepLinkValue.value = null
    }

    /**
     * Call again whenever stored session data changes, since the companion fields are only
     * snapshots.
     */
    fun reloadData(context: Context) {
      reloadPreferenceManagerData(context)
      reloadCandidateInfoManager(context)
      FilterRouting.getInstance().reload()
    }

    private fun reloadPreferenceManagerData(context: Context) {
      val preferencesManager: PreferencesManager = PreferencesManager(context)
      email = preferencesManager.getPreferenceManagerCandidateUser()
      // A candidate id of -1 marks no candidate: logged becomes false and candidateId holds -1.
      logged = preferencesManager.getPreferenceManagerCandidateId() != -1L
      accessToken = preferencesManager.preferenceManagerCandidateAccessToken
      refreshToken = preferencesManager.preferenceManagerCandidateRefreshToken
      candidateId = preferencesManager.getPreferenceManagerCandidateId()
      jwtToken = preferencesManager.preferenceManagerPlanDayAccessToken
      // orEmpty maps null to an empty string, so userId stays non-null.
      userId = preferencesManager.getPreferenceManagerPlanDayCandidateId().orEmpty()
      planDayName = preferencesManager.preferenceManagerCandidateName
      candidateSexId = preferencesManager.preferenceManagerCandidateSexId
      newsletterToken = preferencesManager.getNewsletterLoginToken()
    }

    private fun reloadCandidateInfoManager(context: Context) {
      val candidateInfoManager: CandidateInfoManager = CandidateInfoManager(context)
      candidateAdnId = candidateInfoManager.candidateAdnId
    }

    /**
     * Read once; later changes to the system animation setting are not seen until this is called
     * again.
     */
    fun initializeAnimations() {
      animationsEnabled = UtilsAnimations.areSystemAnimationsEnabled()
    }

    fun hasAnimations(): Boolean {
      return animationsEnabled
    }
  }
}
