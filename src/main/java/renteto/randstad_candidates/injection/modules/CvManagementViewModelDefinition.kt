/*
 * Builds a CvManagementViewModel by resolving two collaborators from the Koin scope and passing
 * them in constructor order.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.ApiComposeInterface
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.management.CvManagementViewModel

/**
 * The profile service is requested by its concrete class, so the scope must be able to resolve
 * that exact type.
 */
val cvManagementViewModelDefinition: Scope.(ParametersHolder) -> CvManagementViewModel = {
    CvManagementViewModel(get<MyProfileComposeServiceImpl>(), get<ApiComposeInterface>())
}
