/*
 * Routes an incoming deep link name, together with the extra parameters held by the application,
 * to the matching navigation helper, and shows the dialogs those helpers ask for. processDeepLink
 * tries an ordered list of handler groups; each one matches the link by exact string and returns
 * whatever its helper returns. The first group that returns true causes the application's pending
 * deep link data to be reset, and the later groups are skipped. handleOffersWebLinks handles a web
 * URL separately by text matching: it either opens an offer detail or preloads a keyword filter
 * into the shared FilterRouting and then switches to the search tab. DeepLinksDialog shows a
 * two-button dialog for a missing job type and a single-acceptance dialog for every other dialog
 * type.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.navigation.manageAccountPaths
import renteto.randstad_candidates.utils.navigation.manageCvSections
import renteto.randstad_candidates.utils.navigation.manageOpenCommunicationsManagement
import renteto.randstad_candidates.utils.navigation.manageOpenDistributive
import renteto.randstad_candidates.utils.navigation.manageOpenImpulse
import renteto.randstad_candidates.utils.navigation.manageOpenOfferDetail
import renteto.randstad_candidates.utils.navigation.manageOpenOffers
import renteto.randstad_candidates.utils.navigation.manageOpenProfileDiscover
import renteto.randstad_candidates.utils.navigation.manageOpenSettings
import renteto.randstad_candidates.utils.navigation.manageOpenWizard
import renteto.randstad_candidates.utils.navigation.manageProfileSections
import renteto.randstad_candidates.utils.navigation.manageSearchFilters
import renteto.randstad_candidates.utils.navigation.manageWebOpenFilters
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Every callback parameter is passed through to the handler groups, which decide whether to
 * navigate, switch tab, open a bottom sheet or ask for a dialog; this function only selects and
 * stops.
 */
fun processDeepLink(
    linkValue: String?,
    importCVLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType?) -> Unit,
    onMenuItemClick: (Int) -> Unit,
    showProfileBottomSheet: () -> Unit,
    showImpulseFeatureBottomSheet: (ImpulseFeatureTypes?) -> Unit,
) {
    // The safe cast gives null when the stored value is not a map. Because of type erasure, only
    // the map itself is checked at runtime, not its key and value types. A null map is passed to
    // every handler as it is.
    val extraParams = RandstadApplication.deepLinkParams.value as? Map<String, String>
    // When linkValue is null, no handler runs and the pending deep link data is not reset.
    linkValue?.let { deepLink ->
        val handlers = listOf(
            { handleWebViewLink(deepLink, extraParams, navController) },
            {
                handleAccountDeepLinks(
                    deepLink,
                    extraParams,
                    navController,
                    onMenuItemClick,
                )
            },
            {
                handleProfileDeepLinks(
                    deepLink,
                    extraParams,
                    navController,
                    importCVLauncher,
                    showDialog,
                    onMenuItemClick,
                    showProfileBottomSheet,
                )
            },
            {
                handleImpulseDeepLinks(
                    deepLink,
                    extraParams,
                    navController,
                    showDialog,
                    onMenuItemClick,
                    showImpulseFeatureBottomSheet,
                )
            },
            {
                handleOfferDeepLinks(
                    deepLink,
                    extraParams,
                    navController,
                    onMenuItemClick,
                    showDialog,
                )
            },
        )

        // The first handler that accepts the link consumes the pending deep link data
        for (handle in handlers) {
            // Each group returns false for names it does not know. A matched name whose helper
            // returns false also leaves the data pending. So an unknown link, or one declined by
            // its helper, keeps RandstadApplication's deep link data for a later attempt.
            if (handle()) {
                // The reset happens only after a handler has run, so the handler still reads the
                // parameters captured in extraParams above.
                RandstadApplication.resetDeepLinkData()
                break
            }
        }
    }
}

/**
 * Only the exact name "open" is accepted; its result is whatever manageWebOpenFilters reports.
 */
fun handleWebViewLink(
    deepLink: String,
    extraParams: Map<String, String>?,
    navController: NavHostController,
): Boolean = when (deepLink) {
    "open" -> manageWebOpenFilters(extraParams, navController)
    else -> false
}

/**
 * Only "account" is accepted. The menu callback is wrapped in a lambda and forwarded, so
 * manageAccountPaths can switch tabs.
 */
