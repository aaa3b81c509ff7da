/*
 * Creates the phone change view model for Koin with the profile service from the current scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangePhoneViewModel

internal object ChangePhoneViewModelCreator : Function2<Scope, ParametersHolder, ChangePhoneViewModel> {
  /**
   * The lookup happens on every invoke, each time a view model is built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ChangePhoneViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
