/*
 * Every call looks up the host activity when it runs and hands the work to the BaseActivity method
 * of the same name. The progress overlay, dialogs and skeletons therefore belong to the activity
 * and are dismissed in its onDestroy, not with the sheet.
 */
package renteto.randstad_candidates.features.base

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface

/**
 * Bottom sheet with the BaseView operations, which it forwards to the host BaseActivity like
 * BaseFragment does. A host that is not a BaseActivity makes the casts throw.
 */
@AndroidEntryPoint
open class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment() {

    fun showProgressDialog(show: Boolean) {
        (activity as BaseActivity?)?.showProgressDialog(show)
    }

    fun showDialogFragment(dialog: Fragment, baseFragmentComns: BaseFragmentComns) {
        // While the sheet is detached, nothing happens; BaseActivity still checks
        // checkContextAvailabilty before it shows the dialog fragment.
        if (isAdded) {
            (activity as BaseActivity?)?.showDialogFragment(dialog, baseFragmentComns)
        }
    }

    fun dismissDialogFragment() {
        if (isAdded) {
            (activity as BaseActivity?)?.dismissDialogFragment()
        }
    }

    fun showDialog(
        listener: RandstadAlertDialogInterface.OnRandstadDialogListener?,
        dialogSetup: DialogSetup
    ) {
        if (isAdded) {
            (activity as BaseActivity?)?.showDialog(listener, dialogSetup)
        }
    }

    /**
     * There is no isAdded check here; a detached sheet has a null activity, so the safe call
     * skips.
     */
    fun dismissDialog() {
        (activity as BaseActivity?)?.dismissDialog()
    }

    /**
     * A null event is passed on, and BaseActivity drops it.
     */
    fun sendAnalyticsEvent(event: Event?) {
        (activity as BaseActivity?)?.sendAnalyticsEvent(event)
    }

    fun hideSkeleton() {
        (activity as BaseActivity?)?.hideSkeleton()
    }

    /**
     * Does nothing by default; subclasses override it to receive the comns.
     */
    open fun setFragmentComns(fragmentComns: BaseFragmentComns) {

    }
}
