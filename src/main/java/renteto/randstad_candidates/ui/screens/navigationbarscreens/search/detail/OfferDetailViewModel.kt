/*
 * Backs an offer-detail screen by loading the offer, its related offers and a visit increment at
 * the same time, then publishing the results through read-only StateFlows that the UI collects.
 * Applying starts at processSubscription. If the offer has screening questions, the question list
 * is fetched first. When one of those questions is in the availability section, the candidate's
 * availability is also fetched, and the code then either subscribes directly or navigates to the
 * questions. Offers without questions subscribe through either the new apply API or the legacy
 * call, chosen by a config flag. Most steps share one serviceState flow (LOADING, then SUCCESS,
 * ERROR or a dialog), and every analytics event reads the current _offerDetail value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.OfferDetailDialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.repository.services.compose.TalentComposeService
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.customexceptions.CandidateAlreadyApplied
import renteto.randstad_candidates.utils.enumerables.ScreeningQuestionsSections
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.offers.OfferShareTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.routers.FilterRouting
import kotlin.Result
import java.net.HttpURLConnection

/**
 * Only the two service implementations come in through the constructor. The other services are
 * read from their static instances, and the Context-based helpers are built from the application
 * context when the ViewModel is constructed.
 */
class OfferDetailViewModel(
    internal val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    private val newApiServiceImpl: NewApiServiceImpl
) : ViewModel() {

    /**
     * Set through setOfferDto and read only by the analytics builders, for the similar and
     * recommended flags. While it is null, both flags are reported as "no".
     */
    private var offerDto: OfferDto? = null
    /**
     * Cleared by updateOffer after the favorite flag of the shown offer is toggled.
     */
    var tempOfferDto: OfferDto? = null
    /**
     * Matched by offerId in updateRelatedOffer to find the related offer whose favorite flag
     * should flip, and cleared afterwards.
     */
    var tempRelatedOfferDto: OfferDto? = null

    /**
     * Used only by savingFlow, which forwards the saving-process flag to it.
     */
    private var filterRouting = FilterRouting.getInstance()

    val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())

    val randstadConfigManager = RandstadConfigManager(RandstadApplication.getContext())

    internal var myProfileService = MyProfileComposeService.instance

    internal var myProfileV2Service = MyProfileV2ComposeService.instance

    internal val offerComposeService = OffersComposeService.instance

    internal val talentComposeService = TalentComposeService.instance

    /**
     * Builds its own CandidateInfoManager rather than reusing the candidateInfoManager field.
     * Every event in this class reaches it through sendAnalytics.
     */
    private val analytics = Analytics(RandstadApplication.getContext(), CandidateInfoManager(RandstadApplication.getContext()))

    /**
     * Assigned only when setCandidateResult receives a non-null candidate, so a failed fetch keeps
     * the previous value.
     */
    internal var candidateBase: CandidateBaseDto? = null

    /**
     * Raw availability from the last successful availability fetch; the processed form is
     * published in _availabilityBO.
     */
    internal var availability: AvailabilityItemDto? = null

    /**
     * Starts with no questions and is replaced by setSQResult only when a non-null list arrives.
     * Its size is reported as questionCounter in the purchase events, so that count is 0 until a
     * list has been loaded.
     */
    internal var sqList = ScreeningQuestionsListDto(arrayListOf())

    /**
     * Holds an empty OfferDetailDto until setOfferResult stores a successful response. The
     * subscription calls and all analytics builders read whatever this currently holds.
     */
    internal var _offerDetail = MutableStateFlow(OfferDetailDto())

    val offerDetail = _offerDetail.asStateFlow()

    private var _relatedOffers = MutableStateFlow(listOf<OfferDto>())

    val relatedOffers = _relatedOffers.asStateFlow()

    /**
     * Declared nullable but starts as an empty DTO; getCvInfo writes to it only when the fetch
     * returns a non-null value.
     */
    private var _cvInfo = MutableStateFlow<ProfileCvModelResponseDto?>(ProfileCvModelResponseDto())

    val cvInfo = _cvInfo.asStateFlow()

    private var _availabilityBO = MutableStateFlow(AvailabilityBO())

    val availabilityBO = _availabilityBO.asStateFlow()

    /**
     * Defaults to Spanish until setOfferResult detects the language from the offer description.
     */
    private var _offerLanguage = MutableStateFlow(UtilsStrings.SPANISH)

    val offerLanguage = _offerLanguage.asStateFlow()

    /**
     * Single loading/success/error state shared by all calls, so the last call to finish decides
     * what the UI sees.
     */
    private var _serviceState = MutableStateFlow(ServiceState())

    val serviceState = _serviceState.asStateFlow()

    /**
     * Stays None until a 404 on the offer detail or an already-applied failure sets a dialog;
     * setDialogType can also set it from outside.
     */
    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)

    val dialogType = _dialogType.asStateFlow()

    /**
     * Set to true only by subscriptionSuccess; nothing in this class sets it back to false.
     */
    private var _subscriptionDone = MutableStateFlow(false)

    val subscriptionDone = _subscriptionDone.asStateFlow()

    private var _candidateHasVideo = MutableStateFlow(false)

    /**
     * Updated from candidate.hasVideo each time setCandidateResult receives a candidate.
     */
    var candidateHasVideo = _candidateHasVideo.asStateFlow()

    var loginProcess = false

    /**
     * Runs in viewModelScope, so the whole offer load is cancelled if the ViewModel is cleared.
     */
    fun getData(offerId: Long) {
        viewModelScope.launch {
            getOfferDetail(offerId)
        }
    }

    fun setOfferDto(offer: OfferDto) {
        this.offerDto = offer
    }

    /**
     * The callback fires only when a candidate is returned, and it receives a CandidateBaseDto. A
     * null result only sets ERROR and never calls back.
     */
    fun getCandidateData(onCandidateResult: (Any?) -> Unit) {
        viewModelScope.launch {
            getCandidate {
                onCandidateResult(it)
            }
        }
    }

    /**
     * The callback is skipped when the CV fetch returns null, and in that case serviceState is not
     * changed either.
     */
    fun getCvInfoData(onCvInfoResult: (ProfileCvModelResponseDto) -> Unit) {
        viewModelScope.launch {
            getCvInfo {
                onCvInfoResult(it)
            }
        }
    }

    /**
     * The Boolean is sent as the string "true" or "false". The callback receives whatever the
     * favorite call returns.
     */
    fun setUserFavoriteOffer(
        offerId: Long,
        favorite: Boolean,
        callback: (Any?) -> Unit
    ) {
        viewModelScope.launch {
            setFavorite(offerId, favorite.toString()) {
                callback(it)
            }
        }
    }

    private fun getSQData(onSQNavigation: () -> Unit) {
        viewModelScope.launch {
            getSQ { onSQNavigation() }
        }
    }

    /**
     * The flag is read each time a subscription starts, not once at construction.
     */
    private fun subscribeOffer() {
        viewModelScope.launch {
            if (randstadConfigManager.getNewSubscriptionApiIsActive()) {
                subscribeToNewOfferApply()
            } else {
                subscribeToOffer()
            }
        }
    }

    /**
     * Subscribes with screening-question answers. It is reached from setAvailabilityResult when
     * the availability question will not be shown.
     */
    private fun subscribeSQOffer() {
        viewModelScope.launch {
            subscribeToSQ()
        }
    }

    private fun getCandidateAvailability(onSQNavigation: () -> Unit) {
        viewModelScope.launch {
            getAvailability { onSQNavigation() }
        }
    }

    /**
     * Branches on the detail that is currently loaded. On the question path, onSQNavigation
     * receives sqList only after it has been stored. If the availability check leads to a direct
     * subscription instead, the callback is never called.
     */
    fun processSubscription(onSQNavigation: (ScreeningQuestionsListDto) -> Unit) {
        if (_offerDetail.value.hasScreeningQuestions) {
            getSQData { onSQNavigation(sqList) }
        } else {
            subscribeOffer()
        }
    }

    /**
     * The detail and related-offers calls run at the same time. coroutineScope does not return
     * until every child has finished, including the visit increment. If either awaited call
     * throws, awaitAll rethrows and the scope cancels the remaining children.
     */
    private suspend fun getOfferDetail(offerId: Long) {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val offerDetailCall = async { GetOfferDetailCall(this@OfferDetailViewModel, offerId).call() }
            val relatedOffersCall = async { GetRelatedOffersCall(this@OfferDetailViewModel, offerId).call() }

            // The visit increment runs alongside the other calls and its result is ignored, but
            // the enclosing scope still waits for it.
            launch {
                IncrementOfferVisits(this@OfferDetailViewModel, offerId).call()
            }

            // awaitAll returns results in argument order, so the first element is the detail
            // response and the second is the related list.
            val (offerDetailRequest, relatedOffersRequest) = awaitAll(offerDetailCall, relatedOffersCall)

            // The casts are needed because awaitAll over two differently typed Deferreds yields a
            // list of their common supertype.
            setOfferResult(offerDetailRequest as Response<OfferDetailDto>, relatedOffersRequest  as List<OfferDto>?)
        }
    }

    private suspend fun getCandidate(onCandidateResult: (Any?) -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Awaited straight away, so the async adds no concurrency; the call behaves like a
            // sequential suspend call.
            val candidateCall = async { GetCandidateCall(this@OfferDetailViewModel).call() }
            setCandidateResult(candidateCall.await()) { onCandidateResult(it) }
        }
    }

    private suspend fun getSQ(onSQNavigation: () -> Unit) {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val sqCall = async { getSQSqCall() }
            setSQResult(sqCall.await()) { onSQNavigation() }
        }
    }

    /**
     * Unlike most other loaders, this does not set LOADING, so a CV fetch does not change the
     * shared service state.
     */
    private suspend fun getCvInfo(onCvInfoResult: (ProfileCvModelResponseDto) -> Unit) {
        coroutineScope {
            val cvInfoCall = async { GetCvInfoCall(this@OfferDetailViewModel).call() }
            val cvInfo = cvInfoCall.await()
            if (cvInfo != null) {
                _cvInfo.value = cvInfo
                onCvInfoResult(cvInfo)
            }
        }
    }

    /**
     * Calls the new apply endpoint without async. It sends the offer id as a Long, the detail's
     * sourceId as applyType, and externalOfferId (or an empty string) as the message. The returned
     * Result goes to setNewSubscriptionResult.
     */
    private suspend fun subscribeToNewOfferApply() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val subscribeToNApiCall = newApiServiceImpl.subscribeToNewOfferApply(
                offerId = _offerDetail.value.offerId.toLong(),
                applyType = _offerDetail.value.sourceId,
                message = _offerDetail.value.externalOfferId.orEmpty()
            )
            setNewSubscriptionResult(subscribeToNApiCall)
        }
    }

    /**
     * Legacy subscription path. Its ServiceStateTypes result goes to setSubscriptionResult, where
     * anything other than SUCCESS becomes ERROR.
     */
    internal suspend fun subscribeToOffer() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val subscriptionCall = async { subscribeToOfferSubscriptionCall() }
            setSubscriptionResult(subscriptionCall.await())
        }
    }

    /**
     * Shares setSubscriptionResult with the legacy path, so a subscription made with
     * screening-question answers fires the same success analytics.
     */
    private suspend fun subscribeToSQ() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val subscriptionSQCall = async { subscribeToSQSubscriptionSQCall() }
            setSubscriptionResult(subscriptionSQCall.await())
        }
    }

    /**
     * Does not set LOADING itself; when reached from setSQResult, the LOADING set by getSQ is
     * still in place.
     */
    private suspend fun getAvailability(onSQNavigation: () -> Unit) {
        coroutineScope {
            val availabilityCall = async { GetAvailabilityCall(this@OfferDetailViewModel).call() }
            setAvailabilityResult(availabilityCall.await()) { onSQNavigation() }
        }
    }

    /**
     * The callback runs before SUCCESS is set, and SUCCESS is set whatever the favorite call
     * returned.
     */
    private suspend fun setFavorite(
        offerId: Long,
        favorite: String,
        callback: (Any?) -> Unit
    ) {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val favoriteCall = async { setFavoriteFavoriteCall(offerId, favorite) }
            callback(favoriteCall.await())
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        }
    }

    /**
     * A successful response with a null body changes nothing, so serviceState stays LOADING.
     * Analytics are sent only after _offerDetail holds the new DTO, so the events carry its
     * fields. A null related list keeps the previous related offers.
     */
    private fun setOfferResult(offerDetailResponse: Response<OfferDetailDto>, relatedOffers: List<OfferDto>?) {
        if (offerDetailResponse.isSuccessful) {
            offerDetailResponse.body()?.let { detailDto ->
                _offerDetail.value = detailDto
                _offerLanguage.value = UtilsStrings.checkTextLanguage(detailDto.description?:"")
                processAnalytics()
                if(relatedOffers != null) _relatedOffers.value = relatedOffers
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        } else {
            // A 404 means the offer was not found and a dialog is shown;
            // any other unsuccessful response sets the error state.
            if (offerDetailResponse.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                setDialogType(OfferDetailDialogType.OfferNotFoundDialog)
            } else {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    /**
     * The callback runs before hasVideo and the state are updated, so an observer reading
     * candidateHasVideo inside the callback still sees the old value.
     */
    private fun setCandidateResult(candidate: CandidateBaseDto?, onCandidateResult: (Any?) -> Unit) {
        if (candidate != null) {
            this.candidateBase = candidate
            onCandidateResult(candidate)
            _candidateHasVideo.value = candidate.hasVideo
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = (ServiceState(state = ServiceStateTypes.ERROR))
        }
    }

    /**
     * A null list keeps the previous sqList, which is empty on first use. The availability check
     * then runs against whichever list is held.
     */
    private fun setSQResult(sqList: ScreeningQuestionsListDto?, onSQNavigation: () -> Unit) {
        if (sqList != null) {
            this.sqList = sqList
        }
        // If any question edits availability, navigation waits until the availability fetch has
        // decided between direct subscription and showing the questions.
        if (sqsContainAvailability()) {
            getCandidateAvailability { onSQNavigation() }
        } else {
            onSQNavigation()
            _serviceState.value = (ServiceState(state = ServiceStateTypes.SUCCESS))
        }
    }

    /**
     * The third destructured component of each question is its section type id. For example,
     * questions with section ids [1, EDIT_AVAILABILITY.typeId] return true at the second one, and
     * an empty list returns false.
     */
    private fun sqsContainAvailability(): Boolean {
        for ((_, _, sectionTypeId) in sqList.sqQuestions) {
            if (sectionTypeId == ScreeningQuestionsSections.EDIT_AVAILABILITY.typeId) {
                return true
            }
        }
        return false
    }

    /**
     * Only SUCCESS counts as success; null and every other state value set ERROR.
     */
    fun setSubscriptionResult(subscriptionResult: ServiceStateTypes?) {
        if (subscriptionResult == ServiceStateTypes.SUCCESS) {
            subscriptionSuccess()
        } else {
            _serviceState.value = (ServiceState(state = ServiceStateTypes.ERROR))
        }
    }

    /**
     * There are three outcomes. A successful Result completes the subscription. A failure holding
     * CandidateAlreadyApplied shows the already-subscribed dialog and sets a null state, which
     * leaves neither LOADING nor ERROR. A null Result or any other failure sets ERROR.
     */
    fun setNewSubscriptionResult(newSubscriptionResult: Result<Unit>?) {
        if (newSubscriptionResult?.isSuccess == true) {
            subscriptionSuccess()
        } else if (newSubscriptionResult?.exceptionOrNull() is CandidateAlreadyApplied) {
            setDialogType(OfferDetailDialogType.OfferWorkdayAlreadySubscribedDialog)
            _serviceState.value = (ServiceState(state = null))
        } else {
            _serviceState.value = (ServiceState(state = ServiceStateTypes.ERROR))
        }
    }

    /**
     * Analytics are sent before subscriptionDone flips, so the events read the detail as it was
     * when the subscription finished.
     */
    private fun subscriptionSuccess() {
        sendGA4OfferSubscriptionEvent()
        _subscriptionDone.value = true
        _serviceState.value = (ServiceState(state = ServiceStateTypes.SUCCESS))
    }

    /**
     * The with(AvailabilityItemDto) block puts the companion in scope so that its
     * processCandidateAvailability extension can be called on the DTO. If availabilitySqNotShown
     * is true for the loaded questions and the candidateUpdate value, the code subscribes directly
     * and never navigates. SUCCESS is set on any non-null result, whichever branch runs.
     */
    private fun setAvailabilityResult(availabilityItemDto: AvailabilityItemDto?, onSQNavigation: () -> Unit) {
        if (availabilityItemDto != null) {
            availability = availabilityItemDto
            _availabilityBO.value = with(AvailabilityItemDto) { availabilityItemDto.processCandidateAvailability() }
            if(AvailabilityItemDto.availabilitySqNotShown(sqList, _availabilityBO.value.candidateUpdate)) {
                subscribeSQOffer()
            } else {
                onSQNavigation()
            }
            _serviceState.value = (ServiceState(state = ServiceStateTypes.SUCCESS))
        } else {
            _serviceState.value = (ServiceState(state = ServiceStateTypes.ERROR))
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    /**
     * Forwards the flag to the shared FilterRouting instance so the saving process can be picked
     * up across screens.
     */
    fun savingFlow(onLoginEnabler: Boolean) {
        filterRouting.setSavingProcess(onLoginEnabler)
    }

    /**
     * Flips the favorite flag in place on the DTO held by _offerDetail, without assigning a new
     * value to the flow, and clears tempOfferDto.
     */
    fun updateOffer() {
        _offerDetail.value.isIsUserFavorite = !_offerDetail.value.isIsUserFavorite
        tempOfferDto = null
    }

    /**
     * Single path through which every event in this class reaches the analytics helper.
     */
    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    //region Analytics Utils

    private fun processAnalytics() {
        // Sends the screen view first and then view_item; both read the detail that was just
        // stored.
        sendGA4ScreenViewEvent()
        sendGA4ViewItemEvent()
    }

    /**
     * Joins the prefix, business group and offer id. For example, business group "Digital" and
     * offerId 42 give "/candidatos/detalle-oferta/Digital/42". A null business group gives
     * "/candidatos/detalle-oferta//42".
     */
    private fun getGA4ScreenName(screenName: String = "/candidatos/detalle-oferta/"): String {
        val businessGroup = _offerDetail.value.company?.businessgroup ?: ""
        return "${screenName}${businessGroup}/${_offerDetail.value.offerId}"
    }

    /**
     * Maps true to "si" and false to "no".
     */
    private fun getAnalyticBoolFlag(boolFlag: Boolean): String = boolFlag.takeIf { it }?.let { "si" } ?: "no"

    private fun sendGA4ScreenViewEvent() {
        sendAnalytics(
            GA4ScreenViewEvent(
                screenName = getGA4ScreenName()
            )
        )
    }

    /**
     * Null salary fields are sent as null here, while sendPurchaseEvent sends "0" for them.
     * jobModality comes from workModality here but from journalType in the purchase event.
     */
    private fun sendGA4ViewItemEvent() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "view_item",
                pageName = getGA4ScreenName(),
                parameters = GA4Parameters(
                    activeJob = _offerDetail.value.sector?.name,
                    currentCareer = _offerDetail.value.functionalArea?.name,
                    businessUnit = _offerDetail.value.company?.businessgroup,
                    location = _offerDetail.value.province?.name,
                    jobId = _offerDetail.value.title,
                    salaryRange = _offerDetail.value.salaryto?.toString(),
                    estimatedSalary = _offerDetail.value.salaryfrom?.toString(),
                    contractType = _offerDetail.value.contract?.name,
                    jobModality = _offerDetail.value.workModality?.name,
                    category = _offerDetail.value.jobtype?.name,
                    screeningQuestion = getAnalyticBoolFlag(_offerDetail.value.hasScreeningQuestions),
                    similarOffer = getAnalyticBoolFlag(offerDto?.isSimilarOffer ?: false),
                    recomendedOffer = getAnalyticBoolFlag(offerDto?.isRecommendedOffer ?: false),
                    valueEvent = 1,
                    currency = "EUR"
                ),
                items =
                arrayListOf(
                    GA4Item(
                        id = _offerDetail.value.offerId.toString(),
                        name = _offerDetail.value.title.toString()
                    )
                )

            )
        )
    }

    /**
     * Sends three events in order: the subscribed screen view, the shared purchase event, then the
     * business-group-specific purchase event.
     */
    private fun sendGA4OfferSubscriptionEvent() {
        sendGA4PurchaseScreenViewEvent()
        sendPurchaseEvent()
        sendPurchaseTypeEvent()
    }

    private fun sendGA4PurchaseScreenViewEvent() {
        sendAnalytics(
            GA4ScreenViewEvent(
                screenName = getGA4ScreenName("/candidatos/detalle-oferta/inscrito/")
            )
        )
    }

    /**
     * Only the seven exact, case-sensitive business group strings send an event; any other value
     * or a null group sends nothing. For example, "Staffing" sends "purchase_staff".
     */
    private fun sendPurchaseTypeEvent() {
        _offerDetail.value.company?.businessgroup?.let {
            when (it) {
                "Professionals" -> {
                    sendPurchaseCustomEvent("purchase_professionals")
                }
                "Trabajo temporal" -> {
                    sendPurchaseCustomEvent("purchase_trabajo_temporal")
                }
                "Digital" -> {
                    sendPurchaseCustomEvent("purchase_digital")
                }
                "Randstad" -> {
                    sendPurchaseCustomEvent("purchase_randstad")
                }
                "Outsourcing" -> {
                    sendPurchaseCustomEvent("purchase_outsourcing")
                }
                "Staffing" -> {
                    sendPurchaseCustomEvent("purchase_staff")
                }
                "Fundacion" -> {
                    sendPurchaseCustomEvent("purchase_fundacion")
                }
            }
        }
    }

    /**
     * screeningQuestion is computed inline with the same "si"/"no" mapping as getAnalyticBoolFlag.
     * questionCounter is the size of the loaded question list.
     */
    private fun sendPurchaseCustomEvent(nameEvent: String) {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = nameEvent,
                pageName = getGA4ScreenName("/candidatos/detalle-oferta/inscrito/"),
                parameters = GA4Parameters(
                    category = _offerDetail.value.jobtype?.name,
                    screeningQuestion = _offerDetail.value.takeIf { it.hasScreeningQuestions }?.let { "si" } ?: "no",
                    questionCounter = sqList.sqQuestions.size
                )
            )
        )
    }

    /**
     * _afEventId is the current time in whole seconds; for example, 1700000000123 ms becomes
     * "1700000000". Null salary values are sent as "0", and a null business group leaves empty
     * parentheses in currentCategory.
     */
    private fun sendPurchaseEvent() {
        sendAnalytics(
            AnalyticsSharedEvent(
                ga4EventType = "purchase",
                afEventType = "af_purchase",
                ga4Parameters = GA4Parameters(
                    prevScreenName = "[H]Candidate",
                    currentAction = "[H]Hard Conversion",
                    currentCategory = "[H]DJA (${_offerDetail.value.company?.businessgroup ?: ""})",
                    activeJob = _offerDetail.value.sector?.name,
                    currentCareer = _offerDetail.value.functionalArea?.name,
                    businessUnit = _offerDetail.value.company?.businessgroup,
                    location = _offerDetail.value.province?.name,
                    jobId = _offerDetail.value.title,
                    salaryRange = _offerDetail.value.salaryto?.toString() ?: "0",
                    estimatedSalary = _offerDetail.value.salaryfrom?.toString() ?: "0",
                    contractType = _offerDetail.value.contract?.name,
                    jobModality = _offerDetail.value.journalType?.name,
                    category = _offerDetail.value.jobtype?.name,
                    screeningQuestion = getAnalyticBoolFlag(_offerDetail.value.hasScreeningQuestions),
                    questionCounter = sqList.sqQuestions.size,
                    _afEventId = (System.currentTimeMillis() / 1000).toString(),
                    similarOffer = getAnalyticBoolFlag(offerDto?.isSimilarOffer ?: false),
                    recomendedOffer = getAnalyticBoolFlag(offerDto?.isRecommendedOffer ?: false),
                    valueEvent = 1,
                    _currency = "EUR"
                ),
                pageName = getGA4ScreenName("/candidatos/detalle-oferta/inscrito/"),
                items =
                arrayListOf(
                    GA4Item(
                        id = _offerDetail.value.offerId.toString(),
                        name = _offerDetail.value.title.toString()
                    )
                )

            )
        )
    }

    //endregion

    fun sendSimilarOfferAnalytic() {
        // Uses the offer's screen name as the page and marks the action as a similar-offer
        // selection from the detail screen.
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = getGA4ScreenName(),
                parameters = GA4Parameters(
                    prevScreenName = "detalle_oferta",
                    currentAction = "oferta_similar"
                )
            )
        )
    }

    /**
     * Builds the path inline instead of calling getGA4ScreenName. A null business group is
     * therefore written as the text "null" by the string template, not as an empty segment.
     */
    fun backActionAnalytic() {
        val companyName = _offerDetail.value.company?.businessgroup
        val screenName = "/candidatos/detalle-oferta/$companyName/${_offerDetail.value.offerId}"
        val article = AnalyticsEvent(
            screenName = screenName,
            category = "detalle_oferta",
            action = "volver")
        sendAnalytics(article)
    }

    /**
     * Writes offerId and offerType onto the shared GA4OpenJobApplicationManager before
     * setCurrentType, so the new type is paired with this offer's ids.
     */
    fun processGA4OJAAnalytics(currentType: GA4OpenJobApplicationTypes) {
        with(GA4OpenJobApplicationManager) {
            offerId = _offerDetail.value.offerId.toString()
            offerType = _offerDetail.value.offerTypeId.toString()
            setCurrentType(currentType)
        }
    }

    /**
     * Replaces the matching element with a copy and publishes a new list, so the flow emits a
     * change. For example, if related offer 7 is a favorite and tempRelatedOfferDto has id 7, the
     * new list holds offer 7 with the flag off. If nothing matches, the list is republished
     * unchanged.
     */
    fun updateRelatedOffer() {
        val listRelatedOffers = _relatedOffers.value.toMutableList()
        val offerSelected = listRelatedOffers.firstOrNull { it.offerId == tempRelatedOfferDto?.offerId }
            offerSelected?.let { listRelatedOffers[listRelatedOffers.indexOf(it)] = it.copy(isIsUserFavorite = !it.isIsUserFavorite) }
        _relatedOffers.value = listRelatedOffers
        tempRelatedOfferDto = null
    }

    /**
     * Always reports OfferShareTypes.EMAIL as the share method.
     */
    fun shareAnalytic() {
        sendAnalytics(
            GA4AnalyticsEvent(
                eventType = "share",
                pageName = getGA4ScreenName(),
                parameters = GA4Parameters(
                    prevScreenName = "detalle_oferta",
                    method = OfferShareTypes.EMAIL.value
                )
            )
        )
    }
}
