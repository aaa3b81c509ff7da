/*
 * Builds OffersHomeViewModel for Koin from the original profile service and the version-two
 * profile service, ignoring the parameters holder.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home.OffersHomeViewModel

/**
 * The job-call factories ask for MyProfileV2ComposeServiceImpl, but this one requests the
 * MyProfileV2ComposeService interface, so the scope needs a definition that resolves under that
 * type.
 */
val OffersHomeViewModelFactory =
  { scope: Scope, _: ParametersHolder -> OffersHomeViewModel(scope.get<MyProfileComposeServiceImpl>(), scope.get<MyProfileV2ComposeService>()) }
