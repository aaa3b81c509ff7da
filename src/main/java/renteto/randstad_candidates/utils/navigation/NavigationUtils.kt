/*
 * Moves the user between screens in two ways: Android intents and activity-result launchers for
 * separate activities, and routes on a NavHostController inside the Compose host. Most deep-link
 * handlers named manage* follow one pattern. They read the application's logged flag and, when it
 * is unset, show a not-logged dialog and return false. Otherwise a candidate whose minimum wizard
 * is incomplete goes to the WMinWelcome screen with the deep link, and anyone else gets a tab
 * switch and the target screen. Data passes between Compose destinations through back-stack
 * SavedStateHandles, so writers and getNavigationData must agree on which entry holds a key.
 * Launchers are created during composition by the remember* functions and then passed to the
 * navigate* functions that fire them.
 */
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
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.FilePath
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Parcelable
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import es.randstad.empleo.R
import kotlinx.coroutines.launch
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity
import renteto.randstad_candidates.features.profile.disability.DisabilityDataEditActivity
import renteto.randstad_candidates.features.profile.mypoints.MyPointsActivity
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity
import renteto.randstad_candidates.features.video.VideoDataEditActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.capitalizeFirstLetter
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.checkNewsletterAppToken
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.sendSelectContentAnalytics
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHomeViewModel
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.events.SharedEvent
import renteto.randstad_candidates.utils.events.SharedEventManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import java.util.Locale
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import java.net.URLDecoder
import renteto.randstad_candidates.features.profile.personaldata.display.compose.PersonalDataDisplayActivity
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.PickVisualMediaRequest
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.compose.ContractDataDisplayActivity
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.utils.UtilsInt
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.managers.MenuManager

/**
 * Opens a composer addressed to email through a mailto URI. ACTION_SENDTO with a mailto scheme
 * limits the handlers to mail apps, and NEW_TASK lets a non-activity context start it. Nothing
 * here catches ActivityNotFoundException, so a device with no mail app makes startActivity throw.
 */
fun navigateToMail(context: Context, email: String) {
  val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
    data = Uri.parse("mailto:$email")
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }
  context.startActivity(emailIntent)
}

/**
 * Turns each document type into its MIME type and launches the picker with that array, so an
 * OpenDocument launcher offers only those kinds of file. The order of docTypes is kept in the
 * array.
 */
fun onSelectDocClick(launcher: ManagedActivityResultLauncher<Array<String>, *>, docTypes: Array<RandstadDocumentTypes>) {
  val mimeTypes = docTypes.map { it.mimeType }.toTypedArray()
  launcher.launch(mimeTypes)
}

/**
 * Builds search filters from deep-link query parameters and always opens the search tab, returning
 * true even when no filter was produced. Each entry is classified by key, in this order: keys
 * containing salary, keys containing term, keys ending in Name, which are skipped, then any other
 * non-null value. For example, {provinceId=28, provinceName=Centro} yields one FilterBO with value
 * 28, name Centro and type provinceId, because provinceName is only read as the label.
 */
fun manageSearchFilters(params: Map<String, String?>?, onMenuItemClick: (Int) -> Unit): Boolean {
  val router = FilterRouting.getInstance()
  // A null params map gives an empty list through orEmpty, and mapNotNull drops every entry whose
  // branch returns null, including entries with null values.
  val filters = params?.mapNotNull { (k, v) ->
    when {
      // Checked before the generic branch so that both salary and salaryTypeId, which contain the
      // word salary, get the special shapes built by getSalaryFilters.
      k.contains("salary") && v != null -> getSalaryFilters(params, k, v)
      k.contains("term") && v != null -> getTermFilter(k, v)
      // Name keys only hold display text for a matching Id key. Emitting them as well would create
      // a second filter for the same choice.
      k.endsWith("Name") -> null
      v != null -> getCommonFilters(params, k, v)
      else -> null
    }
  }.orEmpty()

  // The router singleton is written only when at least one filter exists. A link without usable
  // parameters therefore leaves whatever the router already holds untouched.
  if (filters.isNotEmpty()) router.setFilters(filters)

  onMenuItemClick(NavBarTabTypes.SEARCH.id)
  return true
}

/**
 * Stores every argument on the current back-stack entry and then navigates. After navigation that
 * entry becomes the destination's previous entry, which is where getNavigationData looks first.
 * With a builder the options overload of navigate is used, otherwise the plain route overload.
 */
fun NavHostController.navigateWithData(
  route:  String,
  arguments: Map<String, Any?>,
  function: (NavOptionsBuilder.() -> Unit)? = null
) {
  // The elvis branch fires only when there is no current entry or no handle. In that case it
  // throws, so the data is never dropped silently; apply returns the non-null handle, so a present
  // handle never reaches the throw.
  currentBackStackEntry?.savedStateHandle?.apply {
    arguments.forEach { (key, data) -> set(key, data) }
  } ?: throw IllegalArgumentException("No currentBackStackEntry found when trying to pass data to $route")
  function?.let {
    navigate(route, it)
  } ?: navigate(route)
}

/**
 * Writes the arguments on the destination's own entry instead of the caller's. A listener waits
 * for the first destination change whose route equals route, writes every pair into that entry's
 * SavedStateHandle, then unregisters itself. It is registered before navigate so that it sees the
 * change caused by this very navigation. If that route is never reached, the listener stays
 * registered until a later visit matches.
 */
fun NavHostController.navigateAndSetData(
  route: String,
  navArguments: Map<String, Any?>,
  function: (NavOptionsBuilder.() -> Unit)? = null){

  val listener = object : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(navController: NavController, destination: NavDestination, arguments: Bundle?) {
      // The comparison is an exact string match against the destination's route pattern. A
      // concrete route such as detail/5 does not equal a pattern such as detail/{id}.
      if (destination.route == route) {
        navController.currentBackStackEntry?.savedStateHandle.apply {
          navArguments.forEach { (key, data) -> this?.set(key, data) }
        }
        // Removing the listener makes the write happen once. Without it, every later arrival at
        // the same route would overwrite that entry's state again.
        navController.removeOnDestinationChangedListener(this)
      }
    }
  }
  addOnDestinationChangedListener(listener)
  function?.let {
    navigate(route, it)
  } ?: navigate(route)
}


/**
 * Reads data passed to the current screen: navigateWithData leaves it on the previous entry,
 * navigateAndSetData on the current one. Null when the key holds nothing.
 */
fun <T> NavHostController.getNavigationData(key: String): T? =
  previousBackStackEntry?.savedStateHandle?.get<T>(key) ?: currentBackStackEntry?.savedStateHandle?.get<T>(key)

