/*
 * Shows the account screen's login options and forwards each tap to the injected presenter, which
 * answers through the View methods here. bindActions maps the e-mail, Google and LinkedIn buttons
 * to their SessionTypes codes. navigateToSession starts SessionActivity for a result, and that
 * result reaches AccountActivity as a logged-in flag. The binding is created in onCreateView, so
 * bindActions must not run before it.
 */
package renteto.randstad_candidates.features.login.account.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentAccountLoginBinding
import renteto.randstad_candidates.features.login.account.activity.AccountActivity
import renteto.randstad_candidates.features.login.account.home.AccountContract
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.utils.enumerables.SessionTypes

@AndroidEntryPoint
class AccountLoginFragment : Hilt_AccountLoginFragment(), AccountLoginContract.View {

    @Inject
    lateinit var accountLoginPresenter: AccountLoginContract.Presenter

    private lateinit var binding: FragmentAccountLoginBinding
    /**
     * Both this field and fromOffers are set only by newInstance. A fragment constructed any other
     * way keeps null and false, so register taps do nothing and SessionActivity gets
     * ACCOUNT_SESSION_OFFERS as false.
     */
    private var listener: AccountContract.onAccountFragmentInteractionListener? = null
    private var fromOffers = false

    /**
     * SessionActivity answers RESULT_OK once the candidate is logged in.
     */
    private val sessionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (activity as? AccountActivity)?.onAccountLoginResult(it.resultCode == Activity.RESULT_OK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentAccountLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point binding exists, so the presenter's callbacks, such as bindActions, can
        // touch the buttons.
        accountLoginPresenter.onViewCreated()
    }

    override fun bindActions() {
        // Each button sends its SessionTypes code. For example, a tap on the Google button passes
        // SessionTypes.GOOGLE.code, which navigateToSession later puts in the SESSION_TYPE extra.
        binding.emailLoginBtn.setOnClickListener { accountLoginPresenter.onSessionTypeClick(SessionTypes.EMAIL.code) }
        binding.googleLoginBtn.setOnClickListener { accountLoginPresenter.onSessionTypeClick(SessionTypes.GOOGLE.code) }
        binding.linkedinLoginBtn.setOnClickListener { accountLoginPresenter.onSessionTypeClick(SessionTypes.LINKEDIN.code) }
        binding.accountRegisterBtn.setOnClickListener { accountLoginPresenter.onRegisterClick() }
    }

    override fun navigateToSession(sessionType: Int) {
        // SESSION_MODE is always sent as true, SESSION_TYPE carries the tapped method, and
        // ACCOUNT_SESSION_OFFERS carries the fromOffers value given to newInstance.
        sessionLauncher.launch(
            Intent(activity, SessionActivity::class.java)
                .putExtra("SESSION_MODE", true)
                .putExtra("SESSION_TYPE", sessionType)
                .putExtra("ACCOUNT_SESSION_OFFERS", fromOffers)
        )
    }

    override fun navigateToAccountRegister() {
        // With no listener set, the register tap is ignored.
        listener?.navigateToAccountRegister()
    }

    companion object {
        fun newInstance(
            listener: AccountContract.onAccountFragmentInteractionListener,
            wizardImportCvEnabled: Boolean,
            fromOffers: Boolean
        ): AccountLoginFragment = AccountLoginFragment().also {
            // These are plain fields rather than arguments, so they are not saved along with the
            // fragment's state.
            it.listener = listener
            it.fromOffers = fromOffers
        }
    }
}
