/*
 * Builds a click handler that asks the view model for account-deletion reasons and routes the
 * returned list into the delete-account flow.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

@Suppress("FunctionName")
internal fun DeleteAccountAction(
    vm: SettingsHomeViewModel,
    context: Context,
    deleteAccountActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The callback holds the context and launcher; once getDeletionReasons hands it the
            // reason list, it opens the delete-account screen with them.
            vm.getDeletionReasons(
                DeletionReasonsCallback(context, deleteAccountActivityLauncher)
            )
        }
    }
}
