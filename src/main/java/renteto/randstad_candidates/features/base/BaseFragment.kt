/*
 * Base fragment that hands progress, dialog and skeleton requests to its host activity, which must
 * be a BaseActivity, and sends analytics through an injected Analytics. Dialog requests first pass
 * an availability check; each check needs the fragment added, and some also need the activity's
 * own checkContextAvailabilty. Once the view exists, a root touch listener hides the soft keyboard
 * when a press lands outside the focused EditText.
 */
package renteto.randstad_candidates.features.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import javax.inject.Inject

import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface

open class BaseFragment : Hilt_BaseFragment() {
    @Inject
    lateinit var analytics: Analytics

    /**
     * The nullable cast yields null when detached, so the call is skipped; a host that is not a
     * BaseActivity throws ClassCastException instead.
     */
    fun showProgressDialog(show: Boolean) {
        (activity as BaseActivity?)?.showProgressDialog(show)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed here because the listener goes on the root view, which does not exist before
        // this callback.
        hideKeyboardOnTouch()
    }

    private fun hideKeyboardOnTouch() {
        view?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val currentFocusView = activity?.currentFocus
                if (currentFocusView is EditText) {
                    val coordinatesEditText = IntArray(2)
                    currentFocusView.getLocationOnScreen(coordinatesEditText)

                    // Maps the screen touch into the EditText's parent coordinates so it can be
                    // compared with left/right/top/bottom; e.g. a field at screen x 100 with left
                    // 20, touched at rawX 150, gives x 70.
                    val x = event.rawX + currentFocusView.left - coordinatesEditText[0]
                    val y = event.rawY + currentFocusView.top - coordinatesEditText[1]

                    if (x < currentFocusView.left || x >= currentFocusView.right
                        || y < currentFocusView.top || y > currentFocusView.bottom
                    ) hideKeyboard()
                }
            }
            // Runs for every touch event, not only presses; returning false leaves the event
            // unconsumed so the root's normal touch handling still runs.
            view.performClick()
            false
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity?.currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showDialog(
        listener: RandstadAlertDialogInterface.OnRandstadDialogListener?,
        dialogSetup: DialogSetup
    ) {
        // Non-multimedia dialogs need only an attached BaseActivity host, with the activity's own
        // check as an alternative; multimedia dialogs must pass the activity's
        // checkContextAvailabilty.
        if (!dialogSetup.fromMultimedia) {
            if (checkContextAvailability() || checkContextAvailabilityWithoutFragmentTransaction()) {
                (activity as BaseActivity?)?.showDialog(
                    listener,
                    dialogSetup
                )
            }
        } else {
            if (checkMultimediaContextAvailability(activity as BaseActivity?)) {
                (activity as BaseActivity?)?.showDialog(listener, dialogSetup)
            }
        }
    }

    fun dismissDialog() {
        if (checkContextAvailability()) {
            (activity as BaseActivity?)?.dismissDialog()
        }
    }

    open fun showDialogFragment(fragment: Fragment, baseFragmentComns: BaseFragmentComns) {
        if (checkDialogContextAvailability()) {
            (activity as BaseActivity?)?.showDialogFragment(fragment, baseFragmentComns)
        }
    }

    open fun dismissDialogFragment() {
        if (checkDialogContextAvailability()) {
            (activity as BaseActivity?)?.dismissDialogFragment()
        }
    }

    /**
     * No-op hook that subclasses may override to receive a communication object.
     */
    open fun setFragmentComns(fragmentComns: BaseFragmentComns) {

    }

    fun checkContextAvailabilityWithoutFragmentTransaction(baseActivity: BaseActivity? = activity as BaseActivity?): Boolean {
        return baseActivity?.checkContextAvailabilty() == true && isAdded
    }

    private fun checkContextAvailability(): Boolean {
        // Unlike the other checks, this one skips the activity's checkContextAvailabilty and only
        // needs a BaseActivity host and the fragment added.
        return activity as BaseActivity? != null && isAdded
    }

    private fun checkMultimediaContextAvailability(baseActivity: BaseActivity?): Boolean {
        return baseActivity?.checkContextAvailabilty() == true && isAdded
    }

    fun checkDialogContextAvailability(baseActivity: BaseActivity? = activity as BaseActivity?): Boolean {
        return baseActivity?.checkContextAvailabilty() == true && isAdded
    }

    fun sendAnalyticsEvent(event: Event?) {
        event?.let { analytics.sendEvent(it) }
    }

    /**
     * Skeleton
     */
    fun hideSkeleton() {
        (activity as BaseActivity?)?.hideSkeleton()
    }

    fun addViewToSkeletonArray(view: View, viewNumber: Int, vararg skeletonColor: Int) {
        // Only the first color is forwarded; any extra values are ignored, and none falls back to
        // the activity's overload without a color.
        if (skeletonColor.isNotEmpty()) {
            (activity as BaseActivity?)?.addViewToSkeletonArray(
                view,
                viewNumber,
                skeletonColor[0]
            )
        } else {
            (activity as BaseActivity?)?.addViewToSkeletonArray(view, viewNumber)
        }
    }
}
