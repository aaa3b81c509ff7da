/*
 * Shows a job offer's detail screen and runs the flow that subscribes the candidate to that offer.
 * OfferDetail collects the view model's flows, registers activity-result launchers that call
 * subscribeToOffer again when a wizard returns, and draws whichever dialog vm.dialogType currently
 * names through OfferDetailDialog. subscribeToOffer checks login and fetches the candidate.
 * checkCandidateInfo may open the minimum wizard, and checkWizardToShow either opens the first
 * missing step or runs processSubscription and then the screening questions. State shared across
 * these steps lives in vm.loginProcess, vm.tempOfferDto, vm.tempRelatedOfferDto and the
 * "ACTION_FINISH" saved-state key, which ON_RESUME and the LiveData observer read to continue an
 * interrupted flow.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.compose.foundation.ScrollState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.OfferDetailDialogType
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.custom.ROfferCard
import renteto.randstad_candidates.ui.components.composables.custom.ROfferCollapsableText
import renteto.randstad_candidates.ui.components.composables.custom.ROfferDetailInfoCard
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableOfferDetailHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.account.LoginFlags
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.navigation.navigateToDisability
import renteto.randstad_candidates.utils.navigation.navigateToMail
import renteto.randstad_candidates.utils.navigation.navigateToOfferDetail
import renteto.randstad_candidates.utils.navigation.navigateToProfile
import renteto.randstad_candidates.utils.navigation.navigateToSQ
import renteto.randstad_candidates.utils.navigation.navigateToVideo
import renteto.randstad_candidates.utils.navigation.navigateToWizardCv
import renteto.randstad_candidates.utils.navigation.navigateToWizardImportCv
import renteto.randstad_candidates.utils.navigation.rememberWizardLauncher
import renteto.randstad_candidates.utils.navigation.shareOfferIntent

/**
 * Builds the whole detail screen and wires every subscription entry point: the button, the
 * ACTION_FINISH observer, the wizard launchers and the post-login resume. onFinish always receives
 * !offerButtonEnabled, so it gets true once the button has been disabled by an existing or
 * just-completed subscription, whether the exit comes from back, the left icon or a dialog.
 */
