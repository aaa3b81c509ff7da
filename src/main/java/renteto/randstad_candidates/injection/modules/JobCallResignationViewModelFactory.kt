/*
 * Creates JobCallResignationViewModel for Koin with the scope's MyProfileV2ComposeServiceImpl as
 * its only argument. Injection parameters play no part in the result.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation.JobCallResignationViewModel

val JobCallResignationViewModelFactory =
  { scope: Scope, _: ParametersHolder -> JobCallResignationViewModel(scope.get<MyProfileV2ComposeServiceImpl>()) }
