/*
 * Creates a WizardMinViewModel from the Koin scope by passing MyProfileComposeServiceImpl and then
 * CandidateInfoManager. The parameters holder is ignored.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.wizards.min.WizardMinViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

val WizardMinViewModelFactory =
  { scope: Scope, _: ParametersHolder -> WizardMinViewModel(scope.get<MyProfileComposeServiceImpl>(), scope.get<CandidateInfoManager>()) }
