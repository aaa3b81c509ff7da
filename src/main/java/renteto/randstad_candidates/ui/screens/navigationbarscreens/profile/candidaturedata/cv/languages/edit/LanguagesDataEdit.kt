/*
 * Builds the screen for adding or editing one CV language entry: a header, a searchable language
 * picker, a level picker that depends on the chosen language, and a save button, all driven by
 * flows in LanguagesDataEditViewModel. When the screen is created it seeds the view model with the
 * available languages and any preloaded entry. User picks update the view model and enable saving.
 * Saving validates the form and then either calls the service or marks success directly, and the
 * resulting ServiceState picks which dialog appears. Confirming success hands the current entry
 * back to the previous screen as a navigation result.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import java.util.ArrayList

import es.randstad.empleo.R

import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.language.LanguageDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.enumerables.LanguagesLevels
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

/**
 * Only DialogType.Exit renders anything here. Its confirm action first clears the dialog through
 * onDismiss and then navigates back, so the dialog state is reset before the pop.
 */
@Composable
private fun CustomLanguageDataDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (type) {
        DialogType.Exit -> RGenericExitDialog(onDismiss, { onDismiss(); onBackNavigation() })
        else -> {
            // NO-OP
        }
    }
}

/**
 * Renders both dialog sources at once, the service-state dialogs and the exit dialog. On success
 * confirmation the dto passed in is stored under the NavArgs key as the navigation result before
 * popping, so the caller receives the entry as it was at that moment.
 */
@Composable
private fun LanguageEditDataDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    dto : CvLanguageResponseDto
) {
    // viewModel() resolves against the current ViewModelStoreOwner with the default key, so this
    // is the same instance the screen gets when its model parameter also uses the default.
    val model: LanguagesDataEditViewModel = viewModel()

    GenericDialogs(
        state = state,
        onDismiss = { model.hideErrorDialog() },
        onConfirmation = { controller.setNavigationResultAndPop(NavArgs.CvLanguageResponseDto.key, dto) }
    )
    // Cancelling resets the dialog type to None, which hides the exit dialog; going back here pops
    // without setting any navigation result.
    CustomLanguageDataDialog(type = type, onBackNavigation = { controller.popBackStack() }, onDismiss = { model.setDialogType(DialogType.None) })
}

/**
 * ERROR shows an error dialog whose confirm only dismisses. SUCCESS shows a success dialog whose
 * confirm dismisses and then runs onConfirmation. LOADING and every other state render nothing
 * here, because the progress indicator is shown by RFixedHeaderHolder.
 */
@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    val model: LanguagesDataEditViewModel = viewModel()

    when (state.state) {
        ServiceStateTypes.ERROR -> {
            // LaunchedEffect(Unit) runs once for as long as this branch stays in composition, so
            // the error analytic fires once each time the error dialog appears rather than on
            // every recomposition.
            LaunchedEffect(Unit) { model.sendErrorAnalytic() }
            RGenericErrorDialog(
                onConfirmation = onDismiss
            )
        }

        ServiceStateTypes.SUCCESS -> {
            // The save analytic follows the same once-per-appearance rule as the error analytic.
            LaunchedEffect(Unit) { model.sendSaveAnalytic() }
            RGenericSuccessDialog(
                onConfirmation = { onDismiss(); onConfirmation() }
            )
        }

        else -> {
            // NO-OP
        }
    }
}

/**
 * A null langList leaves the view model's list as it is. A null preloadedLang selects the add
 * header, and any other value selects the edit header. For saveCvData, only an explicit false
 * skips the service call; both true and null save.
 */
