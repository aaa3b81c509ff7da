/*
 * Function object that passes a chosen payroll to the view model's getPayrollDetail, so it fits
 * anywhere a (PayrollDto) -> Unit callback is expected.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import renteto.randstad_candidates.model.PayrollDto

class PayrollDetailSelector(
    private val vm: PayrollViewModel
) : (PayrollDto) -> Unit {

    override fun invoke(selectedPayroll: PayrollDto) {
        vm.getPayrollDetail(selectedPayroll)
    }
}
