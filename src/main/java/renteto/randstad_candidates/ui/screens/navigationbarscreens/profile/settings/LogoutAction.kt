/*
 * Builds a click handler that does not log out directly but asks the view model to show the logout
 * dialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import renteto.randstad_candidates.model.SettingsDialogType

@Suppress("FunctionName")
internal fun LogoutAction(vm: SettingsHomeViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            vm.setDialogType(SettingsDialogType.Logout)
        }
    }
}
