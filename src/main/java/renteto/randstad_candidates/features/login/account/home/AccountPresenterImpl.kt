/*
 * Keeps the two wizard flags from the launching intent, both false until the activity sets them,
 * and passes them along when the login or register fragment is requested. Result and navigation
 * calls go straight to the view, except that a failed login result is dropped.
 */
package renteto.randstad_candidates.features.login.account.home

import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent

class AccountPresenterImpl @Inject constructor() : AccountContract.Presenter {
    private var wizardImportCvEnabled = false
    private var fromOffers = false
    @Inject
    lateinit var accountView: AccountContract.View

    /**
     * Order matters: extras are read before any fragment is requested, and actions are bound
     * before the home fragment appears.
     */
    override fun onCreate() {
        accountView.apply {
            getExtras()
            bindActions()
            loadAccountHomeFragment()
        }
    }

    override fun setWizardImportCvEnabled(importCvEnabled: Boolean) {
        wizardImportCvEnabled = importCvEnabled
    }

    override fun setWizardFromOffers(fromOffers: Boolean) {
        this.fromOffers = fromOffers
    }

    override fun onResultLogin(hasLoggedIn: Boolean) {
        if (hasLoggedIn) {
            accountView.setResultAndClose()
        }
    }

    override fun onResultSignUp(signedIn: Boolean) {
        accountView.onAccountRegisterResult(signedIn)
    }

    override fun onResultSignUpSocial(signedIn: Boolean) {
        accountView.onAccountRegisterResultSocial(signedIn)
    }

    override fun navigateToAccountLogin() {
        accountView.loadLoginAccountFragment(wizardImportCvEnabled, fromOffers)
    }

    override fun onResume() {
        // Runs on every resume, so the screen view is reported again when returning from another
        // screen.
        accountView.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/acceso/acceso"))
    }

    override fun navigateToAccountRegister() {
        accountView.loadRegisterAccountFragment(wizardImportCvEnabled)
    }
}
