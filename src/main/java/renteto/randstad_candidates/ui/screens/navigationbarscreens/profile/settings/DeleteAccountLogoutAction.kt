/*
 * Builds a handler that logs the device out through logoutDevice and then clears the shared
 * deletingAccount flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import androidx.navigation.NavHostController

import kotlin.jvm.internal.Ref

import renteto.randstad_candidates.utils.managers.CandidateSessionManager

@Suppress("FunctionName")
internal fun DeleteAccountLogoutAction(
    vm: SettingsHomeViewModel,
    candidateSessionManager: CandidateSessionManager,
    navController: NavHostController,
    deletingAccount: Ref.BooleanRef
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            logoutDevice(vm, candidateSessionManager, navController)
            // The flag is a shared mutable Ref, so the code that created it sees this reset; it is
            // cleared only after logoutDevice returns.
            deletingAccount.element = false
        }
    }
}
