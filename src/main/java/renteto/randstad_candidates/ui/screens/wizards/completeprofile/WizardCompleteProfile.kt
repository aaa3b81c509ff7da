/*
 * Builds the candidate's profile-review wizard step, which shows experiences, studies and, in
 * automatic (parsed CV) mode only, languages and skills, with a floating save button and a dialog
 * layer. The screen reads all of its content from WizardCvViewModel flows and writes back through
 * view-model calls and action objects built from the view model, the nav controller and local
 * state. Results coming back from the item editor screens arrive as navigation results and are
 * applied to the view model. Dialogs are driven by two independent sources: the service state
 * (error or success after saving) and the view model's dialogType (parse error, missing info,
 * delete confirmation). In manual mode, the save button is enabled only while isMinInfoInformed
 * holds.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.WizardProfileDialogType
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.wizards.cvbuilder.CvBuilderRequestDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGreySeekBar
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.RCollapsableInfo
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.CvBuilderItemType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import renteto.randstad_candidates.utils.navigation.handleSharedDeepLink

/**
 * Shows the save outcome. ERROR always shows the error dialog, even when showDialog is false.
 * SUCCESS shows only after showDialog has been set. Any other state shows nothing.
 */
@Composable
private fun GenericDialogs(
  serviceState: ServiceState,
  showDialog: Boolean,
  mode: WizardCvMode,
  onDismiss: () -> Unit,
  onConfirmation: () -> Unit
) {
  // Resolves the view model from the nearest ViewModelStoreOwner instead of taking it as a
  // parameter; it is used here only for analytics.
  val model = viewModel<WizardCvViewModel>()
  when (serviceState.state) {
    ServiceStateTypes.ERROR -> {
      if (mode == WizardCvMode.AUTOMATIC) {
        val descError = stringResource(R.string.randstad_error_dialog_message)
        // Keyed on Unit, so the error event is sent once each time this branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
          model.sendAnalytics(GA4AnalyticsEvent(
            eventType = "error_server", pageName = "/area-privada/candidatos/subir-cv/revisar",
            parameters = GA4Parameters(
              location = "revisar_cv",
              descError = descError
            )
          ))
        }
      }
      RGenericErrorDialog {
        onDismiss()
      }
    }

    ServiceStateTypes.SUCCESS -> {
      if (showDialog) {
        LaunchedEffect(Unit) {
          if (mode == WizardCvMode.AUTOMATIC) {
            model.sendSuccessAnalytics()
          } else {
            model.sendManualSuccessAnalytics()
          }
        }
        // Dismiss runs before confirmation. In WizardCompleteProfileDialog this hides the dialog
        // first and then runs the exit action.
        RGenericSuccessDialog {
          onDismiss()
          onConfirmation()
        }
      }
    }

    else -> {}
  }
}

/**
 * Maps the view model's dialogType to a dialog. Types not listed here render nothing, so
 * DialogType.None clears this layer.
 */
@Composable
fun CustomCompleteProfileDialogs(
  dialogType: DialogType,
  onConfirmationCvError: () -> Unit,
  onDismissCvError: () -> Unit,
  onSaveData: () -> Unit,
  onDismiss: () -> Unit,
  onDeleteItem: (DialogType) -> Unit
) {
  val model = viewModel<WizardCvViewModel>()
  when (dialogType) {
    // The parse-error analytics event is sent once per appearance, as in GenericDialogs, but with
    // the "error_other" type. Confirming goes to the import-CV path and dismissing goes to the
    // manual-entry path.
    WizardProfileDialogType.ParseCvError -> {
      val descError = stringResource(R.string.parse_cv_dialog_error_body)
      LaunchedEffect(Unit) {
        model.sendAnalytics(GA4AnalyticsEvent(
          eventType = "error_other", pageName = "/area-privada/candidatos/subir-cv/revisar",
          parameters = GA4Parameters(
            location = "revisar_cv",
            descError = descError
          )
        ))
      }
      ParseCvErrorDialog(
        onConfirmation = onConfirmationCvError, onDismiss = onDismissCvError
      )
    }

    WizardProfileDialogType.ProfileInfoError -> {
      ProfileInfoErrorDialog(
        onConfirmation = onSaveData, onDismiss = onDismiss
      )
    }

    // The three delete types share one dialog; only the item type that supplies the title's noun
    // differs.
    WizardProfileDialogType.ProfileDeleteExperience, WizardProfileDialogType.ProfileDeleteStudy, WizardProfileDialogType.ProfileDeleteLang -> {
      // Any delete type other than experience or study falls through to the language item. Only
      // ProfileDeleteLang can reach that branch.
      val itemType = when (dialogType) {
        WizardProfileDialogType.ProfileDeleteExperience -> CvBuilderItemType.ExperienceItem()
        WizardProfileDialogType.ProfileDeleteStudy -> CvBuilderItemType.StudiesItem()
        else -> CvBuilderItemType.LanguageItem()
      }
      ProfileInfoDeleteDialog(item = itemType, onDelete = {
        onDeleteItem(dialogType)
      }, {
        // On cancel, after the dialog is dismissed, the view model resets whatever index it keeps
        // for this delete type, so the pending deletion is dropped.
        onDismiss()
        model.resetIndex(dialogType)
      })
    }

    else -> {}
  }
}

