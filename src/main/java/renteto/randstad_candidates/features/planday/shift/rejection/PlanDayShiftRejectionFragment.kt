/*
 * Lets the user choose a rejection reason from a spinner and confirm or cancel. newInstance stores
 * the reasons in the arguments. Each onStart, the presenter reads them through getExtras, fills
 * the spinner, attaches the listeners and sets the save button state. Spinner selections and save
 * clicks go to the presenter, which replies through setRejectButtonEnabled and onShiftRejected,
 * and the latter is forwarded to the host.
 */
package renteto.randstad_candidates.features.planday.shift.rejection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentPlanDayShiftRejectionBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns

@AndroidEntryPoint
class PlanDayShiftRejectionFragment : Hilt_PlanDayShiftRejectionFragment(), PlanDayShiftRejectionContract.View {

  private lateinit var binding: FragmentPlanDayShiftRejectionBinding

  /**
   * Hilt injects this. Its onStart calls into binding, which works because onCreateView always
   * precedes onStart.
   */
  @Inject internal lateinit var presenter: PlanDayShiftRejectionContract.Presenter

  /**
   * setFragmentComns must assign this before save or cancel is tapped, since reading an unset
   * lateinit throws.
   */
  private lateinit var fragmentComns: PlanDayShiftRejectionContract.OnShiftRejectionFragmentComns

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentPlanDayShiftRejectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  /**
   * Reads the list under the key that newInstance writes. If the arguments or the list are absent,
   * no reasons reach the presenter.
   */
  override fun getExtras() {
    arguments?.let {
      it.getStringArrayList("PLAN_DAY_SHIFT_REJECTION_EXTRA")?.let { reasons -> presenter.setRejectionReasons(reasons) }
    }
  }

  override fun setRejectionReasonsSpinner(rejectionReasons: ArrayList<String>) {
    binding.planDayShiftRejectionSpinner.adapter = RandstadSpinnerAdapter(rejectionReasons, true)
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The host must implement OnShiftRejectionFragmentComns, otherwise this cast throws
    // ClassCastException.
    this.fragmentComns = fragmentComns as PlanDayShiftRejectionContract.OnShiftRejectionFragmentComns
  }

  override fun initializeListeners() {
    binding.planDayShiftRejectionSaveButton.setOnClickListener { presenter.onShiftRejected() }
    binding.planDayShiftRejectionCancelButton.setOnClickListener { fragmentComns.onDialogFragmentCancelled() }
    binding.planDayShiftRejectionSpinner.onItemSelectedListener = createOnItemSelectedListener()
  }

  private fun createOnItemSelectedListener() = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
      presenter.onRejectionReasonSpinnerItemSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
  }

  /**
   * The enabled state changes even without a context. Only while a context exists does the styling
   * switch between red text on a red outline (enabled) and white text on grey (disabled).
   */
  override fun setRejectButtonEnabled(isEnabled: Boolean) {
    binding.planDayShiftRejectionSaveButton.isEnabled = isEnabled
    context?.let {
      binding.planDayShiftRejectionSaveButton.setTextColor(ContextCompat.getColor(it, if (isEnabled) R.color.randstadRed else R.color.white))
      binding.planDayShiftRejectionSaveButton.background = if (isEnabled) {
        resources.getDrawable(R.drawable.button_red_rounded_empty, it.theme)
      } else {
        resources.getDrawable(R.drawable.button_grey_rounded_corners, it.theme)
      }
    }
  }

  override fun onShiftRejected(reason: String) {
    fragmentComns.onShiftRejected(reason)
  }


  companion object {
    fun newInstance(reasons: ArrayList<String>): PlanDayShiftRejectionFragment {
      val fragment = PlanDayShiftRejectionFragment()
      val args = Bundle()
      args.putStringArrayList("PLAN_DAY_SHIFT_REJECTION_EXTRA", reasons)
      fragment.arguments = args
      return fragment
    }
  }
}