@Composable
fun OfferDetail(
    vm: OfferDetailViewModel = koinViewModel(),
    offerDto: OfferDto? = null,
    activity: Activity? = null,
    onFinish: (Boolean) -> Unit
) {
    //States
    val localNavController = LocalNavController.current
    val context = LocalContext.current
    // These collected State objects are read through .value inside the launcher, observer and
    // effect lambdas, so each callback sees the value current when it fires, not the one seen when
    // it was registered.
    val offerDetailState = vm.offerDetail.collectAsState()
    val relatedOffers = vm.relatedOffers.collectAsState()
    val cvInfoState = vm.cvInfo.collectAsState()
    val offerLanguage = vm.offerLanguage.collectAsState()
    val subscribeDoneState = vm.subscriptionDone.collectAsState()
    val candidateHasVideoState = vm.candidateHasVideo.collectAsState()
    val availabilityBO = vm.availabilityBO.collectAsState()
    val serviceState = vm.serviceState.collectAsState()
    val dialogState = vm.dialogType.collectAsState()
    // remember has no key, so only the first composition's isIsUserSubscribed sets the start
    // value; later disabling comes from the effect at isIsUserSubscribed, the subscription-done
    // effect and the screening launcher. Nothing here sets it back to true.
    val offerButtonEnabled =
        remember { mutableStateOf(!offerDetailState.value.isIsUserSubscribed) }
    // Seeded once from the loaded detail, then kept in sync by the LaunchedEffect keyed on
    // isIsUserFavorite and set directly when setOfferFav succeeds.
    val isFavoriteState =
        remember { mutableStateOf(offerDetailState.value.isIsUserFavorite) }
    // These are declared before they are assigned because the launcher callbacks refer to each
    // other; for example, the import launcher opens the CV wizard through wizardCvLauncher. The
    // lambdas read them only when they run, after every assignment below; reading one earlier
    // throws UninitializedPropertyAccessException.
    lateinit var wizardCvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    lateinit var importCvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    lateinit var sqActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    lateinit var disabilityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    lateinit var profileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    // The same entry supplies the "offer" argument and the "ACTION_FINISH" LiveData, so both come
    // from the destination that is on top when this composes.
    val backStackEntry = localNavController.currentBackStackEntry
    // An explicit offerDto argument wins. If neither it nor the saved-state "offer" exists, a
    // default OfferDto() is used, and its offerId is what ON_CREATE passes to vm.getData.
    val offerData = when {
        offerDto != null -> offerDto
        //otherwise it is read from the current back stack entry
        else -> backStackEntry?.savedStateHandle?.get<OfferDto>(
            "offer"
        ) ?: OfferDto()
    }
    // getLiveData exposes the "ACTION_FINISH" key as LiveData, which another destination can set
    // to true to ask this screen to continue the subscription.
    val stateHandle =
        backStackEntry?.savedStateHandle?.getLiveData<Any>("ACTION_FINISH")

    //Live Data
    DisposableEffect(stateHandle) {
        // Only a value equal to true triggers the resume. The key is removed first because
        // LiveData delivers its last value again to a new observer, and without the removal the
        // subscription would start again on re-entry. This call passes no disabilityLauncher, so
        // it defaults to null.
        val observer = Observer<Any> { finished ->
            if (finished == true) {
                backStackEntry?.savedStateHandle?.remove<Any>("ACTION_FINISH")
                subscribeToOffer(
                    vm,
                    offerDetailState.value,
                    availabilityBO.value,
                    cvInfoState.value ?: ProfileCvModelResponseDto(),
                    importCvLauncher = importCvLauncher,
                    profileLauncher = profileLauncher,
                    sqLauncher = sqActivityLauncher,
                    navController = localNavController,
                    context = context
                ) { vm.setDialogType(it) }
            }
        }
        // Removed when the detail leaves the composition: its launchers are unregistered then.
        stateHandle?.observeForever(observer)
        onDispose { stateHandle?.removeObserver(observer) }
    }

    //Launchers
    wizardCvLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            subscribeToOffer(
                vm,
                offerDetailState.value,
                availabilityBO.value,
                cvInfoState.value ?: ProfileCvModelResponseDto(),
                disabilityLauncher,
                profileLauncher = profileLauncher,
                sqLauncher = sqActivityLauncher,
                navController = localNavController,
                context = context
            ) { offerDialog ->
                vm.setDialogType(offerDialog)
            }
            // The subscription is resumed whatever result code the CV wizard returns. Only
            // RESULT_OK also asks for an in-app review, and only when an Activity was supplied.
            // importCvLauncher is not passed here, so a later import step would get null.
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let { InAppReviewHelper.requestReviewInfo(context, it) }
            }
        }

    // This is the first link of a chain. Finishing the CV import logs the wizard-CV analytic and
    // opens the CV wizard, and that wizard's result then re-enters subscribeToOffer.
    importCvLauncher = rememberWizardLauncher {
        vm.processGA4OJAAnalytics(GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_CV)
        navigateToWizardCv(context, wizardCvLauncher)
    }

    // The screening questions are the last step, so finishing them disables the button and records
    // a SUCCESS subscription result in the view model.
    sqActivityLauncher = rememberWizardLauncher {
        offerButtonEnabled.value = false
        vm.setSubscriptionResult(ServiceStateTypes.SUCCESS)
    }

    // After the disability step, the subscription is retried with only the screening launcher. The
    // disability, import and profile launchers fall back to their null defaults.
    disabilityLauncher = rememberWizardLauncher {
        subscribeToOffer(
            vm,
            offerDetailState.value,
            availabilityBO.value,
            cvInfoState.value ?: ProfileCvModelResponseDto(),
            sqLauncher = sqActivityLauncher,
            navController = localNavController,
            context = context
        ) { vm.setDialogType(it) }
    }

    // Both the OK and the cancel code lead to the same subscribed dialog, so skipping the video
    // does not hide the confirmation. Any other result code leaves the dialog state unchanged.
    // Workday offers get the workday variant, which then chains to the plain one.
    val wizardVideoLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                ResultCodeTypes.RESULT_OK.resultCode -> {
                    vm.setDialogType(
                        if (offerDetailState.value.isWorkday) OfferDetailDialogType.OfferWorkdaySubscribedDialog else OfferDetailDialogType.OfferSubscribedDialog
                    )
                }

                ResultCodeTypes.RESULT_CANCEL.resultCode -> {
                    vm.setDialogType(
                        if (offerDetailState.value.isWorkday) OfferDetailDialogType.OfferWorkdaySubscribedDialog else OfferDetailDialogType.OfferSubscribedDialog
                    )
                }
            }
        }

    // After the profile step, the subscription is retried with the disability and screening
    // launchers. Import and profile fall back to null, so a second pass cannot reopen them through
    // this call.
    profileLauncher = rememberWizardLauncher {
        subscribeToOffer(
            vm,
            offerDetailState.value,
            availabilityBO.value,
            cvInfoState.value ?: ProfileCvModelResponseDto(),
            disabilityLauncher,
            sqLauncher = sqActivityLauncher,
            navController = localNavController,
            context = context
        ) { vm.setDialogType(it) }
    }

    // Effects
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        // Runs once per lifecycle creation. The offer id from offerData is widened to Long for the
        // detail fetch, and the same DTO is stored in the view model for later use.
        vm.getData(offerData.offerId.toLong())
        vm.setOfferDto(offerData)
    }

    // ON_RESUME fires on every return to this screen, including coming back from the login
    // destination opened by the dialogs. That is why pending work kept in the view model is picked
    // up here.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (RandstadApplication.logged) {
            // Continues the subscription with the loaded CV info, only while a login is pending
            vm.getCvInfoData { cvInfo ->
                if (!vm.loginProcess) return@getCvInfoData
                // Unlike the launcher callbacks, this call passes every launcher, because after
                // login the flow may need any step. The CV info comes fresh from getCvInfoData
                // rather than from cvInfoState.
                subscribeToOffer(
                    vm,
                    offerDetailState.value,
                    availabilityBO.value,
                    cvInfo,
                    disabilityLauncher,
                    importCvLauncher,
                    profileLauncher,
                    sqActivityLauncher,
                    localNavController,
                    context
                ) { vm.setDialogType(it) }
                // Cleared after the call so that later resumes do not start the subscription
                // again.
                vm.loginProcess = false
            }
        }
        // setOfferFav sets tempOfferDto when a favourite was tapped while logged out. The toggle
        // is replayed here with the stored flag negated; for example, a stored isIsUserFavorite of
        // false requests true. The replay runs whenever the field is non-null, without checking
        // the login state.
        vm.tempOfferDto?.let {
            vm.savingFlow(false)
            // The temp field is cleared before the result is checked, so a failed replay shows
            // OfferFavoriteError once and is not retried on the next resume.
            vm.setUserFavoriteOffer(it.offerId.toLong(), !it.isIsUserFavorite) { state ->
                vm.tempOfferDto = null
                if (state != ServiceStateTypes.SUCCESS) {
                    vm.setDialogType(DialogType.OfferFavoriteError)
                }
            }
        }

        // Performs the same replay for a related offer held in vm.tempRelatedOfferDto, with the
        // same clearing and error dialog.
        vm.tempRelatedOfferDto?.let {
            vm.savingFlow(false)
            vm.setUserFavoriteOffer(it.offerId.toLong(), !it.isIsUserFavorite) { state ->
                vm.tempRelatedOfferDto = null
                if (state != ServiceStateTypes.SUCCESS) {
                    vm.setDialogType(DialogType.OfferFavoriteError)
                }
            }
        }
    }

    // Keyed on the loaded flag, so this runs only when the fetched detail changes it. A local
    // change made by setOfferFav stays until the server value itself changes.
    LaunchedEffect(offerDetailState.value.isIsUserFavorite) {
        isFavoriteState.value = offerDetailState.value.isIsUserFavorite
    }

    // Can only disable the button. A detail that reports not subscribed leaves the current value
    // as it is.
    LaunchedEffect(offerDetailState.value.isIsUserSubscribed) {
        if (offerDetailState.value.isIsUserSubscribed) offerButtonEnabled.value = false
    }

    // Keyed on both flags, so it also runs again when candidateHasVideo changes while
    // subscriptionDone is true. For example, done=true and hasVideo=false sets WizardVideoDialog,
    // while done=true and hasVideo=true on a workday offer sets OfferWorkdaySubscribedDialog.
    LaunchedEffect(subscribeDoneState.value, candidateHasVideoState.value) {
        if (subscribeDoneState.value) {
            //if is subscribed with success, disable the button
            offerButtonEnabled.value = false
            vm.setDialogType(
                if (candidateHasVideoState.value) {
                    if (offerDetailState.value.isWorkday) OfferDetailDialogType.OfferWorkdaySubscribedDialog else OfferDetailDialogType.OfferSubscribedDialog
                } else {
                    OfferDetailDialogType.WizardVideoDialog
                }
            )
        }
    }

    // Keyed on the state value, so several ERROR results in a row without another state between
    // them show the dialog only once. Confirming ErrorOffers resets the dialog and finishes the
    // screen.
    LaunchedEffect(serviceState.value.state) {
        if (serviceState.value.state == ServiceStateTypes.ERROR) {
            vm.setDialogType(DialogType.ErrorOffers)
        }
    }
    //To handle the dialogs
    OfferDetailDialog(
        dialogState.value,
        onSetDialogType = { dialogResultType ->
            vm.setDialogType(dialogResultType)
        },
        onWizardVideoNavigation = {
            navigateToVideo(context, wizardVideoLauncher)
        },
        localNavController,
        onFinish = {
            onFinish(!offerButtonEnabled.value)
        },
        vm,
        isWorkdayOffer = offerDetailState.value.isWorkday
    )

    // The header id comes from the navigation offerData, while title, location and salary come
    // from the loaded detail. This lets the favourite toggle work before the detail has arrived.
    // The progress overlay shows while the service state is LOADING.
    RCollapsableOfferDetailHolder(
        id = offerData.offerId.toLong(),
        name = offerDetailState.value.title.orEmpty(),
        location = with(OfferDetailDto) { offerDetailState.value.getFormattedLocation() },
        salary = with(OfferDetailDto) { offerDetailState.value.getSalaryFormatted() },
        isFavourite = isFavoriteState.value,
        onFavouriteButtonClick = { isFav, id ->
            setOfferFav(
                vm,
                id,
                isFav,
                offerData,
                setOfferFav = {
                    isFavoriteState.value = it
                },
                setDialogType = {
                    vm.setDialogType(it)
                }
            )
        },
        onShareButtonClick = {
            vm.shareAnalytic()
            shareOfferIntent(offerDetailState.value, context)
        },
        onLeftIconClick = {
            vm.backActionAnalytic()
            onFinish(!offerButtonEnabled.value)
        },
        content = { scrollState ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The holder hands over its scroll state untyped. The cast throws
                // ClassCastException if it is not a ScrollState, and sharing it lets the holder
                // react to this column's scrolling.
                Column(
                    modifier = Modifier.verticalScroll(scrollState as ScrollState)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 0.dp)
                            .padding(bottom = 30.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //Header
                        OfferDetailHeader(offerDetailState.value)
                        // The info card merges fields from the loaded detail with the navigation
                        // DTO through toInfoDto.
                        ROfferDetailInfoCard(
                            with(OfferDetailDto) {
                                offerDetailState.value.toInfoDto(offerData)
                            }
                        )

                        //Body
                        OfferDetailBody(offerDetailState.value, offerLanguage.value)

                        //consultant info
                        OfferDetailConsultantInfo(offerDetailState.value, relatedOffers.value)
                    }

                    // Placed outside the padded column so that its silver background runs edge to
                    // edge.
                    OfferRelatedList(relatedOffers.value, offerLanguage.value, vm)

                }

                //Subscribe Button
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .padding(top = 0.dp, bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(
                        if (!offerButtonEnabled.value) {
                            // The label follows the enabled flag: a disabled button shows the
                            // "inscribed" text and an enabled one shows the sign-up text.
                            es.randstad.empleo.R.string.offerDetailInscribedButton
                        } else {
                            es.randstad.empleo.R.string.offerDetailHeaderOptionsSignUp
                        }
                    ),
                    type = RButtonStates.FILLED,
                    enabled = offerButtonEnabled.value,
                    onClick = {
                        subscribeToOffer(
                            vm,
                            offerDetailState.value,
                            availabilityBO.value,
                            cvInfoState.value ?: ProfileCvModelResponseDto(),
                            disabilityLauncher,
                            importCvLauncher,
                            profileLauncher,
                            sqActivityLauncher,
                            localNavController,
                            context
                        ) { vm.setDialogType(it) }
                    }
                )
            }
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING
    )
    // Always enabled, so system back goes through the same analytic and onFinish result as the
    // header's left icon.
    BackHandler(true) {
        vm.backActionAnalytic()
        onFinish(!offerButtonEnabled.value)
    }
}