/**
 * Plain-function form of the extension for callers that pass the controller as an argument. The
 * JvmName is needed because both functions would otherwise compile to the same static signature
 * taking a controller and a key.
 */
@JvmName("getNavigationDataOf")
fun <T> getNavigationData(navController: NavHostController, key: String): T? = navController.getNavigationData<T>(key)

/**
 * Opens a deep link kept while a wizard ran. Inside the main activity it goes back to the main
 * screen with the link; from another activity the main activity is brought back to handle it and
 * this one is closed.
 */
fun NavHostController.handleSharedDeepLink(uri: Uri, context: Context, activity: Activity?) {
  if (activity == null || activity is MainComposeActivity) {
    navigateBackFromDeepLink(this, uri.toString())
  } else {
    // The consumed flag is cleared before the event is sent, so the main activity treats the
    // incoming link as not yet handled.
    MainComposeActivity.webLinkConsumed.value = false
    SharedEventManager.send(SharedEvent("deepLink", uri.toString()))
    // CLEAR_TOP together with SINGLE_TOP brings back an existing main activity instance in this
    // task and removes the activities above it, instead of creating a second copy. The link itself
    // travels through the shared event sent just before.
    context.startActivity(
      Intent(context, MainComposeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
    // The calling activity is closed after the main activity has been asked to take over the link.
    activity.finish()
  }
}

/**
 * Puts a result on the previous entry, where the screen underneath finds it after coming back. It
 * returns the controller so a pop or another call can be chained. When there is no previous entry
 * nothing is written.
 */
fun NavHostController.setNavigationResult(key: String, value: Any?): NavHostController {
  previousBackStackEntry?.savedStateHandle?.set(key, value)
  return this
}

/**
 * The write must come before popBackStack. After the pop, the entry that was previous becomes
 * current, and previousBackStackEntry would then name a different, lower entry.
 */
fun NavHostController.setNavigationResultAndPop(key: String, value: Any?) {
  previousBackStackEntry?.savedStateHandle?.set(key, value)
  popBackStack()
}

/**
 * Unlike the other result helpers, this one writes on the current entry before navigating, so the
 * new destination finds the value on its previous entry. This only holds while popUpTo keeps that
 * entry. For example, popUpToRoute equal to the current route with inclusive false keeps it, while
 * inclusive true removes it together with the value.
 */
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
/**
 * Chains three launchers for the minimum wizard flow. When the minimum wizard returns RESULT_OK, a
 * candidate with zero CVs goes to the CV import wizard and anyone else goes to the CV wizard. The
 * CV wizard launcher and the import launcher can each start the other. To allow this, the CV
 * launcher lives in a remembered MutableState that starts empty and is filled on each composition,
 * after the import launcher exists.
 */
@Composable
fun rememberWizardMinLauncher(
  candidateInfoManager:CandidateInfoManager,
  context: Context
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
  val wizardCVLauncher = remember {
    mutableStateOf<ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?>(null)
  }
  val wizardImportCVLauncher = rememberWizardImportCVLauncher(wizardCVLauncher,context)
  // Assigned only after the import launcher is built: the import launcher reads this holder, and
  // the CV launcher needs the import launcher as an argument.
  wizardCVLauncher.value = rememberWizardCVLauncher(wizardImportCVLauncher,context)

  return  rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) { value ->
    if (value.resultCode == Activity.RESULT_OK)   {
      // The CV count is read when the result arrives, not when the launcher was created, so the
      // count is the current one.
      if (candidateInfoManager.candidateCvCount == 0) {
        launchWizardImportCvAct(context,wizardImportCVLauncher)
      } else {
        launchWizardCvAct(context,wizardCVLauncher)
      }
    }
  }
}

/**
 * Runs onImpulseNavigation only when the points screen finishes with RESULT_OK. Cancellations and
 * any other result codes are ignored.
 */
@Composable
fun rememberMyPointsLauncher(
  onImpulseNavigation: ()-> Unit
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> = rememberLauncherForActivityResult(
  contract = ActivityResultContracts.StartIntentSenderForResult()) { value ->
  if (value.resultCode == Activity.RESULT_OK) {
    onImpulseNavigation()
  }
}

/**
 * Import wizard launcher. On RESULT_OK it continues to the CV wizard through the shared holder.
 * The holder is empty until the result of rememberWizardCVLauncher has been stored in it, and
 * until then that step launches nothing.
 */
@Composable
fun rememberWizardImportCVLauncher(
  wizardCVLauncher: MutableState<ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?>,
  context: Context) : ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
   return rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      launchWizardCvAct(context,wizardCVLauncher)
    }
  }
}

/**
 * CV wizard launcher. Result code 0, which is RESULT_CANCELED, combined with a goToImport extra
 * sends the user on to the import wizard. A result that carries no intent data is ignored whatever
 * its code.
 */
@Composable
fun rememberWizardCVLauncher(
  wizardImportCVLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
  context: Context
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
  return  rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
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
  contract = ActivityResultContracts.StartIntentSenderForResult()
) { result ->
  onLoginSuccess(result.resultCode == Activity.RESULT_OK)
}

/**
 * Starts the delete-account screen and, on RESULT_OK, passes the parcelable reason from the result
 * to onAccountDelete. The callback runs only when the reason extra is present. remember keyed on
 * the callback keeps one result lambda across recompositions and swaps it only when a different
 * callback arrives.
 */