/**
 * Collects every view-model flow as Compose state, so the screen recomposes whenever the view
 * model emits. The optional activity is passed only to the exit action run after a successful
 * save.
 */
@Composable
fun WizardCompleteProfile(vm: WizardCvViewModel, activity: Activity? = null) {
  val navController = LocalNavController.current
  val context = LocalContext.current
  // modeState and skillsState are kept as State objects, not just their delegated values, so that
  // the action objects below can read the value at the moment they run.
  val modeState = vm.mode.collectAsState()
  val mode by modeState
  val serviceState by vm.serviceState.collectAsState()
  val experiences by vm.experiences.collectAsState()
  val studies by vm.studies.collectAsState()
  val languages by vm.languages.collectAsState()
  val skillsState = vm.skills.collectAsState()
  val skills by skillsState
  val dialogType by vm.dialogType.collectAsState()
  val showDialog = remember { mutableStateOf(false) }
  // Keyed on nothing, so this captures the mode from the first composition only. Manual mode
  // starts disabled until an experience or study result re-evaluates it; any other mode starts
  // enabled.
  val isButtonEnabled = remember { mutableStateOf(mode != WizardCvMode.MANUAL) }
  val scrollState = rememberScrollState()
  // getBackStackEntry throws when the route is not on the back stack. runCatching turns that into
  // null, so sharedDeepLink is simply null when the screen was reached without that parent.
  val parentEntry = remember(navController) {
    runCatching { navController.getBackStackEntry(Screens.WMinLocationData.route) }.getOrNull()
  }
  val sharedDeepLink = parentEntry?.savedStateHandle?.get<String>("sharedDeepLink")

  // Each editor screen hands its result back under its own NavArgs key. The effects below are
  // keyed on the result, so each new result is applied once, and the null initial value is skipped
  // by let.
  val experienceResult by navController.collectNavigationResult<CvExperienceResponseDetailDto>(
    NavArgs.CvExperienceResponseDetailDto.key,
  )
  LaunchedEffect(experienceResult) {
    experienceResult?.let {
      vm.onExperienceUpdate(it)
      // Only experience and study updates re-check the button, because isMinInfoInformed looks
      // only at those two lists.
      isButtonEnabled.value = isMinInfoInformed(mode = mode, vm.cvBuilderDto)
    }
  }
  val studyResult by navController.collectNavigationResult<CvStudiesResponseDetailDto>(
    NavArgs.CvStudiesResponseDetailDto.key,
  )
  LaunchedEffect(studyResult) {
    studyResult?.let {
      vm.onStudyUpdate(it)
      isButtonEnabled.value = isMinInfoInformed(mode = mode, vm.cvBuilderDto)
    }
  }
  val languageResult by navController.collectNavigationResult<CvLanguageResponseDto>(
    NavArgs.CvLanguageResponseDto.key,
  )
  // Language and skill results do not touch the button state, since neither is part of the
  // minimum-information rule.
  LaunchedEffect(languageResult) {
    languageResult?.let {
      vm.onLangUpdate(it)
    }
  }
  val skillsResult by navController.collectNavigationResult<ArrayList<String>>(
    NavArgs.CvSkillDtoList.key,
  )
  LaunchedEffect(skillsResult) {
    skillsResult?.let {
      vm.onSkillAdded(it)
    }
  }
  // The CV is parsed only in automatic mode. Because a lifecycle observer is replayed up to the
  // current state when it is added, this also runs when the effect is first registered on an
  // already-created lifecycle.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    if (mode == WizardCvMode.AUTOMATIC) {
      vm.parseCvData()
    }
  }
  // Sends the screen view on every resume, for example after returning from an editor screen, and
  // only in automatic mode.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    if (mode == WizardCvMode.AUTOMATIC) {
      vm.sendAnalytics(
        GA4ScreenViewEvent(screenName = "/area-privada/candidatos/subir-cv/revisar")
      )
    }
  }
  // Manual mode shows no step indicator; automatic mode shows step 2 of 2. A progress dialog
  // covers the screen while the service state is LOADING.
  RWizardHolder(
    step = if (mode == WizardCvMode.MANUAL) null else 2 to 2,
    onLeftIconClick = { navController.popBackStack() },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
    content = {
      Box(
        modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart
      ) {
        Column(
          modifier = Modifier.verticalScroll(scrollState),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            text = stringResource(
              id = if (mode == WizardCvMode.MANUAL) R.string.complete_profile_title else R.string.parse_cv_title
            ), modifier = Modifier.padding(20.dp), style = title26XL
          )
          Text(
            text = stringResource(
              id = if (mode == WizardCvMode.MANUAL) R.string.complete_profile_body else R.string.parse_cv_body
            ), modifier = Modifier
              .padding(horizontal = 20.dp)
              .padding(bottom = 30.dp), style = body16S, color = randstadDarkBlue50
          )

          RCollapsableInfo(
            type = CvBuilderItemType.ExperienceItem(),
            mode = mode,
            infoList = experiences,
            counter = experiences.size,
            onEditItemClick = ExperienceItemClickAction(vm, navController),
            onRemoveItemClick = ExperienceDeleteAction(vm),
            onCheckedChange = ExperienceCheckChanged(vm, modeState, isButtonEnabled),
            onAddButtonClick = NavigateExperiencesNew(navController),
          )
          HorizontalDivider(
            modifier = Modifier.padding(20.dp), color = randstadGreySeekBar
          )
          RCollapsableInfo(
            type = CvBuilderItemType.StudiesItem(),
            mode = mode,
            infoList = studies,
            counter = studies.size,
            onEditItemClick = StudyItemClickAction(vm, navController),
            onRemoveItemClick = StudyDeleteAction(vm),
            onCheckedChange = StudyCheckChanged(vm, modeState, isButtonEnabled),
            onAddButtonClick = NavigateStudiesNew(navController),
          )
          HorizontalDivider(
            modifier = Modifier.padding(20.dp), color = randstadGreySeekBar
          )
          // Languages and skills are editable only in automatic mode. Neither section passes a
          // check-change handler, and skills have no edit handler, only remove and add.
          if (mode == WizardCvMode.AUTOMATIC) {
            RCollapsableInfo(type = CvBuilderItemType.LanguageItem(),
              mode = mode,
              infoList = languages,
              counter = languages.size,
              onEditItemClick = LangItemClickAction(vm, navController),
              onRemoveItemClick = LangDeleteAction(vm),
              onAddButtonClick = NavigateLanguagesNew(navController),
            )
            HorizontalDivider(
              modifier = Modifier.padding(20.dp), color = randstadGreySeekBar
            )
            RCollapsableInfo(
              type = CvBuilderItemType.SkillsItem(),
              mode = mode,
              infoList = skills,
              counter = skills.size,
              onRemoveItemClick = SkillRemoveAction(vm),
              onAddButtonClick = SkillsEditNavigation(navController, skillsState),
            )
            HorizontalDivider(
              modifier = Modifier.padding(20.dp), color = randstadGreySeekBar
            )
          }
          // Leaves room at the bottom so the last section can scroll clear of the save button that
          // floats over the column.
          Spacer(modifier = Modifier.height(140.dp))
        }
        // Aligned to the bottom of the Box with zIndex 1 so that it draws above the scrolled
        // content. Insets padding keeps it above the system navigation bar. The click action
        // receives showDialog so that a later SUCCESS state can show its dialog.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = SaveCvClickAction(vm, showDialog),
          text = stringResource(R.string.wizard_profile_save_button),
          type = RButtonStates.FILLED,
          enabled = isButtonEnabled.value,
        )
      }
      WizardCompleteProfileDialog(
        serviceState = serviceState,
        showDialog = showDialog.value,
        dialogType = dialogType,
        mode = mode,
        onConfirmationCvError = ImportCvClickAction(vm, navController),
        onSaveInfoSuccess = ExitAction(sharedDeepLink, navController, context, activity, vm, showDialog),
        onSaveInfoError = HideDialogAction(vm, showDialog),
        onDismissCvError = ManualScreenAction(vm),
        onSaveData = SaveCvDataAction(vm, showDialog),
        onDismiss = DismissDialogAction(vm),
        onDeleteItem = DialogConfirmAction(vm, modeState, isButtonEnabled),
      )
    })
}

