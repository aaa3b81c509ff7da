/*
 * Creates the presentation video view model for Koin from two scope lookups: one by implementation
 * class and the V2 service by interface, passed in that order.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel

internal object PresentationVideoViewModelCreator : Function2<Scope, ParametersHolder, PresentationVideoViewModel> {
  /**
   * Each key must be resolvable in Koin, or the lookup throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    PresentationVideoViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
      scope.get(MyProfileV2ComposeService::class, null, null),
    )
}
