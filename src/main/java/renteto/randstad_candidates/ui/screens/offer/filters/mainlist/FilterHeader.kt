package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader

class FilterHeader(
    private val headerSubtypes: State<String>,
    private val vm: FilterListViewModel,
) {
    /**
     * The title is read from state during composition, so a new value recomposes the header.
     */
    @Composable
    operator fun invoke() {
        RFixedGenericHeader(
            text = headerSubtypes.value,
            onLeftIconClick = vm::onBackPressed
        )
    }
}
