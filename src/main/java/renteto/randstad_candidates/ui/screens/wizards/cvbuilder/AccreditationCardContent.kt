/*
 * Builds the body of one accreditation card: RAccreditationCard shows the accreditation, and its
 * edit click runs AccreditationEditAction with this card's index.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.components.composables.custom.RAccreditationCard

/**
 * Index should be the accreditation's position in its list, because the edit action stores it in
 * itemIndex for AccreditationResultEffect to hand back to the view model.
 */
internal fun AccreditationCardContent(
    accreditation: AccreditationsResponseDto,
    index: Int,
    navController: NavHostController,
    itemIndex: MutableIntState
): @Composable (ColumnScope.() -> Unit) = {
    RAccreditationCard(
        accreditation = accreditation,
        onEditClick = AccreditationEditAction(index, navController, accreditation, itemIndex)
    )
}
