/*
 * Builds the offer search home screen: a collapsing header with the candidate's greeting, picture,
 * points and level, followed by the offer count, removable filter tags, an alert button and the
 * offer cards. SearchOfferList collects the view model's state flows and triggers searches on
 * create, on resume, when filters change and when the list is scrolled to the bottom. It keeps one
 * dialog-type state and hands it as a setter to the helpers, so the alert, favorite, permission
 * and error flows all show their dialog through OfferListDialog. The alert and favorite flows
 * started while logged out survive the login trip through view model flags, and ON_RESUME finishes
 * them.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException

import org.koin.androidx.compose.koinViewModel

import renteto.randstad_candidates.LocationService
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.button.custom.RAlertButton
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.custom.ROfferCard
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableOffersHolder
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.tabbar.LocalFromWebLink
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue60
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.navigateToFilters
import renteto.randstad_candidates.utils.navigation.navigateToOfferDetail
import renteto.randstad_candidates.utils.navigation.navigateToPhoto
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import renteto.randstad_candidates.utils.navigation.rememberWizardMinLauncher
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Screen entry point. Results, loading states and filters come from the view model. This
 * composable only decides when to ask for data and which dialog is shown.
 */
@Composable
fun SearchOfferList(
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    model: SearchOfferListViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val fromWebLink = LocalFromWebLink.current

    // Both managers read stored candidate data. They supply the name, points, level and picture
    // while fresh candidate state is not yet loaded.
    val manager = PreferencesManager(context)
    val candidateInfoManager = CandidateInfoManager(context)

    // The service states drive loading indicators and dialogs. Their `state` field is compared
    // against ServiceStateTypes throughout the screen.
    val offerServiceState = model.offerServiceState.collectAsState()
    val favoriteServiceState = model.favoriteServiceState.collectAsState()
    val alertListServiceState = model.alertListServiceState.collectAsState()
    val alertCreationServiceState = model.alertCreationServiceState.collectAsState()
    val candidateState = model.candidateState.collectAsState()

    // `offerList` holds the search response with pagination, while `result` is the list of offers
    // actually rendered as cards.
    val offerList = model.offerList.collectAsState()
    val alertList = model.alertList.collectAsState()
    val result = model.result.collectAsState()
    val filters = model.filters.collectAsState()

    // The single source of which dialog is visible. Every dialog resets it to None when closed, so
    // at most one dialog shows at a time.
    val dialogType = remember { mutableStateOf<DialogType>(DialogType.None) }

    // The launcher is passed to navigateToPhoto when a logged-in user taps the profile picture.
    val wizardMinLauncher = rememberWizardMinLauncher(candidateInfoManager, context)
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // If the context doesn't resolve to an activity, nothing is requested and no
                // province code is set.
                Extensions.getActivity(context)?.run {
                    // The last known location may be null. In that case no province code is set.
                    LocationService(this).getLastLocation(PostalCodeLocationHandler(model))
                }
            } else {
                // A refused permission shows the same dialog as the rationale case, offering a
                // jump to the app settings.
                dialogType.value = DialogType.PermissionDenied
            }
        }

    // ON_CREATE runs once per lifecycle creation, so initialisation and the permission prompt
    // aren't repeated on every resume.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.init(fromWebLink)

        // A logged-in user gets candidate data. Only anonymous users go through the location
        // permission path.
        if (RandstadApplication.logged) {
            model.getCandidateData()
        } else {
            // The permission check calls isNoticeVisible, which throws DidomiNotReadyException
            // before the consent SDK is ready, so it waits for onReady.
            Didomi.getInstance().onReady {
                checkAndRequestLocationPermission(
                    context,
                    model,
                    requestPermissionLauncher
                ) { dialogType.value = DialogType.PermissionDenied }
            }
        }
    }

    // ON_RESUME also fires when returning from login, offer detail or filter screens, so pending
    // flows are completed here.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {

        model.sendAnalytics(GA4ScreenViewEvent(model.getGA4OfferListScreenName()))

        if (RandstadApplication.logged) {

            // Image and points refresh on every resume. The header falls back to stored
            // preferences until they arrive.
            model.getCandidateImage()

            model.getCandidatePoints()

            // A non-null tempOfferDto means a favorite toggle was requested. savingFlow(false) is
            // called before the toggle is retried, now that the user is logged in.
            model.tempOfferDto?.let {
                model.savingFlow(false)
                // The new favorite value is the negation of the stored flag. For example, an offer
                // saved with isIsUserFavorite false is sent as favorite true. Only success clears
                // the pending offer.
                model.setUserFavoriteOffer(it.offerId.toLong(), !it.isIsUserFavorite) { success ->
                    if (success == ServiceStateTypes.SUCCESS) {
                        model.tempOfferDto = null
                    } else {
                        dialogType.value = DialogType.OfferFavoriteError
                    }
                }
            }

            // The creatingAlert flag is set by alertNavigation for anonymous users. It is cleared
            // here before createAlert runs so that the alert is created only once. The creation
            // runs between reloadNoNeeded(true) and reloadNoNeeded(false).
            if (model.filterRouting.creatingAlert) {
                model.reloadNoNeeded(true)
                model.creatingAlertFlow(false)
                model.createAlert()
                model.reloadNoNeeded(false)
            } else if (model.tempOfferDto == null) {
                model.searchOffers(0)
            }
        }
    }

    // Keyed on the filter list, so this runs on first composition and again after any filter
    // change, always restarting at page 0.
    LaunchedEffect(filters.value) {
        model.searchOffers(0)
    }

    // Keyed on the state, so the dialog opens once per transition into SUCCESS or ERROR.
    // AlertDialog then picks the success or error variant.
    LaunchedEffect(alertCreationServiceState.value.state) {
        if (alertCreationServiceState.value.state == ServiceStateTypes.SUCCESS || alertCreationServiceState.value.state == ServiceStateTypes.ERROR) {
            dialogType.value = DialogType.ServiceState
        }
    }

    // Because the effect is keyed on the state value, a second consecutive ERROR without a state
    // change in between won't reopen the dialog.
    LaunchedEffect(offerServiceState.value.state) {
        if (offerServiceState.value.state == ServiceStateTypes.ERROR) {
            dialogType.value = DialogType.ErrorOffers
        }
    }

    // The lambda lets every dialog close itself or switch to another dialog type.
    OfferListDialog(alertCreationServiceState.value, dialogType.value, navHostController) {
        dialogType.value = it
    }

    // The sections are rendered in order by the collapsing holder: count line, filter tags, alert
    // button, offer cards.
    val componentList: List<@Composable () -> Unit> = listOf(
        { OffersCount(filters.value, offerList.value) },
        { FilterList(filters.value) },
        {
            // The alert button appears only when at least one filter is active. With null or empty
            // filters, this slot renders nothing.
            filters.value?.let {
                if (it.isNotEmpty()) {
                    AlertButton(
                        alertList.value,
                        filters.value ?: emptyList(),
                        alertListServiceState.value.state == ServiceStateTypes.LOADING,
                        navHostController
                    ) { type -> dialogType.value = type }
                }
            }
        },
        { OffersList(offerList.value, result.value) }
    )

    RCollapsableOffersHolder(
        userName = manager.getTitle(),
        imageBitmap = candidateState.value.getImageBitmap(manager),
        points = candidateState.value.points ?: manager.preferencesManagerUserPoints,
        filterCount = if (filters.value != null) {
            // Entries of type salaryTypeId are not counted. Filters [provinceId, salaryTypeId,
            // term] give "2", while [provinceId, term] also gives "2". A null list gives "0".
            if (filters.value!!.any { it.filterType == "salaryTypeId" }) {
                filters.value!!.filter { it.filterType != "salaryTypeId" }.size.toString()
            } else {
                filters.value!!.size.toString()
            }
        } else "0",
        level = RandstadProfileTypes.getProfileTypeByName(
            candidateState.value.level
                ?: manager.preferencesManagerUserLevel
        ) ?: RandstadProfileTypes.BRONZE,
        isAlertCreated = Utils.isAlertCreated(alertList.value, filters.value),
        onProfileImageClick = {
            if (RandstadApplication.logged) {
                // Anonymous users get no action from tapping the picture.
                navigateToPhoto(context, candidateInfoManager, wizardMinLauncher)
            }
        },
        onSearchBarClick = {

            navHostController.navigate(
                Screens.RecentSearch.route
            )
        },
        onFilterButtonClick = {
            navigateToFilters(
                context
            )
        },
        onAlertButtonClick = {
            alertNavigation(model, alertList.value, filters.value, { type -> dialogType.value = type }, navHostController)
        },
        items = componentList,
        showProgressDialog = offerServiceState.value.state == ServiceStateTypes.LOADING
                || alertCreationServiceState.value.state == ServiceStateTypes.LOADING
                || favoriteServiceState.value.state == ServiceStateTypes.LOADING,
        paddingValues = paddingValues,
        onScrollToBottom = {
            offerList.value.pagination?.let { pagination ->
                if (pagination.page <= pagination.totalPages - 2) {
                    // Loads the next page only while another page exists. With totalPages 3, page
                    // 0 loads 1 and page 1 loads 2. Page 2 passes 2 <= 1 as false, so scrolling
                    // stops loading.
                    model.searchOffers(pagination.page + 1)
                }
            }

        },
        onRecommendedClick = {
            Screens.RecommendedOffers.navigate(navHostController)
            model.sendRecommendedAnalytic()
        }
    )
}

