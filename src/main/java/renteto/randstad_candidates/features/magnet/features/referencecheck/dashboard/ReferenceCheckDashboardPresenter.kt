/*
 * Drives the reference-check dashboard screen. onCreate asks the view to read its extras and logs
 * a screen view, and setDashboardData must store a ReferenceBO before onResume runs, because every
 * later step reads the lateinit dashData. On each resume it shows a dialog if the candidate has no
 * job type set; otherwise it fills the report section and then the status grid. The adapter
 * callbacks (count, binding, span, layout) all read dashData.statusList. The refreshDashboard
 * flag, set by seeReportClick or refreshDashboard(), is consumed on the next resume to ask the
 * view to reload data.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.adapter.ReferenceCheckDashboardAdapter
import renteto.randstad_candidates.model.referencecheck.ReferenceBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.managers.StringManager

class ReferenceCheckDashboardPresenter @Inject constructor() : ReferenceCheckDashboardContract.Presenter, OnRandstadDialogListener {
    @Inject
    lateinit var view: ReferenceCheckDashboardContract.View
    @Inject
    lateinit var stringManager: StringManager
    @Inject
    lateinit var ratingManager: RatingManager
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager
    /**
     * Set through onBindReferenceCheckDashboardAdapter; it must be bound before a non-empty
     * dashboard is processed, since setDashboardRecyclerData calls notifyAdapter on it.
     */
    lateinit var adapter: ReferenceCheckDashboardContract.OnReferenceCheckDashboardAdapter

    private lateinit var dashData: ReferenceBO
    /**
     * One-shot flag: onResume clears it before calling updateDashboardData, so each request causes
     * one reload.
     */
    private var refreshDashboard: Boolean = false

    override fun onCreate() {
        view.getExtras()
        processAnalyticsEvent()
    }

    private fun processAnalyticsEvent() {
        view.sendAnalyticsEvent(
                ScreenViewEvent(
                        "/area-privada/candidatos/perfil/impulsa/tus-referencias/dashboard",
                        PageType.DOUBLE
                )
        )
    }

    /**
     * Either the report is shown with its analytics event, or the "need references" row and
     * subtitle are shown with the count taken from statusList[0].number, or from 0 when the list
     * is empty.
     */
    private fun processReferencesReport() {
        if (isReportReady()) {
            sendAnalyticsEvent()
        }

        view.showNeedReferencesRow(!isReportReady())
        view.showAvailableReport(isReportReady())
        view.showDashboardSubtitle(!isReportReady())

        if (!isReportReady() && dashData.statusList.isNotEmpty()) {
            dashData.statusList?.also {
                setReferencesNeeded(it[0].number)
            }
        } else if (!isReportReady() && dashData.statusList.isEmpty())
            setReferencesNeeded(0)
    }

    /**
     * Only a url of two or more characters counts as ready, so an empty or one-character url keeps
     * the "need references" row visible.
     */
    private fun isReportReady() = dashData.url.length > 1

    private fun setReferencesNeeded(referencesCount: Int) {
        // The count is shown as text even outside 1..2. For example, a count of 3 gives "-1", but
        // getReferencesText then hides the number view.
        val neededReferences = 2 - referencesCount

        view.setNeedReferencesNumberColor(R.color.randstadBlue, neededReferences.toString())
        view.setNeedReferencesText(getReferencesText(referencesCount))
    }

    private fun sendAnalyticsEvent() {
        view.sendAnalyticsEvent(
                AnalyticsEvent(
                        "/area-privada/candidatos/perfil/impulsa/tus-referencias/dashboard",
                        "impulsa_tus_referencias",
                        "informe_disponible"
                )
        )
    }

    private fun getReferencesText(referencesCount: Int): String {
        val neededReferences = 2 - referencesCount

        // A need of 1 or 2 shows the number and picks the plural form by that quantity. A need of
        // 0 or less hides the number instead.
        return when (neededReferences) {
            1, 2 -> {
                view.setNeedReferencesNumberVisible(true)
                stringManager.getQuantityString(R.plurals.reference_check_dashboard_need_two_references_prof, neededReferences).orEmpty()
            }
            else -> {
                view.setNeedReferencesNumberVisible(false)
                stringManager.getString(R.plurals.reference_check_dashboard_need_two_references_prof, 0)
            }
        }
    }

    /**
     * Empty-state view and status grid are toggled as opposites, and the subtitle and button text
     * follow the same emptiness check.
     */
    private fun processReferencesDashboard() {
        view.showStatusEmptyState(dashboardIsEmpty())
        view.setSubtitleText(
                if (dashboardIsEmpty()) {
                    stringManager.getString(R.string.reference_check_dashboard_state_empty_subtitle)
                } else {
                    stringManager.getString(R.string.reference_check_dashboard_state_no_empty_subtitle)
                })
        view.showStatusDashboard(!dashboardIsEmpty())
        view.setButtonText(!dashboardIsEmpty())

        if (!dashboardIsEmpty()) setDashboardRecyclerData()
    }

    /**
     * Order matters here: the remaining text is set and the view starts the dashboard before the
     * adapter is told to refresh its rows.
     */
    private fun setDashboardRecyclerData() {
        formatRemainingText()
        view.startReferenceCheckDashboard()
        adapter.notifyAdapter()
    }

    private fun formatRemainingText() {
        // Concatenates the remaining-time label, dashData.daysCount and the two day strings into
        // one text that the view highlights.
        val remainingDaysString = stringManager.getString(R.string.reference_check_dashboard_expiration_remaining) + dashData.daysCount + stringManager.getString(R.string.reference_check_dashboard_days) + stringManager.getString(R.string.reference_check_dashboard_expiration_days)
        // Highlighted range: from the first space up to and including the first "s"
        val initialIndex = remainingDaysString?.indexOf(" ") ?: 0
        // When the first "s" is the last character, endIndex would equal the length, so 0 is
        // passed instead. With no "s" at all, indexOf gives -1, which also yields 0.
        val endIndex = if (remainingDaysString.indexOf("s") + 1 >= remainingDaysString.length) 0 else remainingDaysString.indexOf("s") + 1

        view.setRemainingDaysText(remainingDaysString, initialIndex, endIndex)
        // Visibility depends on the second status entry, so this reads statusList[1].
        view.setRemainingDaysVisible(dashData.statusList[1].number != 0)
    }

    /**
     * Counts as empty when the list has no entries or every entry's number is 0. return@forEach
     * only ends the current iteration, but once the flag is true nothing resets it.
     */
    private fun dashboardIsEmpty(): Boolean =
            if (dashData.statusList.isEmpty()) {
                true
            } else {
                var isNotEmpty = false
                dashData.statusList.forEach {
                    if (it.number != 0) {
                        isNotEmpty = true
                        return@forEach
                    }
                }
                !isNotEmpty
            }

    override fun onResume() {
        // Without a job type, the report and grid are not processed at all, and only the dialog is
        // shown.
        if (!candidateInfoManager.candidateHasAdnJobType) {
            showJobTypeNeededDialog()
        } else {
            if (refreshDashboard) {
                refreshDashboard = false
                view.updateDashboardData()
            }

            processReferencesReport()
            processReferencesDashboard()
        }
    }

    private fun showJobTypeNeededDialog() {
        // Progress dialog and skeleton are hidden first, so the dialog does not sit behind loading
        // UI.
        view.showProgressDialog(false)
        view.hideSkeleton()
        view.showDialog(
                this,
                DialogSetup().apply {
                    alertType = DialogAlertType.INFO
                    titleResourceId = R.string.impulse_jobtype_needed_title
                    messageResourceId = R.string.impulse_jobtype_needed_reference_check_body
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                    acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
                    cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
                    // Accept leads to navigateToCvMain and cancel to finishAct, both through
                    // onRandstadActionDialogListener.
                    accept = DialogActionType.NAVIGATE
                    cancel = DialogActionType.NO_ACTION
                })
    }

    override fun setDashboardData(data: ReferenceBO) {
        this.dashData = data
    }

    override fun onBindReferenceCheckDashboardAdapter(adapter: ReferenceCheckDashboardContract.OnReferenceCheckDashboardAdapter) {
        this.adapter = adapter
    }

    /**
     * Binds one row straight from statusList at the same position, so position must be below
     * getReferenceCheckDashboardCount.
     */
    override fun onReferenceCheckViewHolderAtPosition(position: Int, holder: ReferenceCheckDashboardContract.OnReferenceCheckDashboardViewHolder) {
        holder.setNumber(dashData.statusList[position].number)
        holder.setTitle(dashData.statusList[position].title)
        holder.setDescription(dashData.statusList[position].description)
        holder.setNumberColor(dashData.statusList[position].color)
    }

    override fun getReferenceCheckDashboardCount(): Int {
        return dashData.statusList.size
    }

    override fun defineLayoutAtPosition(holder: ReferenceCheckDashboardAdapter.ReferenceCheckDashboardViewHolder?, position: Int) {
        // Only the last status item spans all columns of the staggered grid, and the others keep a
        // single column.
        if (position == dashData.statusList.size - 1) {
            val layoutParams = holder!!.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    override fun seeReportClick() {
        // The report itself is opened elsewhere. This sets up a reload on the next resume and
        // marks the reference-check feature as pending a rating.
        refreshDashboard = true
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.REFERENCE_CHECK, true)
    }

    override fun refreshDashboard(refreshDashboard: Boolean) {
        this.refreshDashboard = refreshDashboard
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            // Null or any other action type is ignored.
            DialogActionType.NO_ACTION -> view.finishAct()
            DialogActionType.NAVIGATE -> view.navigateToCvMain()
            else -> Unit
        }
    }

    override fun getCompetenceElement(position: Int): Int {
        // Positions 0 to 3 use the status item layout, and position 4 and above use the total item
        // layout.
        return if (position < 4) R.layout.element_reference_check_status_item else R.layout.element_reference_check_status_total_item
    }

    companion object
}
