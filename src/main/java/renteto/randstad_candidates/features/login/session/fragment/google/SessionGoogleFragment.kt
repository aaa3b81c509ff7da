/*
 * Hosts the Google sign-in step. Creating the view makes the presenter read the mode from the
 * arguments and call back startGoogleProcess, whose intent goes out through googleLauncher. The
 * picker's result returns to the presenter. The presenter's outcome callbacks are passed on to
 * SessionActivity, tagged with the Google type or name, and navigateBack leaves the step.
 */
package renteto.randstad_candidates.features.login.session.fragment.google

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSessionGoogleBinding
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.utils.enumerables.SessionTypes

/**
 * Google sign-in step of SessionActivity: opens Google's account picker and hands the account's
 * token to the presenter, which logs in or registers with it.
 */
@AndroidEntryPoint
class SessionGoogleFragment : Hilt_SessionGoogleFragment(), SessionGoogleContract.View {

    /**
     * Field-injected and nullable. Every call goes through ?., so without a presenter no sign-in
     * starts and no result is handled.
     */
    @Inject
    @JvmField
    var presenter: SessionGoogleContract.Presenter? = null

    private lateinit var binding: FragmentSessionGoogleBinding

    /**
     * Registered while the instance is built, before the fragment is created, as the Activity
     * Result API requires. It passes the raw result code and data on, so cancel handling stays in
     * the presenter.
     */
    private val googleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter?.onGoogleResult(it.resultCode, it.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionGoogleBinding.inflate(inflater, container, false)
        // Sign-in starts as soon as the view is inflated; binding is assigned first.
        presenter?.onStart()
        return binding.root
    }

    override fun getGoogleSessionMode(): Boolean {
        // With no arguments or no SESSION_MODE key this yields true, so a fragment built without
        // newInstance runs as a login.
        return arguments?.getBoolean(SESSION_MODE, true) ?: true
    }

    override fun startGoogleProcess() {
        // The same web client id string is used to request both the id token and the server auth
        // code. The presenter falls back to the code when no id token comes back.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestServerAuthCode(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val signInIntent: Intent = GoogleSignIn.getClient(requireActivity(), options).signInIntent
        googleLauncher.launch(signInIntent)
    }

    /**
     * These four callbacks cast the host to SessionActivity, so the fragment must be attached to
     * one. The Google type code, enum or lower-case name tells SessionActivity which provider
     * reported.
     */
    override fun googleLoginSuccess(userLoginAccessData: OAuthAccessReturnDto, sessionSocialToken: String) {
        (activity as SessionActivity).onLoginSocialSuccess(userLoginAccessData, SessionTypes.GOOGLE.code, sessionSocialToken)
    }

    override fun googleLoginError(errorMessage: String) {
        (activity as SessionActivity).onLoginSocialError("google", errorMessage)
    }

    override fun googleRegisterSuccess(sessionSocialToken: String) {
        (activity as SessionActivity).onRegisterSocialSuccess(SessionTypes.GOOGLE, sessionSocialToken)
    }

    override fun googleRegisterError(errorMessage: String) {
        (activity as SessionActivity).onRegisterSocialError("google", errorMessage)
    }

    override fun navigateBack() {
        // Leaves the step through the activity's back handling; does nothing when the fragment is
        // detached.
        activity?.onBackPressed()
    }

    companion object {
        private const val SESSION_MODE = "SESSION_MODE"

        /**
         * The mode is stored in arguments, so it survives the fragment being recreated.
         */
        fun newInstance(sessionMode: Boolean): SessionGoogleFragment {
            val fragment = SessionGoogleFragment()
            fragment.arguments = Bundle().apply { putBoolean(SESSION_MODE, sessionMode) }
            return fragment
        }
    }
}