/**
 * Shows a shimmer placeholder while the alert list loads. Otherwise it shows a button whose icon
 * and label reflect whether the current filters already match an alert.
 */
@Composable
private fun AlertButton(
    alertList: List<MyAlertDto>,
    filters: List<FilterBO>,
    alertLoading: Boolean,
    controller: NavHostController,
    setDialogType: (DialogType) -> Unit
) {
    val model = viewModel<SearchOfferListViewModel>()

    // Placeholder while alerts load, so the button never shows a wrong created or not-created
    // state.
    if (alertLoading) {
        RAlertButtonShimmer()
    } else {
        // The same isAlertCreated check is used in the header and in alertNavigation, so the label
        // matches what a tap will do.
        RAlertButton(
            iconDrawable = if (Utils.isAlertCreated(alertList, filters)) R.drawable.ic_alert_created else R.drawable.ic_alert_not_created,
            textSrc = if (Utils.isAlertCreated(alertList, filters)) R.string.main_home_alert_created_button_title else R.string.main_home_alert_button_title
        ) {
            alertNavigation(model, alertList, filters, { setDialogType(it) }, controller)
        }
    }

}

/**
 * Result dialog for alert creation. On success, both buttons close it and request an in-app
 * review. Confirming also opens the created alerts screen. On error, the server-provided title and
 * message are shown.
 */
