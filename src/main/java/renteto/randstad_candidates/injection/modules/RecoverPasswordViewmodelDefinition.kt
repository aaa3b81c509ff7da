/*
 * Builds a RecoverPasswordViewmodel from the config manager and the candidate info manager, both
 * resolved from the Koin scope.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.ui.screens.account.recovery.password.RecoverPasswordViewmodel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

/**
 * The config manager comes first, matching the constructor's positional order.
 */
val recoverPasswordViewmodelDefinition: Scope.(ParametersHolder) -> RecoverPasswordViewmodel = {
    RecoverPasswordViewmodel(
        get<RandstadConfigManager>(),
        get<CandidateInfoManager>()
    )
}
