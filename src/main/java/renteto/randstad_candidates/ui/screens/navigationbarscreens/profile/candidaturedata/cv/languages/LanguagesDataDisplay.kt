/*
 * Shows the candidate's CV languages as a scrollable screen under a fixed header, with one card
 * per language, a placeholder when the list is empty, and an add button pinned to the bottom. The
 * screen collects three flows from LanguagesDataDisplayViewModel (languages, serviceState and
 * dialogType) and passes their values down to stateless helpers. Editing and adding navigate to
 * Screens.LanguagesDataEdit with list data. Removing stores the chosen language id in the view
 * model and sets dialogType so a confirmation dialog appears; confirming calls deleteLanguage. The
 * dialog composables resolve their own view model through viewModel() to reset dialog state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.CvDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry composable for the screen. It takes the view model from the default viewModel() owner.
 * Every UI decision here comes from the collected flow values, so changes in the view model drive
 * recomposition.
 */
@Composable
fun LanguagesDataDisplay(
    vm: LanguagesDataDisplayViewModel = viewModel()
) {
    val navController = LocalNavController.current
    val languages by vm.languages.collectAsState()
    val serviceState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()
    val scrollState = rememberScrollState()

    // Runs vm.showSpinner on the create event, ahead of the loadLanguages call that the resume
    // effect below triggers.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.showSpinner()
    }
    // Reload the language list every time the screen comes back to the foreground
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.loadLanguages()
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.LANGUAGES,
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.profile_display_languages_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    Text(
                        text = stringResource(R.string.profile_display_languages_subtitle),
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 30.dp),
                        style = body16S,
                        color = randstadDarkBlue50
                    )

                    // The empty placeholder and the card list are mutually exclusive. The add
                    // button below is drawn in both cases.
                    if (languages.isEmpty()) {
                        LanguagesEmpty()
                    } else {
                        LanguagesList(
                            languages,
                            onEditClick = {
                                val languagesToSend = languages.toMutableList()
                                languagesToSend.remove(it)
                                Screens.LanguagesDataEdit.navigateWithData(
                                    navController = navController,
                                    cvLanguageResponseDto = it,
                                    languageList = languagesToSend
                                )
                            },
                            onRemoveClick = {
                                vm.setLangToRemove(it)
                                vm.setDialogType(CvDialogType.LanguagesDelete)
                            }
                        )
                        // Bottom space about the height of the overlaid button, so the last card
                        // can scroll above it rather than stay hidden underneath.
                        Spacer(Modifier.height(130.dp))
                    }
                }
                // Drawn after the Column in the same Box and aligned to the bottom with zIndex 1,
                // so it floats over the scrolling content. Navigation-bar insets keep it clear of
                // the system bar. It passes a copy of the whole list and no selected language.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(alignment = Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        Screens.LanguagesDataEdit.navigateWithData(
                            navController = navController,
                            languageList = languages.toMutableList()
                        )
                    },
                    text = stringResource(R.string.profile_display_languages_add_button_title),
                    type = RButtonStates.FILLED
                )
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
    // Placed outside RFixedHeaderHolder so the dialogs render on top of the whole screen, whatever
    // its content.
    LanguagesDisplayDialog(
        dialogType = dialogType,
        serviceState = serviceState,
        onDeleteLanguage = { vm.deleteLanguage() }
    )
}

/**
 * Renders both dialog layers together. The error dialog depends only on serviceState and the
 * delete dialog only on dialogType, so both can appear at once.
 */
@Composable
private fun LanguagesDisplayDialog(
    dialogType: DialogType,
    serviceState: ServiceState,
    onDeleteLanguage: () -> Unit
) {
    // Dismissing the error dialog goes through hideErrorDialog on the view model obtained here,
    // not on the vm parameter of LanguagesDataDisplay.
    val vm: LanguagesDataDisplayViewModel = viewModel()
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = { vm.hideErrorDialog() }
    )
    CustomLanguageDialog(
        dialogType = dialogType,
        onDeleteLanguage = onDeleteLanguage
    )
}

/**
 * Public card that shows a language's description and level. The edit icon is always shown. The
 * trash icon appears only when onRemoveClick is non-null, so callers can reuse the card without
 * delete.
 */
