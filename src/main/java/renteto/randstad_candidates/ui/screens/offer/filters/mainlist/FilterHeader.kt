package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.runtime.Composable
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader

class FilterHeader(
    private val headerSubtypes: RToolbarSubtypes,
    private val vm: FilterListViewModel,
) {
    /**
     * The subtype gives the title, colours and icon; a new subtype recomposes the header.
     */
    @Composable
    operator fun invoke() {
        RFixedGenericHeader(
            subtype = headerSubtypes,
            onLeftIconClick = vm::onBackPressed
        )
    }
}
