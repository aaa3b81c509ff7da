/*
 * Wraps profile list clicks in a composable function object. Invoking it with a MyRandstadBO
 * composes ProfileListNavigation for that item, then sends a select-content analytics event named
 * by the item's string resource.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import renteto.randstad_candidates.model.candidate.CandidateState
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * The constructor's four dependencies are passed unchanged to ProfileListNavigation, and vm is
 * also used for analytics.
 */
class ProfileListItemClickAction(
    private val candidateInfoManager: CandidateInfoManager,
    private val candidateState: CandidateState,
    private val vm: ProfileHomeViewModel,
    private val wizardMinLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : @Composable (MyRandstadBO) -> Unit {
    /**
     * As a composable, invoke has to be called from composition, not from a plain click lambda.
     */
    @Composable
    override fun invoke(item: MyRandstadBO) {
        ProfileListNavigation(
            candidateInfoManager,
            item,
            candidateState,
            vm,
            wizardMinLauncher
        )
        // The event name is resolved with stringResource, so the analytics event carries the
        // translated label.
        sendSelectContentAnalytics(vm, stringResource(item.stringResourceId ?: 0))
    }
}
