/*
 * Feeds the web fragment from its arguments and handles its buttons. The browser-button flag is
 * applied to the view at once and is not stored. A button click shows a confirmation dialog with
 * this presenter as its listener; accepting opens providedUrl in an external app.
 */
package renteto.randstad_candidates.features.webview.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager

class RandstadGenericWebPresenter @Inject constructor() :
        RandstadGenericWebContract.Presenter,
        RandstadAlertDialogInterface.OnRandstadDialogListener {

    private var providedUrl = ""
    private var providedTitle = ""

    @Inject
    lateinit var view: RandstadGenericWebContract.View
    @Inject
    lateinit var preferencesManager: PreferencesManager

    // ----------------------- LIFE CYCLE -------------------------

    override fun onCreate() {
        // Order matters: getExtras must fill providedUrl and providedTitle before processUrl and
        // processTitle read them. Each of those acts only on a non-empty value.
        view.initializeListeners()
        view.getExtras()
        processUrl()
        processTitle()
    }

    // ----------------------- PRESENTER -------------------------

    private fun processTitle() {
        if (providedTitle.isNotEmpty()) {
            view.setToolbarTitle(providedTitle)
        }
    }

    override fun setUrlProvided(url: String) {
        this.providedUrl = url
    }

    override fun setTitleProvided(title: String) {
        this.providedTitle = title
    }

    override fun setIsBrowserButtonEnabled(isBrowserEnabled: Boolean) {
        // Passes the flag straight to the view, so the button's visibility is set during
        // getExtras, before the page loads.
        view.setBrowserButtonVisibility(isBrowserEnabled)
    }

    override fun onBrowserButtonClick() {
        val dialogSetup = DialogSetup().apply {
            this.alertType = DialogAlertType.INFO
            this.titleResourceId = R.string.randstad_generic_web_view_open_browser_title
            this.messageResourceId = R.string.randstad_generic_web_view_open_browser_message
            this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            this.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            this.acceptButtonTextResourceId = R.string.randstad_generic_web_view_open_browser_accept
            this.cancelButtonTextResourceId = R.string.randstad_generic_web_view_open_browser_cancel
            // Only the accept button maps to ACCEPT, which onRandstadActionDialogListener turns
            // into the browser launch; cancel maps to NO_ACTION and does nothing.
            this.accept = DialogActionType.ACCEPT
            this.cancel = DialogActionType.NO_ACTION
        }
        view.showDialog(this, dialogSetup)
    }

    private fun processUrl() {
        if (providedUrl.isNotEmpty()) {
            view.loadUrlInWebView(providedUrl)
        }
    }

    override fun onBackPressed() {
        // This override comes from the toolbar listener interface. It defers to the fragment,
        // which passes the call on to the host activity.
        view.onBackPressed()
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // type may be null; any value other than ACCEPT is ignored.
        if (type == DialogActionType.ACCEPT) {
            view.launchBrowserIntent(providedUrl)
        }
    }
}
