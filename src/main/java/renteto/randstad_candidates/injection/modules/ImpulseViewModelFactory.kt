/*
 * Creates an ImpulseViewModel from the Koin scope, pairing a SavedStateHandle with
 * MyProfileComposeServiceImpl, and does not read the injection parameters.
 */
package renteto.randstad_candidates.injection.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.ImpulseViewModel

/**
 * Both lookups must succeed, so a SavedStateHandle has to be resolvable in whatever scope runs
 * this factory.
 */
val ImpulseViewModelFactory =
  { scope: Scope, _: ParametersHolder -> ImpulseViewModel(scope.get<SavedStateHandle>(), scope.get<MyProfileComposeServiceImpl>()) }
