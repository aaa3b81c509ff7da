/*
 * Builds the accreditations edit view model for Koin by resolving its two profile service
 * dependencies from the calling scope and passing them positionally to its constructor.
 */
package renteto.randstad_candidates.injection.modules

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit.AccreditationsDataEditViewModel

/**
 * Constructor order matters: the V2 service goes first, and the other service goes second.
 */
internal object AccreditationsDataEditViewModelCreator : Function2<Scope, ParametersHolder, AccreditationsDataEditViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    AccreditationsDataEditViewModel(
      scope.get(MyProfileV2ComposeService::class, null, null),
      scope.get(MyProfileComposeServiceImpl::class, null, null),
    )
}
