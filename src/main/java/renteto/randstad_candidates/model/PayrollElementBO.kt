/*
 * Pairs a PayrollElementType, defaulting to PAYROLL, with an optional retention id and payroll.
 */
package renteto.randstad_candidates.model

import renteto.randstad_candidates.utils.enumerables.PayrollElementType

class PayrollElementBO @JvmOverloads constructor(
    var elementType: PayrollElementType = PayrollElementType.PAYROLL,
    var retentionId: Int? = 0,
    var payrollDto: PayrollDto? = null
)
