/*
 * Builds an editing screen where a candidate changes active job search status, desired salary
 * range and sought job type, all held in a view model whose state flows drive the UI. Initial data
 * arrives as a ProfileProfessionalDataResponseDto stored under "careerGoals" in the current back
 * stack entry's saved state, and it is handed to the view model on creation. Each edit calls a
 * view model setter and sets a local flag that both enables saving and makes leaving ask for
 * confirmation. After saving, the service state selects an error or success dialog, and each of
 * these also sends GA4 events through the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.careergoals.edit

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.search.RSearchBar
import renteto.randstad_candidates.ui.components.composables.selector.RSelector
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditionOrigin
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Takes its view model from Koin by default; the default parameter lets a caller supply a
 * different instance.
 */
@Composable
fun CareerGoalsEdit(
  model: CareerGoalsEditViewModel = koinViewModel()
) {
  val controller = localNavController.current
  val searchedJobType by model
    .searchedJobType
    .collectAsState()
  val careerGoals by model
    .careerGoals
    .collectAsState()
  val serviceState by model
    .serviceState
    .collectAsState()
  val dialogType by model
    .dialogType
    .collectAsState()
  var contentHeight by remember { mutableIntStateOf(0) }
  // Local record of unsaved edits. It starts false, every selection callback sets it true, and
  // nothing here resets it. It gates the save button and decides whether back navigation shows the
  // exit dialog.
  var isButtonEnabled by remember { mutableStateOf(false) }
  // This is read on every recomposition but used only by the ON_CREATE effect. It is null when
  // there is no entry or no value under the key, and that null is passed to setProfessionalData
  // unchanged.
  val dto = controller.currentBackStackEntry?.savedStateHandle?.get<ProfileProfessionalDataResponseDto>("careerGoals")
  var showDiscoverRequirementsBottomSheet by remember { mutableStateOf(false) }
  val scrollState = rememberScrollState()

  // Fires when the effect's lifecycle observer receives ON_CREATE, so the view model is given the
  // initial data before any edit; later recompositions do not give it the data again.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    model.setProfessionalData(dto)
  }
  // Fires on every ON_RESUME, so coming back to this screen from the background logs the screen
  // view again.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    model.sendAnalytics(
      GA4ScreenViewEvent("/area-privada/candidatos/perfil/objetivos-profesionales/editar")
    )
  }
  // The job type picker is composed only while this flag is true. The search bar sets it, and both
  // callbacks clear it. Choosing an item stores it and counts as an edit, while dismissing keeps
  // the current job type and leaves the edit flag untouched.
  if (showDiscoverRequirementsBottomSheet) {
    JobTypeEditBottomSheet(
      preselectedValue = searchedJobType?.description ?: "",
      origin = JobTypeEditionOrigin.WORK_SITUATION,
      onItemSelected = {
        model.setSearchedJobType(it)
        showDiscoverRequirementsBottomSheet = false
        isButtonEnabled = true
      },
      onDismiss = {
        showDiscoverRequirementsBottomSheet = false
      }
    )
  }

  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        subtype = RToolbarSubtypes.CAREER_GOALS_EDIT,
        onLeftIconClick = {
          if (isButtonEnabled) {
            // With unsaved edits the back arrow only raises the exit dialog, and leaving then
            // happens from that dialog's actions.
            model.setDialogType(DialogType.Exit)
          } else {
            controller.popBackStack()
          }
        }
      )
    },
    content = {
      Box(modifier = Modifier.fillMaxSize()) {
        Column(
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .onGloballyPositioned {
              contentHeight = it.size.height
            }
            .verticalScroll(scrollState)
        ) {
          //* Title
          Text(
            text = stringResource(id = R.string.profile_career_goals_txt),
            modifier = Modifier.padding(top = 30.dp),
            style = title26XL
          )
          //* Search title
          Text(
            text = stringResource(id = R.string.profile_edit_career_goals_search_title_text),
            modifier = Modifier.padding(top = 30.dp),
            color = randstadDarkBlue50,
            style = body16S
          )
          //* Active job search selector
          RSelector(
            list = model.activeJobSearchTypes,
            preselectedItem = model.activeJobSearchTypes.firstOrNull {
              // Matches the saved activeJobSearch by id. With no match, the selector still gets a
              // SimpleKeyValueDto, whose id and description are both empty strings rather than
              // null.
              it.id == careerGoals.activeJobSearch
            }.let {
              SimpleKeyValueDto(id = it?.id.orEmpty(), description = it?.description.orEmpty())
            },
            modifier = Modifier
              .padding(top = 10.dp)
              .padding(bottom = 30.dp),
            onItemClick = { _, item ->
              model.setActiveJobSearch(item)
              isButtonEnabled = true
            }
          )
          //* Salary spinner selector
          RSpinner(
            title = stringResource(id = R.string.profile_edit_career_goals_salary_title_text),
            list = model.desiredSalaryRanges.map { it.name.orEmpty() },
            placeholder = stringResource(id = R.string.profile_edit_career_goals_salary_spinner_text),
            selectedItem = model.desiredSalaryRanges.firstOrNull {
              // Ranges match by turning value into a string, so a range with value 2 is selected
              // only when careerGoals.salary is exactly "2". The spinner lists each range's name
              // but shows the matched range's description as the selected text.
              it.value.toString() == careerGoals.salary
            }?.description,
            modifier = Modifier.padding(bottom = 15.dp),
            onItemSelected = { _, item ->
              model.setDesiredSalary(item)
              isButtonEnabled = true
            }
          )
          //* Search position selector
          RSearchBar(
            title = stringResource(id = R.string.profile_edit_career_goals_position_title_text),
            text = searchedJobType?.description.orEmpty(),
            placeholder = stringResource(id = R.string.profile_edit_career_goals_position_button_text),
            onTextChanged = {
              showDiscoverRequirementsBottomSheet = true
            }
          )
          // Leaves room at the end of the scrollable column, so the bottom-aligned save button,
          // drawn above it by zIndex, does not hide the last field when scrolled to the bottom.
          Spacer(modifier = Modifier.height(180.dp))
        }
        //* Save button
        RButton(
          text = stringResource(id = R.string.profile_edit_contract_data_button_text),
          onClick = { model.saveCareerGoals() },
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          type = RButtonStates.FILLED,
          enabled = isButtonEnabled
        )
      }
      CareerGoalsEditDialog(serviceState, dialogType)
    },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
  )

  // System back follows the same rule as the toolbar arrow, so unsaved edits are never dropped by
  // either route without the exit dialog.
  BackHandler {
    if (isButtonEnabled) {
      model.setDialogType(DialogType.Exit)
    } else {
      controller.popBackStack()
    }
  }
}

