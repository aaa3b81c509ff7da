/*
 * Assembles an OfferDetailViewModel from two scope lookups, MyProfileComposeServiceImpl and then
 * NewApiServiceImpl. They are passed in that constructor order, and injection parameters are
 * unused.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.NewApiServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail.OfferDetailViewModel

val OfferDetailViewModelFactory =
  { scope: Scope, _: ParametersHolder -> OfferDetailViewModel(scope.get<MyProfileComposeServiceImpl>(), scope.get<NewApiServiceImpl>()) }
