/*
 * Runs the log-in and sign-up screen. onCreate inflates the layout and pads the root for the
 * navigation bar, then hands control to the injected presenter. The presenter calls back through
 * the View methods to read the launch extras, show one fragment per session provider, open the
 * wizard screens and finish. Each wizard is opened through its own result launcher, and that
 * launcher's callback reports the outcome back to the presenter, which picks the next step. The
 * public on... methods pass log-in and sign-up outcomes to the presenter, which then asks this
 * screen to store tokens, schedule unique background work and set its result.
 */
package renteto.randstad_candidates.features.login.session.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ActivitySessionBinding
import renteto.randstad_candidates.features.login.session.fragment.SessionFacebookFragment
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleFragment
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInFragment
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailFragment
import renteto.randstad_candidates.features.login.session.fragment.mailsignin.SessionMailSignFragment
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.repository.workers.CandidateDeviceWorker
import renteto.randstad_candidates.repository.workers.SplashWorker
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class SessionActivity : Hilt_SessionActivity(), SessionContract.View {

  private lateinit var binding: ActivitySessionBinding

  /**
   * The launchers are registered as property initializers, so they exist before the activity
   * starts, as the Activity Result API requires. Only cancellation is passed on: any result code
   * other than RESULT_CANCELED is reported as false.
   */
  private val minWizardActivityLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) { activityResult ->
        presenter.onResultWizardMinData(activityResult.resultCode == Activity.RESULT_CANCELED)
      }

  /**
   * The presenter is called only when the import wizard returns a data intent. A result without
   * one is not forwarded, even on cancel.
   */
  private val cvImportWizardActivityLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
        activityResult.data?.let { intent: Intent ->
          presenter.onResultWizardImportCv(
              activityResult.resultCode == Activity.RESULT_CANCELED, intent)
        }
      }

  /**
   * The result code and data are ignored, so every return from the manual profile wizard is
   * reported the same way.
   */
  private val wizardManualProfileActivity: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
        presenter.onResultWizardManualProfileCv()
      }

  /**
   * As with the import launcher, a result without a data intent is not forwarded.
   */
  private val wizardCvActivityLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) { activityResult: ActivityResult ->
        activityResult.data?.let { intent: Intent ->
          if (activityResult.resultCode == RESULT_OK) {
            // The review prompt is requested only on RESULT_OK, and before the presenter is told
            // of the result.
            showRatingDialog()
          }
          // Both flags come from hasExtra, so they are true whenever the wizard put those keys in,
          // whatever their values.
          presenter.onResultWizardParseCv(
              activityResult.resultCode == Activity.RESULT_CANCELED,
              intent.hasExtra("goToImport"), intent.hasExtra(
                  "NAVIGATE_TO_WIZARD_PROFILE_EXTRA"))
        }
      }

  /**
   * Any return from the completion wizard ends this screen with RESULT_OK, whatever its own result
   * code.
   */
  private val wizardProfileActivityLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) {
        onLoginResult()
      }

  /**
   * This is filled in by Hilt through the Hilt_SessionActivity base during super.onCreate, so
   * nothing may read it before then.
   */
  @Inject
  lateinit var presenter: SessionContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySessionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Drawing edge to edge stops the system from insetting the content. The listener below adds
    // back only the bottom navigation-bar height, and keeps the existing left, top and right
    // padding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(
          view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarInsets.bottom)
      // The insets are returned unconsumed so that child views still receive them.
      insets
    }
    // This call comes after binding is set, because View methods such as getContainerId read
    // binding.
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getContainerId(): Int {
    // Requires binding to be inflated. This is the id of the view that holds the session
    // fragments.
    return binding.sessionFragmentsContainer.id
  }

  override fun bindActions() {
    binding.sessionToolbarBackIcon.setOnClickListener { onBackPressed() }
  }

  /**
   * Each presenter setter is called only when its extra is present, so a missing extra leaves the
   * presenter's own value unchanged. The mode is read first, then the type, then the offers flag.
   */
  override fun getExtras() {
    if (intent != null) {
      getSessionMode()
      getSessionType()
      getFromOffers()
    }
  }

  private fun getSessionType() {
    if (intent.hasExtra("SESSION_TYPE")) {
      presenter.setSessionType(intent.getIntExtra("SESSION_TYPE", 0))
    }
  }

  private fun getSessionMode() {
    if (intent.hasExtra("SESSION_MODE")) {
      presenter.setSessionMode(intent.getBooleanExtra("SESSION_MODE", true))
    }
  }

  private fun getFromOffers() {
    if (intent.hasExtra("ACCOUNT_SESSION_OFFERS")) {
      presenter.setFromOffers(intent.getBooleanExtra("ACCOUNT_SESSION_OFFERS", false))
    }
  }

  override fun loadSessionWithMail(isLogIn: Boolean) {
    // Both fragments are built, but only one is shown. isLogIn true shows SessionMailFragment, and
    // false shows SessionMailSignFragment.
    val sessionMailFragment: SessionMailFragment = SessionMailFragment()
    val sessionMailSignFragment: SessionMailSignFragment =
        SessionMailSignFragment()
    show(if (isLogIn) sessionMailFragment else sessionMailSignFragment, false)
  }

  override fun loadSessionWithFacebook(isLogIn: Boolean) {
    show(SessionFacebookFragment.newInstance(isLogIn), false)
  }

  override fun loadSessionWithGoogle(isLogIn: Boolean) {
    show(SessionGoogleFragment.newInstance(isLogIn), false)
  }

  override fun loadSessionWithLinkedin(isLogIn: Boolean) {
    show(SessionLinkedInFragment.newInstance(isLogIn), false)
  }

  override fun navigateToWizardMin(fromOffer: Boolean) {
    // The extras tell the wizard it was opened from log-in, and whether log-in started from an
    // offer.
    val intent: Intent = Intent(this, WizardMinComposeActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      putExtra("WIZARD_MIN_FROM_LOGIN", true)
      putExtra("WIZARD_MIN_FROM_OFFER_LOGIN", fromOffer)
    }
    minWizardActivityLauncher.launch(intent)
  }

  override fun navigateToImportCvWizard() {
    val intent: Intent = Intent(this, WizardImportCvActivity::class.java).apply {
      this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    cvImportWizardActivityLauncher.launch(intent)
  }

  override fun navigateToWizardProfile() {
    val intent: Intent = Intent(this, WizardProfileActivity::class.java).apply {
      this.putExtra("WIZARD_PROFILE_FROM_SESSION", true)
    }
    wizardManualProfileActivity.launch(intent)
  }

  override fun navigateToParseCvWizard() {
    val intent: Intent = Intent(this, WizardCvActivity::class.java).apply {
      this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    wizardCvActivityLauncher.launch(intent)
  }

  override fun navigateToCvWizardComplete() {
    // Whatever the wizard returns, wizardProfileActivityLauncher then ends this screen through
    // onLoginResult.
    val intent: Intent = Intent(this, WizardProfileActivity::class.java).apply {
      this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      putExtra("source", 14)
    }
    wizardProfileActivityLauncher.launch(intent)
  }

  override fun onLoginResult() {
    setResult(RESULT_OK)
    finish()
  }

  override fun onRegisterResult(complete: Boolean) {
    // complete true gives RESULT_OK; false gives RESULT_CANCELED. Either way the screen closes.
    setResult(if (complete) RESULT_OK else RESULT_CANCELED)
    finish()
  }

  fun onLoginMailResult(complete: Boolean, userMailLoginAccessData: OAuthAccessReturnDto) {
    // The mail outcome and its access data go to the presenter unchanged.
    presenter.processLoginResults(complete, userMailLoginAccessData)
  }

  fun onLoginSocialSuccess(
    userSocialLoginAccessData: OAuthAccessReturnDto, sessionType: Int,
    sessionSocialToken: String
  ) {
    presenter.processLoginSocialSuccess(userSocialLoginAccessData, sessionType, sessionSocialToken)
  }

  fun onLoginSocialError(method: String, errorMessage: String) {
    presenter.processLoginSocialError(method, errorMessage)
  }

  fun onRegisterMailResult(complete: Boolean) {
    // Mail sign-up always reports SessionTypes.EMAIL.code as its session type.
    presenter.processRegisterResults(complete, SessionTypes.EMAIL.code)
  }

  fun onRegisterSocialSuccess(sessionType: SessionTypes, sessionSocialToken: String) {
    presenter.processRegisterSocialSuccess(sessionType, sessionSocialToken)
  }

  fun onRegisterSocialError(method: String, errorMessage: String) {
    presenter.processRegisterSocialError(method, errorMessage)
  }

  override fun saveUserAccessData(
    userAccessData: OAuthAccessReturnDto,
    sessionType: Int,
    sessionSocialToken: String?
  ) {
    // The log-in data and the social token, which may be null, are written first. Then the filter
    // router is flagged for reload (skipped when getInstance returns null) and application data is
    // reloaded.
    PreferencesManager(this).apply {
      savePreferenceManagerCandidateLoginData(userAccessData, sessionType, true)
      setPreferenceManagerCandidateSessionSocialToken(sessionSocialToken, true)
    }

    FilterRouting.getInstance()?.setReloadNeeded(true)

    RandstadApplication.reloadData(baseContext)
  }

  override fun saveUserAccessSocialData(sessionType: Int, sessionSocialToken: String) {
    // Unlike saveUserAccessData, this stores no access data, only the social token and the session
    // type.
    PreferencesManager(this).apply {
      setPreferenceManagerCandidateSessionSocialToken(sessionSocialToken, true)
      setPreferenceManagerCandidateSessionType(sessionType, true)
    }
    FilterRouting.getInstance()?.setReloadNeeded(true)

    RandstadApplication.reloadData(baseContext)
  }

  override fun startSplashService(candidateBaseDto: CandidateBaseDto) {
    // With ExistingWorkPolicy.KEEP, a new request is dropped while work named SPLASH_WORKER is
    // still pending or running. Repeated calls therefore do not start a second splash job.
    WorkManager.getInstance(this).enqueueUniqueWork(
        "SPLASH_WORKER", ExistingWorkPolicy.KEEP, SplashWorker.buildWorkRequest(candidateBaseDto))
  }

  override fun startCandidateDeviceService() {
    // The unique name and KEEP policy allow only one device-registration job to be queued or
    // running at a time.
    WorkManager.getInstance(this).enqueueUniqueWork(
        "CANDIDATE_DEVICE_SERVICE_WORKER", ExistingWorkPolicy.KEEP,
        CandidateDeviceWorker.buildWorkRequest())
  }

  override fun onLogoutCandidate() {
    (PreferencesManager(this).resetUserDatas())
    RandstadApplication.reloadData(this)
  }

  override fun onBack() {
    onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only request code 100 reaches the presenter here. Results from the launchers above are not
    // delivered through this method.
    super.onActivityResult(requestCode, resultCode, data)
    // 100: result of the GDPR terms screen
    if (requestCode == 100) {
      presenter.onResultGDPRTerms(resultCode)
    }
  }

  private fun showRatingDialog() {
    // This is called only from the CV wizard launcher, on RESULT_OK.
    InAppReviewHelper.requestReviewInfo(this, this)
  }
}