/**
 * Combines the result dialogs, driven by the save request's service state, with the exit dialog,
 * driven by dialogType. They are checked independently, so both can be composed at the same time.
 */
@Composable
private fun CareerGoalsEditDialog(state: ServiceState, type: DialogType) {
  val controller = localNavController.current
  // Fetched with viewModel() here, while the screen itself takes koinViewModel().
  val model: CareerGoalsEditViewModel = viewModel()

  GenericDialogs(
    state,
    { model.hideErrorDialog() },
    { controller.popBackStack() }
  )

  CustomCareerGoalsEditDialog(
    dialogType = type,
    onBackNavigation = { controller.popBackStack() },
    onDismiss = { model.setDialogType(DialogType.None) }
  )
}

/**
 * Composes a dialog only for the ERROR and SUCCESS states; for any other state, LOADING included,
 * it composes nothing.
 */
@Composable
private fun GenericDialogs(
  state: ServiceState,
  onDismiss: () -> Unit,
  onConfirmation: () -> Unit
) {
  val context = LocalContext.current
  val model: CareerGoalsEditViewModel = viewModel()

  // The analytics calls run once each time this state becomes ERROR or SUCCESS.
  if (state.state == ServiceStateTypes.ERROR) {
    LaunchedEffect(state.state) { sendSaveErrorAnalytics(model, context) }
    RGenericErrorDialog(
      onConfirmation = onDismiss,
    )
  } else if (state.state == ServiceStateTypes.SUCCESS) {
    LaunchedEffect(state.state) { sendSaveSuccessAnalytics(model) }
    // Confirming success first runs onDismiss, which calls hideErrorDialog, and then pops back to
    // the previous screen. The error dialog only calls hideErrorDialog, so the user stays here and
    // can retry.
    RGenericSuccessDialog(
      onConfirmation = { onDismiss(); onConfirmation() }
    )
  }
}

/**
 * Only DialogType.Exit produces a dialog; every other value composes nothing.
 */
@Composable
private fun CustomCareerGoalsEditDialog(dialogType: DialogType, onBackNavigation: () -> Unit, onDismiss: () -> Unit) {
  when (dialogType) {
    DialogType.Exit -> {
      // Confirming just resets dialogType to None and keeps the user editing. The dismiss action
      // resets it and then pops the back stack, leaving the screen without saving.
      RGenericExitDialog(
        onConfirmation = onDismiss,
        onDismiss = { onDismiss(); onBackNavigation() }
      )
    }

    else -> {}
  }
}

/**
 * Logs a confirmation screen view followed by a select_content event on the same page path.
 */
private fun sendSaveSuccessAnalytics(model: CareerGoalsEditViewModel) {
  model.sendAnalytics(
    GA4ScreenViewEvent("/area-privada/candidatos/perfil/objetivos-profesionales/confirmacion")
  )
  model.sendAnalytics(
    GA4AnalyticsEvent(
      eventType = "select_content",
      pageName = "/area-privada/candidatos/perfil/objetivos-profesionales/confirmacion",
      parameters = GA4Parameters(
        location = "perfil_objetivos_profesionales",
        content = "confirmacion"
      )
    )
  )
}

/**
 * Logs the error screen view and then an error_other event. Its descError is the generic error
 * message read from resources through the context, so the text follows the device language.
 */
private fun sendSaveErrorAnalytics(model: CareerGoalsEditViewModel, context: Context) {
  model.sendAnalytics(
    GA4ScreenViewEvent("/area-privada/candidatos/perfil/objetivos-profesionales/error")
  )
  model.sendAnalytics(
    GA4AnalyticsEvent(
      eventType = "error_other",
      pageName = "/area-privada/candidatos/perfil/objetivos-profesionales/error",
      parameters = GA4Parameters(
        location = "perfil_objetivos_profesionales",
        descError = context.getString(R.string.randstad_error_dialog_message)
      )
    )
  )
}
