package renteto.randstad_candidates.utils.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.routers.FilterRouting

fun navigateToMail(context: Context, email: String) {
  val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
    data = Uri.parse("mailto:$email")
    // NEW_TASK lets this start from a non-Activity context.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }
  context.startActivity(emailIntent)
}

fun onSelectDocClick(launcher: ManagedActivityResultLauncher<Array<String>, *>, docTypes: Array<RandstadDocumentTypes>) {
  val mimeTypes = docTypes.map { it.mimeType }.toTypedArray()
  launcher.launch(mimeTypes)
}

fun manageSearchFilters(params: Map<String, String?>?, onMenuItemClick: (Int) -> Unit): Boolean {
  val router = FilterRouting.getInstance()
  val filters = params?.mapNotNull { (k, v) ->
    when {
      k.contains("salary") && v != null -> getSalaryFilters(params, k, v)
      k.contains("term") && v != null -> getTermFilter(k, v)
      // Salary and term keys are matched first, so a key containing "salary" or "term" and ending
      // in "Name" is still handled. Only other "Name" keys are dropped.
      k.endsWith("Name") -> null
      v != null -> getCommonFilters(params, k, v)
      else -> null
    }
  }.orEmpty()

  // Existing filters are kept when nothing usable was passed, but menu item 0 is still selected.
  if (filters.isNotEmpty()) router.setFilters(filters)

  onMenuItemClick(0)
  return true
}

fun NavHostController.navigateWithData(
  route:  String,
  arguments: Map<String, Any?>,
  function: (NavOptionsBuilder.() -> Unit)? = null
) {
  // The data goes on the entry being left, so the destination has to read it from
  // previousBackStackEntry. Navigation is not attempted when there is no current entry.
  currentBackStackEntry?.savedStateHandle?.apply {
    arguments.forEach { (key, data) -> set(key, data) }
  } ?: throw IllegalArgumentException("No currentBackStackEntry found when trying to pass data to $route")
  function?.let {
    navigate(route, it)
  } ?: navigate(route)
}

fun NavHostController.navigateAndSetData(
  route: String,
  navArguments: Map<String, Any?>,
  function: (NavOptionsBuilder.() -> Unit)? = null){

  // The destination's entry does not exist until navigation happens. This listener waits for it,
  // writes the arguments to that entry, then removes itself. If the route never matches exactly,
  // the listener stays registered.
  val listener = object : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
      if (destination.route == route) {
        navController.currentBackStackEntry?.savedStateHandle.apply {
          navArguments.forEach { (key, data) -> this?.set(key, data) }
        }
        navController.removeOnDestinationChangedListener(this)
      }
    }
  }
  addOnDestinationChangedListener(listener)
  function?.let {
    navigate(route, it)
  } ?: navigate(route)
}


fun NavHostController.setNavigationResult(key: String, value: Any?): NavHostController {
  // This writes to the screen underneath, which reads the result once it is current again. It does
  // nothing if there is no previous entry.
  previousBackStackEntry?.savedStateHandle?.set(key, value)
  return this
}

fun NavHostController.setNavigationResultAndPop(key: String, value: Any?) {
  // The result is written before popping, so the previous entry still exists. The pop happens even
  // when there is no previous entry.
  previousBackStackEntry?.savedStateHandle?.set(key, value)
  popBackStack()
}

fun NavHostController.setNavigationResultPopUpAndNavigate(
  navigateToRoute:String,
  popUpToRoute:String,
  resultKey:String,
  value: Any?,
  inclusive: Boolean) {
  currentBackStackEntry?.savedStateHandle?.set(resultKey, value)
  navigate(navigateToRoute) {
    popUpTo(popUpToRoute) { this.inclusive = inclusive }
  }
}
@Composable
fun rememberWizardMinLauncher(
  candidateInfoManager:CandidateInfoManager,
  context: Context
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
  // The import launcher and the CV launcher each start the other, so this state is created first
  // and filled after both exist. The import launcher reads the value only when its result arrives,
  // by which time it is set. It is reassigned on every recomposition.
  val wizardCVLauncher = remember {
    mutableStateOf<ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?>(null)
  }
  val wizardImportCVLauncher = rememberWizardImportCVLauncher(wizardCVLauncher,context)
  wizardCVLauncher.value = rememberWizardCVLauncher(wizardImportCVLauncher,context)

  return  rememberLauncherForActivityResult(resultContract = ActivityResultContracts.StartIntentSenderForResult()) { value ->
    if (value.resultCode == Activity.RESULT_OK)   {
      // With no CV yet, import comes first. The import launcher then continues to the CV wizard on
      // RESULT_OK.
      if (candidateInfoManager.getCandidateCvCount() == 0) {
        launchWizardImportCvAct(context,wizardImportCVLauncher)
      } else {
        launchWizardCvAct(context,wizardCVLauncher)
      }
    }
  }
}

@Composable
fun rememberMyPointsLauncher(
  onImpulseNavigation: ()-> Unit
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> = rememberLauncherForActivityResult(
  resultContract = ActivityResultContracts.StartIntentSenderForResult()) { value ->
  if (value.resultCode == Activity.RESULT_OK) {
    onImpulseNavigation()
  }
}

@Composable
fun rememberWizardImportCVLauncher(
  wizardCVLauncher: MutableState<ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?>,
  context: Context) : ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
   return rememberLauncherForActivityResult(resultContract = ActivityResultContracts.StartIntentSenderForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      launchWizardCvAct(context,wizardCVLauncher)
    }
  }
}

@Composable
fun rememberWizardCVLauncher(
  wizardImportCVLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
  context: Context
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
  return  rememberLauncherForActivityResult(resultContract = ActivityResultContracts.StartIntentSenderForResult()) {
    it.data?.let { intent ->
      if (it.resultCode == 0 && intent.hasExtra("goToImport"))
        launchWizardImportCvAct(context,wizardImportCVLauncher)
    }
  }
}

/**
 *  Creates and returns an launcher for an activity result expecting an IntentSender.
 *  The function handles the result of the launched activity and then invokes the provided
 *  onLoginSuccess lambda with a Boolean indicating the success of the operation.
 *  @param onLoginSuccess A lambda function that takes a Boolean parameter.
 *  This lambda is called with true if the activity result is RESULT_OK
 *  (indicating successful user action), and false otherwise (e.g., user cancelled, error).
*/

@Composable
fun rememberSessionLauncher(
  onLoginSuccess: (Boolean) -> Unit
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> = rememberLauncherForActivityResult(
  resultContract = ActivityResultContracts.StartIntentSenderForResult()
) { result ->
  onLoginSuccess(result.resultCode == Activity.RESULT_OK)
}
