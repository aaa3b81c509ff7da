/*
 * Pairs an element type, ALERT by default, with an optional alert; @JvmOverloads gives Java
 * callers overloaded constructors.
 */
package renteto.randstad_candidates.model

import renteto.randstad_candidates.utils.enumerables.AlertElementType

class AlertElementBO @JvmOverloads constructor(
    var elementType: AlertElementType = AlertElementType.ALERT,
    var alertDto: MyAlertDto? = null
)
