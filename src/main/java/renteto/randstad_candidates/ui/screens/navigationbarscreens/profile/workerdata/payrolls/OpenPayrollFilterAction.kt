/*
 * Click handler that passes the current year and month filters to the payroll filter screen, then
 * navigates to it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

internal class OpenPayrollFilterAction(
  private val navController: NavHostController,
  private val filterYear: State<String>,
  private val filterMonth: State<String>
) : () -> Unit {
  override fun invoke() {
    // Written before navigate, while the current entry is still this screen. With no current entry
    // the filters are skipped and navigation still happens.
    navController.currentBackStackEntry?.savedStateHandle?.apply {
      set("filters", PayrollsFilters(filterYear.value, filterMonth.value))
    }
    navController.navigate(route = Screens.PayrollFilter.route)
  }
}
