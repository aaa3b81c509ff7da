/*
 * Creates the password change view model for Koin with one profile service resolved from the
 * scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword.ChangePasswordViewModel

/**
 * Its shape, a function of Scope and ParametersHolder, matches a Koin definition, so it can serve
 * as one.
 */
internal object ChangePasswordViewModelCreator : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ChangePasswordViewModel(
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
