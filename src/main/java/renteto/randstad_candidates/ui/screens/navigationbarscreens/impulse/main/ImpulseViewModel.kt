/*
 * Drives the Impulse screen by loading four profile calls in parallel on each resume and folding
 * their results into StateFlows for candidate data, request status, locked and unlocked features,
 * per-level buckets and one-shot UI flags. A failed call turns into null instead of cancelling its
 * siblings, so the screen still gets whatever data did arrive. The flags for the dialog, level-up
 * animation, rate prompt, in-app rating, selection and wizard navigation are raised here and
 * cleared only through the matching reset or setter methods, so the screen must call those after
 * acting on a flag. The impulse response also writes points and level into the candidate info and
 * preferences managers, and that stored level drives level-up detection on the next load.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.model.FeedbackDto
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.dialog.RateFeatureBO
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.utils.enumerables.CandidateTypes
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RatingManager

/**
 * The saved-state handle is optional; when it is null the splash flag simply stays false.
 */
class ImpulseViewModel(
    handle: SavedStateHandle?,
    val myProfileComposeServiceImpl: MyProfileComposeServiceImpl
) : ViewModel() {

    /**
     * Both services come from shared singleton instances, while the compose implementation is
     * injected and used only for the candidate base call.
     */
    val myProfileService: MyProfileComposeService = MyProfileComposeService.instance
    val myProfileV2Service: MyProfileV2ComposeService = MyProfileV2ComposeService.instance

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    /**
     * Written on every load by getCandidateType; nothing in this class reads it afterwards.
     */
    private var candidateType: CandidateTypes? = null
    private val preferencesManager = PreferencesManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)
    /**
     * The rating manager holds the pending magnet-feature ratings and the list of features through
     * which the app has already been rated, both used by processPendingRating.
     */
    private val ratingManager = RatingManager(RandstadApplication.context)

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()
    private val _candidateState = MutableStateFlow(CandidateState())
    val candidateState: StateFlow<CandidateState> = _candidateState.asStateFlow()
    private val _featureRequestCompleted = MutableStateFlow(false)
    val featureRequestCompleted: StateFlow<Boolean> = _featureRequestCompleted.asStateFlow()
    private val _showDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showDialog.asStateFlow()
    /**
     * Set from the saved-state handle during init and not exposed.
     */
    private val _isFromSplash = MutableStateFlow(false)

    private val _impulseResponse = MutableStateFlow<ImpulseResponseDto?>(null)
    val impulseResponse: StateFlow<ImpulseResponseDto?> = _impulseResponse.asStateFlow()

    private val _unlockedFeatures = MutableStateFlow(listOf<ImpulseFeatures>())
    val unlockedFeatures: StateFlow<List<ImpulseFeatures>> = _unlockedFeatures.asStateFlow()

    private val _lockedFeatures = MutableStateFlow(listOf<ImpulseFeatures>())
    val lockedFeatures: StateFlow<List<ImpulseFeatures>> = _lockedFeatures.asStateFlow()

    private val _showLevelUpAnimation = MutableStateFlow<String?>(null)
    val showLevelUpAnimation: StateFlow<String?> = _showLevelUpAnimation
    private val _showRateMagnetFeature = MutableStateFlow(false)
    val showRateMagnetFeature: StateFlow<Boolean> = _showRateMagnetFeature
    private val _showInAppRating = MutableStateFlow(false)
    val showInAppRating: StateFlow<Boolean> = _showInAppRating
    /**
     * This is LiveData rather than a StateFlow, so it holds no value until the first rated-feature
     * fetch succeeds.
     */
    private val _featureInfo = MutableLiveData<ImpulseFeatureInfoDto>()
    val featureInfo: LiveData<ImpulseFeatureInfoDto> get() = _featureInfo
    private val _selectedFeature = MutableStateFlow<ImpulseFeatures?>(null)
    val selectedFeature: StateFlow<ImpulseFeatures?> = _selectedFeature
    private val _navigateToMinWizard = MutableStateFlow(false)
    val navigateToMinWizard: StateFlow<Boolean> = _navigateToMinWizard

    /**
     * These level buckets are rebuilt on every load, even when the impulse call failed, in which
     * case all four end up empty.
     */
    private val _bronzeFeatures = MutableStateFlow<List<ImpulseFeatures>>(ArrayList())
    private val _silverFeatures = MutableStateFlow<List<ImpulseFeatures>>(ArrayList())
    private val _goldFeatures = MutableStateFlow<List<ImpulseFeatures>>(ArrayList())
    private val _platinumFeatures = MutableStateFlow<List<ImpulseFeatures>>(ArrayList())

    private val _profileImpulsaSectionsPointsResponse = MutableStateFlow<Any?>(null)

    init {
        handle?.let { getExtras(it) }
    }

    private fun getExtras(handle: SavedStateHandle) {
        // A missing key falls back to false.
        val isFromSplash: Boolean = handle["IMPULSE_FROM_SPLASH_EXTRA"] ?: false
        viewModelScope.launch {
            _isFromSplash.value = isFromSplash
        }
    }

    private suspend fun getCandidateInfo() {

        // coroutineScope waits for all four async children before returning, so setProfileResult
        // always runs after every request has finished or failed.
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            _featureRequestCompleted.value = false
            // The candidate type is recomputed on each load because the logged-in or
            // wizard-complete status may have changed since the previous resume.
            getCandidateType()

            // Profile data is fetched in parallel; a failed call yields null
            val candidateBaseRequest = async {
                try {
                    myProfileComposeServiceImpl.getCandidateBase(RandstadApplication.accessToken, RandstadApplication.candidateId)
                } catch (e: Exception) {
                    null
                }
            }

            val userPointsRequest = async {
                try {
                    myProfileV2Service.getUserPoints(RandstadApplication.accessToken, RandstadApplication.candidateId)
                } catch (e: Exception) {
                    null
                }
            }

            val pendingDocumentsRequest = async {
                try {
                    myProfileService.getDocumentsSigned(RandstadApplication.accessToken, RandstadApplication.candidateId)
                } catch (e: Exception) {
                    null
                }
            }

            val impulseFeaturesRequest = async {
                try {
                    myProfileV2Service.getImpulseFeatures(RandstadApplication.accessToken, RandstadApplication.candidateId)
                } catch (e: Exception) {
                    null
                }
            }

            // The casts below rely on this argument order: index 0 is the candidate base, 1 the
            // points, 2 the signed documents and 3 the impulse features.
            val results = awaitAll(
                candidateBaseRequest,
                userPointsRequest,
                pendingDocumentsRequest,
                impulseFeaturesRequest
            )

            setProfileResult(
                results[0] as CandidateBaseDto?,
                results[1] as ImpulsaProfileDto?,
                results[2] as DocumentsSignedDto?,
                results[3] as ImpulseResponseDto?
            )
        }
    }

    /**
     * Order of the branches matters: a logged-in user with the minimum wizard complete matches the
     * first branch, a logged-in user without it matches the second, and anyone not logged in gets
     * NOT_LOGGED.
     */
    private fun getCandidateType() {
        candidateType = when {
            RandstadApplication.logged && candidateInfoManager.candidateWizMinComplete -> CandidateTypes.LOGGED_AND_COMPLETED
            RandstadApplication.logged -> CandidateTypes.LOGGED
            else -> CandidateTypes.NOT_LOGGED
        }
    }

    /**
     * Locked features are searched first, so a type present in both lists resolves to its locked
     * entry; it returns null when neither list has the type.
     */
    fun getSelectedFeature(type: ImpulseFeatureTypes): ImpulseFeatures? {
        return _lockedFeatures.value.find { it.impulseFeatureType == type }
            ?: _unlockedFeatures.value.find { it.impulseFeatureType == type }
    }

    private fun setProfileResult(
        candidateBaseDtoResponse: CandidateBaseDto?,
        responseDto: ImpulsaProfileDto?,
        docsSigned: DocumentsSignedDto?,
        impulseResponse: ImpulseResponseDto?
    ) {
        // copy keeps all other fields, such as signatureUrl, from the previous state. hasPicture
        // is true only for a non-null, non-empty picture URL, and jobType takes the first job
        // type's description, or null when the list is missing or empty.
        _candidateState.value = _candidateState.value.copy(
            isWorker = candidateBaseDtoResponse?.isWorker(),
            level = responseDto?.level,
            points = responseDto?.points,
            hasPicture = candidateBaseDtoResponse?.pictureUrl.isNullOrEmpty().not(),
            hasVideo = candidateBaseDtoResponse?.hasVideo ?: false,
            jobType = candidateBaseDtoResponse?.jobTypeModel?.getOrNull(0)?.description
        )

        _impulseResponse.value = impulseResponse
        // Marked complete in every case; ERROR when every request failed, since failures arrive as
        // null.
        _featureRequestCompleted.value = true
        // ERROR is reported only when all four results are null; for example, if only the
        // documents call succeeds the state is still SUCCESS.
        _serviceState.value = if (candidateBaseDtoResponse == null && responseDto == null &&
            docsSigned == null && impulseResponse == null
        ) {
            ServiceState(state = ServiceStateTypes.ERROR)
        } else {
            ServiceState(state = ServiceStateTypes.SUCCESS)
        }
        setDocsPendingData(docsSigned)
        // The locked and unlocked flows and the stored level are touched only when the impulse
        // call succeeded, so a failed call leaves the previous lists in place.
        impulseResponse?.let {
            updateCandidateFeatures(it)
        }

        // Unlocked entries come first, followed by the locked ones, so each level bucket keeps
        // that order.
        val featureList = createImpulseFeatureList(impulseResponse?.unlockedFeatures ?: arrayListOf(), false)
        featureList.addAll(createImpulseFeatureList(impulseResponse?.lockedFeatures ?: arrayListOf(), true))

        organizeFeaturesByLevel(featureList)
    }

    /**
     * Any level other than BRONZE, SILVER or GOLD, including a missing one, lands in the platinum
     * bucket.
     */
    private fun organizeFeaturesByLevel(featureList: ArrayList<ImpulseFeatures>) {
        val bronzeList = ArrayList<ImpulseFeatures>()
        val silverList = ArrayList<ImpulseFeatures>()
        val goldList = ArrayList<ImpulseFeatures>()
        val platinumList = ArrayList<ImpulseFeatures>()

        featureList.forEach {
            when (it.detail.level) {
                RandstadProfileTypes.BRONZE -> bronzeList.add(it)
                RandstadProfileTypes.SILVER -> silverList.add(it)
                RandstadProfileTypes.GOLD -> goldList.add(it)
                else -> {
                    platinumList.add(it)
                }
            }
        }

        _bronzeFeatures.value = bronzeList
        _silverFeatures.value = silverList
        _goldFeatures.value = goldList
        _platinumFeatures.value = platinumList
    }

    private fun updateCandidateFeatures(impulseResponse: ImpulseResponseDto) {
        // The final true argument is passed through to the manager as given; its meaning is
        // decided there.
        candidateInfoManager.setCandidateProfileInfo(impulseResponse.points, impulseResponse.level, true)
        setProfileInfo(impulseResponse)
        setFeaturesList(impulseResponse)
    }

    private fun setFeaturesList(impulseResponse: ImpulseResponseDto) {
        // This check must run before setCandidateImpulseLevel below, because it compares the
        // incoming level with the level stored from the previous load.
        if (checkCandidateLevelUp(impulseResponse)) {
            _showLevelUpAnimation.value = impulseResponse.level
        }

        _unlockedFeatures.value = createImpulseFeatureList(impulseResponse.unlockedFeatures, false)
        _lockedFeatures.value = createImpulseFeatureList(impulseResponse.lockedFeatures, true)

        candidateInfoManager.setCandidateImpulseLevel(impulseResponse.level, true)

        processPendingRating()
    }

    /**
     * A null or empty pending list means no rating work at all; otherwise only the single id
     * returned by getMagnetFeaturePendingRatingId is handled on this load.
     */
    private fun processPendingRating() {
        val magnetFeaturesPendingRatingList = ratingManager.magnetFeaturesPendingRatingList

        if (magnetFeaturesPendingRatingList != null && magnetFeaturesPendingRatingList.isNotEmpty()) {
            processRatingsDialog(ratingManager.getMagnetFeaturePendingRatingId())
        }
    }

    /**
     * AUTOCOMPLETE_PROFILE and QUICK_LEARNING are handled locally the first time: the id is
     * recorded as rated-through and removed from the pending list, so this branch is not taken
     * again for it. Only AUTOCOMPLETE_PROFILE raises the in-app rating here, and QUICK_LEARNING
     * shows nothing. Every other id, or either of these two once it is already recorded, goes to
     * the server lookup.
     */
    private fun processRatingsDialog(pendingRatingId: Int) {
        if ((pendingRatingId == MagnetFeature.AUTOCOMPLETE_PROFILE.id || pendingRatingId == MagnetFeature.QUICK_LEARNING.id) &&
            !appRatedThroughFeature(pendingRatingId)
        ) {
            ratingManager.saveAppRatedThroughFeatureList(pendingRatingId, true)
            ratingManager.removePendingFeature(pendingRatingId)

            if (pendingRatingId == MagnetFeature.AUTOCOMPLETE_PROFILE.id) {
                _showInAppRating.value = true
            }
        } else {
            viewModelScope.launch {
                getRatedImpulseFeatures(pendingRatingId)
            }
        }
    }

    /**
     * This sets the shared service state, so a failure here shows as ERROR on the screen even when
     * the profile load itself succeeded.
     */
    private suspend fun getRatedImpulseFeatures(featureId: Int) {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        try {
            val response = myProfileV2Service.getRatedImpulseFeatures(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId,
                featureId
            )
            _featureInfo.value = response
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            // An unrated feature shows the rate prompt; a rated AUTOCOMPLETE_PROFILE or CV_BUILDER
            // feature triggers the in-app rating instead.
            if (!response.isRated) {
                _showRateMagnetFeature.value = true
            } else if (response.id.toInt() == MagnetFeature.AUTOCOMPLETE_PROFILE.id ||
                response.id.toInt() == MagnetFeature.CV_BUILDER.id
            ) {
                _showInAppRating.value = true
            }
        } catch (e: Exception) {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    private fun appRatedThroughFeature(pendingRatingId: Int): Boolean {
        return ratingManager.getAppRatedThroughFeatureList().contains(pendingRatingId)
    }

    /**
     * DTOs whose id maps to no ImpulseFeatureTypes value are dropped, so the result can be shorter
     * than the input. The isLocked flag is written both on the detail and on the wrapper so the
     * two agree.
     */
    private fun createImpulseFeatureList(impulseFeatures: List<ImpulseFeatureInfoDto>, isLocked: Boolean):
        ArrayList<ImpulseFeatures> {
        val list = ArrayList<ImpulseFeatures>()
        for (impulseFeatureInfoDto in impulseFeatures) {
            val detail = impulseFeatureInfoDto.toImpulseDetailDto().apply { this.isLocked = isLocked }
            val type = ImpulseFeatureTypes.getFeatureTypeById(impulseFeatureInfoDto.id)
            type?.let {
                list.add(
                    ImpulseFeatures(
                        impulseFeatureType = it,
                        detail = detail,
                        isLocked = isLocked
                    )
                )
            }
        }
        return list
    }

    /**
     * This returns false when no level has been stored yet, so a first load never animates. It
     * returns true only when a stored level exists and differs from the new one.
     */
    private fun checkCandidateLevelUp(impulseResponse: ImpulseResponseDto): Boolean {
        return (impulseResponse.level != candidateInfoManager.candidateImpulseLevel) && (candidateInfoManager.candidateImpulseLevel.isNotEmpty())
    }

    private fun setProfileInfo(impulseResponse: ImpulseResponseDto) {
        // Points and level are also mirrored into preferences, in addition to the candidate info
        // manager.
        preferencesManager.setPreferencesManagerUserPoints(impulseResponse.points)
        preferencesManager.setPreferencesManagerUserLevel(impulseResponse.level)
    }

    private fun setDocsPendingData(docsSigned: DocumentsSignedDto?) {
        docsSigned?.let {
            // This mutates the current CandidateState object in place instead of emitting a copy,
            // so the change reaches collectors only through a later emission or through the dialog
            // flag below.
            _candidateState.value.hasDocsToSign = docsSigned.documentsSigned
            // The dialog is only ever raised here, never cleared; closing it is left to
            // setShowDialog.
            if (_candidateState.value.hasDocsToSign) {
                _showDialog.value = true
            }
        }
    }

    /**
     * Every resume reloads all profile data and re-runs the rating and level-up checks.
     */
    fun onResume() {
        viewModelScope.launch {
            getCandidateInfo()
        }
    }

    fun setShowDialog(isVisible: Boolean) {
        _showDialog.value = isVisible
    }

    fun getSignatureUrl() {
        viewModelScope.launch {
            getSignature()
        }
    }

    private suspend fun getSignature() {
        // The single async child is awaited straight away, so the call behaves like a sequential
        // request with its exception mapped to null.
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val signatureRequest = async {
                try {
                    myProfileV2Service.getSignatureHolderUrl(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        SignatureHolderRequestDto()
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // Only signatureUrl is updated in the current CandidateState; the url is null when the
            // call failed.
            _candidateState.value = _candidateState.value.copy(
                signatureUrl = signatureRequest.await()?.url
            )
            // SUCCESS, tagged with "signature", is emitted even when the request failed and
            // signatureUrl became null, so the screen must check the url itself.
            _serviceState.value = ServiceState("signature", ServiceStateTypes.SUCCESS)
        }
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun resetRateMagnetFeature() {
        _showRateMagnetFeature.value = false
    }

    fun resetInAppRating() {
        _showInAppRating.value = false
    }

    /**
     * The rating is converted with toInt() before it is sent, and the request runs in
     * viewModelScope, so it is abandoned if the ViewModel is cleared.
     */
    fun rateMagnetFeature(rateFeatureBO: RateFeatureBO) {
        viewModelScope.launch {
            try {
                myProfileService.rateFeature(
                    RandstadApplication.accessToken,
                    FeedbackDto(RandstadApplication.candidateId, rateFeatureBO.featureId, rateFeatureBO.rating.toInt(), rateFeatureBO.comment)
                )
            } catch (e: Exception) {
                // As in the older Impulse screen, a rating that fails to send is dropped.
            }
        }
    }

    fun onFeatureSelected(feature: ImpulseFeatures) {
        // The analytics event is sent for every tap, before the login and wizard check, and it
        // carries the current impulse level, or null if the impulse call has not succeeded.
        val event = GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/perfil/impulsa/home",
            GA4Parameters("impulsa_item", feature.detail.name, _impulseResponse.value?.level)
        )

        sendAnalytics(event)

        // A logged-in user with the minimum wizard incomplete is sent to the wizard instead of the
        // feature. A logged-out user, or one who has completed the wizard, gets the feature
        // selected.
        if (RandstadApplication.logged && !candidateInfoManager.candidateWizMinComplete) {
            _navigateToMinWizard.value = true
        } else {
            _selectedFeature.value = feature
        }
    }

    fun resetMinWizardNavigation() {
        _navigateToMinWizard.value = false
    }

    fun resetShowLevelUpAnimation() {
        _showLevelUpAnimation.value = null
    }

    fun resetSelectedFeature() {
        _selectedFeature.value = null
    }

    /**
     * This clears a field that nothing else in the class reads or exposes.
     */
    fun resetProfileImpulsaSectionsPoints() {
        _profileImpulsaSectionsPointsResponse.value = null
    }
}
