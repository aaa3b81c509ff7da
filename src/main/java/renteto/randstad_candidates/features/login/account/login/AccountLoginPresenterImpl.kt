/*
 * Presenter for the account login method picker: once the view exists it has the view bind its
 * buttons, and it hands each later click back to that view as a navigation request.
 */
package renteto.randstad_candidates.features.login.account.login

import javax.inject.Inject

import renteto.randstad_candidates.utils.managers.PreferencesManager

class AccountLoginPresenterImpl @Inject constructor() : AccountLoginContract.Presenter {

    @Inject
    lateinit var accountView: AccountLoginContract.View

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onViewCreated() {
        accountView.bindActions()
    }

    override fun onSessionTypeClick(sessionType: Int) {
        accountView.navigateToSession(sessionType)
    }

    override fun onRegisterClick() {
        accountView.navigateToAccountRegister()
    }
}
