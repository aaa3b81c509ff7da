/*
 * Lazy-list item that shows the active payroll filters as removable tags in one row. The year tag
 * is always drawn, and the month tag only when a month is set. Each tag's close icon calls back
 * into the view model, and the new State values re-render the row.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.composables.tag.RTag

internal class PayrollFilterTagsItem(
  private val filterYear: State<String>,
  private val vm: PayrollViewModel,
  private val filterMonth: State<String>
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Row(
      modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 15.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // Drawn even when the year string is empty. Closing it calls removeFilters rather than a
      // year-only method.
      RTag(text = filterYear.value, onRightIconClick = { vm.removeFilters() })
      // The spacer stays even when the month tag is hidden, which leaves a 10dp trailing gap.
      Spacer(modifier = Modifier.width(10.dp))
      if (filterMonth.value.isNotEmpty()) {
        // Closing the month tag calls removeFilterMonth, so the year tag remains.
        RTag(text = filterMonth.value, onRightIconClick = { vm.removeFilterMonth() })
      }
    }
  }
}
