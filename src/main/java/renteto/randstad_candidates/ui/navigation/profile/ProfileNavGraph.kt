/*
 * Registers the profile section's destinations as one nested navigation graph on a
 * NavGraphBuilder, mapping each Screens route to the composable that draws it. Screens get their
 * data in three ways: typed route arguments read from the back stack entry, a JSON string decoded
 * with Gson, and values the previous entry left in its savedStateHandle. The NIF wizard
 * destinations receive the same two view model instances, so state set on one step is there on the
 * next. Wizard exits are small lambda factories that pop the back stack, either by one entry or
 * down to the contract data screen.
 */
package renteto.randstad_candidates.ui.navigation.profile

import androidx.compose.ui.text.ExperimentalTextApi
import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.gson.Gson
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.PersonalDataDisplay
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress.PhysicalAddressEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.ContractDataDisplay
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit.ContractDataEdit
import renteto.randstad_candidates.ui.screens.wizards.nif.NifDocType
import renteto.randstad_candidates.ui.screens.wizards.nif.WizardNifFormData
import renteto.randstad_candidates.ui.screens.wizards.nif.WizardNifTypeChooser
import renteto.randstad_candidates.ui.screens.wizards.nif.WizardNifUploaderProgress
import renteto.randstad_candidates.ui.screens.wizards.nif.WizardNifViewModel
import renteto.randstad_candidates.ui.screens.wizards.nif.doc.WizardNifDoc
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCapture
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel

/**
 * Must run inside a NavHost builder. startDestination has to be one of the routes registered
 * below, and route names the nested graph so other code can navigate to the whole section.
 */