@Composable
fun AlertDialog(
    alertServiceState: ServiceState,
    navHostController: NavHostController,
    onDismissAlert: () -> Unit
) {

    val context = LocalContext.current
    val activity = Extensions.getActivity(context)
    val model = viewModel<SearchOfferListViewModel>()

    // Only SUCCESS and ERROR render anything. Any other state composes no dialog.
    if (alertServiceState.state == ServiceStateTypes.SUCCESS) {

        // Keyed on Unit, so the confirmation screen view is sent once while the success dialog
        // stays in composition, not on each recomposition.
        LaunchedEffect(Unit) {
            model.sendAnalytics(GA4ScreenViewEvent("/candidatos/listado-ofertas/crear-alerta/confirmacion"))
        }

        // The review request is made only when the context resolves to an activity. onDismissAlert
        // resets dialog type and alert state in OfferListDialog.
        RDialog(
            title = stringResource(id = R.string.message_create_alert_success_title),
            body = stringResource(id = R.string.message_create_alert_success_message),
            confirmationButtonText = stringResource(id = R.string.message_create_alert_success_btn),
            dismissButtonText = stringResource(id = R.string.understood_button),
            type = RStateTypes.SUCCESS,
            isOnlyAcceptance = false,
            onConfirmation = {
                activity?.let {
                    InAppReviewHelper.requestReviewInfo(
                        context,
                        it
                    )
                }
                onDismissAlert()
                navHostController.navigate(Screens.CreatedAlerts.route)
            },
            onDismissRequest = {
                onDismissAlert()
                activity?.let {
                    InAppReviewHelper.requestReviewInfo(
                        context,
                        it
                    )
                }
            }
        )

    } else if (alertServiceState.state == ServiceStateTypes.ERROR && alertServiceState.errorDto != null) {
        // The error variant needs errorDto. An ERROR state without it shows no dialog.
        RGenericErrorDialog(
            title = alertServiceState.errorDto.title,
            message = alertServiceState.errorDto.message,
            onConfirmation = { onDismissAlert() }
        )
    }
}