@Composable
fun rememberDeleteAccountLauncher(onAccountDelete: (DeleteAccountReasonsDto?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = remember(onAccountDelete) {
      {
        if (it.resultCode == Activity.RESULT_OK) {
          it.data?.let { intent ->
            if (intent.hasExtra("SETTINGS_PARAM_DELETE_REASON_EXTRA")) onAccountDelete(
              intent.getParcelableExtra(
                "SETTINGS_PARAM_DELETE_REASON_EXTRA"
              )
            )
          }
        }
      }
    }
  )

/**
 * Passes the OpenDocument result through unchanged; it is null when the user leaves the picker
 * without choosing.
 */
@Composable
fun rememberOpenDocLauncher(onOpenDocSuccess: (Uri?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.OpenDocument(),
    onResult = remember(onOpenDocSuccess) { { onOpenDocSuccess(it) } }
  )

/**
 * TakePicture writes into the URI given at launch and reports only whether a picture was saved.
 * The callback therefore takes no argument and runs only when isTaken is true.
 */
@Composable
fun rememberTakePictureLauncher(onTakePictureSuccess: () -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.TakePicture(),
    onResult = remember(onTakePictureSuccess) {
      { isTaken ->
        if (isTaken) onTakePictureSuccess()
      }
    }
  )

/**
 * Maps the single-permission result to exactly one of the two callbacks per request. A dismissed
 * request arrives as not granted and runs onPermissionDenied.
 */
@Composable
fun rememberRequestPermissionLauncher(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestPermission(),
    onResult = remember(onPermissionGranted, onPermissionDenied) {
      { isGranted: Boolean ->
        if (isGranted) onPermissionGranted() else onPermissionDenied()
      }
    }
  )

/**
 * Copies the picked media into an images folder in the app cache and hands the callback a
 * FileProvider URI for that copy instead of the picker's URI. When the user picks nothing, uri is
 * null and the callback is not called at all.
 */
@Composable
fun rememberPickVisualMedia(onPickVisualMediaSuccess: (Uri?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.PickVisualMedia(),
    onResult = remember(onPickVisualMediaSuccess) {
      { uri ->
        uri?.let { imageUri ->
          // Create cache directory
          val imageCacheDir = File(RandstadApplication.context.cacheDir, "images")
          // mkdir is enough here because only one level is created under cacheDir, which the
          // platform creates on request.
          if (!imageCacheDir.exists()) imageCacheDir.mkdir()
          // Create temporal file in cache directory
          val fileName = File(FilePath.getFileName(RandstadApplication.context, imageUri)).name
          val file = File(imageCacheDir, fileName)
          // Continues only when the canonical parent of the target is exactly the cache folder,
          // with names such as .. resolved. Otherwise it returns from let, so nothing is copied
          // and the callback is skipped.
          if (file.canonicalFile.parentFile != imageCacheDir.canonicalFile) return@let
          val imageStream = RandstadApplication.context.contentResolver?.openInputStream(imageUri)
          // use closes both streams even when copying throws. FileOutputStream truncates an
          // existing file of the same name, so the latest pick replaces an earlier copy.
          imageStream?.use { input ->
            FileOutputStream(file).use { outputStream ->
              input.copyTo(outputStream)
            }
          }
          // Get uri from file
          val fileUri = FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", file)
          onPickVisualMediaSuccess(fileUri)
        }
      }
    }
  )

/**
 * General launcher for activities started for a result; onWizardSuccess runs only on RESULT_OK.
 */
@Composable
fun rememberWizardLauncher(onWizardSuccess: () -> Unit) = rememberLauncherForActivityResult(
  contract = ActivityResultContracts.StartActivityForResult(),
  onResult = remember(onWizardSuccess) { { if (it.resultCode == Activity.RESULT_OK) onWizardSuccess() } }
)

/**
 * Navigates first and writes afterwards. Once navigate returns, the caller's entry has become
 * previousBackStackEntry and the detail entry is current. destination therefore lands on the
 * caller's entry and offer on the detail screen's own entry.
 */
fun offerDetailNavigation(navController: NavHostController, offer: OfferDto) {
  navController.navigate(Screens.OffersDetail.route)
  navController.previousBackStackEntry?.savedStateHandle?.set("destination", "offerDetail")
  navController.currentBackStackEntry?.savedStateHandle?.set("offer", offer)
}

/**
 * popBackStack with inclusive false returns to an existing main screen entry and keeps it. It
 * returns false when the route is not on the stack, and only then is the main screen navigated to,
 * with launchSingleTop preventing a duplicate on top.
 */
fun navigateToMain(navController: NavHostController) {
  if (!navController.popBackStack(Screens.MainScreen.route, false)) {
    navController.navigate(Screens.MainScreen.route) {
      launchSingleTop = true
    }
  }
}

// Goes back to the main screen (navigating to it if it is not in the back stack)
// and forwards the pending deep link, if any.
fun navigateBackFromDeepLink(navController: NavHostController, deepLinkValue: String?) {
    // The work runs in the current entry's lifecycle scope, on the main thread. When there is no
    // current entry, neither the navigation nor the deep-link event happens.
    navController.currentBackStackEntry?.lifecycleScope?.launch {
        if (!navController.popBackStack(Screens.MainScreen.route, inclusive = false)) {
            navController.navigate(Screens.MainScreen.route) {
                launchSingleTop = true
            }
        }

        // Null or empty links are not forwarded. For any other link the consumed flag is reset
        // before the event is sent, as in handleSharedDeepLink.
        if (!deepLinkValue.isNullOrEmpty()) {
            MainComposeActivity.webLinkConsumed.value = false
            SharedEventManager.sendEvent(SharedEvent("deepLink", deepLinkValue))
        }
    }
}


/**
 * Starts the reference check activity with the element's bundle as extras. An element without a
 * bundle starts nothing. NEW_TASK lets the call work from a non-activity context, and CLEAR_TOP
 * reuses an instance already in the task.
 */
fun referenceCheckNavigation(context: Context, myRandstadProfileListElement: MyRandstadBO) {
    myRandstadProfileListElement.bundleResource?.let { bundle ->
        val intent =
            Intent(context, ReferenceCheckActivity::class.java).apply {
                putExtras(bundle)
                addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            }
        context.startActivity(intent)
    }
}

fun jobTypeTestNavigation(context: Context) {
    // Thin alias so callers of the profile screen do not depend on the test navigation name.
    navigateToAdnJobTypeTest(context)
}

fun newsletterTokenCheck(context: Context, vm: ProfileHomeViewModel) {
    // Delegates to the profile home check with the same context and view model.
    checkNewsletterAppToken(context, vm)
}

/**
 * Tries to open the downloaded copy in a viewer for its MIME type, through a chooser so the user
 * can pick the app. When the chooser cannot be resolved, it falls back to opening publicUrl in
 * whatever handles that URL. FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read a content
 * URI it could not otherwise access.
 */
fun openDownloadedFile(docDownloadDto: DocDownloadDto, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val intentChooser = Intent.createChooser(
        intent,
        context.getString(R.string.document_picker_open_file_text)
    )
    // A null packageManager also takes the fallback branch, which then does nothing because it
    // needs the same manager.
    if (context.packageManager?.let { intentChooser.resolveActivity(it) } != null) {
        try {
            context.startActivity(intentChooser)
        } catch (e: ActivityNotFoundException) {
            // A failure here is only printed; the URL fallback is not tried on this path.
            e.printStackTrace()
        }
    } else {
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(docDownloadDto.publicUrl))
        context.packageManager?.let {
            // The URL intent is resolved first, so a URL that no installed app handles is dropped
            // quietly instead of throwing.
            if (urlIntent.resolveActivity(it) != null) {
                context.startActivity(urlIntent)
            }
        }
    }
}

fun navigateToCustomClass(
    myRandstadProfileListElement: MyRandstadBO,
    context: Context
) {
    // Generic form of referenceCheckNavigation: the element supplies both the activity class and
    // the extras, and an element with no bundle starts nothing.
    myRandstadProfileListElement.bundleResource?.let { bundle ->
        val intent =
            Intent(context, myRandstadProfileListElement.classResource).apply {
                putExtras(bundle)
                addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
            }
        context.startActivity(intent)
    }
}

fun navigateToAdnJobTypeTest(context: Context) {
    // Starts the profile tests activity with an empty bundle, so no extras are added.
    startCustomActivity(context, classNavigation = ProfileTestsActivity::class.java)
}

fun navigateToNewsletter(context: Context) {
    // Newsletter navigation is left entirely to the impulse router.
    ImpulseRouting.navigateToNewsletters(context)
}

fun navigateToPhoto(
    context: Context,
    candidateInfoManager: CandidateInfoManager,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
) {

    // Only a candidate who has completed the minimum wizard reaches the photo wizard, which is
    // started with the in-flow mode extra. Anyone else is sent to the minimum wizard through its
    // launcher, so its result can continue that flow.
    if (candidateInfoManager.candidateWizMinComplete) {
        startCustomActivity(
            context,
            Bundle().apply {
                putSerializable(
                    "WIZARD_PHOTO_MODE_EXTRA",
                    WizardPhotoMode.IN_FLOW
                )
            },
            WizardPhotoActivity::class.java
        )
    } else {
        navigateToMinWizard(context, wizardMinLauncher)
    }
}

fun navigateToPoints(
    context: Context,
    candidateInfoManager: CandidateInfoManager,
    preferencesManager: PreferencesManager,
    vm: ProfileHomeViewModel,
    wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
    myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
) {
    // Same gate as navigateToPhoto. On the allowed path the points screen is launched first and
    // the select-content analytics event is sent after it.
    if (candidateInfoManager.candidateWizMinComplete) {
        navigateToMyPoints(context, preferencesManager, myPointsLauncher)
        sendSelectContentAnalytics(vm, "ver_puntos")
    } else {
        navigateToMinWizard(context, wizardMinLauncher)
    }
}

/**
 * The points activity is wrapped in a PendingIntent because the launcher uses the IntentSender
 * contract. Points and level are read from preferences at call time, so the screen opens with the
 * stored values.
 */
fun navigateToMyPoints(
    context: Context,
    preferencesManager: PreferencesManager,
    myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>
) {
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, MyPointsActivity::class.java).apply {
            putExtras(
                Bundle().apply {
                    putInt("points", preferencesManager.preferencesManagerUserPoints)
                    putString("level", preferencesManager.preferencesManagerUserLevel)
                }
            )
        },
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    myPointsLauncher.launch(
        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
    )
}

/**
 * Launches the minimum wizard through an IntentSender. Its result reaches whichever launcher is
 * passed in; with the one from rememberWizardMinLauncher, that result then chains to the CV
 * wizards.
 */
fun navigateToMinWizard(context: Context, wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>) {

    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, WizardMinComposeActivity::class.java),
        PendingIntent.FLAG_IMMUTABLE
    )

    wizardMinLauncher.launch(
        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
    )
}