@Composable
fun LanguageCard(
    lang: CvLanguageResponseDto,
    onEditClick: (CvLanguageResponseDto) -> Unit,
    verticalPadding: Dp = 5.dp,
    onRemoveClick: ((String) -> Unit)? = null
) {
    // One remembered interaction source is shared by both icons, and neither shows a click
    // indication.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(5.dp)

    Surface(
        modifier = Modifier
            .padding(verticalPadding),
        shape = shape,
        color = white,
        shadowElevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the description take the row's remaining width, which pushes the
                // icons to the right edge. A null language shows an empty string.
                Text(
                    text = lang.language?.description ?: "",
                    color = randstadDarkBlue100,
                    style = body18M,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(20.dp))
                Image(painterResource(id = R.drawable.ic_edit_pencil_vector), "edit",
                    Modifier
                        .size(21.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                onEditClick(lang)
                            }
                        )
                )
                // When no remove callback is given, both the spacer and the trash icon are left
                // out, so the edit icon sits at the end.
                if (onRemoveClick != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    // The callback receives the language id, not the DTO. It becomes an empty
                    // string when language is null.
                    Image(painterResource(id = R.drawable.ic_trash_vector), "remove",
                        Modifier
                            .size(21.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    onRemoveClick(lang.language?.id ?: "")
                                }
                            )
                    )
                }
            }

            // The level description sits under the header row, with an empty string when level is
            // null.
            Text(
                modifier = Modifier
                    .padding(bottom = 5.dp),
                text = lang.level?.description ?: "",
                color = randstadDarkBlue50,
                style = body16S
            )
        }
    }
}

/**
 * Delete confirmation. Confirm runs the delete callback and then sets dialogType to None. Dismiss
 * clears the stored language id as well as closing the dialog, so a later confirm cannot use a
 * stale id.
 */
@Composable
private fun DeleteLanguageDialog(
    onDeleteLanguage: () -> Unit
) {
    val vm: LanguagesDataDisplayViewModel = viewModel()
    RDialog(
        title = stringResource(R.string.profile_delete_language_dialog_title),
        body = stringResource(R.string.randstad_dialog_delete_text),
        confirmationButtonText = stringResource(R.string.randstad_dialog_delete_button_delete),
        dismissButtonText = stringResource(R.string.randstad_dialog_delete_button_cancel),
        type = RStateTypes.DELETE,
        onConfirmation = {
            onDeleteLanguage()
            vm.setDialogType(DialogType.None)
        },
        onDismissRequest = {
            vm.setLangToRemove(null)
            vm.setDialogType(DialogType.None)
        },
        isOnlyAcceptance = false
    )
}

/**
 * Placeholder shown only when the collected language list is empty.
 */
@Composable
private fun LanguagesEmpty() {
    REmpty(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .padding(top = 10.dp),
        image = R.drawable.ic_cv_builder_empty_language,
        imageSize = 130.dp,
        text = stringResource(id = R.string.cv_builder_empty_language_text)
    )
}

/**
 * Emits one LanguageCard per entry in list order and always supplies a remove callback, so every
 * card here shows the trash icon.
 */
@Composable
private fun LanguagesList(
    languages: ArrayList<CvLanguageResponseDto>,
    onEditClick: (CvLanguageResponseDto) -> Unit,
    onRemoveClick: (String) -> Unit
) {
    languages.forEach { lang ->
        LanguageCard(lang, onEditClick = { onEditClick(it) }, onRemoveClick = { onRemoveClick(it) })
    }
}

/**
 * Shows the generic error dialog only while serviceState is ERROR. Other states render nothing
 * here, and the loading spinner is handled by the header holder.
 */
@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onDismiss: () -> Unit
) {
    when (serviceState.state) {
        ServiceStateTypes.ERROR -> RGenericErrorDialog(onConfirmation = { onDismiss() })
        else -> { /* Do nothing */
        }
    }
}

/**
 * Maps dialogType to a dialog. Only CvDialogType.LanguagesDelete opens one; any other type,
 * including DialogType.None, renders nothing.
 */
@Composable
private fun CustomLanguageDialog(
    dialogType: DialogType,
    onDeleteLanguage: () -> Unit
) {
    when (dialogType) {
        CvDialogType.LanguagesDelete -> DeleteLanguageDialog(onDeleteLanguage = { onDeleteLanguage() })
        else -> { /* Do nothing */
        }
    }
}