/**
 * Renders each active filter as a tag with a close icon that removes that filter through the view
 * model. A change in model.filters then restarts the search via the LaunchedEffect in
 * SearchOfferList.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterList(filters: List<FilterBO>?) {
    val model = viewModel<SearchOfferListViewModel>()

    FlowRow(
        modifier = Modifier.padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Filters whose code maps to no OfferFilterTypes, or that Utils.isVisibleFilter rejects,
        // are kept in the list but get no tag.
        filters?.forEach {
            val type = OfferFilterTypes.getFilterTypeByCode(it.filterType)
            type?.run {
                if (Utils.isVisibleFilter(this)) {
                    RTag(
                        modifier = Modifier.height(25.dp),
                        text = if (this.code == "provinceId" || this.code == "cityId") {
                            // Province and city names keep their original capitalisation.
                            it.name
                        } else {
                            // All other filter names are lowercased. The free-text TERM filter
                            // gets its own silver background and close icon.
                            it.name.lowercase()
                        },
                        backgroundColor = if (this == OfferFilterTypes.TERM) randstadProfileBackgroundSilver else randstadBlue10,
                        rightIconDrawable = if (this == OfferFilterTypes.TERM) R.drawable.ic_close_tag_light_term else R.drawable.ic_icons_close_tag_light,
                        onRightIconClick = {
                            model.removeFilter(it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Asks the user to log in. Confirming runs the caller's action, calls reloadNoNeeded(false) and
 * opens the login type picker. Dismissing only runs onDismissAlert.
 */
@Composable
fun LoginDialog(
    @StringRes textSrc: Int,
    onConfirmation: () -> Unit = {},
    onDismissAlert: () -> Unit,
    navController: NavHostController
) {
    val model = viewModel<SearchOfferListViewModel>()

    // The body text is chosen by the caller, so one dialog serves both the alert and the favorite
    // flows.
    RDialog(
        title = stringResource(id = R.string.detail_alert_login_title),
        body = stringResource(id = textSrc),
        confirmationButtonText = stringResource(id = R.string.detail_alert_login_accept),
        dismissButtonText = stringResource(id = R.string.detail_alert_not_now),
        type = RStateTypes.INFO,
        isOnlyAcceptance = false,
        onConfirmation = {
            onConfirmation()
            model.reloadNoNeeded(false)
            navController.navigate(Screens.LoginTypePicker.route)
        },
        onDismissRequest = { onDismissAlert() }
    )

}

/**
 * Maps the current DialogType to its dialog. Every button resets the type to None, and some also
 * navigate or clear pending flow state in the view model.
 */
