/*
 * Holds the URL and title handed to the training web view screen and tells the view what to show.
 * onCreate first asks the view to read its extras, which call back into setUrlProvided and
 * setTitleProvided. Only then does it load the URL and set the title, each only if non-empty. The
 * browser button shows a confirmation dialog, and its result comes back through
 * onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class TrainingWebViewPresenter @Inject constructor() : TrainingWebViewContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * An empty value means no URL extra arrived, and processUrl then loads nothing.
     */
    private var providedUrl: String = ""

    private var providedTitle: String = ""

    override fun onCreate() {
        with(view) {
            getExtras()
            initializeListeners()
        }
        processUrl()
        processTitle()
    }

    private fun processUrl() {
        if (providedUrl.isNotEmpty()) {
            view.loadUrlInWebView(providedUrl)
        }
    }

    private fun processTitle() {
        if (providedTitle.isNotEmpty()) {
            view.setToolbarTitle(providedTitle)
        }
    }

    override fun setUrlProvided(url: String) {
        // The suffix is appended as is, so a URL ending in ?id=3 becomes ?id=3&WV=1.
        providedUrl = url + "&WV=1"
    }

    override fun setTitleProvided(title: String) {
        providedTitle = title
    }

    override fun onBrowserButtonClick() {
        view.showDialog(
            this, DialogSetup().apply {
                alertType = DialogAlertType.INFO
                titleResourceId = R.string.randstad_generic_web_view_open_browser_title
                messageResourceId = R.string.randstad_generic_web_view_open_browser_message
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                acceptButtonTextResourceId = R.string.randstad_generic_web_view_open_browser_accept
                cancelButtonTextResourceId = R.string.randstad_generic_web_view_open_browser_cancel
                accept = DialogActionType.ACCEPT
                cancel = DialogActionType.NO_ACTION
            }
        )
    }

    @Inject
    internal lateinit var view: TrainingWebViewContract.View

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // The cancel button maps to NO_ACTION, so only accepting opens the browser.
        if (type == DialogActionType.ACCEPT) view.launchBrowserIntent(providedUrl)
    }
}
