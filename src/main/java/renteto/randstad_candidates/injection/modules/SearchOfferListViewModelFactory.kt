/*
 * Gives Koin a SearchOfferListViewModel factory whose only input is MyProfileComposeServiceImpl
 * from the scope. Parameters passed at injection are not used.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home.SearchOfferListViewModel

val SearchOfferListViewModelFactory =
  { scope: Scope, _: ParametersHolder -> SearchOfferListViewModel(scope.get<MyProfileComposeServiceImpl>()) }
