/*
 * Screen operations shared by activities and fragments, with a default that sets the status bar
 * color from a color resource.
 */
package renteto.randstad_candidates.features.base

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface

interface BaseView {
    fun showProgressDialog(show: Boolean)

    fun showDialogFragment(dialog: Fragment, baseFragmentComns: BaseFragmentComns)

    fun dismissDialogFragment()

    fun showDialog(
        listener: RandstadAlertDialogInterface.OnRandstadDialogListener?,
        dialogSetup: DialogSetup
    )

    fun dismissDialog()

    fun sendAnalyticsEvent(event: Event?)

    fun hideSkeleton()

    /**
     * Paints the status bar of the screen's window; a fragment paints its host activity's.
     */
    fun setStatusBarColor(@ColorRes color: Int) {
        // Uses the implementer itself if it is an Activity, else a Fragment's host; a detached
        // fragment or any other type returns without change.
        val activity = (this as? Activity) ?: (this as? Fragment)?.activity ?: return
        // ContextCompat.getColor resolves the resource id to an ARGB color int.
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
