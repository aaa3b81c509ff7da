/*
 * Creates the phone confirmation view model for Koin, injecting the profile service resolved from
 * the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhoneViewModel

internal object ConfirmPhoneViewModelCreator : Function2<Scope, ParametersHolder, ConfirmPhoneViewModel> {
  /**
   * The service is keyed by its concrete class rather than an interface, with no qualifier.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ConfirmPhoneViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
