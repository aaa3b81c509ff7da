/*
 * Ties each alert list item kind to its own card layout resource.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class AlertElementType(val layoutResId: Int) {
    ALERT( R.layout.alert_card_view ),
    CREATE_ALERT( R.layout.create_alert_card_view )
}