@Composable
private fun OfferListDialog(
    state: ServiceState,
    type: DialogType,
    controller: NavHostController,
    setDialogType: (DialogType) -> Unit
) {
    val context = LocalContext.current
    val model = viewModel<SearchOfferListViewModel>()

    // None and any unlisted type fall to the else branch and show nothing.
    when (type) {
        DialogType.PermissionDenied -> {
            RDialog(
                title = stringResource(id = R.string.permissions_title),
                body = stringResource(id = R.string.permissions_body),
                confirmationButtonText = stringResource(id = R.string.permissions_go_to_settings_button),
                dismissButtonText = stringResource(id = R.string.permissions_not_now_button),
                type = RStateTypes.WARNING,
                isOnlyAcceptance = false,
                onConfirmation = {
                    setDialogType(DialogType.None)
                    navigateToSettings(context)
                },
                onDismissRequest = {
                    setDialogType(DialogType.None)
                }
            )
        }

        DialogType.ErrorOffers -> {
            RDialog(
                title = stringResource(id = R.string.main_home_error_dialog_title),
                confirmationButtonText = stringResource(id = R.string.acceptBtn),
                type = RStateTypes.ERROR,
                isOnlyAcceptance = true,
                onConfirmation = { setDialogType(DialogType.None) },
            )
        }

        DialogType.ServiceState -> {
            AlertDialog(
                alertServiceState = state,
                navHostController = controller,
                onDismissAlert = {
                    setDialogType(DialogType.None)
                    model.resetAlertState()
                }
            )
        }

        // Dismissing the login prompt clears FilterRouting's creatingAlert flag, so ON_RESUME
        // won't create an alert later. Confirming keeps the flag, so the alert is created after
        // the user returns logged in.
        DialogType.CreateAlert -> {
            LoginDialog(
                textSrc = R.string.alerts_not_logged_text,
                onConfirmation = { setDialogType(DialogType.None) },
                onDismissAlert = {
                    setDialogType(DialogType.None)
                    FilterRouting.getInstance().creatingAlert = false
                },
                navController = controller
            )
        }

        // Confirming keeps tempOfferDto and marks the saving flow, so ON_RESUME retries the
        // favorite toggle after login. Dismissing drops the pending offer.
        DialogType.OfferFavorite -> {
            LoginDialog(
                textSrc = R.string.list_alert_login_message,
                onConfirmation = {
                    model.savingFlow(true)
                    setDialogType(DialogType.None)
                },
                onDismissAlert = {
                    setDialogType(DialogType.None)
                    model.tempOfferDto = null
                },
                navController = controller
            )
        }

        DialogType.OfferFavoriteError -> {
            RDialog(
                title = stringResource(id = R.string.randstad_error_dialog_title),
                body = stringResource(id = R.string.error_save_offer),
                type = RStateTypes.ERROR,
                isOnlyAcceptance = true,
                onConfirmation = { setDialogType(DialogType.None) }
            )
        }

        DialogType.MaxAlerts -> {
            RDialog(
                title = stringResource(id = R.string.main_home_max_alert_created_title),
                body = stringResource(id = R.string.main_home_max_alert_created_message),
                confirmationButtonText = stringResource(id = R.string.filter_alert_accept_button),
                dismissButtonText = stringResource(id = R.string.cancelBtn),
                type = RStateTypes.INFO,
                isOnlyAcceptance = false,
                onConfirmation = {
                    setDialogType(DialogType.None)
                    controller.navigate(Screens.CreatedAlerts.route)
                },
                onDismissRequest = {
                    setDialogType(DialogType.None)
                }
            )
        }

        else -> {
            // Do nothing
        }
    }
}

/**
 * Renders one card per offer in `list`, or an empty-state illustration when the list is empty.
 * Tapping a card opens the detail screen and records an analytics event.
 */
