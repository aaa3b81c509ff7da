/*
 * Creates the document change view model for Koin, injecting one profile service from the scope.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument.ChangeDocumentViewModel

internal object ChangeDocumentViewModelCreator : Function2<Scope, ParametersHolder, ChangeDocumentViewModel> {
  /**
   * The lookup uses the concrete class with no qualifier, so Koin needs a definition under that
   * key.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ChangeDocumentViewModel(
      scope.get(MyProfileV2ComposeServiceImpl::class, null, null),
    )
}