/**
 * Draws nothing for an empty list. Otherwise it lists at most five related offers, and tapping one
 * opens another offer detail for it.
 */
@Composable
fun OfferRelatedList(
    relatedOffers: List<OfferDto>,
    language: String,
    vm: OfferDetailViewModel
) {
    val context = LocalContext.current

    if (relatedOffers.isNotEmpty()) {
        Box(
            modifier = Modifier
                .background(randstadProfileBackgroundSilver),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .padding(top = 30.dp)
                    .padding(bottom = 40.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(
                        if (language == "ES") {
                            es.randstad.empleo.R.string.related_offers_title
                        } else {
                            es.randstad.empleo.R.string.related_offers_en_title
                        }
                    ),
                    modifier = Modifier.padding(bottom = 30.dp),
                    color = randstadDarkBlue100,
                    style = title26L
                )
                // Only the first five offers are shown; the rest of the list is ignored.
                relatedOffers.take(5).forEach {
                    // Remembered per position in the loop from the first composition's value.
                    // Nothing in this screen updates it afterwards.
                    val isSubscribed = remember {
                        mutableStateOf(it.isIsUserSubscribed)
                    }
                    ROfferCard(
                        offerTitle = it.title.orEmpty(),
                        offerIcon = BusinessIdTypes.get(it.publicationCompanyId)?.logoResId ?: 0,
                        location = it.getOfferItemLocation(),
                        salaryRange = it.salaryRange,
                        publishedDate = it.publishedDate,
                        isSubscribed = isSubscribed.value,
                        onOfferClick = {
                            it.isSimilarOffer = true
                            navigateToOfferDetail(context, it, relatedOffers.indexOf(it))
                            vm.sendSimilarOfferAnalytic()
                        }
                    )
                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )
                }
                // The bottom spacer, like the one in the consultant section when there are no
                // related offers, lets the last content scroll clear of the subscribe button drawn
                // over the screen's bottom edge.
                Spacer(
                    modifier = Modifier.height(140.dp)
                )
            }
        }
    }
}

