/*
 * Defines the callback through which salary calculator details, or an error message with its code,
 * reach a caller.
 */
package renteto.randstad_candidates.features.magnet.features.salarycalculator

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto

interface SalaryCalculatorInteractor {

    interface OnGetSalaryCalculatorListener {

        fun onGetSalaryCalculatorDetailsSuccess(dto: GeneratedAlertDto)
        fun onGetSalaryCalculatorDetailsError(errorMessage: String, errorCode: Int)

    }
}