fun handleAccountDeepLinks(
    deepLink: String,
    extraParams: Map<String, String>?,
    navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
): Boolean = when (deepLink) {
    "account" -> manageAccountPaths(
        extraParams,
        navController,
        { onMenuItemClick(it) },
    )

    else -> false
}

/**
 * Covers the profile-related names, including "distributive_complete_data",
 * "communications_management" and "settings". Each name maps to one helper, and the helper's
 * Boolean becomes this function's result.
 */
fun handleProfileDeepLinks(
    deepLink: String,
    extraParams: Map<String, String>?,
    navController: NavHostController,
    cvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showDialog: (DeepLinksDialogType?) -> Unit,
    onMenuItemClick: (Int) -> Unit,
    showProfileBottomSheet: () -> Unit,
): Boolean {
    // A new CandidateInfoManager is built from the application context on every call, before the
    // name is checked. It is therefore created even when the link falls through to else. Only the
    // first five branches receive it.
    val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    return when (deepLink) {
        "curriculum" -> manageCvSections(
            deepLink = deepLink,
            urlParams = extraParams,
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            cvLauncher = cvLauncher,
            onMenuItemClick = { onMenuItemClick(it) },
            showDialog = { showDialog(it) },
        )

        "wizard" -> manageOpenWizard(
            deepLink = deepLink,
            queryParams = extraParams,
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            onMenuItemClick = { onMenuItemClick(it) },
            showDialog = { showDialog(it) },
        )

        "profile" -> manageProfileSections(
            deepLink = deepLink,
            queryParams = extraParams,
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            onMenuItemClick = { onMenuItemClick(it) },
            showDialog = { showDialog(it) },
        )

        "distributive_complete_data" -> manageOpenDistributive(
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            onMenuItemClick = { onMenuItemClick(it) },
            showDialog = { showDialog(it) },
        )

        "profile_discover" -> manageOpenProfileDiscover(
            deepLink = deepLink,
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            onMenuItemClick = { onMenuItemClick(it) },
            showProfileBottomSheet = showProfileBottomSheet,
            showDialog = { showDialog(it) },
        )

        "communications_management" -> manageOpenCommunicationsManagement(
            onMenuItemClick = { menuItem -> onMenuItemClick(menuItem) },
            navController = navController,
            showDialog = { showDialog(it) },
        )

        "settings" -> manageOpenSettings(
            onMenuItemClick = { onMenuItemClick(it) },
            navController = navController,
            showDialog = { showDialog(it) },
        )

        else -> false
    }
}

/**
 * Only "impulsa" is accepted. It is the only route that can open the impulse feature bottom sheet,
 * through the callback forwarded to manageOpenImpulse.
 */
fun handleImpulseDeepLinks(
    deepLink: String,
    extraParams: Map<String, String>?,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType?) -> Unit,
    onMenuItemClick: (Int) -> Unit,
    showImpulseFeatureBottomSheet: (ImpulseFeatureTypes?) -> Unit,
): Boolean {
    // Built on every call, as in handleProfileDeepLinks, even when the name does not match.
    val candidateInfoManager = CandidateInfoManager(RandstadApplication.getContext())
    return when (deepLink) {
        "impulsa" -> manageOpenImpulse(
            deepLink = deepLink,
            deeplinkMap = extraParams,
            navController = navController,
            candidateInfoManager = candidateInfoManager,
            showDialog = { showDialog(it) },
            onMenuItemClick = { onMenuItemClick(it) },
            showImpulseFeatureBottomSheet = { showImpulseFeatureBottomSheet(it) },
        )

        else -> false
    }
}

/**
 * "offer_detail" and "search" receive only the parameters and the tab callback, not the
 * navController. Only "offers" can navigate directly or request a dialog.
 */
fun handleOfferDeepLinks(
    deepLink: String,
    extraParams: Map<String, String>?,
    navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType?) -> Unit,
): Boolean = when (deepLink) {
    "offer_detail" -> manageOpenOfferDetail(
        deeplinkMap = extraParams,
        onMenuItemClick = { onMenuItemClick(it) },
    )

    "search" -> manageSearchFilters(
        params = extraParams,
        onMenuItemClick = { onMenuItemClick(it) },
    )

    "offers" -> {
        manageOpenOffers(
            deeplinkMap = extraParams,
            navController = navController,
            onMenuItemClick = { onMenuItemClick(it) },
            showDialog = { showDialog(it) },
        )
    }

    else -> false
}