/**
 * Adds collapsible sections in a fixed order. Introduction needs non-empty text. Client, functions
 * and benefits need only a non-null value, so an empty string still gives a section with an empty
 * body. The responsibility section is always shown.
 */
@Composable
fun OfferDetailBody(offerDetail: OfferDetailDto, language: String) {
    val context = LocalContext.current
    if (offerDetail.introduction?.isNotEmpty() == true) {
        ROfferCollapsableText(
            body = UtilsString.parseHtml(offerDetail.introduction).toString()
        )
    }
    if (offerDetail.companydept != null) {
        ROfferCollapsableText(
            title = stringResource(
                if (language == "ES") {
                    es.randstad.empleo.R.string.offerDetailTitleOurClient
                } else {
                    es.randstad.empleo.R.string.offerDetailTitleOurClientEnglish
                }
            ),
            body = UtilsString.parseHtml(offerDetail.companydept)?.toString()
        )
    }
    if (offerDetail.description != null) {
        ROfferCollapsableText(
            title = stringResource(
                if (language == "ES") {
                    es.randstad.empleo.R.string.offerDetailTitleFunctions
                } else {
                    es.randstad.empleo.R.string.offerDetailTitleFunctionsEnglish
                }
            ),
            body = UtilsString.parseHtml(offerDetail.description)?.toString()
        )
    }
    if (offerDetail.conditions != null) {
        ROfferCollapsableText(
            title = stringResource(
                if (language == "ES") {
                    es.randstad.empleo.R.string.offerDetailTitleBenefits
                } else {
                    es.randstad.empleo.R.string.offerDetailTitleBenefitsEnglish
                }
            ),
            body = UtilsString.parseHtml(offerDetail.conditions)?.toString()
        )
    }
    // getRequirementsBody is evaluated for the check and again for both the plain body and the
    // annotated body, so its result must be the same on every call within one composition.
    if (with(OfferDetailDto) { offerDetail.getRequirementsBody(context) }.isNotEmpty()
    ) {
        ROfferCollapsableText(
            title = stringResource(
                if (language == "ES") {
                    es.randstad.empleo.R.string.offerDetailTitleRequirements
                } else {
                    es.randstad.empleo.R.string.offerDetailTitleRequirementsEnglish
                }
            ),
            body = with(OfferDetailDto) { offerDetail.getRequirementsBody(context) }.toString(),
            bodyAnnotatedString = with(OfferDetailDto) { offerDetail.getRequirementsBody(context) }
        )
    }
    // A missing or non-numeric businessId becomes 0. The section appears only when the title for
    // that id and language is non-empty.
    if (offerDetail.getWhyWithRandstadTitle(
            offerDetail.company?.businessId?.toIntOrNull() ?: 0,
            language
        ).isNotEmpty()
    ) {
        ROfferCollapsableText(
            title = offerDetail.getWhyWithRandstadTitle(
                offerDetail.company?.businessId?.toIntOrNull() ?: 0, language
            ),
            body = offerDetail.getWhyWithRandstadBody(
                offerDetail.company?.businessId?.toIntOrNull() ?: 0, language
            )
        )
    }
    ROfferCollapsableText(
        title = stringResource(
            if (language == "ES") {
                es.randstad.empleo.R.string.offerDetailTitleRSC
            } else {
                es.randstad.empleo.R.string.offerDetailTitleRSCEnglish
            }
        ),
        body = stringResource(
            if (language == "ES") {
                es.randstad.empleo.R.string.offerDetailBodyRSC
            } else {
                es.randstad.empleo.R.string.offerDetailBodyRSCEnglish
            }
        )
    )
}

