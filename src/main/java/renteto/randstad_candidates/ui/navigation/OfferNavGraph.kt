/*
 * Registers the offer destinations of the Compose navigation graph through two NavGraphBuilder
 * extensions. offerNavGraph nests the offers tab screens under the Offers route, starting at
 * OffersMain, and gives each screen the NavHostController so the screens can navigate among
 * themselves. offerDetailNavGraph builds a nested graph under the OffersDetail route. That graph
 * starts at the detail of one given OfferDto and also holds the minimum wizard steps, phone
 * confirmation and the account graph. The wizard steps share one WizardMinViewModel stored on the
 * OffersDetail graph entry, so that entry must be on the back stack before any wizard step
 * composes.
 */
package renteto.randstad_candidates.ui.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.activeprocess.OffersActiveProcess
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.createdalerts.CreatedAlerts
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.favoriteoffers.FavoriteOffers
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home.OffersHome
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhone
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail.OfferDetail
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recentsearch.RecentSearchScreen
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended.RecommendedOfferListView
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinDocumentData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinLocationData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinPersonalData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinViewModel
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinWelcome

fun NavGraphBuilder.offerNavGraph(navController: NavHostController) {
    navigation(startDestination = Screens.OffersMain.route, route = Screens.Offers.route) {
        composable(
            route = Screens.OffersMain.route
        ) {
            OffersHome(navController)
        }
        composable(
            route = Screens.OffersDetail.route
        ) {
            // Popping first removes the detail from the back stack before the result is passed on.
            // The delegate is read through a safe call, so when it is null the result is dropped
            // and only the pop happens.
            OfferDetail(
                onFinish = { result ->
                    navController.popBackStack()
                    
                    OfferDetailComposeActivity.detailDelegate?.onOfferDetailResult(result)
                }
            )
        }
        composable(
            route = Screens.RecentSearch.route
        ) {
            RecentSearchScreen(
                navigateHome = {
                    navController.popBackStack()
                }
            )
        }
        composable(
            route = Screens.RecommendedOffers.route
        ) {
            // The same composable serves the ConfirmPhone destination. Here the route lookup falls
            // to its else branch and shows the recommended list.
            OfferFlowScreen()
        }
        composable(
            route = Screens.ActiveProcess.route
        ) {
            OffersActiveProcess(navController)
        }
        composable(
            route = Screens.FavoriteOffers.route
        ) {
            FavoriteOffers(navController = navController)
        }
        composable(
            route = Screens.CreatedAlerts.route
        ) {
            CreatedAlerts(navController = navController)
        }
    }
}

fun NavGraphBuilder.offerDetailNavGraph(navController: NavHostController, offerDto: OfferDto, activity: Activity, onDetailFinish: (Boolean) -> Unit) {
    navigation(startDestination = Screens.Detail.route, route = Screens.OffersDetail.route) {
        composable(
            route = Screens.Detail.route
        ) {
            // The Boolean from OfferDetail goes straight to the caller's onDetailFinish, and
            // nothing is navigated here.
            OfferDetail(offerDto = offerDto, activity = activity, onFinish = {result -> onDetailFinish(result) })
        }
        composable(
            route = Screens.WMinWelcome.route
        ) {
            // Scoping to the OffersDetail graph entry gives every wizard step the same ViewModel
            // instance, so data entered on one step is seen by the next. getBackStackEntry throws
            // IllegalArgumentException if that entry is not on the back stack. The flag is set
            // again each time the welcome step recomposes.
            val viewModel = koinViewModel<WizardMinViewModel>(viewModelStoreOwner = navController.getBackStackEntry(Screens.OffersDetail.route)).apply {
                offerSubscriptionFlow = true
            }
            WizardMinWelcome(viewModel, navController, null)
        }
        composable(
            route = Screens.WMinPersonalData.route
        ) {
            val viewModel = koinViewModel<WizardMinViewModel>(viewModelStoreOwner = navController.getBackStackEntry(Screens.OffersDetail.route))
            WizardMinPersonalData(viewModel, navController)
        }
        composable(
            route = Screens.WMinDocumentData.route
        ) {
            val viewModel = koinViewModel<WizardMinViewModel>(viewModelStoreOwner = navController.getBackStackEntry(Screens.OffersDetail.route))
            WizardMinDocumentData(viewModel, navController)
        }
        composable(
            route = Screens.WMinLocationData.route
        ) {
            val viewModel = koinViewModel<WizardMinViewModel>(viewModelStoreOwner = navController.getBackStackEntry(Screens.OffersDetail.route))
            WizardMinLocationData(viewModel)
        }

        composable(route = Screens.ConfirmPhone.route) {
            OfferFlowScreen()
        }

        // Nesting the account destinations inside the OffersDetail graph keeps that graph's entry,
        // and with it the shared wizard ViewModel, on the back stack while they are shown.
        accountNavGraph(navController)
    }
}

/**
 * The screen of the offer flow destination it is composed in: the phone confirmation that the
 * minimum wizard opens, or else the recommended offers list.
 */
@Composable
fun OfferFlowScreen() {
    // A composable destination supplies its NavBackStackEntry as the ViewModelStoreOwner, and any
    // other owner casts to null. For example, an entry with route ConfirmPhone shows ConfirmPhone,
    // while a null entry or any other route shows the recommended list.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    when (entry?.destination?.route) {
        Screens.ConfirmPhone.route -> ConfirmPhone()
        else -> RecommendedOfferListView()
    }
}
