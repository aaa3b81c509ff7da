/*
 * Lazy-list item that shows the payroll empty state and tells it whether any filter is active.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PayrollEmptyStateItem(
  private val filterMonth: State<String>,
  private val filterYear: State<String>
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // One non-empty filter is enough to pass true. Both empty passes false.
    PayrollEmptyState(filterMonth.value.isNotEmpty() || filterYear.value.isNotEmpty())
  }
}
