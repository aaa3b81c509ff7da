/*
 * Hosts the app's Compose UI in one activity: it sets up an edge-to-edge window and the Didomi
 * consent UI, resolves MainViewModel through Koin, and builds the navigation graph under a
 * NavController shared via LocalNavController. Intents arrive through onCreate and onNewIntent
 * into _currentIntent, and the composition reads that flow to route web links and push
 * notification extras. Separate LaunchedEffect blocks react to shared events, an unfinished
 * candidate wizard, a pending consent banner and remote config, and most of them navigate. The
 * companion flows are process-wide state that other code can set to drive this activity.
 */
package renteto.randstad_candidates.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import io.didomi.sdk.Didomi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import renteto.randstad_candidates.model.notification.NotificationJobCallDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.ui.navigation.MainNavGraph
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.events.SharedEvent
import renteto.randstad_candidates.utils.events.SharedEventManager
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils
import com.cyvanex.android.sngsecurity.SNGSecurity
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckMode

/**
 * Reading this outside a provider throws; the activity provides it around MainNavGraph, so any
 * composable below can reach the controller without being passed it.
 */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf {
        throw IllegalStateException("No NavController found!")
    }

@AndroidEntryPoint
class MainComposeActivity : Hilt_MainComposeActivity() {

	/**
	 * Lazy, so the manager is built on first use in onCreate rather than at construction, before
	 * the activity has a usable context.
	 */
	private val preferencesManager by lazy { PreferencesManager(this) }
	private val candidateInfoManager by lazy { CandidateInfoManager(this) }
	private val notificationsInAppManager by lazy { NotificationsInAppManager(this) }

	/**
	 * Each new value restarts the LaunchedEffect keyed on it, which is how a fresh intent gets
	 * handled without rebuilding the UI.
	 */
	private val _currentIntent = MutableStateFlow<Intent?>(null)
	val currentIntent: StateFlow<Intent?> = _currentIntent

	// The intent this instance was recreated with; it was already handled by the previous instance.
	private var restoredIntent: Intent? = null

