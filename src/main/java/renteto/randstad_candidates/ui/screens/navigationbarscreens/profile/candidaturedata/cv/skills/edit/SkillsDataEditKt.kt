/*
 * Shows a screen for adding and removing skill names on a CV, backed by a view model whose flows
 * (skill list, form-loaded flag, dialog type, service state and pending input text) are collected
 * as Compose state. When the form is not yet loaded, the list passed in is copied into the model.
 * A local edit flag controls two things: whether the save button is enabled, and whether closing
 * the screen first asks through an exit dialog. Saving calls the model, and the service state it
 * reports drives the error and success dialogs. Confirming success pops back and hands the current
 * skill list to the previous screen as a result.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.custom.RSkillTag
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The model comes from Koin unless a caller passes one in. The list defaults to an empty list. A
 * null or empty list selects the "add" toolbar title, while a non-empty one selects the "edit"
 * title.
 */
@Composable
fun SkillsDataEdit(
    model: SkillsDataEditViewModel = koinViewModel(),
    list: ArrayList<String>? = arrayListOf(),
) {
    val navController = LocalNavController.current
    val skillList by model.skillList.collectAsState()
    val formLoaded by model.formLoaded.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val skillToAdd by model.skillToAdd.collectAsState()
    // Set once the skill list has been modified; enables saving and asks before leaving
    var isEditingSkill by remember {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    // Tied to the ON_CREATE lifecycle event, so the screen-view analytics event is not resent on
    // every recomposition.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum/habilidades"))
    }
    // Keyed on formLoaded, so it runs on first composition and again whenever the flag changes.
    // The incoming list is copied only while the flag is false. A null list leaves the model as it
    // is.
    LaunchedEffect(formLoaded) {
        if (formLoaded == false) {
            list?.let {
                model.setSkillList(it)
            }
        }
    }
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = {
                    if (isEditingSkill) {
                        // When there are unsaved edits, closing only sets the Exit dialog type.
                        // CustomSkillDataDialog then decides whether to stay or go back.
                        model.setDialogType(DialogType.Exit)
                    } else {
                        navController.popBackStack()
                    }
                },
                text = if (list.isNullOrEmpty()) {
                    stringResource(id = R.string.profile_skills_add_toolbar_title)
                } else {
                    stringResource(id = R.string.profile_skills_edit_toolbar_title)
                }
            )
        },
        content = {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(state = scrollState),
                ) {
                    Text(
                        text = stringResource(id = R.string.profile_skills_header_title),
                        style = title26L,
                        modifier = Modifier.padding(top = 30.dp),
                    )

                    Text(
                        text = stringResource(id = R.string.profile_edit_skills_header_text),
                        style = body16S,
                        color = randstadDarkBlue50,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 10.dp),
                    )

                    // Adding sets the edit flag before the model appends the pending text, so the
                    // save button becomes enabled even for the first added skill.
                    RSkillInputField(
                        skillValue = skillToAdd,
                        onSkillChanged = { model.skillToAdd(it) },
                        onAddSkill = { isEditingSkill = true; model.addSkillToList() },
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .padding(bottom = 20.dp),
                    )
                    // The hint text and the tags appear only when the list has at least one entry.
                    if (skillList.isNotEmpty()) {
                        Text(
                            text = stringResource(id = R.string.profile_edit_skills_text),
                            style = body16S,
                            color = randstadDarkBlue50,
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .padding(bottom = 20.dp),
                        )
                        // Each tag removes by its position at composition time. For example, with
                        // [A, B, C], tapping B calls removeSkill(1). Removing also counts as an
                        // edit, so the save button is enabled and closing asks for confirmation.
                        skillList.withIndex().forEach { (skillIndex, skill) ->
                            RSkillTag(skill = skill, onRemoveClick = {
                                if (isEditingSkill == false) isEditingSkill = true
                                model.removeSkill(skillIndex)
                            }, modifier = Modifier.padding(bottom = 5.dp))
                        }
                    }
                }
                // Sits over the bottom of the Box with zIndex 1 and is padded above the navigation
                // bar. It stays disabled until the list has been edited, so an untouched list
                // cannot be saved.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(id = R.string.profile_edit_contract_data_button_text),
                    onClick = { model.saveSkills() },
                    type = RButtonStates.FILLED,
                    enabled = isEditingSkill
                )
            }
            SkillsEditDataDialog(
                state = serviceState,
                controller = navController,
                list = skillList,
                type = dialogType,
            )
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
    )
    // Handles system back the same way as the close icon, so a back gesture after editing also
    // goes through the Exit dialog instead of leaving.
    BackHandler {
        if (isEditingSkill) {
            model.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Chooses a dialog from the service state: ERROR and SUCCESS each show a dialog, and any other
 * state shows nothing. Each branch's LaunchedEffect(Unit) sends its analytics event once, when
 * that branch enters composition. It fires again only if the state moves away and later returns.
 */
@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    val model = viewModel<SkillsDataEditViewModel>()
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            LaunchedEffect(Unit) {
                model.sendErrorAnalytic()
            }
            RGenericErrorDialog(onConfirmation = { onDismiss() })
        }

        ServiceStateTypes.SUCCESS -> {
            LaunchedEffect(Unit) {
                model.sendSaveAnalytic()
            }
            // Confirming success first runs onDismiss, which hides the dialog through the model.
            // It then runs onConfirmation, which navigates back with the result.
            RGenericSuccessDialog(onConfirmation = {
                onDismiss()
                onConfirmation()
            })
        }

        else -> {}
    }
}

