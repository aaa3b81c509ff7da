/*
 * Runs the container activity's startup as a fixed sequence of calls on the view. The only state
 * it keeps is the incoming filter, which setPayrollFilter stores and the fragment later receives
 * in its arguments. It also listens to the collapsed toolbar and to alert dialogs, and a BACK
 * dialog action finishes the activity.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity

import android.os.Bundle

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment.ProfilePayrollsFilterFragment
import renteto.randstad_candidates.model.PayrollFilterBO
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfilePayrollsFilterContainerPresenter @Inject constructor() :
    ProfilePayrollsFilterContainerContract.Presenter,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var view: ProfilePayrollsFilterContainerContract.View

    @Inject
    lateinit var stringManager: StringManager

    private var payrollFilterBO: PayrollFilterBO? = null

    override fun onCreate() {
        view.run {
            // getExtras must run first so that payrollFilterBO is set before loadFilterFragment
            // builds the bundle.
            getExtras()
            initializeListeners()
            setStatusBarColor(R.color.randstadBlue00)
            bindActions()
            loadFilterFragment()
        }
    }

    override fun onBackPressed() {
        view.navigateBack()
    }

    override fun setPayrollFilter(payrollFilter: PayrollFilterBO?) {
        payrollFilterBO = payrollFilter
    }

    private fun initializeListeners() {
        view.getToolbarLayout().setCallback(this)
        // The apply button starts disabled; the fragment enables it later through OnActivityComns.
        view.enableApplyButton(false)
    }

    private fun loadFilterFragment() {
        val bundle = Bundle()

        // The fragment reads this key back in its getExtras. A null filter is stored as null.
        bundle.putParcelable("PAYROLLS_FILTER_DOCUMENT_EXTRA_BUNDLE", payrollFilterBO)

        view.loadFilterFragment(ProfilePayrollsFilterFragment(), bundle)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.BACK) {
            view.navigateBack()

        }
    }
}
