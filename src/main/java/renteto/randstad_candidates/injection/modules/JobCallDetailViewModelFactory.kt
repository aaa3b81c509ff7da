/*
 * Produces a JobCallDetailViewModel for Koin by injecting the concrete
 * MyProfileV2ComposeServiceImpl found in the scope. The parameters holder is ignored.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.JobCallDetailViewModel

val JobCallDetailViewModelFactory =
  { scope: Scope, _: ParametersHolder -> JobCallDetailViewModel(scope.get<MyProfileV2ComposeServiceImpl>()) }
