/*
 * Hosts the account flow: home, login and register fragments take turns in one container, and the
 * injected presenter decides which one to show and when to finish. onCreate builds the layout and
 * then hands control to the presenter. The presenter reads the intent extras, wires the back icon
 * and loads the home fragment through this class. Fragment clicks reach this activity as the
 * listener and go to the presenter. They come back as load calls that end in navigateTo, while
 * results end as an OK result plus finish.
 */
package renteto.randstad_candidates.features.login.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityAccountBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.login.account.home.AccountContract
import renteto.randstad_candidates.features.login.account.home.AccountHomeFragment
import renteto.randstad_candidates.features.login.account.login.AccountLoginFragment
import renteto.randstad_candidates.features.login.account.register.AccountRegisterFragment

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(), AccountContract.View, AccountContract.onAccountFragmentInteractionListener {
    @Inject
    lateinit var accountPresenter: AccountContract.Presenter
    /**
     * The presenter calls this from onCreate, after binding has been assigned, so the click
     * handler can be attached here.
     */
    override fun bindActions() {
        binding.accountToolbarBackIcon.setOnClickListener { onBackPressed() }
    }
    /**
     * Click target of AccountActivity_ViewBinding for the same back icon.
     */
    fun onBackClick() = onBackPressed()
    private lateinit var binding: ActivityAccountBinding
    override fun getContainerId(): Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)

        // Handle navigation bar insets
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Apply bottom padding to avoid overlapping with the navigation bar
            view.updatePadding(
                bottom = systemBarsInsets.bottom
            )

            // Return insets unchanged
            insets
        }

        // The content view must be set before the presenter runs, because loading the home
        // fragment needs the fragment container to be in the view hierarchy.
        setContentView(binding.root)
        accountPresenter.onCreate()
    }


    override fun onResume() {
        super.onResume()
        accountPresenter.onResume()
    }

    /**
     * Each flag is copied only when its extra is present, so a missing extra leaves the
     * presenter's stored value untouched. Both values are read later, when the login fragment is
     * built.
     */
    override fun getExtras() {
        if (intent.hasExtra("ACCOUNT_SESSION_WIZARD_IMPORT_CV_ENABLED")) {
            accountPresenter.setWizardImportCvEnabled(intent.getBooleanExtra("ACCOUNT_SESSION_WIZARD_IMPORT_CV_ENABLED", false))
        }
        if (intent.hasExtra("ACCOUNT_SESSION_OFFERS")) {
            accountPresenter.setWizardFromOffers(intent.getBooleanExtra("ACCOUNT_SESSION_OFFERS", false))
        }
    }

    override fun loadAccountHomeFragment() {
        navigateTo(AccountHomeFragment.newInstance(this), false)
    }

    override fun loadLoginAccountFragment(wizardImportCvEnabled: Boolean, fromOffers: Boolean) {
        navigateTo(AccountLoginFragment.newInstance(this, wizardImportCvEnabled, fromOffers), true)
    }

    override fun loadRegisterAccountFragment(wizardImportCvEnabled: Boolean) {
        navigateTo(AccountRegisterFragment.newInstance(this), true)
    }

    /**
     * The fragment class name is the back stack tag. If an entry with that tag exists,
     * popBackStackImmediate with flag 0 pops everything above it and returns true, and no
     * transaction is made. Example: with entries Login then Register, asking for Login again pops
     * Register and drops the new Login instance. Home is loaded with false, so it is never a back
     * stack entry.
     */
    private fun navigateTo(fragment: Fragment, addToBackStack: Boolean) {
        val tag = fragment.javaClass.name
        if (supportFragmentManager.popBackStackImmediate(tag, 0).not()) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.apply {
                replace(R.id.account_fragment_container, fragment)
                if (addToBackStack) {
                    addToBackStack(tag)
                }
                commitAllowingStateLoss()
            }
        }
    }

    override fun navigateToAccountRegister() {
        accountPresenter.navigateToAccountRegister()
    }

    override fun navigateToAccountLogin() {
        accountPresenter.navigateToAccountLogin()
    }

    /**
     * Only a successful login is passed on; the presenter then sets the OK result and closes.
     */
    fun onAccountLoginResult(hasLoggedIn: Boolean) {
        if (hasLoggedIn) {
            accountPresenter.onResultLogin(hasLoggedIn)
        }
    }

    /**
     * A successful sign-up moves on to the login fragment rather than closing, while the social
     * variant below closes straight away.
     */
    override fun onAccountRegisterResult(signedIn: Boolean) {
        if (signedIn) {
            accountPresenter.navigateToAccountLogin()
        }
    }

    override fun onAccountRegisterResultSocial(signedIn: Boolean) {
        if (signedIn) {
            setResultAndClose()
        }
    }

    override fun setResultAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each listed request code passes whether the result was RESULT_OK to its presenter method;
     * other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            107 -> accountPresenter.onResultLogin(resultCode == RESULT_OK)
            108 -> accountPresenter.onResultSignUp(resultCode == RESULT_OK)
            205 -> accountPresenter.onResultSignUpSocial(resultCode == RESULT_OK)
        }
    }
}
