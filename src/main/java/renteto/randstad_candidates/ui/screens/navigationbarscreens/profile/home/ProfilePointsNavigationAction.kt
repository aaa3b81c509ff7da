/*
 * Wraps a single navigateToPoints call in a () -> Unit so it can be passed as a plain callback.
 * Every dependency is captured at construction and forwarded unchanged on each invoke.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.navigateToPoints

class ProfilePointsNavigationAction(
    private val context: Context,
    private val candidateInfoManager: CandidateInfoManager,
    private val preferencesManager: PreferencesManager,
    private val vm: ProfileHomeViewModel,
    private val wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>,
    private val myPointsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>
) : () -> Unit {
    override fun invoke() {
        // Arguments are passed by position, so this order must follow navigateToPoints's parameter
        // list. The two launchers share one type, so swapping them would still compile.
        navigateToPoints(
            context,
            candidateInfoManager,
            preferencesManager,
            vm,
            wizardMinLauncher,
            myPointsLauncher
        )
    }
}
