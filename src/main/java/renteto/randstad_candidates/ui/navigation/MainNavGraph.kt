/*
 * Builds the Jetpack Compose navigation hosts. MainNavGraph registers every top-level screen and
 * nested feature graph in one host. The smaller hosts each start at a fixed screen and register a
 * single feature graph. Routes come from Screens and argument keys from NavArgs. Each host is
 * bound to the controller the caller passes in, and the Activity, flags and callbacks are passed
 * through to the graph builder functions.
 */
package renteto.randstad_candidates.ui.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.navigation.profile.profileNavGraph
import renteto.randstad_candidates.ui.navigation.profile.workerdata.documentsNavGraph
import renteto.randstad_candidates.ui.navigation.profile.workerdata.payrollNavGraph

@Composable
fun MainNavGraph(navController: NavHostController, startDestination: String, deepLinkValue: String? = null) {

    NavHost(
        navController = navController, startDestination = startDestination
    ) {
        composable(route = Screens.SplashScreen.route) { splashScreen(navController) }
        composable(route = Screens.MaintenanceView.route) {
            // This screen gets the back stack entry instead of the controller, and so does every
            // other lambda-style screen here.
            maintenanceViewLambda(it)
        }
        // The argument is declared as BoolType so that updateAppViewLambda can read it from the
        // back stack entry as a Boolean.
        composable(route = Screens.UpdateAppView.route, arguments = listOf(navArgument(NavArgs.UpdateAppNecessary.key) {
            type = NavType.BoolType
        })) {
            updateAppViewLambda(it)
        }
        composable(route = Screens.RootView.route) {
            rootViewLambda(it)
        }
        composable(route = Screens.WelcomeCarousel.route) { welcomeCarousel(navController) }
        composable(route = Screens.MainScreen.route) { mainScreen(navController, deepLinkValue) }
        composable(route = Screens.GenericWebView.route) { genericWebView(navController) }
        // This is the only nested graph here that is registered without the controller.
        notificationsNavGraph()
        accountNavGraph(navController)
        offerNavGraph(navController)
        impulseNavGraph(navController)
        payrollNavGraph(navController)
        documentsNavGraph(navController)
        newProfileNavGraph(navController)
        wizardCvBuilderNavGraph(navController)
        wizardMinNavGraph(navController)
    }
}

@Composable
fun OfferDetailNavGraph(navController: NavHostController, offerDto: OfferDto, context: Activity, onFinish: (Boolean) -> Unit) {
    NavHost(
        navController = navController,
        startDestination = Screens.OffersDetail.route
    ) {

        // The finish callback passes the detail graph's Boolean result through unchanged.
        offerDetailNavGraph(
            navController = navController, offerDto = offerDto, activity = context, onDetailFinish = { onFinish(it) }
        )
    }
}

@Composable
fun CvMainNavGraph(navController: NavHostController, activity: Activity) {
    NavHost(
        navController = navController,
        startDestination = Screens.CvMain.route
    ) {
        // The same builder is used as in CvListNavGraph, but with the CV main routes; the first
        // route passed is also this host's start destination.
        newProfileNavGraph(navController, Screens.CvMain.route, Screens.CvDataMain.route, activity)
    }
}

@Composable
fun CvListNavGraph(navController: NavHostController, activity: Activity) {
    NavHost(
        navController = navController,
        startDestination = Screens.ManageCv.route
    ) {
        newProfileNavGraph(navController, Screens.ManageCv.route, Screens.ManageCvData.route, activity)
    }
}

@Composable
fun WizardSalaryNavGraph(navController: NavHostController, activity: Activity) {
    NavHost(
        navController = navController,
        startDestination = Screens.WSalary.route
    ) {
        wizardSalaryNavGraph(navController, activity)
    }
}
@Composable
fun WizardMinNavGraph(navController: NavHostController, activity: Activity, wizardUncompleted: Boolean, offerSubscription: Boolean = false) {
    NavHost(
        navController = navController,
        startDestination = Screens.WMin.route
    ) {
        // offerSubscription defaults to false when the caller leaves it out.
        wizardMinNavGraph(navController, activity, wizardUncompleted, offerSubscription)
    }
}


@Composable
fun ProfilePersonalDataNavGraph(navController: NavHostController, activity: Activity) {
    NavHost(navController = navController, startDestination = Screens.PersonalData.route) {
        // The start destination here is the second route passed, PersonalData, not the first.
        profileNavGraph(navController, activity, Screens.PersonalDataMain.route, Screens.PersonalData.route)
    }
}

@Composable
fun ProfileContractDataNavGraph(navController: NavHostController, activity: Activity) {
    NavHost(navController = navController, startDestination = Screens.ContractData.route) {
        // The contract host mirrors the personal data host, with the contract routes in the same
        // order.
        profileNavGraph(navController, activity, Screens.ContractDataMain.route, Screens.ContractData.route)
    }
}
