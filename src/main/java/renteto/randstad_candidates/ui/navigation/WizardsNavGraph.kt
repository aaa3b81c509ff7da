/*
 * Registers two nested navigation graphs of wizard steps, each reached through its parent route.
 * The salary graph hands one directly constructed WizardSalaryViewModel to all three of its
 * screens. The min graph obtains its view models from Koin, scoped to the back stack entry of the
 * WMin parent route, so its steps share state while that graph stays on the back stack. Its
 * welcome step copies navigation data and graph flags into WizardMinViewModel before rendering,
 * and the graph also nests the CV builder and new profile graphs.
 */
package renteto.randstad_candidates.ui.navigation

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCompleteProfile
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardImportCv
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardImportCvUploaderProgress
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardProfileInfoDistributive
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinDocumentData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinDocumentError
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinLocationData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinPersonalData
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinViewModel
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinWelcome
import renteto.randstad_candidates.ui.screens.wizards.salary.WizardSalaryForm
import renteto.randstad_candidates.ui.screens.wizards.salary.WizardSalaryResult
import renteto.randstad_candidates.ui.screens.wizards.salary.WizardSalaryRetribution
import renteto.randstad_candidates.ui.screens.wizards.salary.WizardSalaryViewModel
import renteto.randstad_candidates.utils.navigation.getNavigationData

/**
 * Builds the salary wizard graph; navController and activity are passed through to the screens,
 * which drive movement between the steps themselves.
 */
fun NavGraphBuilder.wizardSalaryNavGraph(
    navController: NavHostController,
    activity: Activity
) {
    // One view model instance shared by every salary wizard step
    val viewModel = WizardSalaryViewModel()

    // Navigating to WSalary.route enters this nested graph and shows WSalaryForm first, because it
    // is the start destination.
    navigation(
        startDestination = Screens.WSalaryForm.route,
        route = Screens.WSalary.route
    ) {

        composable(
            route = Screens.WSalaryForm.route
        ) {
            // The form and result screens receive the activity, while the retribution step gets
            // only the controller and the shared view model.
            WizardSalaryForm(
                controller = navController,
                vm = viewModel,
                activity = activity
            )
        }

        composable(
            route = Screens.WSalaryRetribution.route
        ) {
            WizardSalaryRetribution(
                controller = navController,
                vm = viewModel
            )
        }

        composable(
            route = Screens.WSalaryResult.route
        ) {
            WizardSalaryResult(
                controller = navController,
                vm = viewModel,
                activity = activity
            )
        }
    }
}

/**
 * Builds the minimum-profile wizard graph; activity may be null, and wizardUncompleted serves only
 * as a fallback when no uncompleted flag arrives through navigation data.
 */
fun NavGraphBuilder.wizardMinNavGraph(
    navController: NavHostController,
    activity: Activity? = null,
    wizardUncompleted: Boolean = false,
    offerSubscription: Boolean = false,
) {
    navigation(
        startDestination = Screens.WMinWelcome.route,
        route = Screens.WMin.route
    ) {

        composable(
            route = Screens.WMinWelcome.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                // remember keyed on this entry runs the lookup once per entry; getBackStackEntry
                // throws if WMin.route is not on the back stack, which holds while any child of
                // this graph is shown.
                navController.getBackStackEntry(Screens.WMin.route)
            }

            // Both values are read by key from navigation data and may be null, since
            // isUncompleted is defaulted with the elvis operator below.
            val deepLink = navController.getNavigationData<String>(NavArgs.DeepLink.key)
            val isUncompleted = navController.getNavigationData<Boolean>(NavArgs.IsUncompleted.key)

            // Scoping to the parent graph entry instead of this destination's entry makes each
            // step that asks for WizardMinViewModel receive the same instance.
            val wizardViewModel: WizardMinViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            // These assignments run whenever this composable body recomposes, so the view model
            // fields are overwritten with the current navigation data and graph arguments each
            // time.
            wizardViewModel.deepLink = deepLink

            wizardViewModel.offerSubscriptionFlow = offerSubscription

            // Example: if navigation data holds no uncompleted flag (null) and the graph was built
            // with wizardUncompleted = true, the view model gets true; a stored false would win
            // over that default.
            wizardViewModel.isWizardUncompleted = isUncompleted ?: wizardUncompleted

            WizardMinWelcome(
                vm = wizardViewModel,
                controller = navController,
                activity = activity
            )
        }
        composable(
            route = Screens.WMinPersonalData.route,
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }
            val wizardViewModel: WizardMinViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            WizardMinPersonalData(
                vm = wizardViewModel,
                controller = navController
            )
        }
        composable(
            route = Screens.WMinDocumentData.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }
            val wizardViewModel: WizardMinViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )
            WizardMinDocumentData(
                vm = wizardViewModel,
                navController = navController
            )
        }
        composable(
            route = Screens.WMinLocationData.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }
            val wizardViewModel: WizardMinViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )
            // Unlike the other min steps, the location screen receives no navController, only the
            // shared view model and the possibly null activity.
            WizardMinLocationData(
                model = wizardViewModel,
                activity = activity
            )
        }
        composable(
            route = Screens.WProfileInfoDistributive.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }

            // WizardCvViewModel is also scoped to the WMin entry, so the CV-related steps share
            // one instance of it alongside the separate WizardMinViewModel in the same store.
            val wizardViewModel: WizardCvViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            WizardProfileInfoDistributive(
                vm = wizardViewModel,
            )
        }

        composable(
            route = Screens.WMinDocumentError.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }

            val wizardViewModel: WizardMinViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )
            WizardMinDocumentError(
                vm = wizardViewModel,
                activity = activity,
                controller = navController
            )
        }
        composable(
            route = Screens.ConfirmPhone.route
        ) {

        }

        composable(
            route = Screens.WCompleteProfile.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }

            val wizardViewModel: WizardCvViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            // The complete profile step gets the activity rather than the controller, so this code
            // passes it no navController.
            WizardCompleteProfile(
                vm = wizardViewModel,
                activity = activity
            )
        }

        composable(
            route = Screens.WImportCV.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }

            val wizardViewModel: WizardCvViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            // The import and upload progress screens share this CV view model instance, so state
            // set during import remains available on the progress step.
            WizardImportCv(
                vm = wizardViewModel,
                controller = navController
            )
        }

        composable(
            route = Screens.WImportCVProgress.route
        ) { backStackEntry ->
            val wizardBackStackEntry: NavBackStackEntry = remember(backStackEntry) {
                navController.getBackStackEntry(Screens.WMin.route)
            }

            val wizardViewModel: WizardCvViewModel = koinViewModel(
                viewModelStoreOwner = wizardBackStackEntry
            )

            WizardImportCvUploaderProgress(
                vm = wizardViewModel,
                controller = navController
            )
        }
        // These nested graphs are registered inside WMin and receive only navController; they get
        // no view model from this file.
        wizardCvBuilderNavGraph(
            navController = navController
        )

        newProfileNavGraph(
            navController = navController
        )

    }
}
