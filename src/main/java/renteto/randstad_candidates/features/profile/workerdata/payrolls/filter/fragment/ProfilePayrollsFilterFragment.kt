/*
 * Shows the year and month spinners of the payroll filter and relays between its injected
 * presenter and the container activity. Once the view exists, the presenter's onCreate takes over.
 * bindActions then links this fragment and the activity both ways, so apply clicks arrive through
 * applyButtonClick. The result goes back to the activity as an intent extra, and the activity then
 * finishes.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfilePayrollsFilterBinding
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerActivity
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerContract
import renteto.randstad_candidates.model.PayrollFilterBO

class ProfilePayrollsFilterFragment :
    Hilt_ProfilePayrollsFilterFragment(),
    ProfilePayrollsFilterContract.View,
    ProfilePayrollsFilterContainerContract.OnFragmentComns {

    private lateinit var binding: FragmentProfilePayrollsFilterBinding

    @Inject
    internal lateinit var presenter: ProfilePayrollsFilterContract.Presenter

    /**
     * Set only by setOnFragmentComns during that link. setApplyButtonEnabled and sendFilterApplied
     * use it, so they must run after bindActions.
     */
    private lateinit var onActivityComns: ProfilePayrollsFilterContainerContract.OnActivityComns

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilePayrollsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than in onCreateView so the binding is inflated before the presenter
        // touches the spinners.
        presenter.onCreate()
    }

    override fun getExtras() {
        arguments?.run {
            // Missing arguments or a null filter skip the call, and the presenter then gets no
            // preset filter.
            getParcelable<PayrollFilterBO?>("PAYROLLS_FILTER_DOCUMENT_EXTRA_BUNDLE")?.run {
                presenter.setPayrollsFilter(this)
            }
        }
    }

    override fun bindActions() {
        setOnActivityComns()

        binding.filterResetPayrolls.run {
            setOnClickListener { presenter.resetFilters() }
        }
    }

    override fun resetSpinners() {
        binding.filterPayrollsYear.resetSpinner()
        binding.filterPayrollsMonth.resetSpinner()
    }

    override fun setPayrollYearToSpinner(yearList: List<String>) {
        binding.filterPayrollsYear.setSpinnerList(yearList)
    }

    override fun enableMonthSpinner(enabled: Boolean) {
        binding.filterPayrollsMonth.isEnabled = enabled
    }

    override fun setPayrollMonthToSpinner(monthList: List<String>) {
        binding.filterPayrollsMonth.setSpinnerList(monthList)
    }

    override fun sendFilterApplied(payrollFilterBO: PayrollFilterBO?) {
        onActivityComns.navigateToDisplayPayrolls(
            Intent().apply {
                putExtras(
                    Bundle().apply {
                        // This is the key the container activity reads from its launch intent, so
                        // the caller gets the filter back in the form it sent.
                        putParcelable("PAYROLLS_FILTER_DOCUMENT_EXTRA", payrollFilterBO)
                    }
                )
            }
        )
    }

    override fun setPreloadYear(year: String) {
        binding.filterPayrollsYear.setSpinnerText(year)
    }

    override fun setPreloadMonth(month: String) {
        binding.filterPayrollsMonth.run {
            // initializeListeners disables the month spinner, so a preloaded month enables it
            // here.
            isEnabled = true
            setSpinnerText(month)
        }
    }

    override fun initializeListeners() {
        // Both spinners report their selections to the presenter, which implements the spinner
        // listener.
        binding.filterPayrollsYear.initSpinner(presenter, null)
        binding.filterPayrollsMonth.initSpinner(presenter, null)

        // The month spinner stays disabled until enableMonthSpinner or setPreloadMonth turns it
        // on.
        enableMonthSpinner(false)
    }

    override fun setApplyButtonEnabled(enabled: Boolean) {
        onActivityComns.enableApplyButton(enabled)
    }

    override fun setResetButtonEnabled(enabled: Boolean) {
        binding.filterResetPayrolls.run {
            isEnabled = enabled
            // A disabled reset button uses the lighter randstadBlue50 text colour.
            setTextColor(
                if (enabled) ContextCompat.getColor(requireContext(), R.color.randstadBlue)
                else ContextCompat.getColor(requireContext(), R.color.randstadBlue50)
            )
        }
    }

    override fun setOnFragmentComns(activityComns: ProfilePayrollsFilterContainerContract.OnActivityComns) {
        onActivityComns = activityComns
    }

    override fun applyButtonClick() {
        presenter.onApplyButtonClick()
    }

    override fun navigateBack() {
        // Does nothing if the fragment is no longer attached.
        activity?.finish()
    }

    /**
     * The host must be ProfilePayrollsFilterContainerActivity, or the cast throws.
     */
    private fun setOnActivityComns() {
        (activity as ProfilePayrollsFilterContainerActivity).setOnActivityComns(this)
    }
}
