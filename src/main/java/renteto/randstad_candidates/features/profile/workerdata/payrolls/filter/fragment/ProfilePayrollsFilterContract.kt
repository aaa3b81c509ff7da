/*
 * Declares the contract of the payroll filter fragment. The view exposes the year and month
 * spinners, preload setters and the reset and apply button states. The presenter gets spinner
 * selections by extending the spinner listener and reacts to reset and apply.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment

import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.PayrollFilterBO

interface ProfilePayrollsFilterContract {

    interface View: BaseView {

        fun bindActions()

        fun resetSpinners()

        fun enableMonthSpinner(enabled: Boolean)

        fun setPayrollYearToSpinner(yearList: List<String>)

        fun setPayrollMonthToSpinner(monthList: List<String>)

        fun sendFilterApplied(payrollFilterBO: PayrollFilterBO?)

        fun getExtras()

        fun setPreloadYear(year: String)

        fun setPreloadMonth(month: String)

        fun initializeListeners()

        fun setApplyButtonEnabled(enabled: Boolean)

        fun setResetButtonEnabled(enabled: Boolean)

        fun navigateBack()
    }

    interface Presenter: RandstadSpinnerInputView.OnRandstadSpinnerInputListener {

        fun onCreate()

        /**
         * Takes a non-null filter; the fragment skips this call when its arguments hold none.
         */
        fun setPayrollsFilter(payrollsFilterBO: PayrollFilterBO)

        fun resetFilters()

        fun onApplyButtonClick()
    }
}
