/*
 * Builds the candidate profile home screen in Jetpack Compose. ProfileHome collects the view
 * model's state flows, reloads candidate data on each resume while logged in, and reacts to
 * newsletter-token and signature-URL results. It then shows either the not-logged placeholder or
 * ProfileContent, which wraps ProfileItemsList in a collapsible header. ProfileItemsList renders
 * cards, headers and items from the view model's list, or shimmer placeholders while loading.
 * ProfileListNavigation gates item navigation behind the minimum wizard, and HandleBundleAction
 * routes on the element's bundle key; the signature and error dialogs both depend on the view
 * model's showDialog flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.compose.ContractDataDisplayActivity
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.shimmerEffect
import renteto.randstad_candidates.ui.components.composables.custom.RProfileCard
import renteto.randstad_candidates.ui.components.composables.custom.RProfileItem
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableProfileHolder
import renteto.randstad_candidates.ui.components.enums.ProfileListElementType
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.ui.components.theme.GraphikRegular
import renteto.randstad_candidates.ui.components.theme.RandstadNavy
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notlogged.NotLoggedContent
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.navigation.jobTypeTestNavigation
import renteto.randstad_candidates.utils.navigation.navigateToCustomClass
import renteto.randstad_candidates.utils.navigation.navigateToMinWizard
import renteto.randstad_candidates.utils.navigation.navigateToNewsletter
import renteto.randstad_candidates.utils.navigation.navigateToPhoto
import renteto.randstad_candidates.utils.navigation.newsletterTokenCheck
import renteto.randstad_candidates.utils.navigation.referenceCheckNavigation
import renteto.randstad_candidates.utils.navigation.rememberMyPointsLauncher
import renteto.randstad_candidates.utils.navigation.rememberWizardMinLauncher
import renteto.randstad_candidates.utils.navigation.startCustomActivity

/**
 * Entry composable for the profile tab. showDiscoverBottomSheet only seeds a saveable local flag,
 * so later changes to that argument are ignored while the saved value survives configuration
 * changes. onImpulseNavigation runs when the my-points launcher returns, and onBottomSheetDismiss
 * runs when the discover sheet closes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileHome(
    vm: ProfileHomeViewModel = koinViewModel(),
    showDiscoverBottomSheet: Boolean = false,
    onBottomSheetDismiss: () -> Unit = {},
    onImpulseNavigation: () -> Unit = {}
) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    // A new CandidateInfoManager is built on every recomposition. The same instance is shared by
    // the wizard launcher and ProfileContent within that pass.
    val manager = CandidateInfoManager(context)
    val serviceState by vm.serviceState.collectAsState()
    val candidateState by vm.candidateState.collectAsState()
    val profileList by vm.profileItemList.collectAsState()
    val showDialog by vm.showDialog.collectAsState()
    val profileImpulsaSectionsPoints by vm.profileImpulsaSectionsPointsResponse.collectAsState()
    // rememberSaveable keeps the flag across configuration changes, so an open discover sheet
    // stays open after rotation.
    var showDiscoverRequirementsBottomSheet by rememberSaveable { mutableStateOf(showDiscoverBottomSheet) }
    val wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> = rememberWizardMinLauncher(manager, context)
    val myPointsLauncher = rememberMyPointsLauncher { onImpulseNavigation() }
    // discoverExpanded starts as true and nothing here changes it, so skipHalfExpanded is true and
    // the sheet moves only between hidden and fully expanded.
    val discoverExpanded = remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = discoverExpanded.value
    )
    val coroutineScope = rememberCoroutineScope()
    // Runs on every ON_RESUME, including returns from the activities launched below. When not
    // logged in it does nothing, so no data load or screen-view event is sent.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (RandstadApplication.logged) {
            vm.getCandidateData()
            vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil"))
        }
    }
    // Keyed on the service name and its state, so this reruns when a service reports or its state
    // changes. It opens the newsletter only for the newsletterToken call, and only once that call
    // has finished without an error.
    LaunchedEffect(key1 = serviceState.serviceName, key2 = serviceState.state) {
        if (serviceState.serviceName == "newsletterToken" && serviceState.state != ServiceStateTypes.LOADING && serviceState.state != ServiceStateTypes.ERROR) {
            navigateToNewsletter(context)
        }
    }
    // Runs during composition. Once a signature URL is present it is opened, and the field is set
    // back to null so that the next recomposition does not open it again.
    candidateState.signatureUrl?.let {
        LocalUriHandler.current.openUri(it)
        candidateState.signatureUrl = null
    }
    // Reruns whenever the points response changes. It hands that response and the sheet state to
    // handleProfileHomeSheetEffect inside the remembered coroutine scope.
    LaunchedEffect(key1 = profileImpulsaSectionsPoints) {
        coroutineScope.launch {
            handleProfileHomeSheetEffect(profileImpulsaSectionsPoints, sheetState)
        }
    }
    // The discover sheet is composed before the login check, so it can appear in either branch.
    // Its dismiss callback clears the local flag first and then informs the caller.
    if (showDiscoverRequirementsBottomSheet)
        DiscoverRequirementsBottomSheet({ showDiscoverRequirementsBottomSheet = false; onBottomSheetDismiss() })
    if (!RandstadApplication.logged) {
        NotLoggedContent(controller, R.drawable.ic_profile_not_logged, R.string.profile_not_logged_title, R.string.profile_not_logged_subtitle)
    } else {
        // The trailing lambda is the discover button action; it only sets the local flag that
        // shows DiscoverRequirementsBottomSheet above.
        ProfileContent(
            candidateState = candidateState,
            candidateInfoManager = manager,
            wizardMinLauncher = wizardMinLauncher,
            myPointsLauncher = myPointsLauncher,
            profileList = profileList,
            serviceState = serviceState,
            showDialog = showDialog,
            vm = vm
        ) { showDiscoverRequirementsBottomSheet = true }
    }
}

/**
 * Routes a profile element to its destination based on the MY_RANDSTAD_BUNDLE string in its
 * bundle. LaunchedEffect(Unit) performs the navigation once, when this composable enters
 * composition, and not on later recompositions. Unknown keys, and a null key, fall through to
 * navigateToCustomClass. The foundation entry does nothing when candidateState.foundationUrl is
 * null.
 */
