/*
 * Creates a ProfileHomeViewModel from three scope lookups: the version-two profile service, the
 * original profile service and CandidateInfoManager. Injection parameters are ignored.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2ComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home.ProfileHomeViewModel
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * Its body matches ProfileHomeViewModelFactory line for line, so either value gives an
 * equivalently wired ProfileHomeViewModel.
 */
val ProfileHomeViewModelAltFactory =
  { scope: Scope, _: ParametersHolder ->
    ProfileHomeViewModel(
      scope.get<MyProfileV2ComposeServiceImpl>(),
      scope.get<MyProfileComposeServiceImpl>(),
      scope.get<CandidateInfoManager>()
    )
  }
