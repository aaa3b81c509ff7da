/*
 * Builds RecommendedOfferListViewModel for Koin from the offers service and the profile service in
 * the scope, ignoring any injection parameters.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.OffersComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended.RecommendedOfferListViewModel

/**
 * The offers service goes first and the profile service second, which matches the constructor's
 * parameter order.
 */
val RecommendedOfferListViewModelFactory =
  { scope: Scope, _: ParametersHolder -> RecommendedOfferListViewModel(scope.get<OffersComposeServiceImpl>(), scope.get<MyProfileComposeServiceImpl>()) }
