/*
 * Builds the impulse screen: the root composable turns the view model's flows into state and
 * handles one-shot flags (wizard navigation, rating dialog, in-app review, level-up animation,
 * signature URL) by acting on them and then clearing them through the view model. A selected
 * feature drives a modal bottom sheet, and a preselected feature type is turned into a selection
 * once the feature request completes. When the global `logged` flag is false a not-logged
 * placeholder is shown; otherwise ImpulseMainContent shows a collapsible header holder whose
 * scrolling content holds the intro header, the unlocked and locked feature rows and a level-up
 * prompt. The rating and signature dialogs report back through callbacks or view-model calls, so
 * nearly all shared state stays in ImpulseViewModel.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import android.net.Uri
import androidx.compose.foundation.ScrollState
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import io.didomi.sdk.Didomi
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.RandstadApplication.Companion.logged
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivity
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.dialog.RateFeatureBO
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.getActivity
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableImpulseHolder
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadBlue30
import renteto.randstad_candidates.ui.components.theme.randstadBlue90
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadWhite
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notlogged.NotLoggedContent
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.navigateToMinWizard
import renteto.randstad_candidates.utils.navigation.navigateToPhoto
import renteto.randstad_candidates.utils.navigation.rememberWizardMinLauncher
import es.randstad.empleo.R

/**
 * Entry point for the screen; preselectedFeature lets a caller ask for a feature's sheet to open
 * as soon as the features are loaded, and onBottomSheetDismiss tells the caller when the user
 * closes that sheet.
 */
