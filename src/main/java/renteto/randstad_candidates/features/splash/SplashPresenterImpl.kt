/*
 * Drives the launch screen. After a root check and a two-second delay, it may redirect to an
 * access check screen. Once the view reports that config validation is done, it loads the
 * logged-in candidate's profile and picks the first screen. The view calls onCreate and then
 * reports events back here (dialog actions, dynamic links, wizard and document results), while
 * profile, certificate, legal-terms and privacy-policy requests answer through the listener
 * interfaces this class implements. Most paths end in continueSplashFlow or a navigation intent
 * handed to the view, and the candidate profile and any deep link are held in fields these
 * callbacks share.
 */
package renteto.randstad_candidates.features.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread

import com.cyvanex.android.sngsecurity.SNGSecurity
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckMode
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.splash.compose.AccessCheckComposeActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdateLegalTerms
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdatePrivacyPolicy
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.interactor.SplashInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCertificateSOLListener
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasRemainingData
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.mappers.WizardMapper

class SplashPresenterImpl @Inject constructor() :
	SplashContract.Presenter,
	OnUpdateLegalTerms,
	OnUpdatePrivacyPolicy,
	OnRandstadDialogListener,
	OnGetCertificateSOLListener,
	OnGetCandidateBaseMyProfileListener {

	@Inject
	internal lateinit var splashView: SplashContract.View

	@Inject
	internal lateinit var randstadConfigManager: RandstadConfigManager

	@Inject
	internal lateinit var myProfileInteractor: MyProfileInteractor

	@Inject
	internal lateinit var splashInteractor: SplashInteractorImpl

	@Inject
	internal lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

	@Inject
	lateinit var stringManager: StringManager

	@Inject
	lateinit var menuManager: MenuManager

	@Inject
	internal lateinit var candidateSessionManager: CandidateSessionManager

	/**
	 * Set only in onGetCandidateBaseSuccess. continueSplashFlow reads it only when the minimum
	 * wizard is marked complete, so in that state it must already be set, or the lateinit access
	 * throws.
	 */
	private lateinit var candidateRequestDto: CandidateBaseDto

	@Inject
	internal lateinit var preferencesManager: PreferencesManager

	@Inject
	internal lateinit var candidateInfoManager: CandidateInfoManager

	/**
	 * An empty string means no deep link. The navigation methods forward it only when it is
	 * non-empty.
	 */
	private var deepLink = ""

	/**
	 * The root check starts first, so its two-second timer runs while the view reads extras, sets
	 * up dynamic links and registers its broadcast listener.
	 */
	override fun onCreate() {
		this.startDelayedApp()
		splashView.getExtras()
		splashView.initializeFirebaseDynamicLink()
		splashView.listenToBroadcast()
		splashInteractor.incrementProfilePictureCount()
	}

	private fun startDelayedApp() {
		// The check runs synchronously on the calling thread. Only its result is captured by the
		// delayed task below.
		val result = SNGSecurity(RandstadApplication.context).checkRootStatus(RootCheckMode.Complete)

		val thread = HandlerThread("RandstadSplashHandlerThread")
		thread.start()

		// Rooted devices are sent to the access check screen
		Handler(thread.looper).postDelayed({
			if (result.isNotEmpty()) {
				navigateToRootScreen()
			}
			thread.quitSafely()
		}, 2000L)
	}

	override fun setDeepLinkInfo(deepLink: String) {
		this.deepLink = deepLink
	}

	/**
	 * Entry point into the profile flow, reached from onAppContinueIntent,
	 * onFinishConfigValidations and the dialog's CONTINUE action. A guest goes straight to the
	 * main screen.
	 */
	private fun startAppContinues() {
		if (RandstadApplication.logged) {
			myProfileInteractor.getCandidateBase(this)
		} else {
			navigateToMainHome()
		}
	}

	fun resetUserSession() {
		candidateSessionManager.resetCandidateSession()
	}

	/**
	 * An unfinished tour opens the start screen without hiding the progress dialog. A finished
	 * tour hides it and opens the main screen.
	 */
	override fun onResultWizardMin(isTourCompleted: Boolean) {
		if (!isTourCompleted) {
			navigateToStartScreen()
		} else {
			this.splashView.showProgressDialog(false)
			navigateToMainHome()
		}
	}

	override fun onResultWizardCompleteCv() {
		this.splashView.showProgressDialog(false)
		navigateToMainHome()
	}

	override fun onResultFirmDocuments(isFirmedDocumentsCompleted: Boolean) {
		this.splashView.showProgressDialog(false)
		if (isFirmedDocumentsCompleted) {
			navigateToMainHome()
		} else {
			this.splashView.navigateToFirmDocumentsWebView()
		}
	}

	override fun onResultJobCalls() {
		this.splashView.showProgressDialog(false)
		navigateToMainHome()
	}

	override fun onPhoneConfirmed() {
		this.splashView.showProgressDialog(false)
		if (showMinWizardWithMissingInformation()) {
			navigateToMinWizard(true)
		} else {
			navigateToMainHome()
		}
	}

	/**
	 * True only if the mapped wizard still has data to fill in and the certificate is neither
	 * active nor in progress. For example, missing data with an active certificate gives false.
	 */
	private fun showMinWizardWithMissingInformation(): Boolean =
		WizardMapper.wizardFromCandidateBaseDto(candidateRequestDto).hasRemainingData() && !SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()

	override fun onDynamicLinkSuccess(pendingDynamicLinkData: PendingDynamicLinkData) {
		processDynamicLink(pendingDynamicLinkData.utmParameters)
	}

	override fun onUpdateLegalTermsSuccess() {
		this.splashView.showProgressDialog(false)
		// The privacy dialog appears only when a stored policy value exists and is deprecated
		// against the config date. A null stored value makes the non-null assertion throw.
		if (preferencesManager.preferenceManagerPrivacyPolicy!!.isNotEmpty() &&
			Utils.isPrivacyPolicyDeprecated(
				preferencesManager.preferenceManagerPrivacyPolicy,
				randstadConfigManager.getConfigPrivacyPolityDate()
			)
		) {
			showPrivacyDialog()
		} else {
			continueSplashFlow()
		}
	}

	/**
	 * Failing to update either legal terms or privacy policy ends the session (device service
	 * called with true, then reset) and falls back to the main screen.
	 */
	override fun onUpdateLegalTermsError(errorMessage: String, errorCode: Int) {
		cleanUserSession()
		navigateToMainHome()
	}

	override fun onUpdatePrivacyPolicySuccess() {
		this.splashView.showProgressDialog(false)
		continueSplashFlow()
	}

	override fun onUpdatePrivacyPolicyError(errorMessage: String, errorCode: Int) {
		cleanUserSession()
		navigateToMainHome()
	}

	/**
	 * The certificate result only refreshes SOLCertificateManager's state. Both outcomes continue
	 * the same way.
	 */
	override fun onGetCertificateSOLListenerSuccess() {
		setCandidateSplash()
	}

	override fun onGetCertificateSOLListenerError(message: String?, code: Int) {
		setCandidateSplash()
	}

	override fun onGetCandidateBaseError(errorMessage: String?, basePortalException: Int) {
		navigateToHome()
	}

	/**
	 * The profile must be stored before anything reaches continueSplashFlow. A null argument
	 * throws at the assertion before any service starts.
	 */
	override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
		candidateRequestDto = candidateBaseDto!!
		splashView.startSplashService(candidateBaseDto)
		splashView.startCandidateDeviceService(false)
		// The certificate is fetched only for candidates with a worker state; everyone else
		// continues at once.
		if (candidateBaseDto!!.workerStateId != null) {
			myProfileInteractor.getCertificateSOL(this)
		} else {
			setCandidateSplash()
		}
	}

	/**
	 * A null or unmapped action does nothing. ACCEPT here updates legal terms, while the privacy
	 * dialog uses its own listener.
	 */
	override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
		when (actionType) {
			DialogActionType.FINISH -> splashView.finish()
			DialogActionType.CONTINUE -> startAppContinues()
			DialogActionType.RETRY -> navigateToMainHome()
			DialogActionType.ACCEPT -> updateLegalTerms()
			DialogActionType.CANCEL -> continueDialogCancel()
			else -> {}
		}
	}

	private fun continueDialogCancel() {
		cleanUserSession()
		navigateToMainHome()
	}

	override fun navigateToStore() {
		try {
			// The catch can only be hit if the view throws while handling the market intent. In
			// that case it retries with the store's web page.
			splashView.navigateToStore(goToMarket(Uri.parse("market://details?id=" + RandstadApplication.context.packageName)))
		} catch (notFoundException: ActivityNotFoundException) {
			splashView.navigateToStore(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + RandstadApplication.context.packageName)))
		}
	}

	override fun onAppContinueIntent() {
		startAppContinues()
	}

	override fun onFinishConfigValidations() {
		// While an alert is shown the flow pauses here and resumes only through another trigger,
		// such as that dialog's CONTINUE action.
		if (!splashView.currentlyShowingAlert()) {
			startAppContinues()
		}
	}

	/**
	 * These flags open the store in a separate task that is not kept in the back stack.
	 */
	private fun goToMarket(intentParam: Uri): Intent =
		Intent(Intent.ACTION_VIEW, intentParam).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

	/**
	 * Flujo principal que se encarga de mostrar una pantalla de inicio de conexión u home
	 */
	private fun continueSplashFlow() {
		// The login counter is bumped before the phone check, so it also grows when the user is
		// then sent to the wizard.
		if (candidateInfoManager.candidateWizMinComplete) {
			candidateInfoManager.setTimesLoggedWizardMinCompleted(candidateInfoManager.timesLoggedWizardMinCompleted + 1, true)
		}
		if (candidateInfoManager.candidateWizMinComplete) {

			// Example: wizard complete, mobilePhone null and certificate inactive sends the user
			// back to the minimum wizard, skipping the checks below.
			if (candidateRequestDto.mobilePhone.isNullOrEmpty() && !SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) {
				navigateToMinWizard(true)
				return
			}
		}
		if (candidateInfoManager.candidateWizMinComplete) {
			manageCandidateWithMinWizard()
		} else {
			navigateToMainHome()
		}
	}

	private fun manageCandidateWithMinWizard() {
		if (showMinWizardWithMissingInformation()) {
			navigateToMinWizard(true)
		} else {
			navigateToStartScreen()
		}
	}

	private fun navigateToStartScreen() {
		val intent = Intent(splashView.getActivity(), MainComposeActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// Workers open on the profile tab, everyone else on the search tab.
		intent
			.putExtra(
				"SCREEN_INDEX",
				if (preferencesManager.preferenceManagerCandidateIsWorker) {
					NavBarTabTypes.PROFILE.id
				} else {
					NavBarTabTypes.SEARCH.id
				}
			)

		//Pasando los parámetros si existen de un deep link
		val bundle = Bundle()
		if (deepLink.isNotEmpty()) {
			bundle.putString("deep_link", deepLink)
		}
		// The bundle is attached even when empty, so the deep link key is present only when a link
		// was set.
		intent.putExtras(bundle)

		splashView.launchIntent(intent)
	}

	private fun navigateToMinWizard(isMinWizUncompleted: Boolean) {
		val intent = Intent(splashView.getActivity(), WizardMinComposeActivity::class.java)
		// Every call site passes true for the uncompleted flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intent.putExtra("WIZARD_MIN_IS_UNCOMPLETED", isMinWizUncompleted)
		splashView.navigateToMinWizard(intent)
	}

	private fun navigateToMainHome() {
		val intent = Intent(this.splashView.getActivity(), MainComposeActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

		//Pasando los parámetros si existen de un deep link
		if (deepLink.isNotEmpty()) {
			intent.putExtra("deep_link", deepLink)
		}
		this.splashView.launchIntent(intent)
	}

	private fun navigateToHome() {
		resetUserSession()
		navigateToMainHome()
	}

	private fun cleanUserSession() {
		splashView.startCandidateDeviceService(true)
		resetUserSession()
	}

	private fun updatePrivacyPolicyTerms() {
		this.splashView.showProgressDialog(true)
		sessionAccountInteractor.updatePrivacyPolicy(PrivacyPolicyDto(), this)
	}

	/**
	 * Link attribution is saved only when source, campaign and medium are all non-empty. If any
	 * one is missing, for example the medium, nothing is stored.
	 */
	private fun processDynamicLink(utmParameters: Bundle) {
		val utmSource = utmParameters.getString("utm_source")
		val utmCampaign = utmParameters.getString("utm_campaign")
		val utmMedium = utmParameters.getString("utm_medium")

		if (!utmSource.isNullOrEmpty() && !utmCampaign.isNullOrEmpty() && !utmMedium.isNullOrEmpty()) {
			preferencesManager.setLinkSource(utmSource, true)
			preferencesManager.setLinkCampaign(utmCampaign, true)
			preferencesManager.setLinkMedium(utmMedium, true)
		}
	}

	private fun navigateToRootScreen() {
		val intent = Intent(splashView.getActivity(), AccessCheckComposeActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// The route tells the access check screen which validation view to show.
		intent.putExtra("SPLASH_VALIDATION_CHECK_SCREEN", Screens.RootView.route)
		splashView.navigateToRootScreen(intent)
	}

	private fun showPrivacyDialog() {
		splashView.showDialog(
			object : OnRandstadDialogListener { override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
				// Only ACCEPT is offered. Other actions are ignored and leave the flow waiting.
				if (actionType == DialogActionType.ACCEPT) {
					updatePrivacyPolicyTerms()
				}
			} },
			DialogSetup().apply {
				alertType = DialogAlertType.INFO
				titleResourceId = R.string.privacyDialogTitle
				messageResourceId = R.string.privacyDialogBody
				isSpannedMessageText = true
				isOnlyAcceptOption = true
				acceptButtonTextResourceId = R.string.privacyAcceptBtn
				acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
				accept = DialogActionType.ACCEPT
			}
		)
	}

	private fun updateLegalTerms() {
		this.splashView.showProgressDialog(true)
		// A fresh empty DTO is sent, and the result returns to onUpdateLegalTermsSuccess or
		// onUpdateLegalTermsError, which hide or act on the progress dialog shown here.
		sessionAccountInteractor.updateLegalTerms(LegalTermsDto(), this)
	}

	private fun setCandidateSplash() {
		continueSplashFlow()
	}
}