/**
 * Composes both dialog layers side by side. Because one follows serviceState and the other follows
 * dialogType, a service dialog and a custom dialog can be on screen at the same time.
 */
@Composable
fun WizardCompleteProfileDialog(
  serviceState: ServiceState,
  showDialog: Boolean,
  dialogType: DialogType,
  mode: WizardCvMode,
  onConfirmationCvError: () -> Unit,
  onSaveInfoSuccess: () -> Unit,
  onSaveInfoError: () -> Unit,
  onDismissCvError: () -> Unit,
  onSaveData: () -> Unit,
  onDismiss: () -> Unit,
  onDeleteItem: (DialogType) -> Unit
) {
  // Error dismissal maps to onSaveInfoError and success confirmation maps to onSaveInfoSuccess, so
  // the success dialog first hides and then exits.
  GenericDialogs(serviceState, showDialog, mode, onSaveInfoError, onSaveInfoSuccess)
  // The delete callback is wrapped so that the custom dialog is dismissed before the deletion is
  // handed to onDeleteItem.
  CustomCompleteProfileDialogs(
    dialogType,
    onConfirmationCvError,
    onDismissCvError,
    onSaveData,
    onDismiss
  ) { dialogType ->
    onDismiss()
    onDeleteItem(dialogType)
  }
}