@Composable
private fun HandleBundleAction(
    myRandstadProfileListElement: MyRandstadBO,
    candidateState: CandidateState,
    vm: ProfileHomeViewModel
) {
    val context = LocalContext.current
    val controller = LocalNavController.current
    val uriHandler = LocalUriHandler.current
    val bundleKey = myRandstadProfileListElement.bundleResource?.getString("MY_RANDSTAD_BUNDLE")
    LaunchedEffect(Unit) {
        when (bundleKey) {
            "MY_RANDSTAD_BUNDLE_AVAILABILITY" -> navigateToCustomClass(myRandstadProfileListElement, context)
            "MY_RANDSTAD_BUNDLE_JOB_CALLS" -> Screens.JobCallsList.navigate(controller)
            "MY_RANDSTAD_BUNDLE_CV" -> {
                controller.navigate(Screens.CvDataMain.route)
            }

            "MY_RANDSTAD_BUNDLE_PERSONAL_DATA" -> {
                controller.navigate(Screens.PersonalDataMain.route)
            }

            "MY_RANDSTAD_BUNDLE_PRESENTATION_VIDEO" -> {
                controller.navigate(Screens.PresentationVideoMain.route)
            }

            "MY_RANDSTAD_BUNDLE_VEHICLE" -> {
                controller.navigate(Screens.VehicleDataMain.route)
            }

            "MY_RANDSTAD_BUNDLE_CONTRACTS_DATA" -> startCustomActivity(context, classNavigation = ContractDataDisplayActivity::class.java)
            "MY_RANDSTAD_BUNDLE_PAYROLLS" -> {
                controller.navigate(Screens.PayrollDisplay.route)
            }

            "MY_RANDSTAD_BUNDLE_NEWSLETTERS" -> newsletterTokenCheck(context, vm)
            "MY_RANDSTAD_BUNDLE_REFERENCE_CHECK" -> referenceCheckNavigation(context, myRandstadProfileListElement)
            "MY_RANDSTAD_BUNDLE_MY_TEST" -> jobTypeTestNavigation(context)
            "MY_RANDSTAD_BUNDLE_DISABILITY" -> controller.navigate(Screens.DisabilityMain.route)
            "MY_RANDSTAD_BUNDLE_FUNDATION_JOURNEY" -> {
                candidateState.foundationUrl?.let {
                    uriHandler.openUri(it)
                    Log.d("ProfileHome", "Foundation url launched: $it")
                }
            }

            "MY_RANDSTAD_BUNDLE_DOCUMENTS" -> {
                controller.navigate(Screens.DocumentsDisplay.route)
            }

            "MY_RANDSTAD_BUNDLE_PROFESSIONAL_DATA" -> {
                controller.navigate(Screens.WorkSituationMain.route)
            }

            else -> navigateToCustomClass(myRandstadProfileListElement, context)
        }
    }
}