/**
 * Connects the two dialog sources. Dismissing a service dialog calls hideDialog. Confirming
 * success pops back with the current list as the SkillsEdit result, using an empty list when the
 * list is null. The exit dialog's callbacks reset the dialog type to None, and one of them also
 * pops the back stack.
 */
@Composable
private fun SkillsEditDataDialog(state: ServiceState, controller: NavHostController, type: DialogType, list: ArrayList<String>?) {
    val model = viewModel<SkillsDataEditViewModel>()
    GenericDialogs(
        state = state,
        onDismiss = {
            model.hideDialog()
        },
        onConfirmation = { Screens.SkillsEdit.popBackStackWithResult(navController = controller, skillNames = list ?: arrayListOf()) },
    )
    CustomSkillDataDialog(
        type = type,
        onBackNavigation = { controller.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) },
    )
}

/**
 * A text field paired with an add button. The button is enabled only while the typed text is
 * non-empty. The enabled flag is remembered without a key and starts from the first skillValue.
 * Changes to skillValue made outside the field therefore do not update it: if the value is cleared
 * after adding, the button keeps its last state until the user types again.
 */
@Composable
fun RSkillInputField(
    modifier: Modifier = Modifier,
    skillValue: String,
    onSkillChanged: (String) -> Unit,
    onAddSkill: () -> Unit,
) {
    var enabled by remember {
        mutableStateOf(skillValue.isNotEmpty())
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RTextField(
            modifier = Modifier.weight(1f),
            text = skillValue,
            placeholder = stringResource(id = R.string.profile_skills_add_skill_hint),
            onValueChanged = {
                enabled = it.isNotEmpty()
                onSkillChanged(it)
            },
        )
        RButton(
            text = stringResource(id = R.string.profile_add_skills_add_btn),
            onClick = { onAddSkill() },
            type = RButtonStates.FILLED,
            enabled = enabled,
        )
    }
}

/**
 * Only DialogType.Exit produces a dialog here. Its confirmation just clears the dialog type and
 * stays on the screen. Its dismissal clears the type and then runs onBackNavigation, which pops
 * the back stack without returning a result.
 */
@Composable
private fun CustomSkillDataDialog(type: DialogType, onBackNavigation: () -> Unit, onDismiss: () -> Unit) {
    when (type) {
        DialogType.Exit -> RGenericExitDialog(
            onConfirmation = { onDismiss() },
            onDismiss = {
                onDismiss()
                onBackNavigation()
            },
        )

        else -> {}
    }
}
