package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import renteto.randstad_candidates.utils.navigation.navigateToDeleteAccount

@Suppress("FunctionName")
internal fun DeletionReasonsCallback(
    context: Context,
    deleteAccountActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
): (ArrayList<DeletionReasonItem>) -> Unit {
    return object : (ArrayList<DeletionReasonItem>) -> Unit {
        override fun invoke(reasons: ArrayList<DeletionReasonItem>) {
            // The reasons list is forwarded without checks, so an empty list is passed on too.
            navigateToDeleteAccount(context, reasons, deleteAccountActivityLauncher)
        }
    }
}
