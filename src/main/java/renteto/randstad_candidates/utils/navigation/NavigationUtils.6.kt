package renteto.randstad_candidates.utils.navigation

import java.net.URLDecoder
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

//region Seccion mi perfil
fun manageOpenJobAlerts(navController: NavHostController, onMenuItemClick: (Int) -> Unit, showDialog: (DeepLinksDialogType) -> Unit): Boolean {
  val isLoggedIn = RandstadApplication.logged
  var result = false

  if (isLoggedIn) {
    onMenuItemClick(1)
    navController.navigate(Screens.CreatedAlerts.route)
    result = true
  } else {
    showDialog(DeepLinksDialogType.JobAlertsNotLogged())
  }
  return result
}

fun manageWebOpenFilters(queryParams: Map<String, Any?>?, navController: NavHostController): Boolean {
  Screens.GenericWebView.navigateWithData(navController, URLDecoder.decode(queryParams?.get("url") as String?, "UTF-8"), queryParams?.get("title") as String? ?: "")
  return true
}

fun manageOpenProfileDiscover(
  deepLink: String,
  navController: NavHostController,
  candidateInfoManager: CandidateInfoManager,
  onMenuItemClick: (Int) -> Unit,
  showProfileBottomSheet: () -> Unit,
  showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
  val isLoggedIn = RandstadApplication.logged
  var result = false

  if (isLoggedIn) {
    when {
      !candidateInfoManager.candidateWizMinComplete -> Screens.WMinWelcome.navigateWithData(navController, deepLink)
      else -> {
        showProfileBottomSheet()
        onMenuItemClick(4)
      }
    }
    result = true
  } else {
    showDialog(DeepLinksDialogType.ProfileDiscoverNotLogged())
  }
  return result
}

fun manageOpenWizard(
  deepLink: String,
  queryParams: Map<String, Any?>?,
  navController: NavHostController,
  candidateInfoManager: CandidateInfoManager,
  onMenuItemClick: (Int) -> Unit,
  showDialog: (DeepLinksDialogType) -> Unit
): Boolean =
  when (queryParams?.get("name") as String?) {
    "register" -> manageOpenWizardMin(deepLink, navController, candidateInfoManager, onMenuItemClick, { showDialog(it) })
    "video" -> manageOpenVideoWizard(deepLink, navController, candidateInfoManager, { showDialog(it) })
    "photo" -> manageOpenPhotoWizard(deepLink, navController, candidateInfoManager, { showDialog(it) })
    else -> false
  }

fun manageProfileSections(
  deepLink: String,
  queryParams: Map<String, Any?>?,
  navController: NavHostController,
  candidateInfoManager: CandidateInfoManager,
  onMenuItemClick: (Int) -> Unit,
  showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
  return when (queryParams?.get("section") as String?) {
    "personal-data" -> manageOpenPersonalData(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "curriculum" -> manageOpenCv(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "video" -> manageOpenVideoScreen(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "work-situation" -> manageOpenWorkSituation(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "disability" -> manageOpenDisability(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "payrolls" -> manageOpenPayrolls(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "documents" -> manageOpenDocuments(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "contract-data" -> manageOpenContractData(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "jobcalls" -> manageOpenJobCalls(deepLink, navController, candidateInfoManager, { onMenuItemClick(it) }, { showDialog(it) })
    "references" -> manageOpenReferenceCheck(deepLink, navController, candidateInfoManager, { showDialog(it) })
    "vehicles" -> manageOpenVehicle(deepLink, candidateInfoManager, navController, { onMenuItemClick(it) }, { showDialog(it) })
    else -> manageOpenProfile({ onMenuItemClick(it) }, { showDialog(it) })
  }
}
//endregion
