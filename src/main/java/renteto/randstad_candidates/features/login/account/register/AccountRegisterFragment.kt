/*
 * Sign-up method screen inside the account host activity. The presenter makes it bind four
 * buttons. A method button comes back here through navigateToSession, which starts SessionActivity
 * in register mode and waits for its result. The chosen method is kept in sessionType so the
 * result callback can tell the host activity whether an e-mail or a social sign-up finished.
 * Switching to the login screen is left to the listener given to newInstance.
 */
package renteto.randstad_candidates.features.login.account.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentAccountRegisterBinding
import renteto.randstad_candidates.features.login.account.home.AccountContract
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.utils.enumerables.SessionTypes

@AndroidEntryPoint
class AccountRegisterFragment : Hilt_AccountRegisterFragment(), AccountRegisterContract.View {

    @Inject
    lateinit var accountRegisterPresenter: AccountRegisterContract.Presenter

    private lateinit var binding: FragmentAccountRegisterBinding
    private var listener: AccountContract.onAccountFragmentInteractionListener? = null
    /**
     * Last method sent to SessionActivity. It starts as e-mail and is overwritten before each
     * launch, so the result callback reads the method that produced the result.
     */
    private var sessionType = SessionTypes.EMAIL.code

    /**
     * An e-mail sign-up continues to the login screen; a social one is already logged in.
     */
    private val sessionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK counts as not signed in, including backing out of
        // SessionActivity.
        val signedIn = it.resultCode == Activity.RESULT_OK
        // If the host activity does not implement AccountContract.View, the result is dropped.
        val accountView = activity as? AccountContract.View
        if (sessionType == SessionTypes.EMAIL.code) accountView?.onAccountRegisterResult(signedIn)
        else accountView?.onAccountRegisterResultSocial(signedIn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountRegisterPresenter.onViewCreated()
    }

    override fun bindActions() {
        binding.emailRegisterBtn.setOnClickListener { accountRegisterPresenter.onSessionTypeClick(SessionTypes.EMAIL.code) }
        binding.googleRegisterBtn.setOnClickListener { accountRegisterPresenter.onSessionTypeClick(SessionTypes.GOOGLE.code) }
        binding.linkedinRegisterBtn.setOnClickListener { accountRegisterPresenter.onSessionTypeClick(SessionTypes.LINKEDIN.code) }
        binding.accountGoToLoginBtn.setOnClickListener { accountRegisterPresenter.onLoginClick() }
    }

    override fun navigateToSession(sessionType: Int) {
        // Stored before the launch. For example, tapping Google sets it to
        // SessionTypes.GOOGLE.code, so the result goes to onAccountRegisterResultSocial and not to
        // onAccountRegisterResult.
        this.sessionType = sessionType
        // SESSION_MODE false asks SessionActivity for registration rather than login, and
        // SESSION_TYPE picks the method.
        sessionLauncher.launch(
            Intent(activity, SessionActivity::class.java)
                .putExtra("SESSION_MODE", false)
                .putExtra("SESSION_TYPE", sessionType)
        )
    }

    override fun navigateToAccountLogin() {
        // The listener is set only by newInstance; when it is null this click does nothing.
        listener?.navigateToAccountLogin()
    }

    companion object {
        /**
         * The listener is kept in a field, not in the arguments bundle.
         */
        fun newInstance(listener: AccountContract.onAccountFragmentInteractionListener): AccountRegisterFragment =
            AccountRegisterFragment().also { it.listener = listener }
    }
}
