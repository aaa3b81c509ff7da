/*
 * Creates the CV builder wizard view model for Koin, resolving the V2 profile service and then the
 * original one from the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.wizards.cvbuilder.WizardCvBuilderViewModel

internal object WizardCvBuilderViewModelCreator : Function2<Scope, ParametersHolder, WizardCvBuilderViewModel> {
  /**
   * Constructor order puts the V2 service first, and both are looked up by implementation class.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    WizardCvBuilderViewModel(
      scope.get(MyProfileV2ComposeServiceImpl::class, null, null),
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