@Composable
fun Impulse(
    navController: NavHostController,
    vm: ImpulseViewModel = koinViewModel(),
    preselectedFeature: ImpulseFeatureTypes? = null,
    onBottomSheetDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // The managers are handed down to the header (name, picture, points, level fallbacks) and to
    // the photo and wizard launchers.
    val preferencesManager = PreferencesManager(context)
    val candidateInfoManager = CandidateInfoManager(context)

    // Saved across configuration changes so a pending preselection survives until it is consumed
    // in the featureRequestCompleted effect or cleared when the sheet is dismissed.
    var impulseFeatureType by rememberSaveable { mutableStateOf(preselectedFeature) }
    val candidateState by vm.candidateState.collectAsState()
    val serviceState by vm.serviceState.collectAsState()
    val showSignatureDialog by vm.showDialog.collectAsState()
    val impulseResponse by vm.impulseResponse.collectAsState()
    val featureRequestCompleted by vm.featureRequestCompleted.collectAsState()
    val unlockedFeatures by vm.unlockedFeatures.collectAsState()
    val lockedFeatures by vm.lockedFeatures.collectAsState()
    val showRateMagnetFeatureDialog by vm.showRateMagnetFeature.collectAsState()
    val showInAppRating by vm.showInAppRating.collectAsState()
    // featureInfo is LiveData, unlike the other view-model values which are flows; it stays null
    // until its first value, and the rating dialog below is skipped while it is null.
    val rateFeatureInfo by vm.featureInfo.observeAsState()
    val selectedFeature by vm.selectedFeature.collectAsState()
    val showLevelUpAnimation by vm.showLevelUpAnimation.collectAsState()
    val wizardNavigation by vm.navigateToMinWizard.collectAsState()
    // App-wide consent flag; it is combined with hasDocsToSign in the effect further down to
    // decide when to raise the signature dialog.
    val dialogsState by RandstadApplication.consentChanged.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    var isHalfExpandedSheet by remember { mutableStateOf(true) }
    // The sheet starts Hidden and is only shown or hidden by the effect keyed on selectedFeature.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = isHalfExpandedSheet
    )
    val wizardMinLauncher = rememberWizardMinLauncher(candidateInfoManager, context)
    var showDiscoverRequirements by remember { mutableStateOf(false) }

    // One-shot flag: the reset comes before the launch so the flag returns to false and a later
    // recomposition does not start the wizard a second time.
    if (wizardNavigation) {
        vm.resetMinWizardNavigation()
        navigateToMinWizard(context, wizardMinLauncher)
    }
    // The dialog needs both the flag and a loaded featureInfo; both callbacks clear the flag, and
    // on accept the rating is sent first and the flag cleared after.
    if (showRateMagnetFeatureDialog) {
        rateFeatureInfo?.let { featureInfo ->
            RandstadRateFeatureDialog(
                rateFeatureBO = RateFeatureBO(featureInfo.name, featureInfo.id.toInt()),
                onDismiss = {
                    vm.resetRateMagnetFeature()
                },
                onAccept = { rateInfo ->
                    vm.rateMagnetFeature(rateInfo)
                    vm.resetRateMagnetFeature()
                }
            )
        }
    }
    // The review is requested only when the context unwraps to an activity, but the flag is reset
    // in either case, so without an activity the request is dropped rather than retried.
    if (showInAppRating) {
        context.getActivity()?.let { activity ->
            InAppReviewHelper.requestReviewInfo(context, activity)
        }
        vm.resetInAppRating()
    }

    // Runs on every resume of the screen, not only the first; the screen-view event and
    // vm.onResume are both skipped when the user is not logged in.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (logged) {
            vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/home"))
            vm.onResume()
        }
    }

    // The returned result is ignored; whatever the level-up activity returns, the animation value
    // is cleared, which re-runs the effect below with null so the activity is not launched again.
    val levelUpLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { _ ->
            vm.resetShowLevelUpAnimation()
        }

    // rememberSaveable uses preselectedFeature only as its initial value, so this effect copies
    // later values passed by the caller into the local state.
    LaunchedEffect(preselectedFeature) { impulseFeatureType = preselectedFeature }
    // Keyed on the level value: a non-null value launches the level-up activity with it as the
    // extra, while null (after the reset above) does nothing.
    LaunchedEffect(showLevelUpAnimation) {
        showLevelUpAnimation?.let {
            levelUpLauncher.launch(
                Intent(
                    context,
                    MagnetLevelUpActivity::class.java
                ).putExtra("MAGNET_LEVEL_ID_KEY", it)
            )
        }
    }

    // Open the pending signature URL once and clear it
    candidateState.signatureUrl?.let { url -> LocalUriHandler.current.openUri(url); candidateState.signatureUrl = null }
    // The selection alone decides the sheet's visibility: any non-null feature shows it and null
    // hides it.
    LaunchedEffect(selectedFeature) {
        coroutineScope.launch {
            if (selectedFeature != null) sheetState.show() else sheetState.hide()
        }
    }

    // Fires whenever the sheet settles Hidden, which includes a swipe dismissal and the first
    // composition (initial value Hidden); each time the selection and the section points are reset
    // in the view model.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            vm.resetSelectedFeature()
            vm.resetProfileImpulsaSectionsPoints()
        }
    }

    // Only ever sets the flag to true, when consent has changed and documents are pending; it is
    // set back to false by the SignatureDialog buttons.
    LaunchedEffect(dialogsState, candidateState.hasDocsToSign) {
        if(dialogsState && candidateState.hasDocsToSign){
            vm.setShowDialog(true)
        }
    }

    // When the feature request completes, the preselected type is looked up; if a matching feature
    // exists it is selected, which opens the sheet through the selectedFeature effect, and the
    // type is cleared so it is not reselected. If the lookup returns null the type is kept but
    // only retried when featureRequestCompleted changes again.
    LaunchedEffect(featureRequestCompleted) {
        if (impulseFeatureType != null && featureRequestCompleted) {
            vm.getSelectedFeature(impulseFeatureType!!)?.let {
                vm.onFeatureSelected(it)
                impulseFeatureType = null
            }
        }
    }

    // Level-up clears the selection (closing this sheet) before opening the requirements sheet;
    // dismiss also drops any pending preselection and notifies the caller.
    selectedFeature?.let { feature ->
        FeatureBottomSheet(context,
            feature,
            onLevelUpClick = {
                vm.resetSelectedFeature()
                showDiscoverRequirements = true
            },
            onDismiss = {
                vm.resetSelectedFeature()
                impulseFeatureType = null
                onBottomSheetDismiss()
            })
    }

    // Controlled purely by local state; the requirements sheet's close callback is the only place
    // that sets it back to false.
    if (showDiscoverRequirements) {
        DiscoverRequirementsBottomSheet({ showDiscoverRequirements = false })
    }

    if (!logged) NotLoggedContent(
        navController = navController,
        iconResId = R.drawable.ic_impulse_not_logged,
        titleResId = R.string.impulse_not_logged_title,
        subtitleResId = R.string.impulse_not_logged_subtitle
    )
    else {
        // The trailing lambda is onLevelUpClick, shared by the header's info icon and the level-up
        // button; both lead to the increase-level screen.
        ImpulseMainContent(
            preferencesManager,
            candidateState,
            showSignatureDialog,
            vm,
            impulseResponse,
            lockedFeatures,
            unlockedFeatures,
            serviceState,
            candidateInfoManager,
            wizardMinLauncher
        ) {
                Screens.ImpulseIncreaseImpulseLevelScreen.navigate(navController)
            }
        }
    }

