/*
 * Builds a NotificationsViewModel that receives both the MyProfileComposeService and the
 * MyProfileV2ComposeService, each resolved by its interface type from the Koin scope.
 */
package renteto.randstad_candidates.injection.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.NotificationsViewModel

/**
 * These are distinct types, so each needs its own definition in the scope.
 */
val notificationsViewModelDefinition: Scope.(ParametersHolder) -> NotificationsViewModel = {
    NotificationsViewModel(
        get<MyProfileComposeService>(),
        get<MyProfileV2ComposeService>()
    )
}