	/**
	 * An already running instance gets the intent here; it also replaces getIntent so later reads
	 * agree with the flow.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		this.setIntent(intent)
		_currentIntent.value = intent
	}

	@OptIn(KoinInternalApi::class)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		appInitialization()
		intent?.data?.schemeSpecificPart?.let {
		}
		// A non-null bundle means recreation; the intent effect compares by identity against this
		// same object to skip it.
		if (savedInstanceState != null) restoredIntent = intent
		_currentIntent.value = intent
		WindowCompat.setDecorFitsSystemWindows(window, false)
		enableEdgeToEdge()
		val controller = WindowInsetsControllerCompat(window, window.decorView)
		controller.isAppearanceLightStatusBars = false

		val didomi = Didomi.getInstance()
		// Resets Didomi unless the preference records that the banner has appeared, before setupUI
		// attaches its UI to this activity.
		if (!preferencesManager.preferenceManagerDidomiBannerAppear) {
			didomi.reset()
		}
		didomi.setupUI(this)
		setContent {
			// The cast holds because setContent runs on this activity, so the ViewModel lives in
			// the activity's store and survives configuration changes.
			val viewModelStoreOwner = LocalContext.current as ComponentActivity
			val mainViewModel: MainViewModel = resolveViewModel(
				MainViewModel::class,
				viewModelStoreOwner.viewModelStore,
				null,
				defaultExtras(viewModelStoreOwner),
				null,
				currentKoinScope(),
				null
			)
			val remoteConfigData = RemoteConfigUtils.remoteConfigData.collectAsState()
			val appContinue = RemoteConfigUtils.appContinue.collectAsState()
			val pendingConsentLaunch = launchConsentBanner.collectAsState()
			val openCandidateWizard = mainViewModel.candidateUncompleted.collectAsState()

			val navController = rememberNavController()

			CompositionLocalProvider(LocalNavController provides navController) {
				// Keyed on Unit, so one collector runs for the life of the composition; only
				// "fromBackground" events are acted on.
				LaunchedEffect(Unit) {
					SharedEventManager.singleEvent.collect { event ->
						when (event.key) {
							"fromBackground" -> {
								mainViewModel.getCandidateBase()
							}
						}
					}
				}

				// Clearing the flag after navigating restarts this effect with false, which does
				// nothing, so the wizard opens once per true value.
				LaunchedEffect(openCandidateWizard.value) {
					if (openCandidateWizard.value) {
						Screens.WMinWelcome.navigateWithData(navController, isUncompleted = true)
						mainViewModel.setCandidateUncompleted(false)
					}
				}

				LaunchedEffect(pendingConsentLaunch.value) {
					if (pendingConsentLaunch.value) {
						val didomi = Didomi.getInstance()
						// The reset runs only once the SDK is ready; setting the flag back to
						// false inside the callback lets a later true launch the banner again.
						didomi.onReady {
							didomi.reset()
							didomi.setupUI(this@MainComposeActivity)
							launchConsentBanner.value = false
						}
					}
				}

				// Maintenance wins over update checks. appContinue is read but is not a key.
				// Example: required 120, recommended 130, installed 125 gives an optional update
				// route (false).
				LaunchedEffect(remoteConfigData.value) {
					if (!remoteConfigData.value.params.enablements.app) {
						navController.navigate(Screens.MaintenanceView.route)
						return@LaunchedEffect
					}
					if (!appContinue.value) {
						val requiredBuild = remoteConfigData.value.versions.requiredBuild
						val recommendedBuild = remoteConfigData.value.versions.recommendedBuild
						val appBuild = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
						if (requiredBuild > appBuild) {
							navController.navigate(Screens.UpdateAppView.createRoute(true))
						} else if (recommendedBuild > appBuild) {
							navController.navigate(Screens.UpdateAppView.createRoute(false))
						}
					}
				}

				val currentIntent = currentIntent.collectAsState()
				LaunchedEffect(currentIntent.value) {
					// Identity check with ===, so an equal but new intent is still handled.
					if (currentIntent.value === restoredIntent) return@LaunchedEffect

					// Web links run first, then payroll, job call and alert extras; when several
					// match, each navigates in turn and the last ends on top.
					handleWebLinks(currentIntent.value, navController)

					val intentPayroll = currentIntent.value?.getParcelableExtra<NotificationPayrollDto>("PUSH_NOTIFICATION_EXTRA_PAYROLL_KEY")
					intentPayroll?.let { payroll ->
						Screens.PayrollDisplay.navigateWithData(navController, payroll)
					}
					val intentJobCalls = currentIntent.value?.getParcelableExtra<NotificationJobCallDto>("PUSH_NOTIFICATION_EXTRA_JOB_CALLS")
					intentJobCalls?.let { jobCalls ->
						Screens.JobCallsList.navigateWithData(navController, jobCalls, currentIntent.value?.getBooleanExtra("PUSH_NOTIFICATION_EXTRA_JOB_CALLS_CANCEL", false) == true)
					}
					val intentCreatedAlerts = currentIntent.value?.getBooleanExtra("alertsNavigationExtra", false)
					if (intentCreatedAlerts == true) {
						Screens.CreatedAlerts.navigate(navController)
					}
				}

				// A missing intent or data yields the string "null", since toString on a nullable
				// receiver returns it.
				MainNavGraph(navController, Screens.SplashScreen.route, currentIntent.value?.data.toString())

				// This runs during composition rather than in an effect, so it repeats on
				// recomposition, after MainNavGraph has given the controller its graph. launchSingleTop
				// keeps RootView from stacking.
				val rootStatus = SNGSecurity(RandstadApplication.context).checkRootStatus(RootCheckMode.Complete)
				// Any non-empty result is enough to replace the splash route with RootView.
				if (rootStatus.isNotEmpty()) {
					navController.navigate(Screens.RootView.route) {
						popUpTo(Screens.SplashScreen.route) { inclusive = true }
						launchSingleTop = true
					}
				}
			}
		}
	}

	internal fun handleWebLinks(intent: Intent?, navController: NavHostController) {
		// A missing data URI gives "null" here, which matches neither job offer path, so the back
		// stack is left alone.
		if (intent?.data.toString().contains("ofertas-empleo") || intent?.data.toString().contains("unete-al-equipo/ofertas-randstad")) {
			this.clearTopBackStack(navController)
		}
		// The flag is cleared before the event so listeners see the new link as unconsumed;
		// nothing is sent when data is null.
		this.lifecycleScope.launch {
			intent?.data?.let {
				webLinkConsumed.value = false
				SharedEventManager.sendEvent(SharedEvent("webLink", intent?.data.toString()))
			}
		}
	}

	private fun appInitialization() {
		incrementProfilePictureCount()
	}

	fun incrementProfilePictureCount() {
		// Runs on every onCreate, recreations included; the count stops at 3, e.g. 2 becomes 3 and
		// then stays.
		if (candidateInfoManager.candidateWizMinComplete && !preferencesManager.preferenceManagerCandidateHasImage && notificationsInAppManager.photoUploadCount < 3) {
			notificationsInAppManager.setPhotoUploadCount(notificationsInAppManager.photoUploadCount + 1, false)
		}
	}

	private fun clearTopBackStack(controller: NavHostController) {
		val currentRoute = controller.currentBackStackEntry?.destination?.route

		// Does nothing on MainScreen; otherwise pops back to an existing MainScreen entry, and
		// only if none is stacked navigates to it single-top.
		if (currentRoute != Screens.MainScreen.route && !controller.popBackStack(Screens.MainScreen.route, inclusive = false)) {
			controller.navigate(Screens.MainScreen.route) { launchSingleTop = true }
		}
	}

	companion object {
		/**
		 * These outlive any activity instance; setting launchConsentBanner to true from elsewhere
		 * triggers the consent effect.
		 */
		val launchConsentBanner = MutableStateFlow(false)
		val webLinkConsumed = MutableStateFlow(false)
	}
}