fun navigateToFilters(context: Context) {
    // Uses the caller's context without flags, so it must be a context that can start activities
    // directly.
    context.startActivity(Intent(context, FilterTypesActivity::class.java))
}

fun navigateToOfferDetail(context: Context, dto: OfferDto?, position: Int?) {
    // Starts the offer detail screen with the offer and its list position as extras. Either may be
    // null, and the detail screen has to cope with that.
    context.startActivity(
        Intent(context, OfferDetailComposeActivity::class.java).apply {
            putExtra("OFFER_DTO_EXTRA", dto)
            putExtra("position", position)
        }
    )
}

fun navigateToMail(context: Context) {
    // Opens the main screen of the default mail app rather than a composer, so no recipient,
    // subject or body is set.
    Intent(Intent.ACTION_MAIN).run {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Does nothing when no installed app handles the e-mail category.
        try {
            context.startActivity(this)
        } catch (_: ActivityNotFoundException) {
        }
    }
}

fun navigateToSettings(context: Context) {
    // Opens the system details page for this app, where the user can change its permissions. The
    // package URI names this app by its own package name.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Navigate to general settings view
 */
fun navigateToGeneralSettings(context: Context) {
    val intent = Intent(Settings.ACTION_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Prefills the subject and body of a mail about an offer. Both come from string resources and
 * share the reference offerName-offerJobIndexId; for example, offer Waiter with index 1234 gives
 * Waiter-1234. The body also receives the candidate's name followed by the capitalized first
 * surname.
 */
fun navigateToMail(context: Context, email: String, offerJobIndexId: Int, offerName: String) {
    val preferencesManager = PreferencesManager(context)
    val referenceMail = "$offerName-$offerJobIndexId"
    // A missing surname becomes an empty string, which leaves a trailing space after the first
    // name.
    val candidateName =
        preferencesManager.preferenceManagerCandidateName + " " + preferencesManager.getPreferenceFirstCandidateSurname().orEmpty().capitalizeFirstLetter()
    context.startActivity(
        Intent(Intent.ACTION_SENDTO).apply {
            // Uri.encode escapes spaces, ampersands and question marks in the resource texts, so
            // they cannot break the query part of the mailto URI.
            data = Uri.parse(
                "mailto:$email" +
                        "?subject=" + Uri.encode(
                    context.getString(
                        R.string.offerDetailEmailSubject,
                        referenceMail
                    )
                ) +
                        "&body=" + Uri.encode(
                    context.getString(
                        R.string.offerDetailEmailBody,
                        referenceMail,
                        candidateName
                    )
                )
            )
        }
    )
}

fun navigateToJobCallMail(context: Context, email: String) {
    // No flags are added, unlike the first navigateToMail overload, so this relies on the caller
    // passing an activity context.
    context.startActivity(
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
    )
}

fun navigateToLogin(navController: NavHostController) {
    // Opens the login picker and pops everything up to and including the main screen, so going
    // back from login does not return to the main screen.
    navController.navigate(Screens.LoginTypePicker.route) {
        popUpTo(Screens.MainScreen.route) { inclusive = true }
    }
}

fun navigateToOffers(context: Context) {
    // CLEAR_TASK together with NEW_TASK finishes every activity in the existing task and starts
    // the main activity as the only one.
    val intent = Intent(context, MainComposeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
}

fun navigateToSQ(
    screeningQuestions: ArrayList<Parcelable>,
    candidateBaseDto: CandidateBaseDto,
    offerId: Long,
    availabilityBO: AvailabilityBO?,
    offerDetailDto: OfferDetailDto,
    context: Context,
    sqLauncher: ManagedActivityResultLauncher<Intent, *>,
) {

    val aux = ArrayList<Parcelable>()
    aux.add(screeningQuestions[0])

    // Started through the given launcher so the result returns to the caller. The whole question
    // list, availability, candidate, offer id, offer detail, and the detail's company and job type
    // all travel as extras.
    val intent =
        Intent(context, ScreeningQuestionsMainActivity::class.java).apply {
            putParcelableArrayListExtra(
                "SCREENING_QUESTIONS_EXTRA",
                screeningQuestions
            )
            putExtra(
                "SCREENING_QUESTIONS_AVAILABILITY_EXTRA",
                availabilityBO
            )
            putExtra(
                "SCREENING_QUESTIONS_CANDIDATE_EXTRA",
                candidateBaseDto
            )
            putExtra(
                "SCREENING_QUESTIONS_OFFER_ID_EXTRA",
                offerId
            )
            putExtra(
                "SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA",
                offerDetailDto
            )
            putExtra(
                "SCREENING_QUESTIONS_COMPANY_EXTRA",
                offerDetailDto.company
            )
            putExtra(
                "SCREENING_QUESTIONS_JOBTYPE_EXTRA",
                offerDetailDto.jobtype
            )
        }

    sqLauncher.launch(intent)
}

fun navigateToDisability(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {

    // A null launcher means nothing is started. Otherwise the disability edit screen is launched
    // for a result, with CLEAR_TOP reusing an instance already in the task.
    launcher?.let { launch ->
        Intent(context, DisabilityDataEditActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            launch.launch(this)
        }
    }
}

fun navigateToWizardImportCv(
    offerDetail: OfferDetailDto,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, *>?,
) {
    // With a launcher present, the import is marked as coming from an offer only when offerTypeId
    // equals 2. A null launcher starts nothing.
    launcher?.let {
        navigateToImportCv(
            context,
            offerDetail.offerTypeId == 2,
            launcher
        )
    }
}

fun navigateToProfile(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {
    // A null launcher skips navigation entirely.
    launcher?.let {
        navigateToWizardProfile(context, it)
    }
}

fun navigateToVideo(context: Context, launcher: ManagedActivityResultLauncher<Intent, *>?) {
    // A null launcher skips navigation. Otherwise the video edit screen is launched for a result,
    // in the same way as navigateToDisability.
    launcher?.let { launch ->
        Intent(context, VideoDataEditActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            launch.launch(this)
        }
    }
}

fun navigateToExampleVideo(context: Context) {
    // Opens the in-app video player on a fixed video id, passed in the YOU_TUBE_VIDEO_ID extra.
    val videoIntent = Intent(context, YoutubeVideoActivity::class.java).apply {
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        putExtra(
            "YOU_TUBE_VIDEO_ID",
            "IukfddR5ZDE"
        )
    }
    context.startActivity(videoIntent)
}

fun navigateToWizardProfile(
    context: Context,
    wizardProfileLauncher: ManagedActivityResultLauncher<Intent, *>
) {
    // Launches the profile wizard for a result with a fixed source value of 10 in the source
    // extra.
    val intent = Intent(context, WizardProfileActivity::class.java).apply {
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("source", 10)
    }
    wizardProfileLauncher.launch(intent)
}

fun navigateToWizardCv(
    context: Context,
    wizardImportCvLauncher: ManagedActivityResultLauncher<Intent, *>,
    bundle: Bundle = Bundle()
) {
    // Launches the CV wizard for a result with the caller's extras; the default empty bundle adds
    // none.
    val intent = Intent(context, WizardCvActivity::class.java).apply {
        putExtras(bundle)
        addFlags(FLAG_ACTIVITY_CLEAR_TOP)
    }
    wizardImportCvLauncher.launch(intent)
}

fun navigateToImportCv(
	context: Context,
	fromOffer: Boolean,
	wizardImportCvLauncher: ManagedActivityResultLauncher<Intent, *>
) {
	// When fromOffer is true, the IMPORT_CV_FROM_OFFER extra is set with that same string as its
	// value, and the import wizard is launched for a result.
	val taskKey = if (fromOffer) "IMPORT_CV_FROM_OFFER" else null
	wizardImportCvLauncher.launch(
		Intent(context, WizardImportCvActivity::class.java)
			.apply {
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				putExtra(taskKey, taskKey)
			}
	)
}

fun navigateToCustomScreen(
	classNavigation: Class<*>,
	bundle: Bundle = Bundle()
) {
	// Starts the activity from the application context, which is why NEW_TASK is added. The
	// deep-link handlers use this because they have no activity at hand.
	with(RandstadApplication.getContext()) {
		startActivity(Intent(this, classNavigation).apply {
			putExtras(bundle)
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		})
	}
}

fun startCustomActivity(
	context: Context,
	bundle: Bundle = Bundle(),
	classNavigation: Class<*>
) {
	// Activity-context counterpart of navigateToCustomScreen. No flags are added, so context must
	// be able to start an activity without NEW_TASK.
	with(context) {
		startActivity(Intent(this, classNavigation).apply { putExtras(bundle) })
	}
}

private fun launchWizardCvAct(context: Context, wizardCvLauncher: MutableState<ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>?>) {
		// Builds an immutable PendingIntent for the CV wizard and launches it through the launcher
		// in the holder. While the holder is still empty, the safe call launches nothing.
		Intent(context, WizardCvActivity::class.java).apply {
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}.let {
		wizardCvLauncher.value?.launch(
			IntentSenderRequest.Builder(
				PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE).intentSender
			).build()
		)
	}
}

private fun launchWizardImportCvAct(context: Context, wizardImportCvLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>) {
	// Same as launchWizardCvAct for the import wizard, but the launcher is passed directly. Both
	// use request code 0, yet their target classes differ, so the system keeps them as separate
	// PendingIntents.
	Intent(context, WizardImportCvActivity::class.java).apply {
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}.let {
		wizardImportCvLauncher.launch(
			IntentSenderRequest.Builder(
				PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE).intentSender
			).build()
		)
	}
}

fun shareAppIntent(context: Context) {
	// Opens the system share sheet with a plain-text message. The message is built from a string
	// resource and a store listing link made from this app's package name. No chooser title and no
	// start options are passed.
	context.startActivity(
		Intent.createChooser(
			Intent(Intent.ACTION_SEND).apply {
				putExtra(
					Intent.EXTRA_TEXT,
					context.getString(R.string.profile_settings_share_text,
						"http://play.google.com/store/apps/details?id=" + RandstadApplication.getContext().packageName)
				)
				type = "text/plain"
			},
			null
		),
		null
	)
}

fun shareOfferIntent(offerDetailDto: OfferDetailDto, context: Context) {
	context.startActivity(
		Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
			// with on the OfferDetailDto companion brings shareOfferText into scope, since it is
			// declared there as an extension. Its text is what the share sheet offers.
			putExtra(Intent.EXTRA_TEXT, with(OfferDetailDto) { offerDetailDto.shareOfferText() })
			type = "text/plain"
		}, null),
		null
	)
}

	fun navigateToDeleteAccount(context: Context, reasons: ArrayList<out Parcelable>, deleteAccountActivityLauncher: ManagedActivityResultLauncher<Intent, *>, ) {
		// Launches the delete-account screen for a result, with the reasons to choose from as a
		// parcelable list extra. The launcher from rememberDeleteAccountLauncher takes an Intent
		// and reads the chosen reason back.
		val intet = Intent(context, SettingsDeleteAccountActivity::class.java).apply {
				putParcelableArrayListExtra("SETTINGS_PARAM_REASONS_EXTRA", reasons)
			}
		deleteAccountActivityLauncher.launch(intet)
	}

	fun navigateToBrowser(url: String, context: Context) {
		// The system picks the app for the parsed URL. Nothing here resolves or catches the start.
		context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
	}

	fun openUri(uri: Uri, context: Context) {
		val intent = Intent(Intent.ACTION_VIEW)
			.setDataAndType(uri, "video/*")
			.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		try {
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// Retries with the bare URI so that the system picks a handler from its scheme, and
			// gives up quietly when nothing resolves.
			val localIntent = Intent(Intent.ACTION_VIEW, uri)
			if (localIntent.resolveActivity(context.packageManager) != null) {
				context.startActivity(localIntent)
			}
		}
	}

	fun manageOpenCalculator(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit,
		showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit,
		onMenuItemClick: (Int) -> Unit,
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.SalaryCalculatorNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR)
				onMenuItemClick(NavBarTabTypes.IMPULSE.id)
			}
			true
		}

	fun manageAccountPaths(
		map: Map<String, Any?>?,
		navController: NavHostController,
		onMenuItemClick: (Int) -> Unit
	) = when (map?.get("section") as String?) {
		"register" -> manageOpenRegister(navController)
		"email" -> manageOpenChangeEmail(navController)
		"login" -> manageOpenLogin(
			navController,
			onMenuItemClick
		)
		"password" -> manageOpenChangePassword(navController)
		else -> false
	}

	fun manageOpenLogin(
		navController: NavHostController,
		onMenuItemClick: (Int) -> Unit
	) = if (!RandstadApplication.logged) {
		onMenuItemClick(NavBarTabTypes.PROFILE.id)
		navController.navigate(Screens.LoginTypePicker.route)
		false
	} else true

	fun manageOpenRegister(
		navController: NavHostController
	) = if (!RandstadApplication.logged) {
		navController.navigate(Screens.RegisterTypePicker.route)
		false
	} else true

	fun manageOpenChangeEmail(
		navController: NavHostController
	) = if (!RandstadApplication.logged) {
		Screens.RecoverEmail.navigate(navController)
		false
	} else true

	fun manageOpenChangePassword(
		navController: NavHostController
	): Boolean =
		if (!RandstadApplication.logged) {
			Screens.RecoverPassword.navigate(navController)
			true
		} else true

	fun manageOpenWizardMin(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		onMenuItemClick: (Int) -> Unit,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			onMenuItemClick(NavBarTabTypes.PROFILE.id)
			showDialog(DeepLinksDialogType.WizardMinNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			}
			true
		}

	fun manageOpenPhotoWizard(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardPhotoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				// Starts the photo wizard from the application context with no mode extra, unlike
				// navigateToPhoto, which passes the in-flow mode.
				navigateToCustomScreen(WizardPhotoActivity::class.java)
			}
			true
		}

	fun manageOpenVideoWizard(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardVideoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				// Starts the video edit activity from the application context once the minimum
				// wizard is complete.
				navigateToCustomScreen(VideoDataEditActivity::class.java)
			}
			true
		}

	fun manageOpenVideoScreen(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		onMenuItemClick: (Int) -> Unit,
		showDialog: (DeepLinksDialogType) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.WizardVideoNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				// Switches to the profile tab first, then opens the presentation video screen
				// inside the host. This handler shares its not-logged dialog with the video wizard
				// handler.
				onMenuItemClick(NavBarTabTypes.PROFILE.id)
				navController.navigate(
					Screens.PresentationVideoMain.route
				)
			}
			true
		}

	fun manageOpenCvBuilder(
		deepLink: String,
		navController: NavHostController,
		candidateInfoManager: CandidateInfoManager,
		showDialog: (DeepLinksDialogType) -> Unit,
		showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit,
		onMenuItemClick: (Int) -> Unit
	): Boolean =
		if (!RandstadApplication.logged) {
			showDialog(DeepLinksDialogType.CVConstructorNotLogged())
			false
		} else {
			if (!candidateInfoManager.candidateWizMinComplete) {
				Screens.WMinWelcome.navigateWithData(
					navController, deepLink
				)
			} else {
				// Same shape as manageOpenCalculator, but it opens the CV builder sheet before
				// switching to the impulse tab.
				showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_CV_BUILDER)
				onMenuItemClick(NavBarTabTypes.IMPULSE.id)
			}
			true
		}

