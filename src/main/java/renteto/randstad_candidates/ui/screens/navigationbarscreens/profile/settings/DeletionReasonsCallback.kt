/*
 * Adapts navigateToDeleteAccount into a callback that takes a list of deletion reasons, binding
 * the context and activity launcher ahead of time so a caller such as getDeletionReasons needs to
 * supply only the list.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.utils.navigation.navigateToDeleteAccount

@Suppress("FunctionName")
internal fun DeletionReasonsCallback(
    context: Context,
    deleteAccountActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
): (ArrayList<DeleteAccountReasonsDto>) -> Unit {
    return object : (ArrayList<DeleteAccountReasonsDto>) -> Unit {
        override fun invoke(reasons: ArrayList<DeleteAccountReasonsDto>) {
            // The list is forwarded as given: an empty list is not checked or filtered here before
            // navigation starts.
            navigateToDeleteAccount(context, reasons, deleteAccountActivityLauncher)
        }
    }
}
