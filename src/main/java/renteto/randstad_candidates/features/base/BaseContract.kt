/*
 * Declares the screen and presenter roles for remote-config checks: the presenter reads the view's
 * two dialog flags and asks it to show or dismiss a dialog, resume, or finish.
 */
package renteto.randstad_candidates.features.base

import renteto.randstad_candidates.model.remoteconfig.RemoteConfigDto
import renteto.randstad_candidates.utils.DialogSetup

interface BaseContract {
    interface View {
        val isCurrentlyRDialogShowing: Boolean

        val currentlyShowingConfigInfo: Boolean

        fun notifyFinishIntent()

        fun showRDialog(onAccept: () -> Unit, onCancel: () -> Unit = {}, setup: DialogSetup)

        fun dismissRDialog()

        fun continueAppFlow()
    }

    interface Presenter {
        fun validateRemoteConfig(remoteConfigDto: RemoteConfigDto)
    }

}
