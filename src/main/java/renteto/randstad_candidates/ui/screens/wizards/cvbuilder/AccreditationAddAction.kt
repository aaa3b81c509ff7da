/*
 * Returns a click handler that sets the shared itemIndex to -1, rather than an existing card's
 * index, and then opens the accreditation edit screen.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.navigation.Screens

internal fun AccreditationAddAction(navController: NavHostController, itemIndex: MutableIntState): () -> Unit = {
    itemIndex.intValue = -1
    Screens.AccreditationsDataEdit.navigate(navController)
}
