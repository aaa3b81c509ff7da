/*
 * Builds the SplashViewModel from the candidate data initializer, the profile service and the
 * session manager, all resolved from the Koin scope.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.ui.screens.splash.main.SplashViewModel
import renteto.randstad_candidates.utils.managers.CandidateSessionManager

/**
 * The profile service is requested by its implementation class, so the scope must resolve that
 * exact type.
 */
val splashViewModelDefinition: Scope.(ParametersHolder) -> SplashViewModel = {
    SplashViewModel(
        get<CandidateDataInitializer>(),
        get<MyProfileComposeServiceImpl>(),
        get<CandidateSessionManager>()
    )
}