/**
 * Fills the collapsible header from candidateState, falling back to stored preferences for points
 * and level. If neither the live level nor the stored level name matches a RandstadProfileTypes
 * entry, BRONZE is shown. The jobType falls back to a string resource. The content lambda's
 * argument is cast to ScrollState, so anything else passed there throws ClassCastException. While
 * the service is LOADING, the list shows shimmers and the header shows its progress dialog. The
 * signature and error dialogs are checked independently, so both can appear at once.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileContent(
    candidateState: CandidateState,
    candidateInfoManager: CandidateInfoManager,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    profileList: ArrayList<MyRandstadBO>,
    serviceState: ServiceState,
    showDialog: Boolean,
    vm: ProfileHomeViewModel,
    onDiscoverButtonClick: () -> Unit
) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // A new PreferencesManager is built on each recomposition. The same instance feeds the header
    // values, the list card and the points action.
    val manager = PreferencesManager(context)
    RCollapsableProfileHolder(
        userName = getUserName(manager),
        jobType = candidateState.jobType ?: stringResource(id = R.string.search_bar_component_subtitle),
        imageBitmap = getImageBitmap(candidateState, manager),
        points = candidateState.points ?: manager.preferencesManagerUserPoints,
        level = RandstadProfileTypes.getProfileTypeByName(candidateState.level ?: manager.preferencesManagerUserLevel) ?: RandstadProfileTypes.BRONZE,
        onProfileIconClick = { navigateToPhoto(context, candidateInfoManager, wizardMinLauncher) },
        onHelpIconClick = {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.candidates-portal.example/candidatos/preguntas-frecuentes/?utm_source=candidates-app&utm_medium=icono-ayuda&utm_campaign=b2c-cont")
            )
            context.startActivity(intent)
        },
        onSettingsIconClick = { navController.navigate(Screens.SettingsMain.route) },
        content = {
            ProfileItemsList(
                onProfileItemClick = { ProfileListItemClickAction(candidateInfoManager, candidateState, vm, wizardMinLauncher)(it) },
                onShowPointsClick = ProfilePointsNavigationAction(context, candidateInfoManager, manager, vm, wizardMinLauncher, myPointsLauncher),
                onDiscoverButtonClick = ProfileDiscoverAction(candidateInfoManager, vm, onDiscoverButtonClick, context, wizardMinLauncher),
                candidateState = candidateState,
                profileList = profileList,
                scrollState = it as ScrollState,
                loading = serviceState.state == ServiceStateTypes.LOADING,
                preferencesManager = manager
            )
            if (candidateState.hasDocsToSign && showDialog)
                SignatureDialog(vm)
            if (serviceState.state == ServiceStateTypes.ERROR && showDialog)
                RGenericErrorDialog(onConfirmation = ProfileDismissDialogAction(vm))
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}

/**
 * Delegates to the certificate DTO held by the SOLCertificateManager singleton. It is read on each
 * call and not cached.
 */
private fun certificateActiveOrInProgress(): Boolean =
    SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()

/**
 * Decides what a tapped profile element does. While the minimum wizard is incomplete and no
 * certificate is active or in progress, it launches the wizard instead of the element's
 * destination. Otherwise it delegates to HandleBundleAction, but only when the element carries a
 * bundle key. An element without one does nothing.
 */