/**
 * Returns nothing and reports no match. A URL that contains neither recognised path fragment is
 * ignored, and nothing resets the pending deep link data here.
 */
fun handleOffersWebLinks(deepLinkValue: String, onMenuItemClick: (Int) -> Unit) {
    val filterRouting = FilterRouting.getInstance()
    when {
        // Either path fragment enables offer handling. Inside it, the more specific case is
        // checked first.
        deepLinkValue.contains("ofertas-empleo") || deepLinkValue.contains("unete-al-equipo/ofertas-randstad") -> {
            when {
                // "/oferta/" is tested before "q-", so a URL containing both opens the offer
                // detail and never sets a keyword filter.
                deepLinkValue.contains("/oferta/") -> {
                    // The key passed is "id", the lowercase of "Id". For
                    // "ofertas-empleo/oferta/camarero-12345/?src=app", extractOfferId cuts at "?",
                    // trims the trailing slash and keeps "12345".
                    manageOpenOfferDetail(
                        mapOf("Id".lowercase() to extractOfferId(deepLinkValue)),
                        onMenuItemClick = { onMenuItemClick(it) },
                    )
                }

                // The test looks for "q-" anywhere in the string. For
                // "ofertas-empleo/q-camarero/madrid", extractKeyword returns "camarero".
                deepLinkValue.contains("q-") -> {
                    val keyword = extractKeyword(deepLinkValue)
                    filterRouting.apply {
                        // The keyword is used as both the first and second FilterBO values, with
                        // type "term", in a one-element list. wereFiltersEdited is then set to
                        // true on the same shared instance.
                        setFilters(listOf(FilterBO(keyword, keyword, "term")))
                        wereFiltersEdited = true
                    }
                    // The filters are stored before the tab switch, so they are already in
                    // FilterRouting when the search tab is selected.
                    onMenuItemClick(NavBarTabTypes.SEARCH.id)
                }

                else -> onMenuItemClick(NavBarTabTypes.SEARCH.id)
            }
        }
    }
}

// The offer id is the last dash-separated part of the path, ignoring the query and trailing slashes
private fun extractOfferId(deepLinkValue: String): String =
    deepLinkValue.substringBefore("?")
        .trimEnd('/')
        .substringAfterLast("-")

// The search keyword follows the "q-" prefix up to the next path separator
private fun extractKeyword(deepLinkValue: String): String =
    deepLinkValue.substringAfter("q-").substringBefore("/")

@Composable
fun DeepLinksDialog(
    dialogType: DeepLinksDialogType,
    onConfirmation: () -> Unit,
    onJobTypeNavigation: () -> Unit,
) {
    // Only the JobTypeNeeded subtype gets the dialog with an extra navigation action. Every other
    // type shares the acceptance-only dialog.
    when (dialogType) {
        is DeepLinksDialogType.JobTypeNeeded -> {
            JobTypeDialog(dialogType, onConfirmation, onJobTypeNavigation)
        }

        else -> {
            CustomDeepLinkDialog(dialogType, onConfirmation)
        }
    }
}

@Composable
private fun JobTypeDialog(
    dialogType: DeepLinksDialogType,
    onConfirmation: () -> Unit,
    onJobTypeNavigation: () -> Unit,
) {
    // Confirming runs onConfirmation and then onJobTypeNavigation. Dismissing runs only
    // onConfirmation, so navigation to the job type happens only through the confirm button.
    RDialog(
        title = stringResource(dialogType.title),
        body = stringResource(dialogType.body),
        onConfirmation = {
            onConfirmation()
            onJobTypeNavigation()
        },
        onDismissRequest = onConfirmation,
        type = dialogType.type,
        confirmationButtonText = stringResource(R.string.impulse_jobtype_needed_accept_button),
        dismissButtonText = stringResource(R.string.impulse_jobtype_needed_cancel_button),
        isOnlyAcceptance = false,
    )
}

@Composable
fun CustomDeepLinkDialog(
    dialogType: DeepLinksDialogType,
    onConfirmation: () -> Unit,
) {
    // isOnlyAcceptance is true and no dismiss action or button texts are given, so onConfirmation
    // is the only callback this dialog receives.
    RDialog(
        title = stringResource(dialogType.title),
        body = stringResource(dialogType.body),
        onConfirmation = onConfirmation,
        type = dialogType.type,
        isOnlyAcceptance = true,
    )
}
