/*
 * Implements a click callback of type () -> Unit that reads candidateWizMinComplete from
 * CandidateInfoManager each time it is invoked and takes one of two paths depending on it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.navigation.navigateToMinWizard

class ProfileDiscoverAction(
    private val candidateInfoManager: CandidateInfoManager,
    private val vm: ProfileHomeViewModel,
    private val onDiscoverButtonClick: () -> Unit,
    private val context: Context,
    private val wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, *>
) : () -> Unit {
    override fun invoke() {
        // If true, the bottom-sheet data is requested first, then onDiscoverButtonClick runs, then
        // the "descubre" analytics event is sent. Otherwise navigateToMinWizard is started through
        // wizardMinLauncher and none of those steps run.
        if (candidateInfoManager.candidateWizMinComplete) {
            vm.getLevelUpBottomSheetData()
            onDiscoverButtonClick.invoke()
            sendSelectContentAnalytics(vm, "descubre")
        } else {
            navigateToMinWizard(context, wizardMinLauncher)
        }
    }
}
