package renteto.randstad_candidates.utils.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.compose.ContractDataDisplayActivity
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.UtilsInt
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager

/**
 * Returns false only when the user is not logged in, after the dialog is shown. When the minimum
 * wizard is incomplete, the deep link is passed to the wizard welcome screen and true is still
 * returned.
 */
fun manageOpenLanguages(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.LanguagesNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            // The menu item is selected before navigating, so the destination opens under that
            // tab.
            onMenuItemClick(4)
            navController.navigate(Screens.CvDataMain.route)
            // CvDataMain is pushed before the languages screen so that back from languages lands
            // on the CV data screen. The same two-step stack is used for courses, skills and
            // accreditations.
            navController.navigate(Screens.LanguagesDataMain.route)
        }
        true
    }
}

fun manageOpenCourses(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.CoursesNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.CvDataMain.route)
            navController.navigate(Screens.CoursesMain.route)
        }
        true
    }
}

fun manageOpenSkills(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.SkillsNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.CvDataMain.route)
            navController.navigate(Screens.SkillsMain.route)
        }
        true
    }
}

fun manageOpenAccreditations(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.AccreditationsNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.CvDataMain.route)
            navController.navigate(Screens.AccreditationsDataMain.route)
        }
        true
    }
}

/**
 * Unlike the CV sections, this opens its screen directly with no intermediate CvDataMain entry.
 */
fun manageOpenWorkSituation(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.WorkSituationNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.WorkSituationMain.route)
        }
        true
    }
}

fun manageOpenDisability(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.DisabilityNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.DisabilityMain.route)
        }
        true
    }
}

fun manageOpenPayrolls(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.PayrollsNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.PayrollDisplay.route)
        }
        true
    }
}

fun manageOpenDocuments(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.DocumentsNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.DocumentsDisplay.route)
        }
        true
    }
}

fun manageOpenJobCalls(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    // The menu manager is built before the login check, so it is created even for a user who is
    // not logged in.
    val menuManager = MenuManager(RandstadApplication.context)
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.JobCallNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            // When the job calls option is off, nothing is navigated but the function still
            // returns true, so the link counts as handled.
            if (menuManager.getJobCallsOption()) {
                onMenuItemClick(4)
                Screens.JobCallsList.navigate(navController)
            }
        }
        true
    }
}

/**
 * Parameter order differs from the other handlers: candidateInfoManager comes before
 * navController, so positional callers must follow this order.
 */
fun manageOpenVehicle(
    deepLink: String,
    candidateInfoManager: CandidateInfoManager,
    navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.VehiclesNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navController.navigate(Screens.VehicleDataMain.route)
        }
        true
    }
}

fun manageOpenContractData(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.ContractDataNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            onMenuItemClick(4)
            navigateToCustomScreen(ContractDataDisplayActivity::class.java)
        }
        true
    }
}

/**
 * Settings skips the minimum-wizard check and opens for any logged-in user.
 */
fun manageOpenSettings(
    onMenuItemClick: (Int) -> Unit,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.SettingsNotLogged())
        false
    } else {
        onMenuItemClick(4)
        navController.navigate(Screens.SettingsMain.route)
        true
    }
}

fun manageOpenCommunicationsManagement(
    onMenuItemClick: (Int) -> Unit,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.CommunicationsNotLogged())
        false
    } else {
        onMenuItemClick(4)
        Screens.SettingsMain.navigate(navController)
        // SettingsMain is pushed first so that leaving communications management returns to
        // settings instead of the screen the deep link came from.
        Screens.CommunicationsManagement.navigateWithData(navController, isFromDeepLink = true)
        true
    }
}


/**
 * Without camera permission, only the permission request is launched. Neither capture path runs,
 * so the caller must trigger this again after the permission is granted.
 */
fun onTakePhotoClick(
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    permissionStatus: Int,
    accreditation: AccreditationsResponseDto,
    uri: Uri,
    navController: NavHostController
) {
    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
        // Accreditations of this type are captured with the in-app photo screen
        if (accreditation.type?.id == SKILL_ACCREDITATION_ID) {
            // A type with a null id never matches, so it goes to the system camera.
            navController.navigate(Screens.WPhotoCapture.route)
        } else {
            cameraLauncher.launch(uri)
        }
    } else {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

fun onSelectPhotoClick(
    launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    pickMedia: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) {
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
            RandstadApplication.context
        )
    ) {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    } else {
        // When the system photo picker is unavailable, the document launcher is used with an image
        // MIME filter.
        launcher.launch(arrayOf("image/*"))
    }
}

fun onSelectVideoClick(
    launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    pickMedia: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) {
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
            RandstadApplication.context
        )
    ) {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    } else {
        // The fallback accepts only "video/mp4", which is narrower than the picker's VideoOnly
        // filter.
        launcher.launch(arrayOf("video/mp4"))
    }
}

private const val SALARY_FIELD = "salary"
private const val SALARY_FIELD_TEXT = "salaryTypeId"

private const val ID_TEXT = "Id"

private const val SKILL_ACCREDITATION_ID = "2"

private fun getTermFilter(key: String, value: String?): FilterBO {
    // Hyphens become spaces, so "java-developer" gives "java developer". A null value gives an
    // empty id and text.
    val finalValue = value?.replace("-", " ").orEmpty()
    return FilterBO(
        id = finalValue,
        text = finalValue,
        filterKey = key
    )
}

private fun getSalaryFilters(
    filtersValuesByFilterId: Map<String, String>,
    key: String,
    value: String?
): FilterBO {
    val finalValue = value.orEmpty()
    return if (key == SALARY_FIELD) {
        // A missing or non-numeric salary type falls back to 0, and so does a non-numeric salary
        // amount.
        val salaryInt = filtersValuesByFilterId[SALARY_FIELD_TEXT]?.toIntOrNull() ?: 0
        val text = RandstadApplication.context.getString(
            UtilsStrings.getSalaryText(salaryInt), UtilsInt.formatSalaryNumber(value?.toIntOrNull() ?: 0)
        )
        FilterBO(
            id = finalValue,
            text = text,
            filterKey = SALARY_FIELD,
            requesterRefreshId = finalValue.toIntOrNull() ?: 0,
            isShown = true
        )
    } else {
        // Any key other than "salary" yields a hidden salaryTypeId filter, whatever the key was.
        FilterBO(
            id = finalValue,
            text = "",
            filterKey = SALARY_FIELD_TEXT,
            isShown = false
        )
    }
}

private fun getCommonFilters(
    filtersValuesByFilterId: Map<String, String>,
    key: String,
    value: String
): FilterBO {
    return FilterBO(
        id = value,
        text = filtersValuesByFilterId[key.removeSuffix(ID_TEXT) + "Name"].orEmpty(),
        filterKey = key
    )
}

fun loadRandstadGenericWebview(
    context: Context,
    url: String,
    title: String
) {
    context.startActivity(
        Intent(context, RandstadGenericWebViewActivity::class.java).apply {
            // These extra keys are plain literals, so they must match the strings
            // RandstadGenericWebViewActivity reads.
            putExtra("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", url)
            putExtra("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", title)
        })
}