/**
 * The contact card appears only when contactEmail is non-null. The name may be blank, since a null
 * contactName becomes an empty string.
 */
@Composable
private fun OfferDetailConsultantInfo(dto: OfferDetailDto, list: List<OfferDto>) {
    val context = LocalContext.current
    if (dto.contactEmail != null) {
        ConsultantContactInfo(
            Modifier.padding(top = 20.dp),
            dto.contactName.orEmpty(),
            {
                // Opens a mail composer for the consultant with the offer id and title, with a
                // null title replaced by an empty string.
                navigateToMail(
                    context,
                    dto.contactEmail.orEmpty(),
                    dto.offerId,
                    dto.title.orEmpty()
                )
            }
        )
    }
    // Adds the bottom spacer here only when there is no related list, because OfferRelatedList
    // adds its own otherwise.
    if (list.isEmpty()) {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(140.dp)
        )
    }
}

/**
 * Shows view and inscription counts with plural resources, where each count both selects the
 * plural form and fills the format. The company logo appears only when a company is present and
 * its businessId parses to a known BusinessIdTypes entry.
 */
@Composable
fun OfferDetailHeader(offerDetail: OfferDetailDto) {
    Row(
        modifier = Modifier.padding(vertical = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = pluralStringResource(
                    es.randstad.empleo.R.plurals.offerDetailPropertiesViews,
                    offerDetail.views,
                    offerDetail.views
                ),
                color = randstadDarkBlue50,
                style = body16S
            )
            Text(
                text = pluralStringResource(
                    es.randstad.empleo.R.plurals.offerDetailPropertiesInscribed,
                    offerDetail.inscribed,
                    offerDetail.inscribed
                ),
                modifier = Modifier.padding(top = 5.dp),
                color = randstadDarkBlue50,
                style = body16S
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        offerDetail.company?.let { bId ->
            BusinessIdTypes.get(bId.businessId?.toIntOrNull() ?: 0)?.logoResId?.let { logoId ->
                Image(
                    painter = painterResource(id = logoId),
                    contentDescription = "offer type",
                    modifier = Modifier.height(38.dp)
                )
            }
        }
    }
}

/**
 * Consultant card whose only interactive element is the bottom text, which calls onContactClick.
 */
@Composable
private fun ConsultantContactInfo(
    modifier: Modifier,
    name: String,
    onContactClick: () -> Unit
) {
    // Remembered so that the same interaction source survives recomposition; it is needed because
    // clickable is given an explicit source.
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = randstadBlue10)
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 25.dp)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(es.randstad.empleo.R.string.consultantCardTitle),
                modifier = Modifier.padding(bottom = 20.dp),
                color = randstadDarkBlue100,
                style = body18M
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        text = stringResource(es.randstad.empleo.R.string.consultantCardBody),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    Text(
                        text = name,
                        color = randstadDarkBlue100,
                        style = body16S
                    )
                }
                Image(
                    painter = painterResource(es.randstad.empleo.R.drawable.ic_offer_detail_contact),
                    contentDescription = "contact image"
                )
            }
            // indication = null turns off the ripple, so this text reacts to a tap with no visual
            // feedback.
            Text(
                text = stringResource(es.randstad.empleo.R.string.consultantCardButton),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onContactClick()
                    },
                color = randstadBlue100,
                style = body16S
            )
        }
    }
}

