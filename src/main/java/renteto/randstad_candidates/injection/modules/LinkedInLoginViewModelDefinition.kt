/*
 * Builds a LinkedInLoginViewModel from five collaborators resolved from the Koin scope, adding a
 * further API service to the set the Google login definition uses.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.ui.screens.account.login.linkedin.LinkedInLoginViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Unlike the Google login definition, this one passes the profile service before the candidate
 * info manager, and each position must match this view model's own constructor.
 */
val linkedInLoginViewModelDefinition: Scope.(ParametersHolder) -> LinkedInLoginViewModel = {
    LinkedInLoginViewModel(
        get<AccountComposeServiceImpl>(),
        get<MyProfileComposeServiceImpl>(),
        get<CandidateInfoManager>(),
        get<CandidateDataInitializer>(),
        get<NewApiServiceImpl>()
    )
}
