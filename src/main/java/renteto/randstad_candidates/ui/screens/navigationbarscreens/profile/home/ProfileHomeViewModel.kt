/*
 * Loads and publishes the state of the profile home screen. getCandidateData runs six requests in
 * parallel, and each one turns its own failure into null. setProfileResult then unpacks the
 * results by position, resolves the foundation URL, builds the menu, writes preferences and
 * candidate info, and fills candidateState. Separate entry points fetch the signature URL, the
 * newsletter token and the level-up section points. Every entry point reports LOADING and then
 * SUCCESS or ERROR through the one shared serviceState flow, so whichever request finishes last
 * decides what the screen sees.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.planday.UserDto
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.model.profile.jobcalls.HasJobCallsDto
import renteto.randstad_candidates.model.profile.EmailRequestDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.repository.services.compose.PlanDayComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.MenuNotificationManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

/**
 * Three collaborators are injected through the constructor; the other services come from shared
 * singleton instances, and managers are built from the application context.
 */
class ProfileHomeViewModel(
    private val myProfileV2ComposeServiceImpl: MyProfileV2ComposeServiceImpl,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    private val candidateInfoManager: CandidateInfoManager
) : ViewModel()  {

    /**
     * These singletons are used alongside the injected implementations, and the choice between
     * them differs from request to request, so check each call site before swapping one for the
     * other.
     */
    private val myProfileService = MyProfileComposeService.instance
    private val myProfileV2Service = MyProfileV2ComposeService.instance
    private val planDayService = PlanDayComposeService.instance

    private val preferencesManager = PreferencesManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    private var menuManager: MenuManager = MenuManager(RandstadApplication.context)
    private var menuNotificationManager: MenuNotificationManager =
        MenuNotificationManager(RandstadApplication.context)
    private var randstadConfigManager: RandstadConfigManager =
        RandstadConfigManager(RandstadApplication.context)

    /**
     * Menu entries for the profile screen; setMenu replaces the whole list each time candidate
     * data loads.
     */
    private val _profileItemList = MutableStateFlow(ArrayList<MyRandstadBO>())
    val profileItemList = _profileItemList.asStateFlow()

    /**
     * This flow is shared by every request. Each start resets it to LOADING with no service name,
     * so concurrent calls overwrite each other's outcome.
     */
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    private val _candidateState = MutableStateFlow(CandidateState())
    val candidateState = _candidateState.asStateFlow()

    /**
     * Only setDocsPendingData raises this flag, when documents are pending; setShowDialog lets the
     * UI clear it.
     */
    private val _showDialog = MutableStateFlow( false)
    val showDialog = _showDialog.asStateFlow()

    /**
     * Stays null until getImproveCampaignInfo first succeeds, and getData uses that null to decide
     * whether to refresh.
     */
    private val _profileImpulsaSectionsPointsResponse =
        MutableStateFlow<ProfileImpulsaSectionsPointsResponseDto?>(null)
    val profileImpulsaSectionsPointsResponse: StateFlow<ProfileImpulsaSectionsPointsResponseDto?> =
        _profileImpulsaSectionsPointsResponse

    /**
     * Each call launches a new coroutine in viewModelScope, so repeated calls run concurrently and
     * all of them write the same flows.
     */
    fun getCandidateData() {
        viewModelScope.launch { getData() }
    }

    fun getSignatureUrl() {
        viewModelScope.launch { getSignature() }
    }

    fun getNewsletterToken() {
        viewModelScope.launch { getNewsToken() }
    }

    fun setShowDialog(myValue: Boolean){
        _showDialog.value = myValue
    }

    fun sendAnalytics(event: Event){
        analytics.sendEvent(event)
    }

    /**
     * Because of coroutineScope, getData returns only after the optional level-up launch and all
     * six asyncs finish. None of them can fail the scope, since each catches its own exception.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        // Level-up data is refreshed only if it has loaded before. The refresh updates only the
        // level-up data and leaves the service state to the requests below.
        if (profileImpulsaSectionsPointsResponse.value != null)
        launch {
            try {
                _profileImpulsaSectionsPointsResponse.value = myProfileV2Service.getImproveCampaignInfo()
            } catch (e: Exception) { }
        }
        // awaitAll returns results in the order the asyncs are listed, not in the order they
        // complete. setProfileResult reads them by index 0 to 5, so reordering or adding a request
        // here must be matched there.
        awaitAll( async {
            try {
                myProfileComposeServiceImpl.getCandidateBase(
                    token = RandstadApplication.accessToken,
                    idWorker = RandstadApplication.candidateId
                )
            }catch (e: Exception) {null}
        },
        async {
            try {
                myProfileV2Service.getUserPoints(
                        accessToken = RandstadApplication.accessToken,
                        candidateId = RandstadApplication.candidateId,
                    )
            } catch (e: Exception) { null }
        },
        async {
        try {
                myProfileService.getDocumentsSigned(
                    authorization =  RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                )
            }catch (e: Exception) {null}
        },
        async {
            try {
                myProfileService.getNewsletters(
                    authorization = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                )
            } catch (e: Exception) { null }
        },
        async {
            try {
                myProfileV2ComposeServiceImpl.hasJobCalls(
                    accessToken = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId
                )
            } catch (e: Exception) { null }
        },
        async {
            try {
                // Unlike its siblings, this request passes no token or candidate id.
                planDayService.getUserId()
            } catch (e: Exception) { null}
        }).also { setProfileResult(it) }
    }

    /**
     * Appends "&origin=app" only when a URL came back, so "a?b=1" becomes "a?b=1&origin=app" and a
     * failed request stays null. The trailing also stores the result, null included, in
     * candidateInfoManager.
     */
    private suspend fun getFoundation(): String? = coroutineScope {
        async {
            try {
                myProfileV2Service.fundationUrl(
                    accessToken = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                    payload = EmailRequestDto(email = RandstadApplication.email)
                )
            } catch (e: Exception) {
                null
            }
        }.await().let {
            it?.fundationUrl
        }?.plus("&origin=app")
    }.also { candidateInfoManager.setCandidateFoundationUrl(it, true) }

    /**
     * Goes to the network only when the stored URL is the empty string. A non-empty stored value
     * is returned as is, and a null stored value also returns null without any request, because
     * null?.isEmpty() == true is false.
     */
    private suspend fun getFoundationUrl(): String? {
        return if (candidateInfoManager.candidateFoundationUrl?.isEmpty() == true) {
            getFoundation()
        } else {
            candidateInfoManager.candidateFoundationUrl
        }
    }

    /**
     * The result is written to candidateState through copy, so a failed request replaces any
     * earlier signature URL with null.
     */
    private suspend fun getSignature() = coroutineScope {
        _serviceState.value =
            ServiceState(
                state = ServiceStateTypes.LOADING,
            )
        async {
            try {
                myProfileV2Service.getSignatureHolderUrl(
                    accessToken =  RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId,
                    payload = SignatureHolderRequestDto()
                )
            } catch (e: Exception) {
                null
            }
        }.await().also { holder ->
            _candidateState.value =
                _candidateState.value.copy(signatureUrl = holder?.url)
            // A failed request is reported as ERROR.
            _serviceState.value =
                if (holder != null) ServiceState(serviceName = "signature", state = ServiceStateTypes.SUCCESS)
                else ServiceState(serviceName = "signature", state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Only a successful response saves the token to preferences and then calls reloadData, in that
     * order, before reporting SUCCESS.
     */
    private suspend fun getNewsToken() = coroutineScope {
        _serviceState.value = ServiceState(
            state = ServiceStateTypes.LOADING,
        )
        async {
            try {
                myProfileService.getNewsletterToken(
                    authorization = RandstadApplication.accessToken,
                    candidateId = RandstadApplication.candidateId
                )
            } catch (e: Exception) {
                null
            }
        }.await()
            .also { newsToken ->
                if (newsToken == null) {
                    _serviceState.value =
                        ServiceState(serviceName = "newsletterToken", state = ServiceStateTypes.ERROR)
                    // return@also leaves only the lambda, which skips saving the token and
                    // reloading.
                    return@also
                }
                preferencesManager.saveNewsletterLoginToken(newsToken)
            RandstadApplication.reloadData()
                _serviceState.value =
                    ServiceState(serviceName =  "newsletterToken", state = ServiceStateTypes.SUCCESS)
            }
    }

    /**
     * The download runs whenever this is called; setCandidateMenu is the caller that checks
     * whether it is needed. The decoded bitmap, possibly null, is set on the state and also passed
     * to storeProfileImage.
     */
    private suspend fun getCandidateImageIfRequired() = coroutineScope {
                async {
                    try {
                        myProfileService.getProfileImage(
                            authorization = RandstadApplication.accessToken,
                            candidateId = RandstadApplication.candidateId
                        )
                    } catch (e: Exception) {
                        null
                    }
                }.await().also {
                    // The response stream can only be read once, so decode it a single time
                    val pictureBitmap = BitmapFactory.decodeStream(it?.byteStream())
                    it?.close()
                    (_candidateState.value as CandidateState).pictureBitmap = pictureBitmap
                    preferencesManager.storeProfileImage (pictureBitmap)
                }

    }

    /**
     * The candidate base is the only required result. When it is null, serviceState becomes ERROR
     * with the localized dialog title and message, and nothing else is updated. The other results
     * may each be null.
     */
    private suspend fun setCandidateData(
        candidate: CandidateBaseDto?,
        newsletters: NewslettersDto?,
        profileElements: ImpulsaProfileDto?,
        candidateFoundationUrl: String?,
        jobCalls: HasJobCallsDto?,
        planDayUserDto: UserDto?
    ) {
        candidate ?: run {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    title = RandstadApplication.context.getString(R.string.randstad_error_dialog_title),
                    message = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
                )
            )
            return
        }

        setCandidateMenu(
            candidate = candidate,
            newsletters = newsletters,
            profileElements = profileElements,
            candidateFoundationUrl = candidateFoundationUrl,
            jobCalls = jobCalls,
            planDayUserDto = planDayUserDto
        )
        // SUCCESS is set only after the menu, the stored data and the state fields are filled,
        // which includes any picture download.
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    /**
     * A null response leaves the state unchanged. documentsSigned being true sets hasDocsToSign
     * and raises the dialog, and nothing here ever lowers it.
     */
    private fun setDocsPendingData(docsPending: DocumentsSignedDto?) {
        docsPending?.let {
            (_candidateState.value as CandidateState).hasDocsToSign = docsPending.documentsSigned
            if ((_candidateState.value as CandidateState).hasDocsToSign){_showDialog.value = true}
        }
    }
    /**
     * Inside the apply block below, with(candidate) lets candidate members be used unqualified.
     * hasVideo is written as candidate.hasVideo because the state's own property of that name
     * would otherwise win.
     */
    private suspend fun setCandidateMenu(
        candidate: CandidateBaseDto,
        newsletters: NewslettersDto?,
        profileElements: ImpulsaProfileDto?,
        candidateFoundationUrl: String?,
        jobCalls: HasJobCallsDto?,
        planDayUserDto: UserDto?
    ) = with (candidate){
        setMenu(
            candidate = candidate,
            newsletters = newsletters,
            jobCalls = jobCalls,
            planDayUser = planDayUserDto
        )

        storeData(candidate, profileElements, planDayUserDto)

        // Runs after storeData has written the worker flag, plan-day id and candidate info.
        RandstadApplication.reloadData(RandstadApplication.context)

        (_candidateState.value as CandidateState).apply {
            isWorker = isWorker()
            hasPicture = !pictureUrl.isNullOrEmpty()
            hasVideo = candidate.hasVideo
            level = profileElements?.level
            points = profileElements?.points
            foundationUrl = candidateFoundationUrl
            // Takes the first job type's description, or null when the list is empty.
            jobType = jobTypeModel.getOrNull(0)?.description

            // The picture is fetched only when the candidate has a picture URL and preferences
            // hold no cached image. The download suspends inside apply, which delays the SUCCESS
            // state until it ends.
            if (hasPicture  && preferencesManager.getCandidateProfileImage().isEmpty()) {
                getCandidateImageIfRequired()
            }
        }
    }

    private suspend fun setProfileResult(profileResult: List<Any?>) {
        // Guards the positional reads below.
        if (profileResult.size < 6) return

        // Each cast is to a nullable type, so a null from a failed request passes through. Indexes
        // follow the order of the asyncs in getData.
        val candidate = profileResult[0] as CandidateBaseDto?
        val profileElements = profileResult[1] as ImpulsaProfileDto?
        val docsPending = profileResult[2] as DocumentsSignedDto?
        val newsletters = profileResult[3] as NewslettersDto?
        val jobCalls = profileResult[4] as HasJobCallsDto?
        val planDayUserDto = profileResult[5] as UserDto?

        val candidateFoundationUrl = getFoundationUrl()
        // The foundation URL is resolved before the candidate check, so it is fetched even when
        // the candidate base failed.
        setCandidateData(candidate, newsletters, profileElements, candidateFoundationUrl, jobCalls, planDayUserDto)
        // Pending documents are handled after the candidate data, and also when the candidate base
        // failed.
        setDocsPendingData(docsPending)
    }

    /**
     * The foundation journey is switched on unless the stored URL is the literal text "null". A
     * real null also turns it on, because Kotlin's String?.equals returns false for null. Job
     * calls are shown only when callings is true, so a failed request hides them.
     */
    private fun setMenu(
        candidate: CandidateBaseDto,
        newsletters: NewslettersDto?,
        jobCalls: HasJobCallsDto?,
        planDayUser: UserDto?
    ) = with(menuManager) {
        setMenuData(candidate.isWorker(), newsletters?.newsletters, planDayUser)
        setFundationJourney(!candidateInfoManager.candidateFoundationUrl.equals("null"))
        setJobCallsOption(jobCalls?.callings == true)
        // The list is built from menuManager after the three setters above, so it reflects their
        // values; calling it earlier would use stale menu settings.
        _profileItemList.value = ImpulseRouting.getMyRandstadProfileElements(
            this@ProfileHomeViewModel.menuManager,
            randstadConfigManager,
            candidate.isWorker()
        )
    }
    /**
     * The worker flag is derived from whether workerStateId is present. When profileElements is
     * null, points default to 0 and level to the empty string, and the plan-day id may be stored
     * as null.
     */
    private fun storeData(
        candidate: CandidateBaseDto,
        profileElements: ImpulsaProfileDto?,
        planDayUser: UserDto?
    ) = with(preferencesManager) {
        setPreferenceManagerCandidateIsWorker(candidate.workerStateId != null, true)
        setPreferenceManagerPlanDayCandidateId(planDayUser?.userId, true)

        with(candidateInfoManager) {
            updateCandidateBaseInfoManager(candidate, true)
            setCandidateProfileInfo(
                points = profileElements?.points ?: 0,
                level = profileElements?.level ?: "",
                confirm = true
            )
        }
    }

    //LEVEL UP
    fun getLevelUpBottomSheetData() {
        // Unlike the silent refresh in getData, this reports SUCCESS or ERROR on serviceState. A
        // failure keeps the previously loaded sections value.
        viewModelScope.launch {
            var sectionsPointsResponse: ProfileImpulsaSectionsPointsResponseDto?
            try {
                sectionsPointsResponse = myProfileV2Service.getImproveCampaignInfo()
                _profileImpulsaSectionsPointsResponse.value = sectionsPointsResponse
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

}