/**
 * The confirmation button leads to importing another CV, and dismissal, by button or by
 * back/outside, goes to the manual flow, as wired by the caller.
 */
@Composable
fun ParseCvErrorDialog(
  onConfirmation: () -> Unit, onDismiss: () -> Unit
) {
  RDialog(
    title = stringResource(R.string.parse_cv_dialog_error_title),
    body = stringResource(R.string.parse_cv_dialog_error_body),
    onConfirmation = onConfirmation,
    onDismissRequest = {
      onDismiss()
    },
    type = RStateTypes.ERROR,
    isOnlyAcceptance = false,
    confirmationButtonText = stringResource(R.string.parse_cv_dialog_error_confirmation),
    dismissButtonText = stringResource(R.string.parse_cv_dialog_error_dismiss)
  )
}

/**
 * Offered when the profile lacks required information. Confirming saves the data anyway, and
 * dismissing closes the dialog so the user can keep editing.
 */
@Composable
fun ProfileInfoErrorDialog(
  onConfirmation: () -> Unit, onDismiss: () -> Unit
) {
  RDialog(
    title = stringResource(R.string.profile_cv_info_error_title),
    body = stringResource(R.string.profile_cv_info_error_message),
    onConfirmation = onConfirmation,
    onDismissRequest = {
      onDismiss()
    },
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    confirmationButtonText = stringResource(R.string.wizard_profile_save_button),
    dismissButtonText = stringResource(R.string.wizard_profile_return_continue_button)
  )
}

/**
 * A destructive confirmation with an outlined error-styled confirm button. Cancelling calls
 * onDismiss, which the caller pairs with an index reset.
 */
@Composable
fun ProfileInfoDeleteDialog(
  item: CvBuilderItemType, onDelete: () -> Unit, onDismiss: () -> Unit
) {
  // The title is the localized prefix, a space, and the item type's deleteText.
  RDialog(title = stringResource(R.string.profile_cv_info_delete_title) + " " + item.deleteText,
    body = stringResource(R.string.randstad_dialog_delete_text),
    onConfirmation = onDelete,
    onDismissRequest = {
      onDismiss()
    },
    type = RStateTypes.DELETE,
    isOnlyAcceptance = false,
    confirmationButtonText = stringResource(R.string.my_alerts_element_delete),
    dismissButtonText = stringResource(R.string.cancelBtn),
    confirmationButtonType = RButtonStates.OUTLINED_ERROR)
}

// In manual mode both experiences and studies must be filled in or explicitly marked as not having any.
internal fun isMinInfoInformed(mode: WizardCvMode, dto: CvBuilderRequestDto): Boolean {
  // Automatic mode always passes. For example, in manual mode with experiences null, doesntHave
  // evaluates to null, which is not true, so the result is false.
  if (mode == WizardCvMode.MANUAL) {
    // A section passes when its list has at least one entry or when doesntHave is explicitly true;
    // an empty list with doesntHave false still fails.
    if (dto.experiences?.experiences.isNullOrEmpty() && dto.experiences?.doesntHave != true) {
      return false
    }
    if (dto.studies?.studies.isNullOrEmpty() && dto.studies?.doesntHave != true) {
      return false
    }
  }
  return true
}

/**
 * Switches a failed CV parse to manual entry. It marks the origin, changes the mode, discards any
 * parsed user data and closes the dialog last.
 */
internal fun showManualScreen(model: WizardCvViewModel) {
  model.fromParseCvError = true
  model.setMode(WizardCvMode.MANUAL)
  model.clearUserData()
  model.setDialogType(DialogType.None)
}

/**
 * Closes the dialog and clears the previously selected files before returning to the import
 * screen, so it starts without the old selection.
 */
internal fun navigateToImportCv(
  model: WizardCvViewModel, navController: NavHostController?
) {
  model.setDialogType(DialogType.None)
  model.removeSelectedFiles()
  // With a null controller, the state above is still reset but no navigation happens.
  navController?.navigate(Screens.WImportCV.route)
}
