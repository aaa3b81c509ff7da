/*
 * Wraps a lambda in a named Function1 type, so invoking it just forwards the ServiceStateTypes
 * value to that lambda.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

internal class FavoriteOfferCallback(val callback: (ServiceStateTypes) -> Unit) :
    Function1<ServiceStateTypes, Unit> {
    override fun invoke(serviceState: ServiceStateTypes) = callback(serviceState)
}