internal fun manageOpenOffers(
    deeplinkMap: Map<String, String>?, navController: NavHostController,
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    // Dispatches on the section parameter. Any other or missing section only switches to the
    // offers tab and returns true. The lambdas just forward to the caller's callbacks.
    return when (deeplinkMap?.get("section")) {
        "favorites" -> manageOpenFavoriteOffers(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        "alerts" -> manageOpenJobAlerts(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        "processes" -> manageOpenActiveProcess(navController, { row -> onMenuItemClick(row) }, { showDialog(it) })
        else -> {
            onMenuItemClick(NavBarTabTypes.OFFERS.id)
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
    // Favourites have no minimum-wizard gate. Logged-out users get the dialog and false, and
    // everyone else gets the offers tab, the favourites screen and true.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.FavoriteOffersNotLogged())
        result = false
    } else {
        onMenuItemClick(NavBarTabTypes.OFFERS.id)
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
    // Same contract as manageOpenFavoriteOffers, but it opens the active process screen.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.ActiveProcessNotLogged())
        result = false
    } else {
        onMenuItemClick(NavBarTabTypes.OFFERS.id)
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
    // Dispatches on the tool parameter. An unknown or missing tool only opens the impulse tab and
    // returns true.
    return when (deeplinkMap?.get("tool")) {
        "constructor-cv" -> manageOpenCvBuilder(deepLink, navController, candidateInfoManager, { dialog -> showDialog(dialog) }, { impulseType -> showImpulseFeatureBottomSheet(impulseType) }, { menuItem -> onMenuItemClick(menuItem) })
        "calculadora-salarial" -> manageOpenCalculator(deepLink, navController, candidateInfoManager, { showDialog(it) }, { showImpulseFeatureBottomSheet(it) }, { onMenuItemClick(it) })
        "quick-learning" -> manageOpenQuickLearning(deepLink, navController, candidateInfoManager, { showDialog(it) }, { showImpulseFeatureBottomSheet(it) }, { onMenuItemClick(it) })
        else -> {
            onMenuItemClick(NavBarTabTypes.IMPULSE.id)
            true
        }
    }
}

internal fun manageOpenQuickLearning(deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager, showDialog: (DeepLinksDialogType) -> Unit, showImpulseFeatureBottomSheet: (ImpulseFeatureTypes) -> Unit, onMenuItemClick: (Int) -> Unit): Boolean {
    val result: Boolean
    // Same contract as manageOpenCalculator, but it opens the quick learning sheet.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.QuickLearningNotLogged())
        result = false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            showImpulseFeatureBottomSheet(ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING)
            onMenuItemClick(NavBarTabTypes.IMPULSE.id)
        }
        result = true
    }
    return result
}

@Composable
fun rememberImportCVLauncher(onImportCV: () -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // onImportCV runs only on RESULT_OK; any other result code is ignored.
    return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) onImportCV.invoke()
        }
}

