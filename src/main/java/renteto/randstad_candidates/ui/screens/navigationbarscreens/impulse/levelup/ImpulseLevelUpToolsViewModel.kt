/*
 * Loads a candidate's profile, points and level-up features from three remote calls run in
 * parallel, then publishes the combined result as state flows for the screen. Once all three calls
 * return data, setProfileResult fills candidateState, stores points and level through
 * CandidateInfoManager and PreferencesManager, and splits the features into four level buckets.
 * The buckets are published before serviceState switches from LOADING to SUCCESS. onResume is the
 * entry point that starts each load in viewModelScope.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class ImpulseLevelUpToolsViewModel(private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl) : ViewModel() {


    /**
     * Only the base-profile call goes through the constructor dependency; the points and features
     * calls use this shared instance, and both managers are built from the application context.
     */
    private val myProfileV2Service: MyProfileV2ComposeService =
        MyProfileV2ComposeService.instance
    private val candidateInfoManager: CandidateInfoManager =
        CandidateInfoManager(RandstadApplication.context)
    private val preferencesManager: PreferencesManager =
        PreferencesManager(
            RandstadApplication.context
        )


    /**
     * The shown code only ever sets LOADING (at the start of each load) and SUCCESS (at the end of
     * setProfileResult).
     */
    private var _serviceState =
        MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState = _serviceState.asStateFlow()

    /**
     * Updated with copy, so fields that setProfileResult does not set keep their earlier values
     * across reloads.
     */
    private var _candidateState =
        MutableStateFlow(CandidateState())

    val candidateState = _candidateState.asStateFlow()


    /**
     * Each load replaces the list with a new one. Because ArrayList equality compares contents, a
     * reload with identical features does not make the StateFlow emit again.
     */
    private val _bronzeFeatures = MutableStateFlow<ArrayList<ImpulseFeatures>>(arrayListOf())
    val bronzeFeatures: StateFlow<ArrayList<ImpulseFeatures>> = _bronzeFeatures

    private val _silverFeatures = MutableStateFlow<ArrayList<ImpulseFeatures>>(arrayListOf())
    val silverFeatures: StateFlow<ArrayList<ImpulseFeatures>> = _silverFeatures

    private val _goldFeatures = MutableStateFlow<ArrayList<ImpulseFeatures>>(arrayListOf())
    val goldFeatures: StateFlow<ArrayList<ImpulseFeatures>> = _goldFeatures

    private val _platinumFeatures = MutableStateFlow<ArrayList<ImpulseFeatures>>(arrayListOf())
    val platinumFeatures: StateFlow<ArrayList<ImpulseFeatures>> = _platinumFeatures

    private val _profileImpulsaSectionsPointsResponse =
        MutableStateFlow<ImpulsaProfileDto?>(null)
    private val profileImpulsaSectionsPointsResponse: StateFlow<ImpulsaProfileDto?> =
        _profileImpulsaSectionsPointsResponse


    /**
     * coroutineScope makes this return only after all three async children finish. Because each
     * child catches its own exception, one failing call does not cancel the other two.
     */
    suspend fun getCandidateInfo() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Each call yields null when it fails
            val profileResult = async {
                try {
                    myProfileComposeServiceImpl.getCandidateBase(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                } catch (e: Exception) {
                    null
                }
            }
            val pointsResult = async {
                try {
                    myProfileV2Service.getUserPoints(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                } catch (e: Exception) {
                    null
                }
            }
            val responseResult = async {
                try {
                    myProfileV2Service.getImpulseFeatures(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // A failed call leaves its result null, so setProfileResult is skipped; serviceState
            // then stays LOADING and the stored candidate data is left
            // unchanged.
            val profileResultResponse = profileResult.await()
            val pointsResultResponse = pointsResult.await()
            val responseResultResponse = responseResult.await()
            // All three results are needed. If only the points call fails, for example, the
            // profile and features data that did arrive are discarded and nothing is written.
            if (profileResultResponse == null || pointsResultResponse == null || responseResultResponse == null) return@coroutineScope
            setProfileResult(profileResultResponse, pointsResultResponse, responseResultResponse)
        }
    }


    private suspend fun setProfileResult(
        profileResult: CandidateBaseDto,
        pointsResult: ImpulsaProfileDto,
        responseResult: ImpulseResponseDto
    ) {
        // hasPicture is false for both a null and an empty URL. jobType is null when jobTypeModel
        // is empty.
        _candidateState.value = _candidateState.value.copy(
            isWorker = profileResult.isWorker(),
            level = pointsResult.level,
            points = pointsResult.points,
            hasVideo = profileResult.hasVideo,
            hasPicture = (!profileResult.pictureUrl.isNullOrEmpty()),
            jobType = profileResult.jobTypeModel.getOrNull(0)?.description
        )

        // The stored points and level come from the features response, while candidateState above
        // takes them from the points response.
        updateCandidateFeatures(responseResult)
        // Unlocked features are added before locked ones, so within each level bucket the unlocked
        // items come first, each group in response order.
        val result = arrayListOf<ImpulseFeatures>()
        result.addAll(
            createImpulseFeatureList(
                responseResult.unlockedFeatures,
                false
            )
        )
        result.addAll(
            createImpulseFeatureList(
                responseResult.lockedFeatures,
                true
            )
        )
        organizeFeaturesByLevel(
            result
        )
        // Set last, so a collector that reacts to SUCCESS already sees the filled buckets and
        // candidateState.
        _serviceState.value =
            ServiceState(state = ServiceStateTypes.SUCCESS)

    }

    private fun organizeFeaturesByLevel(
        features: ArrayList<ImpulseFeatures>
    ) {
        val bronzeFeaturesOrganized = arrayListOf<ImpulseFeatures>()
        val silverFeaturesOrganized = arrayListOf<ImpulseFeatures>()
        val goldFeaturesOrganized = arrayListOf<ImpulseFeatures>()
        val platinumFeaturesOrganized =
            arrayListOf<ImpulseFeatures>()

        features.forEach {
            // Any level other than BRONZE, SILVER or GOLD falls through to the platinum bucket,
            // including PLATINUM itself.
            when (it.detail.level) {
                RandstadProfileTypes.BRONZE -> {
                    bronzeFeaturesOrganized.add(it)
                }

                RandstadProfileTypes.SILVER -> {
                    silverFeaturesOrganized.add(it)
                }

                RandstadProfileTypes.GOLD -> {
                    goldFeaturesOrganized.add(it)
                }

                else -> {
                    platinumFeaturesOrganized.add(it)
                }
            }

        }
        // All four flows are reassigned on every call, so a level with no features becomes an
        // empty list rather than keeping the previous load's items.
        _bronzeFeatures.value = bronzeFeaturesOrganized
        _silverFeatures.value = silverFeaturesOrganized
        _goldFeatures.value = goldFeaturesOrganized
        _platinumFeatures.value = platinumFeaturesOrganized
    }

    /**
     * Writes to CandidateInfoManager first, then to PreferencesManager. Both stores receive the
     * same points and level.
     */
    private fun updateCandidateFeatures(responseResult: ImpulseResponseDto) {

        candidateInfoManager.setCandidateProfileInfo(
            responseResult.points,
            responseResult.level,
            true
        )
        setProfileInfo(responseResult)
        setFeaturesList(responseResult)

    }

    /**
     * Despite its name, this only passes the response level to setCandidateImpulseLevel; it does
     * not touch any feature list.
     */
    private fun setFeaturesList(responseResult: ImpulseResponseDto) {
        candidateInfoManager.setCandidateImpulseLevel(
            responseResult.level,
            true
        )
    }

    /**
     * Entries whose id matches no ImpulseFeatureTypes value are dropped. For example, three
     * entries with one unknown id yield two features.
     */
    private fun createImpulseFeatureList(
        features: ArrayList<ImpulseFeatureInfoDto>,
        locked: Boolean
    ): ArrayList<ImpulseFeatures> {
        val result = arrayListOf<ImpulseFeatures>()

        features.forEach {
            val detail = it.toImpulseDetailDto()
            // The locked flag is written both to the detail and to the ImpulseFeatures wrapper, so
            // the two always agree for items built here.
            detail.isLocked = locked
            ImpulseFeatureTypes.getFeatureTypeById(it.id)?.let { featureType ->
                result.add(
                    ImpulseFeatures(
                        featureType, detail, locked
                    )
                )
            }
        }
        return result
    }

    private fun setProfileInfo(
        result: ImpulseResponseDto
    ) {
        preferencesManager.setPreferencesManagerUserPoints(
            result.points
        )
        preferencesManager.setPreferencesManagerUserLevel(result.level)
    }


    fun onResume() {
        // Launching in viewModelScope ties the load to the ViewModel's lifetime. Each resume
        // starts a fresh load, which first resets serviceState to LOADING.
        viewModelScope.launch {
            getCandidateInfo()
        }
    }
}