@OptIn(ExperimentalTextApi::class)
@Suppress("TooManyFunctions")
fun NavGraphBuilder.profileNavGraph(
    navController: NavHostController,
    activity: Activity,
    startDestination:String,
    route:String,
){
    // The NIF wizard screens share these view models across destinations
    val wizardNifViewModel: WizardNifViewModel = WizardNifViewModel()
    val wizardPhotoCaptureViewModel: WizardPhotoCaptureViewModel = WizardPhotoCaptureViewModel()

    navigation(startDestination = startDestination,route=route){
        composable(Screens.PersonalDataMain.route){
            PersonalDataDisplay(
                activity = activity,
            )
        }
        // The screen body is a prebuilt lambda from ComposableSingletonsProfileNavGraph. This
        // entry only declares the route and its single string argument.
        composable(
            Screens.PersonalDataEdit.route,
            arguments = listOf(
                navArgument(NavArgs.PersonalDataDto.key) {
                    type = NavType.StringType
                },
            ),
            content = ComposableSingletonsProfileNavGraph.personalDataEditLambda
        )
        composable(Screens.ContractDataMain.route) {
            ContractDataDisplay(
                navController = navController, activity = activity,
            )
        }
        composable(
            Screens.ContractDataEdit.route,
            arguments = listOf(
                navArgument(NavArgs.ContractDataDto.key) {
                    type = NavType.StringType
                },
            ),
        ) { backStackEntry ->
            val contractDataDto = backStackEntry.arguments?.getString(NavArgs.ContractDataDto.key)?.let {
                Gson().fromJson(
                    it,
                    ContractDataResponseDto::class.java
                )
            }
            ContractDataEdit(
                dto = contractDataDto,
                navController = navController,
                activity = activity
            )
        }

        composable(Screens.PhysicalAddressEdit.route) {
            // This data comes from the screen underneath, not from route arguments. The caller
            // must put "address" and "personalDataOrigin" into its own savedStateHandle before
            // navigating here. A missing address key gives a null address, and a missing origin
            // key falls back to false.
            val address = navController.previousBackStackEntry
                ?.savedStateHandle?.get<AddressDataResponseDto>("address")
            val personalDataOrigin = navController.previousBackStackEntry
                ?.savedStateHandle?.get<Boolean>("personalDataOrigin")
            PhysicalAddressEdit(
                addressDataResponseDto = address,
                navController = navController,
                fromPersonalData = personalDataOrigin?: false
            )
        }

        composable(
            Screens.WNifDocChooser.route,
            arguments = listOf(
                navArgument(NavArgs.HasDocInformed.key){
                    type = NavType.BoolType
                }
            )
        ){ navBackStackEntry ->
            val hasDocInformed = navBackStackEntry.arguments?.getBoolean(NavArgs.HasDocInformed.key)
            // This runs on every composition of the destination, so the view model's flag follows
            // the current route argument. A missing arguments bundle counts as false.
            wizardNifViewModel.hasDocInformed = hasDocInformed ?: false
            WizardNifTypeChooser(
                navController,
                wizardNifViewModel,
                wizardPhotoCaptureViewModel,
                onBackNavigation = profileNavGraphWizardTypeChooserCallback(navController))

        }

        // The back callback pops one entry, so the type chooser comes back holding the same wizard
        // view model instance.
        composable(Screens.WNifDocUploader.route){
            WizardNifDoc(
                navController,
                wizardNifViewModel,
                profileNavGraphWizardDocCallback(navController, wizardNifViewModel)
            )
        }
        composable(
            Screens.WNifDocPhoto.route,
        ){
            // This screen gets the same photo view model instance that was handed to the type
            // chooser, so capture state set on one screen is visible on the other.
            WizardPhotoCapture(wizardPhotoCaptureViewModel)
        }

        composable(
            Screens.WNifDocUploadProgress.route,
            arguments = listOf(
                navArgument(NavArgs.NifUploaderDocType.key){
                    type = NavType.StringType
                }
            )
        ) { navBackStackEntry ->
            val docType = navBackStackEntry.arguments?.getString(NavArgs.NifUploaderDocType.key)?.let{
                NifDocType.valueOf(it)
            }
            // With no argument, docType is null and this destination draws nothing.
            docType?.let {
                WizardNifUploaderProgress(
                    it,
                    navController,
                    wizardNifViewModel,
                    onConfirmation = profileNavGraphUploaderCallback(navController)
                )
            }
        }

        composable(
            Screens.WNifFormData.route
        ){
            // Both ways out of the form, confirm and back, land on the contract data screen, and
            // neither returns to earlier wizard steps.
            WizardNifFormData(
                wizardNifViewModel,
                profileNavGraphFormDataCallback(navController),
                profileNavGraphFormDataBackCallback(navController, wizardNifViewModel )
            )
        }
        // Declares two string arguments, NavArgs.ChangePhone and NavArgs.ChangeUserInfoOrigin.
        // ChangeDocument below declares the same origin key, so both destinations read it under
        // one name.
        composable(
            Screens.ChangePhone.route,
            arguments = listOf(
                navArgument(NavArgs.ChangePhone.key) {
                    type = NavType.StringType
                },
                navArgument(NavArgs.ChangeUserInfoOrigin.key) {
                    type = NavType.StringType
                },
            ),
            content = ComposableSingletonsProfileNavGraph.changePhoneLambda
        )
        composable(
            Screens.ConfirmPhone.route,
            content = ComposableSingletonsProfileNavGraph.confirmPhoneLambda
        )
        composable(
            Screens.ChangeMail.route,
            arguments = listOf(
                navArgument(NavArgs.ChangeMail.key) {
                    type = NavType.StringType
                }
            ),
            content = ComposableSingletonsProfileNavGraph.changeMailLambda
        )
        composable(
            Screens.ChangeDocument.route,
            arguments = listOf(
                navArgument(NavArgs.ChangeUserInfoOrigin.key) {
                    type = NavType.StringType
                },
            ),
            content = ComposableSingletonsProfileNavGraph.changeDocumentLambda
        )
        composable(
            Screens.ChangePassword.route,
            content = ComposableSingletonsProfileNavGraph.changePasswordLambda
        )
    }
}

/**
 * Back from the NIF type chooser leaves the wizard.
 */
private fun profileNavGraphWizardTypeChooserCallback(navController: NavHostController): () -> Unit = {
    navController.popBackStack()
}

/**
 * Back from the document picker shows the type chooser again; the picked files stay in the shared
 * view model.
 */
private fun profileNavGraphWizardDocCallback(navController: NavHostController, wizardNifViewModel: WizardNifViewModel): () -> Unit = {
    navController.popBackStack()
}

/**
 * Accepting the upload's success dialog ends the wizard on the contract data screen.
 */
private fun profileNavGraphUploaderCallback(navController: NavHostController): () -> Unit = {
    navController.popBackStack(Screens.ContractDataMain.route, false)
}

/**
 * Confirming the name data ends the wizard on the contract data screen.
 */
private fun profileNavGraphFormDataCallback(navController: NavHostController): () -> Unit = {
    navController.popBackStack(Screens.ContractDataMain.route, false)
}

/**
 * Closing the name form ends the wizard on the contract data screen, where the uploaded document
 * already counts.
 */
private fun profileNavGraphFormDataBackCallback(navController: NavHostController, wizardNifViewModel: WizardNifViewModel): () -> Unit = {
    navController.popBackStack(Screens.ContractDataMain.route, false)
}
