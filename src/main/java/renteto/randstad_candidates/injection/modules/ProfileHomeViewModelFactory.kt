/*
 * Supplies Koin with a ProfileHomeViewModel that gets MyProfileV2ComposeServiceImpl,
 * MyProfileComposeServiceImpl and CandidateInfoManager from the scope, with the parameters holder
 * left unused.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHomeViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * The constructor expects the version-two service first and the original one second. Changing one
 * factory means changing the identical Alt factory too if both should stay the same.
 */
val ProfileHomeViewModelFactory =
  { scope: Scope, _: ParametersHolder ->
    ProfileHomeViewModel(
      scope.get<MyProfileV2ComposeServiceImpl>(),
      scope.get<MyProfileComposeServiceImpl>(),
      scope.get<CandidateInfoManager>()
    )
  }