/**
 * Receives values already collected by Impulse and passes them to the collapsible holder; it keeps
 * no state of its own.
 */
@Composable
fun ImpulseMainContent(
    preferencesManager: PreferencesManager,
    candidateState: CandidateState,
    showDialog: Boolean,
    vm: ImpulseViewModel,
    impulseResponse: ImpulseResponseDto?,
    lockedFeatures: List<ImpulseFeatures>,
    unlockedFeatures: List<ImpulseFeatures>,
    serviceState: ServiceState,
    candidateInfoManager: CandidateInfoManager,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    onLevelUpClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    // Points and level fall back to the values stored in preferences when the candidate state has
    // none, and a level name that matches no profile type falls back to BRONZE, e.g. level null
    // with a stored name that matches nothing gives BRONZE.
    RCollapsableImpulseHolder(
        userName = getUserName(preferencesManager),
        imageBitmap = getImageBitmap(candidateState, preferencesManager),
        points = candidateState.points ?: preferencesManager.preferencesManagerUserPoints,
        level = RandstadProfileTypes.getProfileTypeByName(
            candidateState.level ?: preferencesManager.preferencesManagerUserLevel
        ) ?: RandstadProfileTypes.BRONZE,
        onProfileIconClick = {
            if (logged) {
                // Tapping the profile picture opens the photo flow only for logged users;
                // otherwise the tap does nothing.
                navigateToPhoto(context, candidateInfoManager, wizardMinLauncher)
            }
        },
        onRightIconClick = {
            val intent = Intent(context, YoutubeVideoActivity::class.java).apply {
                // The right header icon opens YoutubeVideoActivity with a fixed video id passed as
                // the extra.
                putExtra("YOU_TUBE_VIDEO_ID", "ptOsu6qdrGY")
            }
            context.startActivity(intent)
        },
        content = { scrollState ->
            if (candidateState.hasDocsToSign && showDialog && !Didomi.getInstance().isNoticeVisible()) { SignatureDialog(vm) }

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(R.drawable.impulse_screen_background),
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 125.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The holder supplies its scroll state as a less specific type; the cast lets
                    // this column scroll with that same state object.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState as ScrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The intro header and the feature sections scroll together inside the
                        // column above.
                        ImpulseContentHeader(vm, onLevelUpClick)

                        ImpulseLoggedContent(
                            impulseResponse?.points,
                            vm,
                            lockedFeatures,
                            unlockedFeatures,
                            onLevelUpClick
                        )
                    }
                }
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
        isLogged = logged
    )
}

/**
 * Prefers the stored profile image when the candidate has a picture and the stored image string is
 * non-empty; otherwise falls back to the bitmap in the candidate state, which may be null.
 */
@Composable
private fun getImageBitmap(
    candidateState: CandidateState,
    preferencesManager: PreferencesManager
): Bitmap? =
    if (candidateState.hasPicture && preferencesManager.candidateProfileImage.isNotEmpty()) preferencesManager.candidateProfileImageBitmap else candidateState.pictureBitmap

/**
 * The joined text equals a single space only when both name and first surname are empty; then the
 * generic profile title is shown. With only one part set, e.g. name "ana" and an empty surname,
 * "ana " with its trailing space is what gets capitalized.
 */
