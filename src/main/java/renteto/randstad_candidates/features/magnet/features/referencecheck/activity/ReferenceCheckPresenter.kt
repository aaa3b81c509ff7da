/*
 * Coordinates the reference check flow between the view and ReferenceCheckInteractor. Every
 * onResume starts a dashboard fetch, shown with a progress dialog. On success it caches the
 * ReferenceBO and its report URL and asks the view to show the dashboard. On error it closes the
 * flow. Clicks arrive with fragment tags: the dashboard tag opens the cached report, and the
 * referrers tag fetches the referrers URL before opening it. The presenter is also the listener
 * for the error dialogs it shows.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity

import javax.inject.Inject

import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractor
import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractorContract
import renteto.randstad_candidates.model.referencecheck.ReferenceBO
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class ReferenceCheckPresenter : ReferenceCheckContract.Presenter, ReferenceCheckInteractorContract.OnGetReferenceCheckDashboard,
    ReferenceCheckInteractorContract.OnGetReferrersUrl, RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var view: ReferenceCheckContract.View
    @Inject
    lateinit var interactor: ReferenceCheckInteractor

    /**
     * Set only by a successful dashboard fetch; before that, loadDashboardFragment does nothing.
     */
    private var referenceDashboard: ReferenceBO? = null

    @Inject
    constructor()

    private var referrersUrl = ""
    /**
     * Stays empty until the first dashboard fetch succeeds, so opening the report before then
     * passes an empty URL.
     */
    private var reportUrl = ""
    private var callFrom = ""

    override fun onCreate() {
        view.getExtras()
    }

    override fun onResume() {
        // Runs on every resume, including the return from a web view started for a result, so the
        // dashboard is fetched again then.
        getDashboard()
    }

    override fun setCalledFrom(calledFrom: String) {
        this.callFrom = calledFrom
    }

    override fun onNextClick(fragmentTag: String) {
        // Tags not matched here, including the empty string from a null tag, do nothing.
        if ("REFERENCE_CHECK_FRAGMENT_DASHBOARD_REFERRERS" == fragmentTag) {
            onDashboardReferrersClick()
        } else if ("REFERENCE_CHECK_FRAGMENT_DASHBOARD" == fragmentTag) {
            onDashboardDocumentClick()
        }
    }

    private fun getDashboard() {
        // The progress dialog opened here is closed in both the success and the error callback.
        view.showProgressDialog(true)
        interactor.getReferenceCheckDashboard(this)
    }

    private fun onDashboardDocumentClick() {
        loadReportActivity()
    }

    private fun onDashboardReferrersClick() {
        view.showProgressDialog(true)
        interactor.getReferrersUrl(this)
    }

    override fun onBackClick(fragmentTag: String) {
        // Going back from a referrers screen reloads the dashboard. Going back from the dashboard
        // itself closes the flow. Any other tag is ignored.
        when (fragmentTag) {
            "REFERENCE_CHECK_ACTIVITY_REFERRERS",
            "REFERENCE_CHECK_FRAGMENT_DASHBOARD_REFERRERS"-> getDashboard()

            "REFERENCE_CHECK_FRAGMENT_DASHBOARD"-> view.closeReferenceCheck()
        }
    }

    private fun loadDashboardFragment() {
        referenceDashboard?.let { view.loadDashboardFragment(it) }
    }

    //INTERACTOR GET REFERENCE CHECK DASHBOARD
    override fun onGetReferenceCheckDashboardSuccess(dashboard: ReferenceBO) {
        view.showProgressDialog(false)
        referenceDashboard = dashboard
        // The report URL is cached here so a later dashboard click can open it without another
        // request.
        reportUrl = dashboard.url
        loadDashboardFragment()
    }

    override fun onGetReferenceCheckDashboardError(errorMessage: String, code: Int) {
        view.showProgressDialog(false)
        // A failed dashboard fetch closes the flow with no message; errorMessage and code are not
        // used.
        view.closeReferenceCheck()
    }

    //INTERACTOR GET REFERRERS URL
    override fun onGetReferrersUrlSuccess(dto: ReferenceCheckExternalDto?) {
        view.showProgressDialog(false)
        // A null dto or a null referenceCheckUrl shows the generic error dialog instead of a page.
        val url = dto?.referenceCheckUrl
        if (url == null) {
            view.showDialog(this, DialogSetup().genericError())
            return
        }
        // The URL is kept as a string because the view receives web view URLs as strings.
        referrersUrl = url.toString()
        loadReferrersActivity()
    }

    override fun onGetReferrersUrlError(errorMessage: String, code: Int) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }


    private fun loadReferrersActivity() {
        // The referrers and report pages use different extra keys and request codes, 75 and 76, so
        // each result can be told apart.
        view.loadWebViewActivity(referrersUrl, "REFERENCE_CHECK_ACTIVITY_REFERRERS_URL_EXTRA", 75)
    }

    private fun loadReportActivity() {
        view.loadWebViewActivity(reportUrl, "REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA", 76)
    }

    /**
     * Only EXIT closes the flow. Every other action, or null, just lets the dialog dismiss.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.EXIT -> view.closeReferenceCheck()
            else -> {}
        }
    }
}
