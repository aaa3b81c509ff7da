/*
 * Builds the offer filter screen as a modal bottom sheet layout. The background shows a fixed
 * header and a filter body, and the sheet shows a panel picked from the filter the user selected.
 * Values from FilterListViewModel's LiveData and StateFlows are turned into Compose state and
 * passed down. User actions go back to the view model through calls such as clearFilters and
 * onResume. Each filter panel closes itself through hideBottomSheet, and the sheet reaching Hidden
 * then clears the selection and refreshes the view model. FilterDialogs turns the service state
 * into a success dialog for alert creation or a generic error dialog.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.components.model.FilterTypes
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.screens.offer.filters.locationfilter.LocationFilterBottomSheet
import renteto.randstad_candidates.ui.screens.offer.filters.salaryfilter.SalaryFilterBottomSheet
import renteto.randstad_candidates.ui.screens.offer.filters.singlefilter.SingleFilterBottomSheet
import renteto.randstad_candidates.ui.screens.offer.filters.specialty.SpecialtyFilterBottomSheet
import renteto.randstad_candidates.ui.screens.offer.filters.stemfilter.StemFilterBottomSheet
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Owns the screen's local UI state (delete dialog flag, selected filter, sheet state) and passes
 * it to FilterBody, which can change it. A navigateToResults flag from the view model ends the
 * screen through onBackClick.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
fun FilterList(
  vm: FilterListViewModel = viewModel(),
  onBackClick: () -> Unit
) {
  // These defaults apply until the LiveData emits, so the screen first shows the zero-results
  // button text and a count of 0.
  val buttonTextResId by vm.buttonTextResId.observeAsState(R.string.filter_footer_zero_resultados)
  val headerSubtypes by vm.toolbarSubtype.observeAsState(
    RToolbarSubtypes.FILTERS
  )
  val resultsCount by vm.resultCount.observeAsState(0)
  val buttonsEnabled by vm.buttonsEnabled.collectAsState()
  val filterTypeList by vm.filterTypeList.collectAsState()
  // FilterBody can set this flag; while it is true, the delete-all confirmation below is shown.
  val showDialog = remember { mutableStateOf(false) }
  val creatingAlert by vm.creatingAlert.observeAsState(false)
  val navigateToResults by vm.navigateToResults.observeAsState(false)
  val serviceState by vm.serviceState.collectAsState()

  // It stays true and is never changed here, so the sheet moves between Hidden and Expanded
  // without a half-expanded stop.
  val skipHalfExpanded = remember { mutableStateOf(true) }
  val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = skipHalfExpanded.value)
  val coroutineScope = rememberCoroutineScope()

  // A null value means no panel is chosen. FilterBody gets this state as currentFilterType, and
  // the sheet content reads it to pick a panel.
  val selectedFilterType = remember { mutableStateOf<FilterTypes?>(null) }

  // Refreshes the view model on each lifecycle resume, in addition to the refresh after the sheet
  // hides.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    vm.onResume()
  }

  // Forget the selected filter once the sheet has been hidden
  LaunchedEffect(sheetState.currentValue) {
    // The effect restarts on every change of the sheet's value, and snapshotFlow emits the current
    // value first, so the Hidden check runs at once after each change.
    snapshotFlow { sheetState.currentValue == ModalBottomSheetValue.Hidden }.collect { isHidden ->
      if (isHidden) {
        selectedFilterType.value = null
      }
    }
  }

  // The sheet starts out Hidden, so this effect also calls vm.onResume on first composition. After
  // that it calls it each time a filter panel closes, so the screen's data reflects the filters
  // just edited.
  LaunchedEffect(sheetState.currentValue) {
    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
      sheetState.hide()
      vm.onResume()
    }
  }

  ModalBottomSheetLayout(
    modifier = Modifier.fillMaxSize(),
    sheetState = sheetState,
    sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    sheetBackgroundColor = Color.White,
    sheetContent = {
      Box(
        modifier = Modifier.fillMaxHeight(0.8f)
      ) {
        // The selected filter's code string picks the panel. For example, "salary" opens
        // SalaryFilterBottomSheet. A code matched by no branch leaves the 80% height box empty.
        if (selectedFilterType.value != null) {
          when (selectedFilterType.value!!.offerFilterType.code) {
            "salary" -> {
              SalaryFilterBottomSheet {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "provinceId" -> {
              LocationFilterBottomSheet {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "experienceFilter" -> {
              // One generic panel serves experience, work modality, contract type and job type,
              // told apart only by the OfferFilterTypes value passed in.
              SingleFilterBottomSheet(
                filterType = OfferFilterTypes.EXPERIENCE
              ) {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "workModalityId" -> {
              SingleFilterBottomSheet(
                filterType = OfferFilterTypes.WORK_MODALITY
              ) {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "sectorId" -> {
              SpecialtyFilterBottomSheet {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "contractTypeId" -> {
              SingleFilterBottomSheet(
                filterType = OfferFilterTypes.CONTRACT_TYPE
              ) {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "jobTypeId" -> {
              SingleFilterBottomSheet(
                filterType = OfferFilterTypes.JOBTYPE
              ) {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }

            "bussinessId" -> {
              StemFilterBottomSheet {
                hideBottomSheet(coroutineScope, sheetState)
              }
            }
          }
        } else {
          // Keeps a 1 dp tall placeholder in the sheet while no filter is selected, so the sheet
          // content is not empty.
          Box(modifier = Modifier.height(1.dp))
        }
      }
    },
  ) {
    Column(
      modifier = Modifier
        .fillMaxHeight()
        .background(white),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // FilterHeader returns a composable function, which the trailing () calls at once inside the
      // header slot. The progress overlay shows only while the service state is LOADING.
      RFixedHeaderHolder(
        header = {
          FilterHeader(
            headerSubtypes = headerSubtypes,
            vm = vm
          )()
        },
        content = {
          FilterBody(
            model = vm,
            onBackClick = onBackClick,
            buttonEnabled = buttonsEnabled,
            creatingAlert = creatingAlert,
            resultCount = resultsCount,
            showDialog = showDialog,
            filterTypes = filterTypeList,
            currentFilterType = selectedFilterType,
            sheetState = sheetState,
            buttonTextResTemplate = buttonTextResId,
            serviceState = serviceState,
          )
        },
        showProgressDialog = (serviceState.state == ServiceStateTypes.LOADING)
      )
    }
  }

  // Confirming clears every filter through the view model and then closes the dialog. Dismissing
  // only closes it, so the filters stay as they were.
  if (showDialog.value) {
    val arrow = stringResource(id = R.string.randstad_dialog_delete_all_selected_filters)
    val text = stringResource(id = R.string.randstad_dialog_delete_text)
    val buttonDeleteText = stringResource(id = R.string.randstad_dialog_delete_button_delete)
    val buttonCancelText = stringResource(id = R.string.randstad_dialog_delete_button_cancel)
    RDialog(
      title = arrow,
      body = text,
      onConfirmation = {
        vm.clearFilters()
        showDialog.value = false
      },
      onDismissRequest = { showDialog.value = false },
      type = RStateTypes.DELETE,
      false,
      confirmationButtonText = buttonDeleteText,
      dismissButtonText = buttonCancelText
    )
  }

  // This runs in an effect keyed on the flag, so onBackClick is called once each time the flag
  // becomes true.
  LaunchedEffect(navigateToResults) {
    if (navigateToResults) {
      onBackClick()
    }
  }
}

@Composable
internal fun FilterDialogs(serviceState: ServiceState, onDismiss: () -> Unit, creatingAlert: Boolean, onBackClick: () -> Unit) {
  val context = LocalContext.current

  if (serviceState.state == ServiceStateTypes.SUCCESS && creatingAlert) {
    val arrow = stringResource(id = R.string.message_create_alert_success_title)
    val text = stringResource(id = R.string.message_create_alert_success_message)
    val confirmText = stringResource(id = R.string.message_create_alert_success_btn)
    val cancelText = stringResource(id = R.string.understood_button)

    RDialog(
      title = arrow,
      body = text,
      onConfirmation = {
        Extensions.getActivity(context)?.also {
          InAppReviewHelper.requestReviewInfo(context, it)
        }
        onDismiss()
        onBackClick()
      },
      onDismissRequest = {
        onDismiss()
      },
      type = RStateTypes.SUCCESS,
      false,
      confirmationButtonText = confirmText,
      dismissButtonText = cancelText
    )
  } else if (serviceState.state == ServiceStateTypes.ERROR) {
    RGenericErrorDialog(
      onConfirmation = {
        onDismiss()
      }
    )
  }
}

/**
 * hide is a suspend call, so it is launched in the caller's scope and this function returns before
 * the sheet finishes hiding. The Hidden-keyed effects in FilterList then clear the selection and
 * call vm.onResume.
 */
internal fun hideBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
  scope.launch {
    sheetState.hide()
  }
}