@Composable
fun ProfileListNavigation(
    candidateInfoManager: CandidateInfoManager,
    myRandstadProfileListElement: MyRandstadBO,
    candidateState: CandidateState,
    vm: ProfileHomeViewModel,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {
    // navigateToMinWizard is called directly during composition, so it fires each time this branch
    // is composed.
    if (!candidateInfoManager.candidateWizMinComplete && !certificateActiveOrInProgress()) {
        navigateToMinWizard(LocalContext.current, wizardMinLauncher)
    } else if (myRandstadProfileListElement.checkRandstadProfileElementBundle()) {
        HandleBundleAction(
            myRandstadProfileListElement, candidateState, vm
        )
    }
}

/**
 * Lays out the scrollable profile body. The scroll state comes from the header holder. When not
 * loading, each element is rendered by its itemType: the card type shows level and points, the
 * header type shows a title, and every other type becomes a clickable item.
 */
@Composable
fun ProfileItemsList(
    onProfileItemClick: @Composable (MyRandstadBO) -> Unit,
    onShowPointsClick: () -> Unit,
    onDiscoverButtonClick: () -> Unit,
    candidateState: CandidateState,
    profileList: ArrayList<MyRandstadBO>,
    scrollState: ScrollState,
    loading: Boolean,
    preferencesManager: PreferencesManager
) {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the list is ignored entirely and placeholders are drawn instead, even if
        // the list already has elements.
        if (!loading) {
            profileList.forEach { myRandstadProfileListElement ->
                when (myRandstadProfileListElement.itemType) {
                    ProfileListElementType.PROFILE_LIST_CARD ->
                        ProfileListCard(candidateState, preferencesManager, onShowPointsClick, onDiscoverButtonClick)

                    ProfileListElementType.PROFILE_LIST_HEADER ->
                        ProfileListHeader(myRandstadProfileListElement)

                    else ->
                        ProfileListItem(myRandstadProfileListElement, onProfileItemClick)
                }
            }
            // Adds 180 dp of blank space after the last element so that the content can scroll
            // further up than its own height.
            val bottomExtraSpacingToAllowScrollCloserToLogout = 180.dp
            Spacer(Modifier.height(bottomExtraSpacingToAllowScrollCloserToLogout))
        } else {
            // The placeholder is one header block followed by six item rows, regardless of how
            // many elements the real list has.
            ShimmerProfileHeader()
            repeat(6) { ShimmerProfileItem() }
        }
    }
}

/**
 * Placeholder for the card and first header: a 150 dp full-width block, then a 50 dp by 270 dp
 * block, with 30 dp between them.
 */
@Composable
fun ShimmerProfileHeader() {
    Column(
        verticalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        Box(
            modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )
        // Padding comes before shimmerEffect in the chain, so the effect is laid out in the
        // remaining 25 dp of the 50 dp height.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(270.dp)
                .padding(bottom = 25.dp)
                .shimmerEffect()
        )
    }
}

/**
 * Placeholder for one list item: a 40 dp square, a 20 dp gap, then a 25 dp bar filling the rest of
 * the row. Each row has 30 dp of space below it.
 */
