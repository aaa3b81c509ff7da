/*
 * Each time the observed lifecycle reaches onStart, fetchRemoteData is called on the shared
 * RemoteConfigUtils instance and a one-off SharedEvent named fromBackground with value true is
 * sent.
 */
package renteto.randstad_candidates.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.utils.events.SharedEvent
import renteto.randstad_candidates.utils.events.SharedEventManager
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils

class AppLifecycleListener : DefaultLifecycleObserver {
    private var remoteConfigUtils: RemoteConfigUtils = RemoteConfigUtils.instance

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        remoteConfigUtils.fetchRemoteData()

        val scope = owner.lifecycleScope
        // The event is sent from the owner's lifecycleScope, so the coroutine is cancelled if the
        // owner is destroyed before it runs.
        scope.launch {
            val event = SharedEvent("fromBackground", true)
            SharedEventManager.sendSingleEvent(event)
        }
    }
}
