/*
 * Hosts one filter fragment in a bottom sheet dialog with an apply button. The caller sets the
 * child with addFragment and the activity listener with setActivityComns before the view is
 * created. onCreateView then adds the child, expands the sheet and wires the button. As the child
 * attaches, it gets this fragment as its callback, and a salary child also becomes the receiver of
 * apply clicks. Back/cancel, dragging the sheet to hidden, a child's cancel, and apply for
 * non-salary children each dismiss the sheet and notify the activity listener.
 */
package renteto.randstad_candidates.features.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.BaseBottomSheetContainerBinding
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterContract
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterFragment
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.LocationFilterContract
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.LocationFilterFragment
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterContract
import renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter.SalaryFilterFragment
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionContract
import renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection.SingleFilterSelectionFragment
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterContract
import renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter.SpecialtyFilterFragment

open class FilterBottomSheetDialogFragment : Hilt_FilterBottomSheetDialogFragment(), LocationFilterContract.OnFilterFragmentActionComns,
  JobTypeFilterContract.OnFilterFragmentActionComns, SingleFilterSelectionContract.OnFilterFragmentActionComns ,
  SalaryFilterContract.OnFilterFragmentActionComns,SpecialtyFilterContract.OnFilterFragmentActionComns{
  /**
   * Only a SalaryFilterFragment child is registered for this, in onAttach.
   */
  interface OnFiltersBottomSheetDialogFragmentComns {
    fun onApplyFilterClick()
  }
  private lateinit var binding: BaseBottomSheetContainerBinding
  /**
   * Set by addFragment. If it is still null at onCreateView, the sheet opens empty.
   */
  private var fragment: BaseFragment? = null
  private var activityComns: OnFiltersBottomSheetDialogActivityComns? = null
  /**
   * Assigned only when a SalaryFilterFragment attaches. bindActions reads it only when the hosted
   * fragment is a SalaryFilterFragment, and a read before that child attaches would throw.
   */
  private lateinit var filterFragmentComns: OnFiltersBottomSheetDialogFragmentComns

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFilter)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Taps outside do not close the sheet, so closing goes through back, drag or the button, and
    // each of these notifies the activity listener.
    dialog.setCanceledOnTouchOutside(false)
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = BaseBottomSheetContainerBinding.inflate(inflater, container, false)
    // binding must exist before setFragmentView, which reads the container id from it.
    setFragmentView()
    setupBottomSheetDialog()
    return binding.root
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    dismiss()
    activityComns?.onBottomSheetCancel()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered in onAttach so the listener is in place before the child added in onCreateView
    // attaches.
    childFragmentManager.addFragmentOnAttachListener { _, childfragment ->
      when (childfragment) {
        is LocationFilterFragment -> childfragment.setFragmentComns(this)
        is JobTypeFilterFragment -> childfragment.setFragmentComns(this)
        is SpecialtyFilterFragment -> childfragment.setFragmentComns(this)
        is SingleFilterSelectionFragment -> childfragment.setFragmentComns(this)
        is SalaryFilterFragment -> {
          childfragment.setFragmentComns(this)
          // The cast requires the salary fragment to implement
          // OnFiltersBottomSheetDialogFragmentComns; otherwise it throws ClassCastException.
          setFragmentComns((childfragment as OnFiltersBottomSheetDialogFragmentComns))
        }
      }
    }
  }

  /**
   * Returns this so the call can be chained at construction.
   */
  fun addFragment(fragment: BaseFragment): FilterBottomSheetDialogFragment {
    this.fragment = fragment
    return this
  }

  private val dialogCallback: BottomSheetCallback =
    object : BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A drag down ends in STATE_HIDDEN, which is handled like a cancel.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          dismiss()
          activityComns?.onBottomSheetCancel()
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) { //ignore for now
      }
    }

  private fun setFragmentView() {
    fragment?.let { fragment ->
      childFragmentManager.beginTransaction().apply {
        // The label is needed because inside apply, this is the transaction.
        add(this@FilterBottomSheetDialogFragment.binding.bottomSheetContainer.id, fragment)
        commit()
      }
    }
  }

  private fun setupBottomSheetDialog() {
    (dialog as BottomSheetDialog).run {
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      // With skipCollapsed, a downward drag skips the peek state and goes straight to hidden.
      behavior.skipCollapsed = true
      behavior.isDraggable = true
      // Example: heightPixels 2400 at density 3.0 gives 95 dp = 285 px, so the sheet is capped at
      // 2115 px.
      behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels - dpToPixel(95)
      behavior.addBottomSheetCallback(dialogCallback)
      bindActions()
    }
  }

  /**
   * toInt truncates, so 95 dp at density 2.625 is 249.375, which becomes 249 px.
   */
  private fun dpToPixel(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

  private fun bindActions() {
    binding.applyFilterButton.setOnClickListener {
      // This branches on the hosted child set by addFragment, not on whichever child last
      // attached.
      if (fragment is SalaryFilterFragment) {
        filterFragmentComns.onApplyFilterClick()
      } else {
        dismiss()
        activityComns?.onBottomSheetCancel()
      }
    }
  }

  interface OnFiltersBottomSheetDialogActivityComns {
    fun onBottomSheetCancel()
  }

  fun setActivityComns(activityComns: OnFiltersBottomSheetDialogActivityComns) {
    this.activityComns = activityComns
  }
  private fun setFragmentComns(filterFragmentComns: OnFiltersBottomSheetDialogFragmentComns) {
    this.filterFragmentComns = filterFragmentComns
  }

  override fun onBottomSheetCancel() {
    dismiss()
    activityComns?.onBottomSheetCancel()
  }

  /**
   * The enabled state is always set. The colours change only when the dialog and its context
   * exist.
   */
  override fun setApplyFiltersButtonActive(active: Boolean) {
    setButtonEnabled(active)
    dialog?.context?.let { context: Context ->
      setButtonBackground(context, active)
      setButtonTextColor(context, active)
    }
  }
  private fun setButtonEnabled(enabled: Boolean) {
    binding.applyFilterButton.isEnabled = enabled
  }

  private fun setButtonTextColor(context: Context, active: Boolean) {
    binding.applyFilterButton.setTextColor(
      ContextCompat.getColor(context, if (active) R.color.randstadWhite else R.color.randstadWhite50)
    )
  }

  private fun setButtonBackground(context: Context, active: Boolean) {
    binding.applyFilterButton.background = ContextCompat.getDrawable(
      context,
      if (active) R.drawable.rounded_corners_blue else R.drawable.button_blue_disabled
    )
  }

}