/**
 * To handle the dialogs based on the dialog type
 * @param type DialogType
 * @param onSetDialogType Function1<DialogType, Unit> to set the dialog type that comes from dialog buttons
 * @param onWizardVideoNavigation Function0<Unit> to navigate to wizard video
 * @param localNavController NavHostController
 * @param onFinish Function0<Unit> invoked when the dialog finishes the detail
 */
@Composable
private fun OfferDetailDialog(
    type: DialogType,
    onSetDialogType: (DialogType) -> Unit,
    onWizardVideoNavigation: () -> Unit,
    localNavController: NavHostController,
    onFinish: () -> Unit,
    model: OfferDetailViewModel,
    isWorkdayOffer: Boolean
) {
    // Every branch that closes a dialog sets a new type through onSetDialogType. A branch that
    // sets None leaves the screen with no dialog on the next composition.
    when (type) {

        DialogType.ErrorOffers -> RGenericErrorDialog(
            onConfirmation = {
                onSetDialogType(
                    DialogType.None
                )
                onFinish()
            })

        // isOnlyAcceptance = !(true) evaluates to false for the single-confirm dialogs, while the
        // two-button dialogs below pass !(false), which is true.
        OfferDetailDialogType.OfferSubscribedDialog -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.subscribe_offer_ok_title),
            body = stringResource(es.randstad.empleo.R.string.subscribe_offer_ok_message),
            onConfirmation = { onSetDialogType(DialogType.None) },
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = !(true)
        )

        // Confirming the workday notice chains to OfferSubscribedDialog, so workday subscriptions
        // show two success dialogs one after the other.
        OfferDetailDialogType.OfferWorkdaySubscribedDialog -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.subscribe_offer_ok_title),
            body = stringResource(es.randstad.empleo.R.string.subscribe_offer_workday_ok_message),
            onConfirmation = {
                onSetDialogType(OfferDetailDialogType.OfferSubscribedDialog)
            },
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = !(true)
        )

        OfferDetailDialogType.OfferWorkdayAlreadySubscribedDialog -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.already_subscribed_offer_workday_title),
            body = stringResource(es.randstad.empleo.R.string.already_subscribed_offer_workday_message),
            onConfirmation = { onSetDialogType(DialogType.None) },
            type = RStateTypes.INFO,
            isOnlyAcceptance = !(true)
        )

        // Confirming marks a saving flow and opens login, leaving tempOfferDto in place for the
        // ON_RESUME replay. Dismissing clears both temp DTOs, so nothing is replayed.
        DialogType.OfferFavorite -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.detail_alert_login_title),
            body = stringResource(es.randstad.empleo.R.string.list_alert_login_message),
            onConfirmation = {
                model.savingFlow(true)
                onSetDialogType(DialogType.None)
                localNavController.navigate(Screens.LoginTypePicker.route)
            },
            onDismissRequest = {
                onSetDialogType(DialogType.None)
                model.tempOfferDto = null
                model.tempRelatedOfferDto = null
            },
            type = RStateTypes.WARNING,
            isOnlyAcceptance = !(false),
            confirmationButtonText = stringResource(es.randstad.empleo.R.string.detail_alert_login_accept),
            dismissButtonText = stringResource(es.randstad.empleo.R.string.detail_alert_not_now)
        )

        DialogType.OfferFavoriteError -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.randstad_error_dialog_title),
            body = stringResource(es.randstad.empleo.R.string.error_save_offer),
            onConfirmation = { onSetDialogType(DialogType.None) },
            type = RStateTypes.ERROR,
            isOnlyAcceptance = !(true)
        )

        // Setting loginProcess together with LoginFlags.offerDetailLoginFlow before opening login
        // is what makes ON_RESUME continue the subscription once the user returns logged in.
        OfferDetailDialogType.OfferSubscriptionNotLogged -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.detail_alert_login_title),
            body = stringResource(es.randstad.empleo.R.string.detail_alert_login_message),
            onConfirmation = {
                onSetDialogType(
                    DialogType.None
                )
                model.loginProcess = true
                LoginFlags.offerDetailLoginFlow = true
                localNavController.navigate(Screens.LoginTypePicker.route)
            },
            onDismissRequest = { onSetDialogType(DialogType.None) },
            type = RStateTypes.WARNING,
            isOnlyAcceptance = !(false),
            confirmationButtonText = stringResource(es.randstad.empleo.R.string.detail_alert_login_accept),
            dismissButtonText = stringResource(es.randstad.empleo.R.string.detail_alert_not_now)
        )

        // The only way out is to confirm, which resets the dialog and finishes the screen.
        OfferDetailDialogType.OfferNotFoundDialog -> RDialog(
            title = stringResource(es.randstad.empleo.R.string.offer_not_found_title),
            body = stringResource(es.randstad.empleo.R.string.offer_not_found_message),
            onConfirmation = {
                onSetDialogType(DialogType.None)
                onFinish()
            },
            type = RStateTypes.WARNING,
            confirmationButtonText = stringResource(es.randstad.empleo.R.string.offer_not_found_btn),
            isOnlyAcceptance = !(true)
        )

        // Accepting opens the video wizard, whose result then shows the subscribed dialog.
        // Declining shows the subscribed dialog straight away, the workday variant for workday
        // offers.
        OfferDetailDialogType.WizardVideoDialog -> {
            RDialog(
                title = stringResource(es.randstad.empleo.R.string.offer_detail_dialog_video_title),
                body = stringResource(es.randstad.empleo.R.string.offer_detail_dialog_video_message),
                confirmationButtonText = stringResource(es.randstad.empleo.R.string.offer_detail_dialog_accept_button),
                onConfirmation = {
                    onSetDialogType(DialogType.None)
                    onWizardVideoNavigation()
                },
                onDismissRequest = {
                    onSetDialogType(
                        if (isWorkdayOffer) { OfferDetailDialogType.OfferWorkdaySubscribedDialog } else { OfferDetailDialogType.OfferSubscribedDialog }
                    )
                },
                type = RStateTypes.SUCCESS,
                isOnlyAcceptance = !(false),
                dismissButtonText = stringResource(es.randstad.empleo.R.string.offer_detail_dialog_cancel_button)
            )
        }

        else -> {}
    }
}

