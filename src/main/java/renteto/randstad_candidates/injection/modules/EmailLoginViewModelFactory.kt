/*
 * Builds an EmailLoginViewModel for Koin by taking four collaborators from the given scope and
 * ignoring any parameters passed at injection. The lookups run again on every call, so each new
 * view model gets whatever the scope's definitions return at that moment.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.AccountComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.ui.screens.account.login.email.EmailLoginViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Koin's Scope.get throws when a type has no definition, so a missing account, profile,
 * initializer or manager binding makes creation fail instead of passing null.
 */
val EmailLoginViewModelFactory = { scope: Scope, _: ParametersHolder ->
  // Dependencies are resolved in this order, then passed in constructor order
  val accountService = scope.get<AccountComposeServiceImpl>()
  val candidateInfoManager = scope.get<CandidateInfoManager>()
  val candidateDataInitializer = scope.get<CandidateDataInitializer>()
  val myProfileService = scope.get<MyProfileComposeServiceImpl>()
  EmailLoginViewModel(
    accountService,
    candidateDataInitializer,
    myProfileService,
    candidateInfoManager
  )
}
