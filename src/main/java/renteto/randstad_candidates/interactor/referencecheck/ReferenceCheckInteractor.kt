/*
 * Loads a candidate's reference-check dashboard and referrers URL through MyProfileRemoteImpl and
 * reshapes the results for the caller's listeners. Each public method saves its listener and
 * passes this object to the remote as the callback. The dashboard response is cached, its URL is
 * written to preferences, and it is turned into a ReferenceBO with five status counters. When the
 * URL response shows no dashboard yet, or one with zero expire days, a reference-check process is
 * opened first and the URL is fetched again afterwards.
 */
package renteto.randstad_candidates.interactor.referencecheck

import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.JobTypeDto
import renteto.randstad_candidates.model.OpenReferenceCheckProcessDto
import renteto.randstad_candidates.model.referencecheck.ReferenceBO
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto
import renteto.randstad_candidates.model.referencecheck.ReferenceStatusBO
import renteto.randstad_candidates.model.referencecheck.ReferencesDto
import renteto.randstad_candidates.repository.contract.ReferencesContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.enumerables.ReferenceCheckDashboardStatusTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class ReferenceCheckInteractor @Inject constructor(private val myProfileRemote: MyProfileRemoteImpl) : ReferencesContract.OnGetReferenceCheckDashboard, ReferencesContract.OnOpenReferenceCheckProcess,
    ReferencesContract.OnGetReferrersUrl {

    /**
     * Only a non-null response replaces this, so it keeps the last real dashboard; the URL and
     * open-process callbacks read it directly and need a dashboard load that returned data first.
     */
    private lateinit var referenceCheckDashboard: ReferencesDto
    private var referenceBO: ReferenceBO? = null
    private var openProcess: OpenReferenceCheckProcessDto? = null

    @Inject
    lateinit var candidateInfo: CandidateInfoManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private var referenceCheckCalls: ArrayList<Any> = ArrayList()
    /**
     * Set by the public methods before each request; the matching callbacks need them already set.
     */
    private lateinit var referenceCheckDashboardListener: ReferenceCheckInteractorContract.OnGetReferenceCheckDashboard
    private lateinit var referenceCheckUrlListener: ReferenceCheckInteractorContract.OnGetReferrersUrl
    private var jobtypesAsigned: ArrayList<JobTypeDto>? = null

    fun getReferenceCheckDashboard(onGetReferenceCheckDashboard: ReferenceCheckInteractorContract.OnGetReferenceCheckDashboard) {
        referenceCheckDashboardListener = onGetReferenceCheckDashboard
        myProfileRemote.getReferenceCheckDashboard(this)
    }

    override fun onGetReferenceCheckDashboardServiceSuccess(referenceCheckDashboard: ReferencesDto?) {
        referenceCheckDashboard?.let { this.referenceCheckDashboard = it }
        // Guards the first load: a null response with nothing cached would otherwise read an
        // uninitialized property.
        if (this::referenceCheckDashboard.isInitialized) {
            preferencesManager.setPreferenceManagerReferenceCheckUrl(this.referenceCheckDashboard.urlReference, true)
        }
        // Formats the raw argument, not the cache, so a null response yields the empty ReferenceBO
        // even when an older dashboard is cached.
        referenceCheckDashboardListener.onGetReferenceCheckDashboardSuccess(getReferencesDashboardFormatted(referenceCheckDashboard))
    }

    private fun getReferencesDashboardFormatted(referenceCheckDashboardDto: ReferencesDto?): ReferenceBO {
        val statusListBO: MutableList<ReferenceStatusBO> = mutableListOf()
        // An id of 0 is handled like a missing dashboard.
        if (referenceCheckDashboardDto != null && referenceCheckDashboardDto.id != 0) {
            with(ReferenceCheckDashboardStatusTypes.COMPLETED) {
                statusListBO.add(ReferenceStatusBO(referenceCheckDashboardDto.statusInvitation.completed, title, description, color))
            }
            with(ReferenceCheckDashboardStatusTypes.ACTIVE) {
                statusListBO.add(ReferenceStatusBO(referenceCheckDashboardDto.statusInvitation.active, title, description, color))
            }
            with(ReferenceCheckDashboardStatusTypes.DRAFT) {
                statusListBO.add(ReferenceStatusBO(referenceCheckDashboardDto.statusInvitation.draft, title, description, color))
            }
            with(ReferenceCheckDashboardStatusTypes.EXPIRED) {
                statusListBO.add(ReferenceStatusBO(referenceCheckDashboardDto.statusInvitation.expired, title, description, color))
            }
            with(ReferenceCheckDashboardStatusTypes.TOTAL) {
                // TOTAL is the sum of every entry in valuesArray, e.g. 2 completed, 1 active, 0
                // draft, 3 expired gives 6 if those are its entries.
                statusListBO.add(ReferenceStatusBO(referenceCheckDashboardDto.statusInvitation.valuesArray.sum(), title, description, color))
            }
            referenceBO = ReferenceBO(referenceCheckDashboardDto.urlReference, referenceCheckDashboardDto.expireDays, ArrayList(statusListBO))
        } else {
            // Fallback with an empty URL, zero days and no status entries.
            referenceBO = ReferenceBO("", 0, ArrayList(statusListBO))
        }

        return referenceBO!!
    }

    override fun onGetReferenceCheckDashboardServiceError(errorMsg: String, errorCode: Int) {
        referenceCheckDashboardListener.onGetReferenceCheckDashboardError(errorMsg, errorCode)
    }

    fun getReferrersUrl(onGetReferrersUrl: ReferenceCheckInteractorContract.OnGetReferrersUrl) {
        referenceCheckUrlListener = onGetReferrersUrl
        myProfileRemote.getReferrersUrl(this)
    }

    override fun onGetReferrersUrlServiceSuccess(referenceCheckExternalDto: ReferenceCheckExternalDto?) {
        // No candidate and no dashboard: open a new process with reopenedFrom 0 instead of
        // reporting the URL.
        if (referenceCheckExternalDto != null && !referenceCheckExternalDto.existsCandidate && referenceCheckDashboard.id == 0) {
            openReferenceCheckDashboard(0)
            return
        }
        // An existing but expired dashboard is reopened, e.g. id 42 with expireDays 0 opens a
        // process with reopenedFrom 42.
        if (referenceCheckDashboard.id != 0 && referenceCheckDashboard.expireDays == 0) {
            openReferenceCheckDashboard(referenceCheckDashboard.id)
            return
        }
        referenceCheckUrlListener.onGetReferrersUrlSuccess(referenceCheckExternalDto)
    }

    override fun onGetReferrersUrlServiceError(errorMsg: String, errorCode: Int) {
        referenceCheckUrlListener.onGetReferrersUrlError(errorMsg, errorCode)
    }

    private fun openReferenceCheckDashboard(referenceCheckUrlId: Int) {
        myProfileRemote.openReferenceCheckProcess(this, getReferenceCheckOpenProcess(referenceCheckUrlId))
    }

    private fun getReferenceCheckOpenProcess(id: Int): OpenReferenceCheckProcessDto {
        openProcess = OpenReferenceCheckProcessDto(
            candidateId = RandstadApplication.candidateId.toInt(),
            jobtypeId = if (candidateInfo.candidateJobTypeAssigned.isNotEmpty()) candidateInfo.candidateJobTypeAssigned.toInt() else 0,
            jobTitle = candidateInfo.candidateJobTypeNameAssigned,
            typejobtype = getBusinessArea(),
            reopenedFrom = id
        )
        return openProcess!!
    }

    // "STAF" only when the first business area is STAF and the last one is not PROF
    private fun getBusinessArea(): String =
        jobtypesAsigned?.firstOrNull().run {
            // A null or empty list, or an empty businessArea, gives PROF; ["STAF"] gives STAF,
            // since it is both first and last, while ["STAF","PROF"] gives PROF.
            if (this?.businessArea?.firstOrNull() == "STAF" && this?.businessArea?.lastOrNull() != null && this?.businessArea?.lastOrNull() != "PROF") {
                "STAF"
            } else {
                "PROF"
            }
        }

    override fun onOpenReferenceCheckProcessServiceSuccess() {
        // A non-zero value keeps the expired-dashboard branch from firing again when the URL is
        // re-requested.
        referenceCheckDashboard.expireDays = 13
        // Repeats the URL request with the same listener, so the caller receives the URL only
        // after the process is open.
        referenceCheckUrlListener.let { getReferrersUrl(it) }
    }

    override fun onOpenReferenceCheckProcessServiceError(errorMsg: String, errorCode: Int) {
        referenceCheckUrlListener.onGetReferrersUrlError(errorMsg, errorCode)
    }

    companion object
}