@Composable
private fun getUserName(preferencesManager: PreferencesManager) =
    if (preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.preferenceFirstCandidateSurname != " ") {
        UtilsString.capitalizeFirstLettersInString(
            preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.preferenceFirstCandidateSurname
        )
    } else stringResource(R.string.profile_bar_title)

/**
 * Title row with an information icon that appears only for logged users, followed by a centred
 * description.
 */
@Composable
fun ImpulseContentHeader(
    vm: ImpulseViewModel,
    onLevelUpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.impulse_introduction_title),
                color = randstadWhite,
                style = title26L
            )
            if (logged) {
                Box(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(14.dp)
                        .clickable {
                            // The analytics event is sent before onLevelUpClick, so it is logged
                            // even if the callback navigates away.
                            vm.sendAnalytics(
                                GA4AnalyticsEvent(
                                    eventType = "select_content",
                                    pageName = "/area-privada/candidatos/perfil/impulsa/home",
                                    parameters = GA4Parameters(
                                        topicSection = "impulsa",
                                        contentDescription = "informacion"
                                    )
                                )
                            )
                            onLevelUpClick()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.ic_information_vector),
                        contentDescription = null
                    )
                }
            }
        }
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.impulse_introduction_description),
            color = randstadWhite,
            textAlign = TextAlign.Center,
            style = body18M
        )
    }
}

/**
 * Each block shows only when it has something to show: unlocked row for a non-empty unlocked list,
 * locked row for a non-empty locked list, and the level-up prompt only for known points below the
 * top level.
 */
@Composable
fun ImpulseLoggedContent(
    points: Int?,
    vm: ImpulseViewModel,
    lockedFeatures: List<ImpulseFeatures>,
    unlockedFeatures: List<ImpulseFeatures>,
    onLevelUpClick: () -> Unit,
) {
    if (unlockedFeatures.isNotEmpty()) {
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = R.string.impulse_available_tools_title),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = randstadWhite,
            style = body20L
        )
        Spacer(modifier = Modifier.height(20.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            contentPadding = PaddingValues(start = 20.dp)
        ) {
            // items is given a count, so the lambda parameter named feature is the item index; the
            // item composable returns a lambda that is called at once with the item scope and that
            // index.
            items(unlockedFeatures.size) { feature ->
                UnlockedFeatureItemContent(unlockedFeatures, vm)(this, feature)
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
    }
    // The divider above the locked row appears only with the locked row, so a screen with no
    // locked features shows no divider there.
    if (lockedFeatures.isNotEmpty()) {
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = randstadBlue90
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.impulse_blocked_tools_title),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = randstadWhite,
            style = body20L
        )
        Spacer(modifier = Modifier.height(20.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            contentPadding = PaddingValues(start = 20.dp)
        ) {
            // Same index-based pattern as the unlocked row, with the locked list.
            items(lockedFeatures.size) { feature ->
                LockedFeatureItemContent(lockedFeatures, vm)(this, feature)
            }
        }
    }

    // Null points (no response yet) hide the prompt; points below PLATINUM's maxPoints show it,
    // and points equal to or above it hide it, so candidates at the top see no level-up button.
    if (points != null && points < RandstadProfileTypes.PLATINUM.maxPoints) {
        Spacer(modifier = Modifier.height(30.dp))
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = randstadBlue90
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.impulse_profile_level_description),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = randstadWhite,
            style = body16S
        )
        // Here onLevelUpClick runs before the analytics event, the opposite order from the
        // information icon in the header.
        RButton(
            text = stringResource(id = R.string.impulse_level_up),
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            onClick = {
                onLevelUpClick()
                vm.sendAnalytics(
                    GA4AnalyticsEvent(
                        eventType = "select_content",
                        pageName = "/area-privada/candidatos/perfil/impulsa/home",
                        parameters = GA4Parameters(
                            topicSection = "impulsa",
                            contentDescription = "subir_nivel"
                        )
                    )
                )
            },
            type = RButtonStates.NOT_FILLED
        )
    }
}

/**
 * Card with caller-supplied title and description; the "show video" row appears only when the
 * feature detail has a video address, and tapping it hands that address to openVideo.
 */
