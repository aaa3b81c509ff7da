/*
 * Builds the body of the languages section: an empty state or one selectable card per language,
 * followed by a button that adds a language. itemIndex records which entry is being edited across
 * navigation. Editing a card sets it to that card's index, and the add button sets it to -1. The
 * language collected from the edit screen is then handed to the view model with that value.
 * Selection state is read from languageItem.isSelected and written back through the view model's
 * languageItem state.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages.LanguageCard
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

/**
 * Expandable body of the languages section, for the ColumnScope content of its section.
 */
@Composable
fun ColumnScope.languageContent(
    navController: NavHostController,
    languageItem: CvBuilderItemType.LanguageItem,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState,
) {
        val languages = languageItem.languages
        // Holds the language posted back under the CvLanguageResponseDto key; it stays null until
        // the edit screen returns one.
        val languageResult = navController.collectNavigationResult<CvLanguageResponseDto>(NavArgs.CvLanguageResponseDto.key)
        // Applies the language returned by the edit screen to the entry at itemIndex
        LaunchedEffect(languageResult.value) {
            languageResult.value?.let { vm.onLanguageResult(it, itemIndex.intValue) }
        }
        val buttonText = when {
            // An empty list chooses the empty-state label, so the button wording changes once the
            // first language is added.
            languages.isEmpty() -> languageItem.buttonTextEmpty
            else -> languageItem.buttonText
        }
        if (languages.isEmpty()) {
            CvBuilderExpandableEmptyState(languageItem.emptyImage, languageItem.emptyString)
        } else {
            // The index from forEachIndexed is shared by the selection list and itemIndex, so both
            // refer to the same position in languages.
            languages.forEachIndexed { index, language ->
                CvBuilderCard(
                    isSelected = languageItem.isSelected.getOrNull(index) ?: false,
                    onSelectionChanged = { vm.languageItem.value.isSelected[index] = it }
                ) {
                    LanguageCard(
                        lang = language,
                        onEditClick = {
                            itemIndex.intValue = index
                            Screens.LanguagesDataEdit.navigateWithData(navController, language, languageItem.languages)
                        },
                        verticalPadding = 0.dp,
                    )
                }
            }
        }
        // The spacer separates the cards or empty state from the add button below.
        Spacer(modifier = Modifier.height(15.dp))
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            text = buttonText,
            type = RButtonStates.OUTLINED,
            onClick = {
                itemIndex.intValue = -1
                Screens.LanguagesDataEdit.navigateWithData(navController, languageList = languageItem.languages)
            }
        )
}
