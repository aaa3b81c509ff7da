/*
 * Builds the CV builder wizard as a nested navigation graph under one parent route, starting at
 * the template step, with photo, summary, preview and complete destinations beside it. Each
 * destination finds the nested graph's back stack entry and passes it to Koin as the store owner.
 * Data entered on one step therefore stays visible on the others until the whole graph leaves the
 * back stack. Only the template step reads extra navigation data.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderCompleteScreen
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderPhotoScreen
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderPreviewScreen
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderSummaryScreen
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderTemplateScreen
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderViewModel
import renteto.randstad_candidates.utils.navigation.getNavigationData

// Every screen of the wizard shares one view model, scoped to the nested graph's back stack entry.
fun NavGraphBuilder.wizardCvBuilderNavGraph(navController: NavHostController) =
    navigation(
        startDestination = Screens.WizardCvBuilderTemplate.route,
        route = Screens.WizardCvBuilderRoute.route,
    ) {
        composable(Screens.WizardCvBuilderTemplate.route) {
            // The lookup is remembered per controller so it is not redone on every recomposition;
            // getBackStackEntry throws if the parent route is not on the back stack, so these
            // screens must be reached inside this graph.
            val parentEntry =
                remember(navController) {
                    navController.getBackStackEntry(Screens.WizardCvBuilderRoute.route)
                }
            val viewModel = koinViewModel<WizardCvBuilderViewModel>(viewModelStoreOwner = parentEntry)
            // The flag can be null when no value was stored under this key, and the screen then
            // gets false.
            val fromWizardMin = navController.getNavigationData<Boolean>(NavArgs.FromWizardMin.key)

            WizardCvBuilderTemplateScreen(
                model = viewModel,
                fromWizardMin = fromWizardMin ?: false,
            )
        }
        // The photo, summary, preview and complete destinations repeat the same parent lookup, so
        // all five resolve to one view model instance.
        composable(Screens.WizardCvBuilderPhoto.route) {
            val parentEntry =
                remember(navController) {
                    navController.getBackStackEntry(Screens.WizardCvBuilderRoute.route)
                }
            val viewModel = koinViewModel<WizardCvBuilderViewModel>(viewModelStoreOwner = parentEntry)
            WizardCvBuilderPhotoScreen(model = viewModel)
        }
        composable(Screens.WizardCvBuilderSummary.route) {
            val parentEntry =
                remember(navController) {
                    navController.getBackStackEntry(Screens.WizardCvBuilderRoute.route)
                }
            val viewModel = koinViewModel<WizardCvBuilderViewModel>(viewModelStoreOwner = parentEntry)
            WizardCvBuilderSummaryScreen(model = viewModel)
        }
        composable(Screens.WizardCvBuilderPreview.route) {
            val parentEntry =
                remember(navController) {
                    navController.getBackStackEntry(Screens.WizardCvBuilderRoute.route)
                }
            val viewModel = koinViewModel<WizardCvBuilderViewModel>(viewModelStoreOwner = parentEntry)
            WizardCvBuilderPreviewScreen(model = viewModel)
        }
        composable(Screens.WizardCvBuilderComplete.route) {
            val parentEntry =
                remember(navController) {
                    navController.getBackStackEntry(Screens.WizardCvBuilderRoute.route)
                }
            // The final step reads the same instance, so it sees everything set on the earlier
            // steps.
            val viewModel = koinViewModel<WizardCvBuilderViewModel>(viewModelStoreOwner = parentEntry)
            WizardCvBuilderCompleteScreen(model = viewModel)
        }
    }
