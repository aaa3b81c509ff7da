/*
 * Creates the communications management view model for Koin, resolving two profile service
 * implementations and passing them in constructor order.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications.CommunicationsManagementViewModel

internal object CommunicationsManagementViewModelCreator : Function2<Scope, ParametersHolder, CommunicationsManagementViewModel> {
  /**
   * Lookups run left to right, so if the first has no definition, Koin throws before trying the
   * second.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    CommunicationsManagementViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
      scope.get(MyProfileV2ComposeServiceImpl::class, null, null),
    )
}
