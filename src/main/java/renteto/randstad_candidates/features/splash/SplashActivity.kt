/*
 * Serves as the view side of the splash contract. onCreate shows the layout, then hands control to
 * the injected presenter, which calls back here to read the deep link, register for the
 * "remoteConfig" broadcast, enqueue background work and navigate. launchIntent,
 * navigateToMinWizard and navigateToRootScreen start the given intent and finish this activity,
 * while navigateToStore leaves it open.
 */
package renteto.randstad_candidates.features.splash

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivitySplashBinding
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.repository.workers.CandidateDeviceWorker
import renteto.randstad_candidates.repository.workers.SplashWorker

/**
 * Older start screen (the running app starts in MainComposeActivity): it shows the loader while
 * SplashPresenterImpl checks the session and then hands over to the next screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashContract.View {

	/**
	 * Set by injection before onCreate's body runs. Every call goes through ?., so a null
	 * presenter turns the callbacks into no-ops.
	 */
	@Inject
	@JvmField
	var splashPresenter: SplashContract.Presenter? = null

	private lateinit var binding: ActivitySplashBinding

	/**
	 * Each new remote config has been checked by the base screen by the time it arrives here.
	 */
	private val configReceiver = object : BroadcastReceiver() {
		// Runs for each "remoteConfig" broadcast, but only after listenToBroadcast has registered
		// this receiver.
		override fun onReceive(context: Context, intent: Intent) {
			splashPresenter?.onFinishConfigValidations()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySplashBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Called after setContentView, so any view callback the presenter makes already has the
		// layout in place.
		splashPresenter?.onCreate()
	}

	override fun onDestroy() {
		// Pairs with listenToBroadcast. Without this, the manager would keep the receiver, which
		// would reach the presenter after the activity is gone.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(configReceiver)
		super.onDestroy()
	}

	override fun continueAppFlow() {
		splashPresenter?.onAppContinueIntent()
	}

	override fun getActivity(): Activity = this

	override fun getExtras() {
		// The launch intent's data URI is passed as a string. With no intent or no data, nothing
		// reaches the presenter.
		intent?.data?.toString()?.let { splashPresenter?.setDeepLinkInfo(it) }
	}

	override fun initializeFirebaseDynamicLink() {
		// The listener is scoped to this activity. A null result, meaning no dynamic link, is
		// ignored.
		FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(this) { data ->
			if (data != null) splashPresenter?.onDynamicLinkSuccess(data)
		}
	}

	override fun listenToBroadcast() {
		LocalBroadcastManager.getInstance(this).registerReceiver(configReceiver, IntentFilter("remoteConfig"))
	}

	override fun currentlyShowingAlert(): Boolean = isCurrentlyRDialogShowing

	override fun launchIntent(intent: Intent) {
		startActivity(intent)
		// Finishing after the start removes this screen from the back stack.
		finish()
	}

	override fun navigateToMinWizard(intent: Intent) {
		startActivity(intent)
		finish()
	}

	override fun navigateToRootScreen(intent: Intent) {
		startActivity(intent)
		finish()
	}

	/**
	 * Not reached: this screen asks for no documents result, so onResultFirmDocuments never runs.
	 */
	override fun navigateToFirmDocumentsWebView() {
	}

	override fun navigateToStore(intent: Intent) {
		// Not finished, so leaving the store returns to this screen.
		startActivity(intent)
	}

	override fun startSplashService(candidateBaseDto: CandidateBaseDto) {
		// KEEP under a fixed name: while a SPLASH_WORKER job is queued or running, a new request
		// is dropped and does not replace it.
		WorkManager.getInstance(this).enqueueUniqueWork(
			"SPLASH_WORKER", ExistingWorkPolicy.KEEP, SplashWorker.buildWorkRequest(candidateBaseDto))
	}

	override fun startCandidateDeviceService(deleteMode: Boolean) {
		// Both modes share one unique name with KEEP. Example: if a register job (false) is still
		// pending, a later call with true is dropped.
		WorkManager.getInstance(this).enqueueUniqueWork(
			"CANDIDATE_DEVICE_SERVICE_WORKER", ExistingWorkPolicy.KEEP,
			CandidateDeviceWorker.buildWorkRequest(deleteMode))
	}
}
