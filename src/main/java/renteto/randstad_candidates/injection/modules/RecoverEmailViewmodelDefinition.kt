/*
 * Builds a RecoverEmailViewmodel whose single dependency, the config manager, is resolved from the
 * Koin scope. The parameters holder goes unused.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.account.recovery.email.RecoverEmailViewmodel
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

val recoverEmailViewmodelDefinition: Scope.(ParametersHolder) -> RecoverEmailViewmodel = {
    RecoverEmailViewmodel(
        get<RandstadConfigManager>()
    )
}
