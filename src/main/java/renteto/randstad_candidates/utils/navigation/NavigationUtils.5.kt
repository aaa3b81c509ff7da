package renteto.randstad_candidates.utils.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

internal fun manageOpenOffers(
    deeplinkMap: Map<String, String>?, navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    // A null map, a missing "section" or an unknown value all fall back to selecting menu item 1,
    // and still report the link as handled.
    return when (deeplinkMap?.get("section")) {
        "favorites" -> manageOpenFavoriteOffers(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        "alerts" -> manageOpenJobAlerts(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        "processes" -> manageOpenActiveProcess(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        else -> {
            onMenuItemClick(1)
            true
        }
    }
}

internal fun manageOpenFavoriteOffers(
    navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    val result: Boolean
    // When logged out, only the dialog is shown and false is returned, so nothing is navigated or
    // selected.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.FavoriteOffersNotLogged())
        result = false
    } else {
        onMenuItemClick(1)
        navController.navigate(Screens.FavoriteOffers.route)
        result = true
    }
    return result
}

internal fun manageOpenActiveProcess(
    navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    val result: Boolean
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.ActiveProcessNotLogged())
        result = false
    } else {
        onMenuItemClick(1)
        navController.navigate(Screens.ActiveProcess.route)
        result = true
    }
    return result
}

internal fun manageOpenImpulse(
    deepLink: String, deeplinkMap: Map<String, String>?, navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    showDialog: (DeepLinksDialogType) -> Unit,
    onMenuItemClick: (Int) -> Unit,
    showImpulseFeatureBottomSheet: (ImpulseFeatureTypes?) -> Unit
): Boolean {
    // As with sections, a null map or an unrecognised "tool" just selects menu item 2 and returns
    // true.
    return when (deeplinkMap?.get("tool")) {
        "constructor-cv" -> manageOpenCvBuilder(deepLink, navController, candidateInfoManager, { dialog -> showDialog(dialog) }, { impulseType -> showImpulseFeatureBottomSheet(impulseType) }, { menuItem -> onMenuItemClick(menuItem) })
        "calculadora-salarial" -> manageOpenCalculator(deepLink, navController, candidateInfoManager, { showDialog(it) }, { showImpulseFeatureBottomSheet(it) }, { onMenuItemClick(it) })
        "quick-learning" -> manageOpenQuickLearning(deepLink, navController, candidateInfoManager, { showDialog(it) }, { showImpulseFeatureBottomSheet(it) }, { onMenuItemClick(it) })
        else -> {
            onMenuItemClick(2)
            true
        }
    }
}

internal fun manageOpenQuickLearning(deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager, showDialog: (DeepLinksDialogType) -> Unit, showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit, onMenuItemClick: (Int) -> Unit): Boolean {
    val result: Boolean
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.QuickLearningNotLogged())
        result = false
    } else {
        // An incomplete minimum wizard sends the user to its welcome screen with the deep link
        // attached, so the link can be resumed afterwards. This still counts as handled.
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING)
            onMenuItemClick(2)
        }
        result = true
    }
    return result
}

@Composable
fun rememberImportCVLauncher(onImportCV: () -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Only RESULT_OK triggers onImportCV; a cancelled or failed import is ignored.
    return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) onImportCV.invoke()
        }
}

internal fun manageOpenCVWizard(
    deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showDialog: (DeepLinksDialogType?) -> Unit
): Boolean {
    val result: Boolean
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.CvUploadNotLogged())
        result = false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            // The import result comes back through the launcher's callback, not through this
            // function's return value.
            launcher.launch(Intent(RandstadApplication.context, WizardImportCvActivity::class.java))
        }
        result = true
    }
    return result
}

internal fun manageOpenReferenceCheck(deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager,
                                      showDialog: (DeepLinksDialogType?) -> Unit): Boolean {
    val result: Boolean
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.ReferenceNotLogged())
        result = false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else if (candidateInfoManager.getCandidateImpulseLevel() == RandstadProfileTypes.BRONZE.getTypeName()) {
            showDialog(DeepLinksDialogType.ReferenceLevel())
        } else if (!candidateInfoManager.getCandidateHasAdnJobType()) {
            showDialog(DeepLinksDialogType.JobTypeNeeded(R.string.impulse_jobtype_needed_reference_check_body))
        } else {
            navigateToCustomScreen(ReferenceCheckActivity::class.java)
        }
        result = true
    }
    return result
}

internal fun manageOpenOfferDetail(
    deeplinkMap: Map<String, String>?, onMenuItemClick: (Int) -> Unit): Boolean {
    onMenuItemClick(0)
    val intent = Intent(RandstadApplication.context, OfferDetailComposeActivity::class.java)
    // This builds the key "id". Locale.ROOT keeps lowercasing independent of the device locale. A
    // missing or non-numeric id becomes offer id 0.
    val offerId = deeplinkMap?.get("Id".lowercase(Locale.ROOT))
    val offerDto = OfferDto(
        id = offerId?.toIntOrNull() ?: 0
    )
    intent.putExtra("OFFER_DTO_EXTRA", offerDto)
    val bundle = Bundle()
    intent.putExtras(bundle)
    // NEW_TASK is required because the activity starts from the application context, not from an
    // Activity. CLEAR_TOP with SINGLE_TOP reuses an existing detail instance in the task and
    // clears anything above it.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    RandstadApplication.context.startActivity(intent)
    return true
}