@Composable
fun LanguagesDataEdit(
    model: LanguagesDataEditViewModel = viewModel(),
    langList:ArrayList<CvLanguageResponseDto>?,
    preloadedLang : CvLanguageResponseDto? = null,
    saveCvData: Boolean? = true
) {
    val density = LocalDensity.current
    val controller = LocalNavController.current
    val languageResponseDto by model.languageResponseDto.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    // contentHeight and formYPosition are pixel measurements taken by layout callbacks and handed
    // to validateForm together with scrollState.
    var contentHeight by remember { mutableIntStateOf(0) }
    var formYPosition by remember { mutableFloatStateOf(0F) }
    // Starts false and only becomes true after the user picks a language or a level. Nothing sets
    // it back to false, even when the language input is cleared. It both enables the save button
    // and decides whether going back asks for confirmation.
    var isButtonEnabled by remember { mutableStateOf(false) }
    // RForm fills this list through setValidationProtocols, and validateForm reads whatever list
    // is current when the button is clicked.
    var validationProtocols by remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Runs on the ON_CREATE lifecycle event. It sets the language list before calling setLanguage,
    // and setLanguage is called even in add mode, where it receives null.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.sendAnalytics(
            GA4ScreenViewEvent(
                screenName = "/area-privada/candidatos/perfil/curriculum/idiomas"
            )
        )
        // With a null langList the list is not replaced.
        langList?.let{ model.setLanguageList(langList) }
        model.setLanguage(preloadedLang)
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = if(preloadedLang == null)  RToolbarSubtypes.LANGUAGES_ADD else RToolbarSubtypes.LANGUAGES_EDIT,
                onLeftIconClick = {
                    if (isButtonEnabled) {
                        // Changes are pending, so the exit confirmation is shown instead of
                        // leaving right away.
                        model.setDialogType(DialogType.Exit)
                    } else {
                        controller.popBackStack()
                    }
                }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned {
                            // Records the scrolling column's measured height in pixels.
                            contentHeight = it.size.height
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(id = R.string.profile_display_languages_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    Text(
                        text = stringResource(id = R.string.profile_edit_languages_subtitle_text),
                        color = randstadDarkBlue50,
                        style = body16S,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 10.dp)
                    )
                    RForm(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned {
                                // Records the form's y offset in pixels relative to the column
                                // that contains it.
                                formYPosition = it.positionInParent().y
                            },
                        fields = listOf(
                            {
                                // Options are the language names. The selected name comes from
                                // matching the current dto's language id against languagesList,
                                // and no match gives null, which means no selection. The view
                                // model receives names as strings, and clearing the input sends
                                // "".
                                RSearchSpinner(
                                    title = stringResource(R.string.profile_edit_language_name_form_text),
                                    placeholder = stringResource(R.string.profile_edit_language_name_form_text_hint),
                                    options = model.languagesList.map { it.name },
                                    selectedItem = model.languagesList.find { it.id == languageResponseDto.language?.id }?.name,
                                    clearInput = { model.setLanguageSelected("") },
                                    onItemSelected = { _, item ->
                                        isButtonEnabled = true
                                        model.setLanguageSelected(item)
                                    },
                                    validations = arrayListOf(
                                        RandstadFormValidationTypes.MANDATORY
                                    )
                                )
                            },
                            {
                                // The level list is rebuilt from whichever language is currently
                                // selected. Each level id string is converted with toInt and
                                // mapped through LanguagesLevels to its label. Ids without a label
                                // become "", so the list keeps one entry per level. With no
                                // language matched, the list is empty.
                                val language =  model.languagesList.find { it.id == languageResponseDto.language?.id }
                                val dropDownList = language?.levels?.map{ LanguagesLevels(it.id.toInt())?.level ?: "" } ?: arrayListOf()
                                // Looks for the dto's level among the selected language's levels
                                // and falls back to 0. For example, if the dto's level id is not
                                // offered by the newly picked language, initialValue is 0 and the
                                // preselected label is whatever LanguagesLevels(0) yields.
                                val initialValue = model.languagesList.find { it.id == languageResponseDto.language?.id }?.levels?.find { it.id == languageResponseDto.level?.id }?.id?.toInt() ?: 0
                                val initialLevel = LanguagesLevels(initialValue)?.level
                                // The view model receives the chosen level as its label string,
                                // not as an id.
                                RSpinner(
                                    title = stringResource(R.string.profile_edit_language_level_form_text),
                                    placeholder = stringResource(R.string.profile_edit_language_level_form_text_hint),
                                    list = dropDownList,
                                    selectedItem = initialLevel,
                                    onItemSelected = { _, item ->
                                        isButtonEnabled = true
                                        model.setLanguageLevel(item)
                                    },
                                    validators = arrayListOf(
                                        RandstadFormValidationTypes.MANDATORY
                                    )
                                )
                            }
                        ),
                        setValidationProtocols = {
                            validationProtocols = it
                        }
                    )
                }
                // The button is aligned to the bottom of the Box on top of the scrolling column.
                // zIndex 1 keeps it drawn above the content, and navigation-bar insets keep it
                // clear of the system bar.
                RButton(
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    enabled = isButtonEnabled,
                    onClick = {
                        validateForm(
                            validationProtocols = validationProtocols,
                            listState = scrollState,
                            contentHeight = contentHeight,
                            density = density,
                            coroutineScope = coroutineScope,
                            formYPosition = formYPosition,
                            onFormValidated = { isFormValid, errors ->
                                if (isFormValid) {
                                    // Any value other than an explicit false, including null, goes
                                    // through the service save.
                                    if (saveCvData != false) {
                                        model.saveLanguageData()
                                    }
                                    else{
                                        // Sets the success state without a service call. The
                                        // success dialog then returns the entry to the caller
                                        // without saving it.
                                        model.setSuccessState()
                                    }
                                } else {
                                    // On failed validation, reports the errors from validateForm
                                    // under the same screen path used for the screen-view event.
                                    model.sendFormError(
                                        "/area-privada/candidatos/perfil/curriculum/idiomas",
                                        errors
                                    )
                                }
                            }
                        )
                    }
                )
            }
            LanguageEditDataDialog(serviceState, controller, dialogType, languageResponseDto)
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
    // System back uses the same rule as the header's left icon: confirm when there are pending
    // changes, otherwise pop right away.
    BackHandler {
        if (isButtonEnabled) {
            model.setDialogType(DialogType.Exit)
        } else {
            controller.popBackStack()
        }
    }
}
