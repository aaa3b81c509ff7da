/*
 * Hosts the Facebook login or registration screen: it inflates the layout, lets the injected
 * presenter choose the flow once the view exists, and forwards the Facebook SDK's callbacks and
 * activity results to that presenter. The callback manager is created in onCreate and must exist
 * before startFacebookLoginManager registers it and before onActivityResult hands login results to
 * it. Outcomes reach the host through casts to SessionActivity, so the fragment works only inside
 * that activity.
 */
package renteto.randstad_candidates.features.login.session.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.utils.enumerables.SessionTypes

@AndroidEntryPoint
class SessionFacebookFragment : Hilt_SessionFacebookFragment(), SessionFacebookContract.View,
    FacebookCallback<LoginResult> {

    private val sessionFacebookFragmentTag =
        SessionFacebookFragment::class.java.simpleName
    /**
     * Filled by Hilt injection; every call goes through ?. so events are dropped while it is null.
     */
    @Inject
    @JvmField
    var presenter: SessionFacebookContract.Presenter? = null

    @BindView(R.id.session_facebook_process_message)
    @JvmField
    var sessionFacebookProcessMessage: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCallbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_session_facebook, container, false)
        ButterKnife.bind(this, rootView)
        // Runs after binding so the TextView exists when the presenter sets the mode message
        // during onStart.
        presenter?.onStart()
        return rootView
    }

    /*
    | -------------------------------------------------------------------------
    |  Interface View methods
    | ------------------------------------------------------------------------
    */
    override fun getFacebookSessionMode(): Boolean {
        // Defaults to true (login mode) when no arguments were set or the key is absent;
        // newInstance is the path that stores the flag.
        return if (arguments != null) {
            requireArguments().getBoolean(SESSION_MODE, true)
        } else true
    }

    override fun setFacebookSessionModeMessage(sessionMessageId: Int) {
        sessionFacebookProcessMessage?.setText(sessionMessageId)
    }

    /**
     * Registers this fragment on the shared LoginManager; onSuccess, onCancel and onError fire
     * only after onActivityResult passes the login result to mCallbackManager.
     */
    override fun startFacebookLoginManager() {
        LoginManager
            .getInstance()
            .registerCallback(mCallbackManager, this)
    }

    /**
     * Passing the fragment makes the login result come back to this fragment's onActivityResult.
     */
    override fun startFacebookProcess() {
        LoginManager
            .getInstance()
            .logInWithReadPermissions(
                this,
                listOf("public_profile", "email")
            )
    }

    override fun getFacebookAccessToken(): AccessToken? {
        return AccessToken.getCurrentAccessToken()
    }

    override fun onSuccess(loginResult: LoginResult) {
        StringBuilder().append("Facebook onSucess: ").append(loginResult?.accessToken)
        // The token goes to the presenter, which logs in or registers depending on the mode.
        presenter?.onFacebookSucess(loginResult?.accessToken)
    }

    override fun onCancel() {
        presenter?.onFacebookCancel()
    }

    override fun onError(error: FacebookException) {
        presenter?.onFacebookError(error.message)
    }

    override fun navigateToGDPR() {
    }

    override fun facebookLoginSuccess(
        userLoginAccessData: OAuthAccessReturnDto,
        sessionSocialToken: String
    ) {
        (getActivity() as SessionActivity).onLoginSocialSuccess(
            userLoginAccessData,
            SessionTypes.FB.code,
            sessionSocialToken
        )
    }

    override fun facebookLoginError(errorMessage: String) {
        (getActivity() as SessionActivity).onLoginSocialError("facebook", errorMessage)
    }

    override fun navigateBack() {
        getActivity()?.onBackPressed()
    }

    /**
     * Facebook's login request code goes to the callback manager, which then calls onSuccess,
     * onCancel or onError; code 100 carries the GDPR outcome, accepted only when the result is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            if (mCallbackManager != null) {
                mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            if (requestCode == REGISTER_GDPR_REQUEST_CODE) {
                presenter?.onResultGDPRTerms(resultCode == Activity.RESULT_OK)
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all instances and replaced on each onCreate.
         */
        private var mCallbackManager: CallbackManager? = null
        private const val REGISTER_GDPR_REQUEST_CODE = 100
        private const val SESSION_MODE = "SESSION_MODE"
        /**
         * Stores the mode under SESSION_MODE; true starts a login, false starts registration.
         */
        fun newInstance(sessionMode: Boolean): SessionFacebookFragment {
            val fragment = SessionFacebookFragment()
            val args = Bundle()
            args.putBoolean(SESSION_MODE, sessionMode)
            fragment.arguments = args
            return fragment
        }
    }
}
