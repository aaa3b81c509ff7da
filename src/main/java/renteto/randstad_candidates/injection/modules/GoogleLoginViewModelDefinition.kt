/*
 * Builds a GoogleLoginViewModel from four collaborators resolved from the Koin scope: the account
 * and profile services, the candidate info manager and the data initializer.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.ui.screens.account.login.google.GoogleLoginViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Arguments are passed by position, so their order must follow the constructor. If any of these
 * types has no definition in the scope, Koin fails when this lambda runs.
 */
val googleLoginViewModelDefinition: Scope.(ParametersHolder) -> GoogleLoginViewModel = {
    GoogleLoginViewModel(
        get<AccountComposeServiceImpl>(),
        get<CandidateInfoManager>(),
        get<MyProfileComposeServiceImpl>(),
        get<CandidateDataInitializer>()
    )
}
