/*
 * Hosts the cancellation form as a thin view. It inflates the layout, reads the reason list from
 * its arguments, and routes every click and spinner selection to the injected presenter, which
 * calls back into the setters here. Because the presenter is started from onStart, the extras are
 * read and the listeners attached each time the fragment becomes visible. Results leave through
 * fragmentComns, which the host must set before the user presses either button.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentPlanDayShiftCancellationBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.model.FormError

@AndroidEntryPoint
class PlanDayShiftCancellationFragment : Hilt_PlanDayShiftCancellationFragment(), PlanDayShiftCancellationContract.View {

    private lateinit var binding: FragmentPlanDayShiftCancellationBinding
    /**
     * Set only through setFragmentComns. As a lateinit property it throws if either button is
     * pressed before the host has called that method.
     */
    private lateinit var fragmentComns: PlanDayShiftCancellationContract.OnShiftCancellationFragmentComns

    @Inject
    internal lateinit var presenter: PlanDayShiftCancellationContract.Presenter

    companion object {
        /**
         * Stores the reasons in the arguments bundle rather than a field, so they survive the
         * system recreating the fragment.
         */
        fun newInstance(reasons: ArrayList<String>): PlanDayShiftCancellationFragment {
            val planDayShiftCancellationReasonsFragment = PlanDayShiftCancellationFragment()
            val bundle = Bundle()
            // This key must match the one read back in getExtras.
            bundle.putStringArrayList("PLAN_DAY_SHIFT_REJECTION_EXTRA", reasons)
            planDayShiftCancellationReasonsFragment.arguments = bundle
            return planDayShiftCancellationReasonsFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlanDayShiftCancellationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * When the arguments or the list are missing, nothing is passed to the presenter and the
     * spinner is left without an adapter.
     */
    override fun getExtras() {
        arguments?.let {
            val fromPlanDayReasons: ArrayList<String>? = it.getStringArrayList("PLAN_DAY_SHIFT_REJECTION_EXTRA")
            fromPlanDayReasons?.let { cancellationReasons -> presenter.setCancellationReasons(cancellationReasons) }
        }
    }

    override fun setCancellationReasonsSpinner(cancellationReasons: ArrayList<String>) {
        binding.planDayShiftCancellationSpinner.adapter = RandstadSpinnerAdapter(cancellationReasons, true)
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // The cast throws ClassCastException if the host's object does not implement
        // OnShiftCancellationFragmentComns.
        this.fragmentComns = fragmentComns as PlanDayShiftCancellationContract.OnShiftCancellationFragmentComns
    }

    override fun initializeListeners() {
        binding.planDayShiftCancellationSaveButton.setOnClickListener { presenter.onCancelShiftClick() }
        binding.planDayShiftCancellationCancelButton.setOnClickListener { fragmentComns.onDialogFragmentCancelled() }
        // A Spinner usually reports its initial selection through onItemSelected once it is laid
        // out, so the presenter also sees position 0 without any user input.
        binding.planDayShiftCancellationSpinner.onItemSelectedListener = createOnItemSelectedListener()
    }

    private fun createOnItemSelectedListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onCancellationReasonSpinnerItemSelected(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // nothing to do
            }
        }
    }

    /**
     * When enabled, the button gets randstadRed text on the button_red_rounded_empty drawable;
     * when disabled, white text on button_grey_rounded_corners. The styling is skipped while the
     * fragment has no context, but isEnabled is still set.
     */
    override fun setCancelButtonEnabled(isEnabled: Boolean) {
        binding.planDayShiftCancellationSaveButton.isEnabled = isEnabled
        context?.let {
            binding.planDayShiftCancellationSaveButton.setTextColor(
                ContextCompat.getColor(it, if (isEnabled) R.color.randstadRed else R.color.white)
            )
            val drawableId = if (isEnabled) R.drawable.button_red_rounded_empty else R.drawable.button_grey_rounded_corners
            binding.planDayShiftCancellationSaveButton.background = resources.getDrawable(drawableId, it.theme)
        }
    }

    /**
     * Forwards the presenter's result to the host unchanged.
     */
    override fun onShiftCancelled(reason: String, comment: String) {
        fragmentComns.onShiftCancelled(reason, comment)
    }

    override fun setCommentsVisibility(visible: Boolean) {
        binding.apply {
            planDayShiftCancellationEditTextTitle.visibility = if (visible) View.VISIBLE else View.GONE
            planDayShiftCancellationEditText.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the field's text even while the field is hidden, and the presenter sends that text
     * for reasons other than the last one.
     */
    override fun getComments(): String {
        return binding.planDayShiftCancellationEditText.text.toString()
    }

    override fun setFormTextError(formError: FormError) {
        binding.planDayShiftCancellationEditTextError.apply {
            // INVISIBLE rather than GONE keeps the error line's space, so showing or clearing an
            // error does not shift the layout.
            visibility = if (formError.isHasError) View.VISIBLE else View.INVISIBLE
            text = if (formError.isHasError) {
                resources.getString(formError.textResourceId)
            } else {
                ""
            }
        }
    }

    /**
     * Receives a drawable id from the presenter, either the normal or the error background for the
     * comment field.
     */
    override fun setEditTextBackground(backgroundRes: Int) {
        binding.planDayShiftCancellationEditText.setBackgroundResource(backgroundRes)
    }
}
