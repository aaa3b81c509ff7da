/*
 * Fills a lazy column with one filter card per filter type. Tapping a card first stores that type
 * as the shared selection and then opens the modal bottom sheet, so the sheet content sees the
 * tapped type.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.ui.components.model.FilterTypes

class LazyFilterList(
    private val filterTypeList: State<List<FilterTypes>>,
    private val coroutineScope: CoroutineScope,
    private val selectedFilterType: MutableState<FilterTypes?>,
    private val sheetState: ModalBottomSheetState
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The item count is read when the items are declared, and each card and its click handler
        // read the list again by index.
        lazyColumn.items(count = filterTypeList.value.size) { index ->
            RFilterCard(
                filterTypeList.value[index],
                onItemClick = {
                    selectedFilterType.value = filterTypeList.value[index]
                    coroutineScope.launch {
                        // show() is a suspend call, so it runs in a coroutine launched from the
                        // click handler instead of inside the handler itself.
                        sheetState.show()
                    }
                }
            )
        }
    }
}