internal fun manageOpenCVWizard(
    deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    val result: Boolean
    // With a completed minimum wizard, the import wizard is launched through the caller's
    // launcher. The intent is built from the application context, and the result still returns to
    // the launcher's owner.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.CvUploadNotLogged())
        result = false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            launcher.launch(Intent(RandstadApplication.context, WizardImportCvActivity::class.java))
        }
        result = true
    }
    return result
}

internal fun manageOpenReferenceCheck(deepLink: String, navController: NavHostController, candidateInfoManager: CandidateInfoManager,
                                      showDialog: (DeepLinksDialogType) -> Unit): Boolean {
    val result: Boolean
    // After the login check the conditions are tested in order, and the first failing one decides.
    // The order is the minimum wizard, then a bronze impulse level, then a missing job type test.
    // For example, a bronze candidate without a job type sees only the level dialog. Every
    // logged-in path returns true, including those that show a dialog.
    if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.ReferenceNotLogged())
        result = false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else if (candidateInfoManager.candidateImpulseLevel == RandstadProfileTypes.BRONZE.typeName) {
            showDialog(DeepLinksDialogType.ReferenceLevel())
        } else if (!candidateInfoManager.candidateHasAdnJobType) {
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
    // Switches to the search tab first, then opens the detail activity. The OfferDto carries only
    // the id from the link, and a missing or non-numeric id becomes 0. Returns true in every case.
    onMenuItemClick(NavBarTabTypes.SEARCH.id)
    val intent = Intent(RandstadApplication.context, OfferDetailComposeActivity::class.java)
    // The parameter is looked up under the lower-case key id.
    val offerId = deeplinkMap?.get("Id".lowercase(Locale.ROOT))
    val offerDto = OfferDto(
        offerId = offerId?.toIntOrNull() ?: 0
    )
    intent.putExtra("OFFER_DTO_EXTRA", offerDto)
    val bundle = Bundle()
    intent.putExtras(bundle)
    // NEW_TASK is required because the application context starts the activity. CLEAR_TOP with
    // SINGLE_TOP reuses a detail activity that is already on top.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    RandstadApplication.context.startActivity(intent)
    return true
}

