/*
 * Hosts the LinkedIn step inside a web view. Inflating the view lets the presenter read the mode
 * and call loadLinkedInAuthorization, which loads the authorization page and watches navigation
 * for the redirect URI. The code on that redirect goes to the presenter, and the presenter's
 * outcome callbacks are forwarded to SessionActivity with the LinkedIn type or name.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSessionLinkedInBinding
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.utils.enumerables.SessionTypes

/**
 * LinkedIn step of SessionActivity: LinkedIn's authorization page in a web view; the redirect back
 * to our own URI carries the code that the presenter logs in or registers with.
 */
@AndroidEntryPoint
class SessionLinkedInFragment : Hilt_SessionLinkedInFragment(), SessionLinkedInContract.View {

    /**
     * Nullable field injection. Every call goes through ?., so without a presenter nothing loads
     * and redirects are ignored.
     */
    @Inject
    @JvmField
    var presenter: SessionLinkedInContract.Presenter? = null

    private lateinit var binding: FragmentSessionLinkedInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionLinkedInBinding.inflate(inflater, container, false)
        // The presenter calls back loadLinkedInAuthorization during this call, so binding must
        // already be assigned.
        presenter?.onStart()
        return binding.root
    }

    override fun getLinkedInSessionMode(): Boolean {
        // Defaults to login when the argument or the bundle is missing.
        return arguments?.getBoolean(SESSION_MODE, true) ?: true
    }

    override fun loadLinkedInAuthorization(authUrl: String, redirectUri: String) {
        binding.linkedinLoginObservableWebview.apply {
            // JavaScript stays enabled for every page this web view loads, not only the first one.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A request without a URL is left to the web view.
                    val url = request?.url?.toString() ?: return false
                    // Prefix match: a redirect such as redirectUri?code=X&state=Y is caught along
                    // with its query.
                    if (url.startsWith(redirectUri)) {
                        // getQueryParameter gives null when the redirect carries no code
                        // parameter. The presenter turns null or empty into an error dialog.
                        presenter?.onLinkedInRedirect(Uri.parse(url).getQueryParameter("code"))
                        // Returning true keeps the web view from loading the redirect URI itself.
                        return true
                    }
                    // Any other URL, including the provider's own pages, loads in the web view as
                    // usual.
                    return false
                }
            }
            loadUrl(authUrl)
        }
    }

    /**
     * As in the Google step, these callbacks cast the host to SessionActivity, so the fragment
     * must be attached to one.
     */
    override fun linkedInLoginSuccess(userLoginAccessData: OAuthAccessReturnDto, sessionSocialToken: String) {
        (activity as SessionActivity).onLoginSocialSuccess(userLoginAccessData, SessionTypes.LINKEDIN.code, sessionSocialToken)
    }

    override fun linkedInLoginError(errorMessage: String) {
        (activity as SessionActivity).onLoginSocialError("linkedin", errorMessage)
    }

    override fun linkedInRegisterSuccess(sessionSocialToken: String) {
        (activity as SessionActivity).onRegisterSocialSuccess(SessionTypes.LINKEDIN, sessionSocialToken)
    }

    override fun linkedInRegisterError(errorMessage: String) {
        (activity as SessionActivity).onRegisterSocialError("linkedin", errorMessage)
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    companion object {
        private const val SESSION_MODE = "SESSION_MODE"

        /**
         * The mode is stored in arguments, so it survives the fragment being recreated.
         */
        fun newInstance(sessionMode: Boolean): SessionLinkedInFragment {
            val fragment = SessionLinkedInFragment()
            fragment.arguments = Bundle().apply { putBoolean(SESSION_MODE, sessionMode) }
            return fragment
        }
    }
}
