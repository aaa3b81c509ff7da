/*
 * Callback for one language entry that records the entry's position in a shared int state and then
 * opens the language edit screen with that entry and the full language list.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.navigation.Screens

internal class CvBuilderLanguageEditNavigation(
    private val index: Int,
    private val navController: NavHostController,
    private val language: CvLanguageResponseDto,
    private val itemIndex: MutableIntState,
    private val languageItem: State<CvBuilderItemType?>,
) : (CvLanguageResponseDto) -> Unit {
    override fun invoke(it: CvLanguageResponseDto) {
        // This is set before navigating so that the result handler can later write the edited
        // language back to this position.
        itemIndex.intValue = index
        // The cast fails if languageItem does not currently hold a LanguageItem.
        Screens.LanguagesDataEdit.navigateWithData(navController, language, (languageItem.value as CvBuilderItemType.LanguageItem).languages)
    }
}
