/*
 * Declares the roles of the payroll filter container and the two callback interfaces that link it
 * with its fragment. The fragment implements OnFragmentComns and the activity calls it; the
 * activity implements OnActivityComns and the fragment calls it.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.PayrollFilterBO

interface ProfilePayrollsFilterContainerContract {

    interface View : BaseView {

        fun getExtras()

        fun bindActions()

        fun getToolbarLayout(): RandstadCollapsedToolbar

        fun navigateBack()

        fun loadFilterFragment(fragment: Fragment, bundle: Bundle)

        fun enableApplyButton(enabled: Boolean)
    }

    interface Presenter {

        fun onCreate()

        fun onBackPressed()

        /**
         * Nullable because the launching intent may carry no filter.
         */
        fun setPayrollFilter(payrollFilter: PayrollFilterBO?)
    }

    interface OnFragmentComns {

        fun applyButtonClick()

        fun setOnFragmentComns(activityComns: OnActivityComns)
    }

    interface OnActivityComns {

        fun enableApplyButton(enabled: Boolean)
        fun navigateToDisplayPayrolls(filterIntent: Intent)

    }
}
