/*
 * Presenter for the sign-up method picker: after the view is created it has the view bind its
 * buttons, and it turns each method click or login click into the matching navigation call on that
 * same view.
 */
package renteto.randstad_candidates.features.login.account.register

import javax.inject.Inject

import renteto.randstad_candidates.utils.managers.PreferencesManager

class AccountRegisterPresenterImpl @Inject constructor() : AccountRegisterContract.Presenter {

    @Inject
    lateinit var accountRegisterView: AccountRegisterContract.View

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onViewCreated() {
        accountRegisterView.bindActions()
    }

    override fun onSessionTypeClick(sessionType: Int) {
        accountRegisterView.navigateToSession(sessionType)
    }

    override fun onLoginClick() {
        accountRegisterView.navigateToAccountLogin()
    }
}
