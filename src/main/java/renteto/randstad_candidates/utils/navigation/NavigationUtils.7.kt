package renteto.randstad_candidates.utils.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.profile.personaldata.display.compose.PersonalDataDisplayActivity
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Maps the "section" query value to its handler. A null map, a missing key or an unknown section
 * returns false with no navigation and no dialog. "cv" is the only section given cvLauncher rather
 * than onMenuItemClick.
 */
fun manageCvSections(
    deepLink: String,
    urlParams: Map<String, String>?,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    cvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when (urlParams?.get("section")) {
    "studies" -> manageOpenStudies(
        deepLink,
        candidateInfoManager,
        onMenuItemClick,
        navController,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "accreditations" -> manageOpenAccreditations(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "jobtype" -> manageOpenJobType(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "resume" -> manageOpenSummary(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "courses" -> manageOpenCourses(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "skills" -> manageOpenSkills(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "languages" -> manageOpenLanguages(
        deepLink,
        navController,
        candidateInfoManager,
        onMenuItemClick,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "cv" -> manageOpenCVWizard(
        deepLink,
        navController,
        candidateInfoManager,
        cvLauncher,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    "experience" -> manageOpenExperiences(
        deepLink,
        candidateInfoManager,
        onMenuItemClick,
        navController,
    ) { dialogType: DeepLinksDialogType -> showDialog(dialogType) }
    else -> false
}

/**
 * Returns false only when logged out, after showing the not-logged dialog. Otherwise it selects
 * the profile item and returns true.
 */
fun manageOpenProfile(
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.ProfileNotLogged())
        false
    }
    else -> run {
        // Index of the profile menu item
        onMenuItemClick(4)
        true
    }
}

/**
 * Shares the same contract as the other handlers: false means logged out and a dialog was shown.
 * True means a navigation happened, even when it was a redirect to the wizard.
 */
fun manageOpenPersonalData(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.PersonalDataNotLogged())
        false
    }
    else -> run {
        // A candidate without the minimum wizard completed is sent to its welcome screen instead
        // of the requested one.
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                // The incoming deep link is handed to the wizard route along with the redirect.
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                // The profile item is selected before the destination is opened.
                onMenuItemClick(4)
                // Personal data opens as a separate activity, not as a navController destination.
                navigateToCustomScreen(PersonalDataDisplayActivity::class.java)
            }
        }
        true
    }
}

fun manageOpenDistributive(
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.DistributiveNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                // This redirect is the only one that passes no deep link to the wizard.
                Screens.WMinWelcome.navigate(navController)
            }
            else -> {
                onMenuItemClick(4)
                Screens.WProfileInfoDistributive.navigate(navController)
            }
        }
        true
    }
}

fun manageOpenCv(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.CvNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(4)
                navController.navigate(Screens.CvDataMain.route)
            }
        }
        true
    }
}

fun manageOpenJobType(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.JobTypeNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(4)
                // CvDataMain is pushed first so it sits beneath JobTypeEdit on the back stack.
                // Pressing back from the editor then lands on the CV main screen. Swapping the two
                // calls would reverse that stacking.
                navController.navigate(Screens.CvDataMain.route)
                navController.navigate(Screens.JobTypeEdit.route)
            }
        }
        true
    }
}

fun manageOpenSummary(
    deepLink: String,
    navController: NavHostController,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.SummaryNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(4)
                // Uses the same two-step push as job type, so the summary screen is layered over
                // CvDataMain.
                navController.navigate(Screens.CvDataMain.route)
                navController.navigate(Screens.ProfessionalSummary.route)
            }
        }
        true
    }
}

/**
 * Takes candidateInfoManager before navController, unlike most handlers here. Positional callers
 * such as manageCvSections must follow this order.
 */
fun manageOpenStudies(
    deepLink: String,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.StudiesNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(4)
                Screens.StudiesDataMain.navigate(navController)
            }
        }
        true
    }
}

/**
 * Uses the same parameter order as manageOpenStudies: candidateInfoManager comes before
 * navController.
 */
fun manageOpenExperiences(
    deepLink: String,
    candidateInfoManager: CandidateInfoManager,
    onMenuItemClick: (Int) -> Unit,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.ExperiencesNotLogged())
        false
    }
    else -> run {
        when {
            !candidateInfoManager.getCandidateWizMinComplete() -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(4)
                Screens.ExperiencesDataMain.navigate(navController)
            }
        }
        true
    }
}
