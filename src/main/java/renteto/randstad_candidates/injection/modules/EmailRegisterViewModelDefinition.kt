/*
 * Builds an EmailRegisterViewModel whose only dependency is a profile service resolved from the
 * Koin scope.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.register.email.EmailRegisterViewModel

/**
 * The parameters holder is not used, and the lookup is by the implementation class.
 */
val emailRegisterViewModelDefinition: Scope.(ParametersHolder) -> EmailRegisterViewModel = {
    EmailRegisterViewModel(
        get<MyProfileV2ComposeServiceImpl>()
    )
}