@Composable
private fun OffersList(dto: OfferSearchDto, list: List<OfferDto>) {
    val context = LocalContext.current
    val model = viewModel<SearchOfferListViewModel>()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        if (list.isNotEmpty()) {
            // Each card keeps its own subscribed state, keyed on offerId. A listener wrapping it
            // is stored on OfferDetailComposeActivity before navigating, so the card can be
            // updated by the detail screen.
            list.forEach { offerDto ->
                val apliedState = remember(offerDto.offerId) { mutableStateOf(offerDto.isIsUserSubscribed) }
                val saveState = remember { mutableStateOf(offerDto.isIsUserFavorite) }

                // Re-syncs the remembered favorite flag whenever the offer's flag changes, since
                // plain remember would keep the first value.
                LaunchedEffect(offerDto.isIsUserFavorite) {
                    saveState.value = offerDto.isIsUserFavorite
                }

                // A missing company logo falls back to resource id 0 and a missing title to an
                // empty string. The detail index is the offer's position in dto.result: -1 if it's
                // absent, null if result is null.
                ROfferCard(
                    offerTitle = offerDto.title ?: "",
                    offerIcon = BusinessIdTypes.get(offerDto.publicationCompanyId)?.logoResId
                        ?: 0,
                    location = offerDto.getOfferItemLocation(),
                    salaryRange = offerDto.salaryRange,
                    publishedDate = offerDto.publishedDate,
                    isSubscribed = apliedState.value,
                    onOfferClick = {
                        OfferDetailComposeActivity.detailDelegate = OfferDetailResultListener(apliedState)
                        navigateToOfferDetail(
                            context,
                            offerDto,
                            dto.result?.indexOf(offerDto)
                        )
                        model.sendOfferDetailAnalytic(
                            position = offerDto.offerId,
                            offerTitle = offerDto.title ?: ""
                        )
                    }
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        } else {
            // The empty state also shows before the first search returns, since the list starts
            // empty.
            Spacer(modifier = Modifier.height(25.dp))
            REmpty(
                modifier = Modifier.padding(horizontal = 20.dp),
                image = R.drawable.ic_offers_empty_binoculars,
                title = stringResource(id = R.string.home_no_offer_results_title),
                text = stringResource(id = R.string.home_no_offer_results_message)
            )
        }
    }
}

/**
 * Picks the heading before the count. Edited filters win over a job-type filter, which wins over a
 * province filter. Otherwise the all-offers title is used. With job type and province both set and
 * no edits, the job-type title is shown.
 */
@Composable
private fun getOffersTitle(list: List<FilterBO>?): String {
    val model = viewModel<SearchOfferListViewModel>()
    val isFilterJobType = list?.any { it.filterType == OfferFilterTypes.JOBTYPE.code }
    val isProvinceSelected = list?.any { it.filterType == OfferFilterTypes.PROVINCE.code }

    // A null filter list makes both checks null, so only the edited flag or the all-offers title
    // can apply.
    return when {
        model.filterRouting.wereFiltersEdited -> {
            stringResource(id = R.string.main_home_element_offer_title_keyword_filtered)
        }

        (isFilterJobType == true) -> {
            stringResource(id = R.string.main_home_element_offer_title_jobtype)
        }

        (isProvinceSelected == true) -> {
            stringResource(id = R.string.main_home_element_offer_title_location)
        }

        else -> {
            stringResource(id = R.string.main_home_element_offer_title_all_offers)
        }
    }
}

/**
 * Shows the title and result count as one text, with the title in navy and the count in blue.
 */
@Composable
private fun OffersCount(
    list: List<FilterBO>?,
    dto: OfferSearchDto
) {
    Spacer(modifier = Modifier.height(20.dp))

    val offersTitle = getOffersTitle(list)

    // totalCount both selects the plural form and fills the number. Without pagination, the count
    // falls back to the plain string formatted with 0.
    val resultCountText = dto.pagination?.let { pagination ->
        pluralStringResource(
            R.plurals.main_home_offer_count,
            pagination.totalCount,
            pagination.totalCount
        )
    } ?: stringResource(R.string.main_home_offer_count, 0)

    val completeText = buildAnnotatedString {
        withStyle(SpanStyle(randstadNavy)) {
            append(offersTitle)
        }
        withStyle(SpanStyle(randstadBlue)) {
            append(resultCountText)
        }
    }

    Text(
        text = completeText,
        modifier = Modifier.padding(bottom = 10.dp),
        color = randstadNavy,
        fontSize = 16.sp,
        fontFamily = graphikRegular
    )
}

/**
 * Placeholder with the alert button's 30dp height, shown while the alert list loads.
 */
@Composable
fun RAlertButtonShimmer() {
    Box(
        modifier = Extensions.shimmerEffect(
            Modifier
                .height(30.dp)
                .fillMaxWidth()
        )
    )
}

/**
 * TextUtils.isEmpty treats null and "" the same, so either gives the generic title instead of the
 * greeting with the name.
 */
@Composable
private fun PreferencesManager.getTitle() =
    if (!TextUtils.isEmpty(preferenceManagerCandidateName)) stringResource(
        id = R.string.search_bar_logged_user_name,
        preferenceManagerCandidateName
    ) else stringResource(id = R.string.search_bar_no_logged_title)

/**
 * The stored picture is used only when the candidate has one and its stored value is non-empty.
 * Otherwise the bitmap held in state is used, which may be null.
 */
@Composable
private fun CandidateState.getImageBitmap(preferencesManager: PreferencesManager): Bitmap? {
    return if (hasPicture && preferencesManager.candidateProfileImage.isNotEmpty()) {
        preferencesManager.candidateProfileImageBitmap
    } else {
        pictureBitmap
    }
}

/**
 * Decides what tapping the alert button does. The branch order matters: login comes first, then an
 * existing matching alert, then the creation limit.
 */
private fun alertNavigation(
    model: SearchOfferListViewModel,
    allAlerts: List<MyAlertDto>,
    selectedFilters: List<FilterBO>?,
    setDialogType: (DialogType) -> Unit,
    controller: NavHostController
) {
    // Logged in with 3 alerts and no match: an alert is created. With 5 alerts and no match: the
    // MaxAlerts dialog. With 5 alerts and one matching: navigation to the alert list.
    when {
        !RandstadApplication.logged -> {
            // The flag survives the login trip, so ON_RESUME can create the alert once the user is
            // logged in.
            model.creatingAlertFlow(true)
            setDialogType(DialogType.CreateAlert)
        }

        Utils.isAlertCreated(allAlerts, selectedFilters) -> {
            controller.navigate(Screens.CreatedAlerts.route)
        }

        // createAlert's result arrives through alertCreationServiceState, which opens the result
        // dialog.
        allAlerts.size < 5 -> {
            model.createAlert()
        }

        else -> {
            setDialogType(DialogType.MaxAlerts)
        }
    }
}

// Asks for fine location only when filtering by province without one chosen and the consent notice is not showing
private fun checkAndRequestLocationPermission(
    context: Context,
    model: SearchOfferListViewModel,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    onShowRationale: () -> Unit
) {
    // The permission state is read before the try block, because only the consent call can throw
    // DidomiNotReadyException.
    val permissionState = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
    // Every condition must hold: location services on, filtering by province, no province filter
    // chosen, consent notice hidden, permission not yet granted.
    try {
        if (Utils.isLocationEnabled(context)
            && model.filterRouting.isFilterByProvince
            && model.filterRouting.getFilterByType("provinceId") == null
            && !Didomi.getInstance().isNoticeVisible()
            && permissionState != PackageManager.PERMISSION_GRANTED
        ) {
            val activity = Extensions.getActivity(context)
            // A rationale is due after an earlier refusal. In that case, the settings dialog is
            // shown instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity as Activity,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                onShowRationale()
            } else {
                // The system prompt's answer arrives in requestPermissionLauncher's callback in
                // SearchOfferList.
                launcher.launch("android.permission.ACCESS_FINE_LOCATION")
            }
        }
    } catch (e: DidomiNotReadyException) {
        e.printStackTrace()
    }
}
