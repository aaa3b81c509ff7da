/*
 * Creates the mail change view model for Koin, supplying the profile service it depends on from
 * the resolving scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail.ChangeMailViewModel

internal object ChangeMailViewModelCreator : Function2<Scope, ParametersHolder, ChangeMailViewModel> {
  /**
   * Each call builds a fresh instance, and a missing service definition makes Koin throw here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ChangeMailViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