/**
 * Check if the user is logged in and if the user is logged in, check if the user has completed the wizard minimum
 */
internal fun subscribeToOffer(
    vm: OfferDetailViewModel,
    offerDetail: OfferDetailDto,
    availabilityBO: AvailabilityBO?,
    importCvInfo: ProfileCvModelResponseDto,
    disabilityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    importCvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    profileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    sqLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    navController: NavHostController,
    context: Context,
    onSetDialogType: (DialogType) -> Unit
) {
    // The login flag is read at call time. Logged-out users get only the login prompt, and the
    // candidate fetch is skipped.
    if (RandstadApplication.logged) {
        // A callback value that is not a CandidateBaseDto ends the flow silently, with no dialog.
        vm.getCandidateData { candidate ->
            if (candidate !is CandidateBaseDto) return@getCandidateData
            // The phone check runs first. checkWizardToShow is reached only when
            // checkCandidateInfo calls back, and the context passed here is used only for that
            // check.
            checkCandidateInfo(candidate, {
                checkWizardToShow(
                    vm,
                    candidate,
                    offerDetail,
                    availabilityBO,
                    importCvInfo,
                    disabilityLauncher,
                    importCvLauncher,
                    profileLauncher,
                    sqLauncher,
                    navController
                )
            }, context)
        }
    }else{
        // This dialog's confirmation sets loginProcess, which lets the subscription continue on
        // the next resume.
        onSetDialogType(OfferDetailDialogType.OfferSubscriptionNotLogged)
    }
}

