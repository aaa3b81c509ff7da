/*
 * Declares the three roles of the account flow. The screen loads fragments and closes. The
 * presenter keeps the wizard flags and answers lifecycle and result events. The listener is used
 * by the home fragment for its two buttons. The activity implements both View and the listener and
 * forwards listener calls to the presenter.
 */
package renteto.randstad_candidates.features.login.account.home

import renteto.randstad_candidates.features.base.BaseView

interface AccountContract {
    interface View : BaseView {
        fun bindActions()
        fun loadAccountHomeFragment()
        fun loadRegisterAccountFragment(wizardImportCvEnabled: Boolean)
        fun loadLoginAccountFragment(wizardImportCvEnabled: Boolean, fromOffers: Boolean)
        fun onAccountRegisterResult(signedIn: Boolean)
        fun onAccountRegisterResultSocial(signedIn: Boolean)
        fun setResultAndClose()
        fun getExtras()
    }

    interface Presenter {
        fun onCreate()
        fun onResultLogin(hasLoggedIn: Boolean)
        fun onResultSignUp(signedIn: Boolean)
        fun onResultSignUpSocial(signedIn: Boolean)
        fun navigateToAccountLogin()
        fun navigateToAccountRegister()
        fun setWizardFromOffers(fromOffers: Boolean)
        fun setWizardImportCvEnabled(importCvEnabled: Boolean)
        fun onResume()
    }

    interface onAccountFragmentInteractionListener {
        fun navigateToAccountRegister()
        fun navigateToAccountLogin()
    }
}
