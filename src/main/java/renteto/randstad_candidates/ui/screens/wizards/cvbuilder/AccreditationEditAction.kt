/*
 * Returns a click handler for editing an existing accreditation: it first stores the card's index
 * in the shared itemIndex, then opens the edit screen with that accreditation as data.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.navigation.Screens

/**
 * The index is written before navigating so that it is already set when the edited result comes
 * back.
 */
internal fun AccreditationEditAction(
    index: Int,
    navController: NavHostController,
    accreditation: AccreditationsResponseDto,
    itemIndex: MutableIntState
): () -> Unit = {
    itemIndex.intValue = index
    Screens.AccreditationsDataEdit.navigateWithData(
        navController = navController,
        accreditationsDto = accreditation
    )
}