//region Seccion mi perfil
fun manageOpenJobAlerts(navController: NavHostController, onMenuItemClick: (Int) -> Unit, showDialog: (DeepLinksDialogType) -> Unit): Boolean {
  // Same contract as the other offer handlers, written with a mutable result: logged-out users get
  // the dialog and false, and others get the offers tab, the alerts screen and true.
  val isLoggedIn = RandstadApplication.logged
  var result = false

  if (isLoggedIn) {
    onMenuItemClick(NavBarTabTypes.OFFERS.id)
    navController.navigate(Screens.CreatedAlerts.route)
    result = true
  } else {
    showDialog(DeepLinksDialogType.JobAlertsNotLogged())
  }
  return result
}

fun manageWebOpenFilters(queryParams: Map<String, Any?>?, navController: NavHostController): Boolean {
  // Requires a String url parameter and returns false without one. The url is URL-decoded as
  // UTF-8, so %2F becomes /, and a missing title becomes empty. No login check is made.
  val url = queryParams?.get("url") as String? ?: return false
  Screens.GenericWebView.navigateWithData(navController, URLDecoder.decode(url, "UTF-8"), queryParams?.get("title") as String? ?: "")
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

  // After the login check, a candidate with a completed minimum wizard gets the profile sheet
  // first and then the profile tab. Every logged-in path returns true.
  if (isLoggedIn) {
    when {
      !candidateInfoManager.candidateWizMinComplete -> Screens.WMinWelcome.navigateWithData(navController, deepLink)
      else -> {
        showProfileBottomSheet()
        onMenuItemClick(NavBarTabTypes.PROFILE.id)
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
  // Dispatches on the section parameter. Anything else, including a missing section, falls back to
  // manageOpenProfile, which only switches tab. manageOpenVehicle takes candidateInfoManager
  // before navController, unlike its neighbours.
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

fun manageOpenProfile(
    onMenuItemClick: (Int) -> Unit,
    showDialog: (DeepLinksDialogType) -> Unit,
): Boolean = when {
    // Shared login gate without the minimum-wizard check.
    !RandstadApplication.logged -> run {
        showDialog(DeepLinksDialogType.ProfileNotLogged())
        false
    }
    else -> run {
        // Index of the profile menu item
        onMenuItemClick(NavBarTabTypes.PROFILE.id)
        true
    }
}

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
        when {
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                // Starts the personal data activity from the application context, not through the
                // host's routes.
                navigateToCustomScreen(PersonalDataDisplayActivity::class.java)
            }
        }
        true
    }
}

/**
 * Unlike its siblings it receives no deep link. An incomplete minimum wizard therefore opens the
 * welcome screen with plain navigate and no data.
 */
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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigate(navController)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                // Two navigations stack CV data main under the job type editor, so going back from
                // the editor lands on CV data main.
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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                // The same two-step stacking as manageOpenJobType, with the professional summary
                // on top.
                navController.navigate(Screens.CvDataMain.route)
                navController.navigate(Screens.ProfessionalSummary.route)
            }
        }
        true
    }
}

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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                // Goes straight to the studies screen through its Screens helper, with nothing
                // stacked under it.
                Screens.StudiesDataMain.navigate(navController)
            }
        }
        true
    }
}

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
            !candidateInfoManager.candidateWizMinComplete -> {
                Screens.WMinWelcome.navigateWithData(navController, deepLink)
            }
            else -> {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                // Goes straight to the experiences screen through its Screens helper, with nothing
                // stacked under it.
                Screens.ExperiencesDataMain.navigate(navController)
            }
        }
        true
    }
}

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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // CV data main is placed under the languages screen, so going back returns there.
            navController.navigate(Screens.CvDataMain.route)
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // CV data main is placed under the courses screen, so going back returns there.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // CV data main is placed under the skills screen, so going back returns there.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // CV data main is placed under the accreditations screen, so going back returns there.
            navController.navigate(Screens.CvDataMain.route)
            navController.navigate(Screens.AccreditationsDataMain.route)
        }
        true
    }
}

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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Opens the work situation screen directly after the profile tab.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Opens the disability screen inside the host, not the separate edit activity used by
            // navigateToDisability.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Opens the payroll display screen after switching to the profile tab.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Opens the documents display screen after switching to the profile tab.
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
    // Built before the login check. When the job calls option is off, a logged-in candidate with a
    // completed minimum wizard gets no navigation but the call still returns true.
    val menuManager = MenuManager(RandstadApplication.context)
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.JobCallNotLogged())
        false
    } else {
        if (!candidateInfoManager.candidateWizMinComplete) {
            Screens.WMinWelcome.navigateWithData(navController, deepLink)
        } else {
            if (menuManager.getJobCallsOption()) {
                onMenuItemClick(NavBarTabTypes.PROFILE.id)
                Screens.JobCallsList.navigate(navController)
            }
        }
        true
    }
}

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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Opens the vehicle data screen after switching to the profile tab.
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
            onMenuItemClick(NavBarTabTypes.PROFILE.id)
            // Starts the contract data activity from the application context, after the profile
            // tab switch.
            navigateToCustomScreen(ContractDataDisplayActivity::class.java)
        }
        true
    }
}