@Composable
fun VideoCard(title: String, description: String, context: Context, feature: ImpulseFeatures) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = randstadBlue30
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, color = randstadDarkBlue100, style = body14XS)
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = description,
                color = randstadDarkBlue100,
                style = body16S
            )

            Spacer(modifier = Modifier.height(10.dp))

            feature.detail.video?.let { videoUrl ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { context.openVideo(url = videoUrl) },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(end = 8.dp),
                        text = stringResource(R.string.impulse_detail_show_video),
                        color = randstadBlue100,
                        style = body16S
                    )
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.ic_video_play_blue),
                        contentDescription = null,
                        tint = randstadBlue100
                    )
                }
            }
        }
    }
}

/**
 * The dialog's rating, comment and comment visibility are seeded once from rateFeatureBO with
 * remember, so a different rateFeatureBO passed while the dialog stays composed does not reset
 * them.
 */
@Composable
fun RandstadRateFeatureDialog(
    rateFeatureBO: RateFeatureBO,
    onDismiss: () -> Unit,
    onAccept: (RateFeatureBO) -> Unit
) {
    val context = LocalContext.current
    val featureRating = remember { mutableFloatStateOf(rateFeatureBO.rating) }
    val featureComment = remember { mutableStateOf(rateFeatureBO.comment) }
    // Initial visibility only: a starting rating of 3 shows the comment field and 4 hides it; any
    // later change is made by the dialog content through this state.
    val showComment = remember { mutableStateOf(featureRating.floatValue <= 3f) }

    Dialog(
        onDismissRequest = onDismiss,
    ) {

        Surface(
            shape = RoundedCornerShape(size = 10.dp),
            color = white
        ) {
            // The content function returns a composable lambda, which is invoked immediately with
            // the trailing parentheses.
            RandstadRateFeatureDialogContent(
                context = context,
                rateFeatureBO = rateFeatureBO,
                rating = featureRating,
                isCommentVisible = showComment,
                comment = featureComment,
                onDismiss = onDismiss,
                onAccept = onAccept
            )()
        }
    }
}

/**
 * The bar keeps its own rating seeded once from rating, so later values of the parameter are not
 * reflected while it stays composed; changes go out only through onRatingChanged.
 */
@Composable
fun StarRatingBar(rating: Float, onRatingChanged: (Float) -> Unit) {
    val currentRating = remember { mutableFloatStateOf(rating) }
    val totalStars = 5

    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Star i is filled when i is below the truncated rating, e.g. 3.7 truncates to 3 and fills
        // stars 0, 1 and 2; clicking star 2 sets the rating to 3.0 and reports it.
        for (index in 0 until totalStars) {
            val icon =
                if (index < currentRating.floatValue.toInt()) Icons.Filled.Star else Icons.Outlined.Star
            // Filled stars use the fixed color literal, empty ones the theme grey, matching the
            // icon choice above.
            val tintColor =
                if (index < currentRating.floatValue.toInt()) Color(0xFFFFD700) else randstadGrey100

            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable {
                        currentRating.floatValue = (index + 1).toFloat()
                        onRatingChanged(currentRating.floatValue)
                    },
                tint = tintColor
            )
        }
    }
}

/**
 * Both buttons clear the dialog flag; confirming also asks for the signature URL, which arrives in
 * candidateState.signatureUrl and is opened and cleared by Impulse.
 */
@Composable
fun SignatureDialog(vm: ImpulseViewModel) {
    RDialog(
        stringResource(R.string.profile_sign_pending_title),
        stringResource(R.string.profile_sign_pending_message),
        onConfirmation = {
            vm.setShowDialog(false)
            vm.getSignatureUrl()
        },
        onDismissRequest = {
            vm.setShowDialog(false)
        },
        type = RStateTypes.WARNING,
        isOnlyAcceptance = false,
        confirmationButtonText = stringResource(R.string.profile_sign_action)
    )
}

/**
 * Opens a feature's video address in the app that handles it (the YouTube app or the browser).
 */
private fun Context.openVideo(url: String) {
    // The address is parsed as given and handed to whichever app the system resolves for
    // ACTION_VIEW.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