/**
 * Blocks the flow when a NIF is filled but the mobile phone is not; TextUtils.isEmpty treats null
 * and length 0 alike. Example: a NIF with an empty phone starts the minimum wizard, while an empty
 * NIF proceeds even without a phone.
 */
private fun checkCandidateInfo(
    candidateBaseDto: CandidateBaseDto, onCandidateInfo: () -> Unit,
    context: Context
){
    val uninformedMobilePhone =
        !TextUtils.isEmpty(candidateBaseDto.nif) && TextUtils.isEmpty(
            candidateBaseDto.mobilePhone
        )

    when {
        uninformedMobilePhone-> {
            // Starts the minimum wizard with CLEAR_TOP and the uncompleted flag. onCandidateInfo
            // is not called, so the subscription stops here.
            val intent = Intent(context, WizardMinComposeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("WIZARD_MIN_IS_UNCOMPLETED", true)
            }

            context.startActivity(intent)
        }
        else -> onCandidateInfo()
    }
}

/**
 * Branches are tested in order and only the first match runs: minimum wizard, CV import, profile,
 * disability, then the actual subscription. Each wizard's launcher re-enters subscribeToOffer, so
 * the next pass moves on to the following missing step.
 */
internal fun checkWizardToShow(
    model: OfferDetailViewModel,
    candidateBaseDto: CandidateBaseDto,
    offerDetailDto: OfferDetailDto,
    availabilityBO: AvailabilityBO?,
    profileCvCandidateResponseDto: ProfileCvModelResponseDto,
    disabilityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    importCvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    profileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    sqLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    navController: NavHostController
) {
    // Navigation helpers here get the application context, not the context passed to
    // subscribeToOffer.
    val context = RandstadApplication.context
    when {
        // Sends the user to the minimum-wizard welcome only when the wizard is incomplete and the
        // SOL certificate is neither active nor in progress.
        !model.candidateInfoManager.candidateWizMinComplete && !SOLCertificateManager.certificateSOLDto
            .isActiveOrInProgress() -> {
            navController.navigate(Screens.WMinWelcome.route)
        }

        // Applies only to offerTypeId 2 with curriculum equal to 0. When called without an
        // importCvLauncher, the null is passed on to navigateToWizardImportCv.
        offerDetailDto.offerTypeId == 2 && profileCvCandidateResponseDto.curriculum == 0 -> {
            navigateToWizardImportCv(offerDetailDto, context, importCvLauncher)
        }

        !candidateBaseDto.canSubscribe -> {
            model.processGA4OJAAnalytics(GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_PROFILE)
            navigateToProfile(context, profileLauncher)
        }

        // The businessId string is compared with the FOUNDATION code converted to a string, so
        // only an exact text match applies.
        offerDetailDto.company?.businessId == BusinessIdTypes.FOUNDATION.code.toString() &&
                !candidateBaseDto.hasHandicapInformed() -> {
            navigateToDisability(context, disabilityLauncher)
        }

        else -> {
            // The screening questions are copied into an ArrayList of Parcelable for navigation.
            // The !! throws if sqLauncher is null; every call site in this file passes
            // sqActivityLauncher.
            model.processSubscription { screeningDto ->
                navigateToSQ(
                    ArrayList<android.os.Parcelable>(screeningDto.sqQuestions),
                    candidateBaseDto,
                    offerDetailDto.offerId.toLong(),
                    availabilityBO,
                    offerDetailDto,
                    context,
                    sqLauncher!!
                )
            }
        }
    }
}

/**
 * Function to trigger the favorites process
 * @param id Long offerId
 * @param isFavorite new favorite value of the offer
 */
private fun setOfferFav(
    model: OfferDetailViewModel,
    id: Long, isFavorite: Boolean, offerDto: OfferDto,
    setOfferFav: (Boolean) -> Unit,
    setDialogType: (DialogType) -> Unit
) {
    // When logged in, the local favourite state changes only after the service reports SUCCESS,
    // and any other state shows OfferFavoriteError.
    if (RandstadApplication.logged) {
        model.setUserFavoriteOffer(id, isFavorite) { serviceType ->
            if (serviceType == ServiceStateTypes.SUCCESS) {
                setOfferFav(isFavorite)
            } else {
                setDialogType(DialogType.OfferFavoriteError)
            }
        }
    } else {
        // When logged out, the navigation DTO is kept for the ON_RESUME replay. The isFavorite
        // argument is not kept; the replay negates offerDto.isIsUserFavorite instead.
        model.tempOfferDto = offerDto
        setDialogType(DialogType.OfferFavorite)
    }
}