fun manageOpenSettings(
    onMenuItemClick: (Int) -> Unit,
    navController: NavHostController,
    showDialog: (DeepLinksDialogType) -> Unit
): Boolean {
    // No minimum-wizard gate. Logged-in users get the profile tab and the settings screen, and the
    // call returns true.
    return if (!RandstadApplication.logged) {
        showDialog(DeepLinksDialogType.SettingsNotLogged())
        false
    } else {
        onMenuItemClick(NavBarTabTypes.PROFILE.id)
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
        onMenuItemClick(NavBarTabTypes.PROFILE.id)
        // Settings main is pushed first, then communications management with fromDeepLink set, so
        // going back returns to settings.
        Screens.SettingsMain.navigate(navController)
        Screens.CommunicationsManagement.navigateWithData(navController, fromDeepLink = true)
        true
    }
}


fun onTakePhotoClick(
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    permissionStatus: Int,
    accreditation: AccreditationsResponseDto,
    uri: Uri,
    navController: NavHostController
) {
    // With camera permission, accreditations of type SKILL_ACCREDITATION_ID go to the in-app
    // capture screen, and all others use the system camera writing into uri. Without permission
    // only the camera permission request is made; nothing else is launched in that call.
    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
        // Accreditations of this type are captured with the in-app photo screen
        if (accreditation.type?.id == SKILL_ACCREDITATION_ID) {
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
        launcher.launch(arrayOf("image/*"))
    }
}

fun onSelectVideoClick(
    launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    pickMedia: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) {
    // The same choice for videos, but the fallback accepts only video/mp4, while the photo picker
    // allows any video type.
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
            RandstadApplication.context
        )
    ) {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    } else {
        launcher.launch(arrayOf("video/mp4"))
    }
}

/**
 * Parameter key that produces the visible salary filter.
 */
private const val SALARY_FIELD = "salary"
/**
 * Parameter key whose value selects the salary text resource; it also becomes the type of the
 * hidden filter.
 */
private const val SALARY_FIELD_TEXT = "salaryTypeId"

/**
 * Suffix removed from an Id key to find the matching Name key holding its label.
 */
private const val ID_TEXT = "Id"

/**
 * Compared as a string against the accreditation type id.
 */
private const val SKILL_ACCREDITATION_ID = "2"

/**
 * Replaces every hyphen with a space for both value and label; for example, waiter-assistant
 * becomes waiter assistant. A null value gives an empty filter, and the key becomes the filter
 * type.
 */
private fun getTermFilter(key: String, value: String?): FilterBO {
    val finalValue = value?.replace("-", " ").orEmpty()
    return FilterBO(
        value = finalValue,
        name = finalValue,
        filterType = key
    )
}

/**
 * Produces two shapes. The salary key gives a visible filter: its label is the formatted amount
 * inside a text chosen by salaryTypeId, and its amount is repeated in valueSecondary. Any other
 * salary-containing key gives a hidden filter of type salaryTypeId with the raw value. For
 * example, salary=1500 with salaryTypeId=2 gives a visible filter with value 1500 and
 * valueSecondary 1500, and a hidden filter with value 2.
 */
private fun getSalaryFilters(
    filtersValuesByFilterId: Map<String, String?>,
    key: String,
    value: String?
): FilterBO {
    val finalValue = value.orEmpty()
    return if (key == SALARY_FIELD) {
        // A missing or non-numeric salaryTypeId counts as 0 when the text resource is chosen; a
        // non-numeric amount is likewise formatted as 0.
        val salaryInt = filtersValuesByFilterId[SALARY_FIELD_TEXT]?.toIntOrNull() ?: 0
        val text = RandstadApplication.context.getString(
            UtilsStrings.getSalaryText(salaryInt), UtilsInt.formatSalaryNumber(value?.toIntOrNull() ?: 0)
        )
        FilterBO(
            value = finalValue,
            name = text,
            filterType = SALARY_FIELD,
            valueSecondary = finalValue.toIntOrNull() ?: 0,
            isVisible = true
        )
    } else {
        FilterBO(
            value = finalValue,
            name = "",
            filterType = SALARY_FIELD_TEXT,
            isVisible = false
        )
    }
}

private fun getCommonFilters(
    filtersValuesByFilterId: Map<String, String?>,
    key: String,
    value: String
): FilterBO {
    // The label comes from the matching Name parameter: key provinceId looks up provinceName. A
    // key without the Id suffix looks up its own name plus Name, and a missing label becomes
    // empty.
    return FilterBO(
        value = value,
        name = filtersValuesByFilterId[key.removeSuffix(ID_TEXT) + "Name"].orEmpty(),
        filterType = key
    )
}

fun loadRandstadGenericWebview(
    context: Context,
    url: String,
    title: String
) {
    // Starts the web view activity with url and title extras and no flags, so context must be able
    // to start activities directly.
    context.startActivity(
        Intent(context, RandstadGenericWebViewActivity::class.java).apply {
            putExtra("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", url)
            putExtra("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", title)
        })
}
