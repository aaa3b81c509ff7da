/*
 * Builds a CvMainViewModel from the Koin scope, giving it the profile service registered under the
 * MyProfileV2ComposeService type. The parameters holder is not used.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.CvMainViewModel

val cvMainViewModelDefinition: Scope.(ParametersHolder) -> CvMainViewModel = {
    CvMainViewModel(get<MyProfileV2ComposeService>())
}