@Composable
fun ShimmerProfileItem() {
    Row(
        modifier = Modifier.padding(bottom = 30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(40.dp)
                .shimmerEffect()
        )
        Spacer(Modifier.width(20.dp))
        Box(
            modifier = Modifier
                .height(25.dp)
                .padding(end = 20.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }
}

/**
 * A null stringResourceId is passed as resource id 0, which Android cannot resolve, so header
 * elements need a non-null id.
 */
@Composable
fun ProfileListHeader(myRandstadBO: MyRandstadBO) {
    Text(
        modifier = Modifier.padding(top = 25.dp, bottom = 15.dp),
        text = stringResource(id = myRandstadBO.stringResourceId ?: 0),
        color = RandstadNavy,
        fontSize = 26.sp,
        fontFamily = GraphikRegular,
        letterSpacing = (-0.5).sp
    )
}

/**
 * Uses the same fallback as the collapsible header. Points and level come from candidateState
 * first, then from preferences, with BRONZE when the level name matches no profile type.
 */
@Composable
fun ProfileListCard(
    candidateState: CandidateState,
    preferencesManager: PreferencesManager,
    onShowPointsClick: () -> Unit,
    onDiscoverButtonClick: () -> Unit
) {
    RProfileCard(
        level = RandstadProfileTypes.getProfileTypeByName(candidateState.level ?: preferencesManager.preferencesManagerUserLevel) ?: RandstadProfileTypes.BRONZE,
        points = candidateState.points ?: preferencesManager.preferencesManagerUserPoints,
        onPointsInfoButtonClick = onShowPointsClick,
        onDiscoverButtonClick = onDiscoverButtonClick
    )
}

/**
 * Passes the element RProfileItem reports back through onProfileItemClick. Because that callback
 * type is composable, it can only be invoked from a composable context.
 */
@Composable
fun ProfileListItem(
    myRandstadBO: MyRandstadBO,
    onProfileItemClick: @Composable (MyRandstadBO) -> Unit
) {
    RProfileItem(myRandstadBO) {
        onProfileItemClick(it)
    }
}

/**
 * Shown when documents are pending signature. Confirming hides the dialog and asks the view model
 * for the signature URL; when candidateState.signatureUrl is later set, ProfileHome opens it.
 * Dismissing only hides the dialog. The dialog uses the WARNING style and receives false for its
 * boolean option.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SignatureDialog(vm: ProfileHomeViewModel) {
    val signatureNow = stringResource(R.string.profile_sign_pending_title)
    val signatureMessagePending = stringResource(R.string.profile_sign_pending_message)
    val actionButtonText = stringResource(R.string.profile_sign_action)
    RDialog(
        signatureNow,
        signatureMessagePending,
        {
            vm.setShowDialog(false)
            vm.getSignatureUrl()
        },
        { vm.setShowDialog(false) },
        RStateTypes.WARNING,
        false,
        actionButtonText
    )
}

/**
 * Joins the stored name and first surname with a space. Only when both are empty is the result
 * exactly one space, and the screen title string is used instead. For example, a name of "ana"
 * with an empty surname gives "ana ", which is not a single space, so it is still capitalized and
 * shown.
 */
@Composable
private fun getUserName(manager: PreferencesManager): String {
    val userName = "${manager.preferenceManagerCandidateName} ${manager.getPreferenceFirstCandidateSurname()}"
    return if (userName != " ") UtilsString.capitalizeFirstLettersInString(userName) else stringResource(R.string.profile_bar_title)
}

/**
 * The stored bitmap is used only when the candidate has a picture and the stored profile image is
 * non-empty. In every other case the bitmap from candidateState is returned, and it may be null.
 */
@Composable
private fun getImageBitmap(state: CandidateState, manager: PreferencesManager): Bitmap? {
    return if (!state.hasPicture || manager.getCandidateProfileImage().isEmpty()) {
        state.pictureBitmap
    } else {
        manager.candidateProfileImageBitmap
    }
}

/**
 * TextUtils.isEmpty treats both null and "" as empty. With a cached token the newsletter opens at
 * once. Otherwise the view model is asked for a token, and ProfileHome opens the newsletter once a
 * service named newsletterToken reports a state that is neither LOADING nor ERROR.
 */
fun checkNewsletterAppToken(context: Context, vm: ProfileHomeViewModel) {
    when {
        TextUtils.isEmpty(RandstadApplication.newsletterToken).not() -> {
            navigateToNewsletter(context)
        }

        else -> {
            vm.getNewsletterToken()
        }
    }
}

/**
 * Sends a GA4 select_content event on the profile path, with "perfil_home" and the given content
 * as its parameters.
 */
fun sendSelectContentAnalytics(vm: ProfileHomeViewModel, content: String) {
    vm.sendAnalytics(
        GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/perfil",
            GA4Parameters("perfil_home", content)
        )
    )
}

/**
 * True only when the element has a bundle and that bundle holds a non-null MY_RANDSTAD_BUNDLE
 * string. A missing bundle gives false.
 */
private fun MyRandstadBO.checkRandstadProfileElementBundle() =
    bundleResource?.getString("MY_RANDSTAD_BUNDLE") != null
