/*
 * Immutable record pairing a service name with its state and optional error; every field defaults
 * to null.
 */
package renteto.randstad_candidates.model

import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

data class ServiceState (
        val serviceName: String? = null,
        val state: ServiceStateTypes? = null,
        val errorDto: ErrorDto? = null
)
