/*
 * Hosts the payroll filter screen and hands control to the injected presenter, which reads the
 * incoming filter, sets up the toolbar and apply button, and swaps a ProfilePayrollsFilterFragment
 * into the container. The fragment then links itself through setOnActivityComns, so apply clicks
 * go to it and it controls the button and the result. A chosen filter comes back with RESULT_OK
 * before finishing.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfilePayrollsFilterBinding

class ProfilePayrollsFilterContainerActivity :
    Hilt_ProfilePayrollsFilterContainerActivity(),
    ProfilePayrollsFilterContainerContract.OnActivityComns,
    ProfilePayrollsFilterContainerContract.View {

    private lateinit var binding: ActivityProfilePayrollsFilterBinding

    private val fragmentManager: FragmentManager = supportFragmentManager

    @Inject
    internal lateinit var presenter: ProfilePayrollsFilterContainerContract.Presenter

    /**
     * Set only by setOnActivityComns, which the fragment calls. The apply listener reads it when
     * clicked, so it can be bound before this is assigned.
     */
    private lateinit var fragmentComns: ProfilePayrollsFilterContainerContract.OnFragmentComns

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePayrollsFilterBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // The presenter calls getExtras, bindActions and loadFilterFragment back on this view, so
        // the binding must exist by now.
        presenter.onCreate()
    }

    override fun getExtras() {
        // With no extras or no such key, the presenter keeps a null filter and passes it to the
        // fragment as is.
        if (intent.extras != null && intent.hasExtra("PAYROLLS_FILTER_DOCUMENT_EXTRA")) {
            presenter.setPayrollFilter(intent.getParcelableExtra("PAYROLLS_FILTER_DOCUMENT_EXTRA"))
        }
    }

    override fun bindActions() {
        binding.profilePayrollsApplyButton.setOnClickListener {
            fragmentComns.applyButtonClick()
        }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profilePayrollsFilterCollapsedToolbarLayout

    override fun navigateBack() {
        this.finish()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun loadFilterFragment(fragment: Fragment, bundle: Bundle) {
        fragment.arguments = bundle
        val documentsTransaction = fragmentManager.beginTransaction()
        documentsTransaction.replace(containerId, fragment, "PROFILE_FRAGMENT_DOCUMENTS_FILTER")
        // Commits even after state has been saved; replace drops any fragment already in the
        // container.
        documentsTransaction.commitAllowingStateLoss()
    }

    override fun enableApplyButton(enabled: Boolean) {
        binding.profilePayrollsApplyButton.run {
            isEnabled = enabled
            // The opacity drawable makes a disabled button look disabled.
            background = AppCompatResources.getDrawable(
                this@ProfilePayrollsFilterContainerActivity,
                if (enabled) R.drawable.button_blue_rounded_corners
                else R.drawable.button_blue_rounded_corners_opacity
            )
        }

    }

    override fun navigateToDisplayPayrolls(filterIntent: Intent) {
        // The fragment's intent carries the filter under the same key this activity reads at
        // start.
        setResult(RESULT_OK, filterIntent)
        finish()
    }

    /**
     * Two-way link: stores the fragment for apply clicks, then gives it this activity so it can
     * toggle the button and return the result.
     */
    fun setOnActivityComns(fragmentComnsListener: ProfilePayrollsFilterContainerContract.OnFragmentComns) {
        this.fragmentComns = fragmentComnsListener
        fragmentComnsListener.setOnFragmentComns(this)
    }

    override fun getContainerId(): Int = R.id.profile_payrolls_filter_container_fragment
}
