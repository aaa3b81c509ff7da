package renteto.randstad_candidates.features.base

import androidx.fragment.app.Fragment

import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface

/**
 * Screen-side operations. BaseFragment has methods with these signatures that forward to
 * BaseActivity.
 */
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
}
