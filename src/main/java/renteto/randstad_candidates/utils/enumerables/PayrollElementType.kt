/*
 * Pairs payroll entries and retention certificates with their own card layout resources.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class PayrollElementType(val layoutResId: Int) {
    PAYROLL( R.layout.payroll_card_view ),
    RETENTION( R.layout.element_retention_certificate_card )
}
