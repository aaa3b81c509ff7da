/*
 * Supplies Koin with an ImpulseLevelUpToolsViewModel factory that takes its only dependency,
 * MyProfileComposeServiceImpl, from the scope and ignores the parameters holder.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup.ImpulseLevelUpToolsViewModel

val ImpulseLevelUpToolsViewModelFactory =
  { scope: Scope, _: ParametersHolder -> ImpulseLevelUpToolsViewModel(scope.get<MyProfileComposeServiceImpl>()) }
