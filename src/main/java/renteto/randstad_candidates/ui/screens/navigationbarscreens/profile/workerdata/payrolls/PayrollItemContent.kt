/*
 * Renders one payroll row of a lazy list by its index and asks the view model for that payroll's
 * detail when download is clicked.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.PayrollDto

class PayrollItemContent(
    private val payrolls: State<List<PayrollDto>>,
    private val vm: PayrollViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reading payrolls.value here makes the row recompose when the list changes. The index
        // must lie within the list's bounds.
        PayrollItem(
            payrolls.value[index],
            onDownloadClick = { selectedPayroll ->
                vm.getPayrollDetail(selectedPayroll)
            }
        )
    }
}
