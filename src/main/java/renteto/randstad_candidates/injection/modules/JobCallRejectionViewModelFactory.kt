/*
 * Registers a way to build JobCallRejectionViewModel that takes MyProfileV2ComposeServiceImpl from
 * the Koin scope. Values passed at injection time are discarded.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.rejection.JobCallRejectionViewModel

val JobCallRejectionViewModelFactory =
  { scope: Scope, _: ParametersHolder -> JobCallRejectionViewModel(scope.get<MyProfileV2ComposeServiceImpl>()) }
