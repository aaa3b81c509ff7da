/*
 * Defines the two sides of the splash screen's view–presenter split. The presenter receives
 * lifecycle, result, deep-link and config events. It drives the view through callbacks that read
 * the launch intent, register for the config broadcast, start background work and switch screens.
 */
package renteto.randstad_candidates.features.splash

import android.app.Activity
import android.content.Intent

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface SplashContract {
	interface View : BaseView {
		fun getActivity(): Activity
		/**
		 * Returns nothing. The view pushes the deep link into the presenter through
		 * setDeepLinkInfo.
		 */
		fun getExtras()
		fun initializeFirebaseDynamicLink()
		fun listenToBroadcast()
		fun currentlyShowingAlert(): Boolean
		/**
		 * The signature matches Activity.finish(), so an activity implementing View satisfies it
		 * without an override.
		 */
		fun finish()
		fun launchIntent(intent: Intent)
		fun navigateToMinWizard(intent: Intent)
		fun navigateToRootScreen(intent: Intent)
		fun navigateToFirmDocumentsWebView()
		fun navigateToStore(intent: Intent)
		fun startSplashService(candidateBaseDto: CandidateBaseDto)
		/**
		 * deleteMode true removes this device from the candidate instead of registering it.
		 */
		fun startCandidateDeviceService(deleteMode: Boolean)
	}

	interface Presenter {
		fun onCreate()
		fun setDeepLinkInfo(deepLink: String)
		fun onResultWizardMin(isTourCompleted: Boolean)
		fun onResultWizardCompleteCv()
		fun onResultFirmDocuments(isFirmedDocumentsCompleted: Boolean)
		fun onResultJobCalls()
		fun onPhoneConfirmed()
		fun onDynamicLinkSuccess(pendingDynamicLinkData: PendingDynamicLinkData)
		fun navigateToStore()
		fun onAppContinueIntent()
		fun onFinishConfigValidations()
	}
}
