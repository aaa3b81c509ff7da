/*
 * Decides what the test page may do. On start it has the view hand over its arguments, sets the
 * title if one came, and loads the URL with the origin query appended, or closes when no URL
 * arrived. Intercepted links are matched against the response prefix and suffix to raise a
 * one-button success dialog; accepting it logs an analytics event, sets RESULT_OK and closes. A
 * finished-tests link navigates away instead.
 */
package renteto.randstad_candidates.features.adnwebview.fragment

import android.net.Uri

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class AdnWebViewFragmentPresenterImpl @Inject constructor(
    private val view: AdnWebViewFragmentContract.View
) : AdnWebViewFragmentContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    private var urlToLoad: String? = null
    private var testTitle: String? = null

    private val ADN_RESPONSE_URL_START = "https://tests.example/questions/"
    private val ADN_RESPONSE_URL_END = "/end"
    private val ADN_URL_ORIGIN = "?origin=mobile"

    override fun onStart() {
        // getExtras must run first, because it fills urlToLoad and testTitle, which the next steps
        // read.
        view.getExtras()
        view.startListeners()
        testTitle?.let { view.setTitle(it) }
        loadUrlInWebView()
    }

    private fun loadUrlInWebView() {
        if (urlToLoad != null) {
            // Example: an argument U loads U?origin=mobile. A null URL means the argument was
            // absent, so the screen closes.
            view.loadWebView(urlToLoad!! + ADN_URL_ORIGIN)
        } else {
            view.closeWebView()
        }
    }

    override fun setExtraUrlToLoad(urlToLoad: String) {
        this.urlToLoad = urlToLoad
    }

    override fun setExtraTestTitle(testTitle: String) {
        this.testTitle = testTitle
    }

    /**
     * Reached from the toolbar listener and from system back; it closes without setting a result.
     */
    override fun onBackPressed() {
        view.closeWebView()
    }

    override fun shouldOverrideUrlLoading(uri: Uri) {
        // Only the first matching branch runs. A link that matches neither branch is dropped,
        // because the WebView never loads it.
        when {
            uri
                .toString()
                .startsWith(ADN_RESPONSE_URL_START) && uri
                .toString()
                .endsWith(ADN_RESPONSE_URL_END) -> {
                    view.showDialog(this, DialogSetup().apply {
                        alertType = DialogAlertType.SUCCESS
                        titleResourceId = R.string.adn_test_finished_text_title
                        messageResourceId = R.string.adn_test_finished_text_body
                        acceptButtonTextResourceId = R.string.offerDetailUnderstood
                        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                        accept = DialogActionType.ACCEPT
                        isOnlyAcceptOption = true
                    })
            }
            uri.toString().contains("navigation=finishedTests") -> view.navigateToFinishedTests()
        }
    }

    override fun shouldOverrideUrlLoading(url: String) {
        // Handles only the completion URL. Unlike the Uri overload, a finished-tests link is
        // ignored here.
        if (url.startsWith(ADN_RESPONSE_URL_START) && url.endsWith(ADN_RESPONSE_URL_END)) {
            view.showDialog(this, DialogSetup().apply {
                alertType = DialogAlertType.SUCCESS
                titleResourceId = R.string.adn_test_finished_text_title
                messageResourceId = R.string.adn_test_finished_text_body
                acceptButtonTextResourceId = R.string.offerDetailUnderstood
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.ACCEPT
                isOnlyAcceptOption = true
            })
        }
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.ACCEPT) {
            // testTitle may still be null if no title argument was passed.
            view.sendAnalyticsEvent(
                AnalyticsEvent(
                    "",
                    "tests",
                    "realizado",
                    testTitle
                )
            )
            // The result is set before closing so the finishing activity delivers RESULT_OK. Any
            // other dialog action leaves the screen open.
            view.setResult()
            view.closeWebView()
        }
    }
}
