/*
 * Hosts the reference check flow as a Hilt activity that serves as the presenter's view and as the
 * dashboard fragment's callback target. The order at start is: onCreate inflates the layout,
 * applies bottom insets, and lets the presenter read the extras. Each onResume asks the presenter
 * to load the dashboard. The presenter then calls back to show the dashboard fragment or to start
 * the web view activity for a result. Fragment clicks come back through onNextClick and
 * onBackClick, which pass a non-null tag on to the presenter.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityReferenceCheckBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardContract
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardFragment
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity.ReferenceCheckWebViewActivity
import renteto.randstad_candidates.model.referencecheck.ReferenceBO

@AndroidEntryPoint
class ReferenceCheckActivity : Hilt_ReferenceCheckActivity(), ReferenceCheckContract.View,
    ReferenceCheckDashboardContract.OnReferenceCheckComs {

    private lateinit var binding: ActivityReferenceCheckBinding

    @Inject
    lateinit var referenceCheckPresenter: ReferenceCheckContract.Presenter

    /**
     * Records the tags of the fragments shown in this flow. addFragmentLoadedToFlow keeps each tag
     * at most once.
     */
    private var fragmentsReferenceCheckLoaded: ArrayList<String> = ArrayList()

    override fun getContainerId(): Int = R.id.reference_check_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferenceCheckBinding.inflate(LayoutInflater.from(this))
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
            insets
        }
        setContentView(binding.root)
        referenceCheckPresenter.onCreate()
    }

    /**
     * Wires each dashboard fragment to this activity when it attaches, including one recreated by
     * the system, so its clicks reach the presenter.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ReferenceCheckDashboardFragment) {
            fragment.setFragmentComns(this)
        }
    }

    override fun onResume() {
        super.onResume()
        referenceCheckPresenter.onResume()
    }

    override fun getExtras() {
        if (intent.extras != null) {
            // The origin extra is optional. If it is absent or null, the presenter keeps its
            // default empty value.
            if (intent.hasExtra("REFERENCE_CHECK_FROM")) {
                intent.getStringExtra("REFERENCE_CHECK_FROM")?.let { referenceCheckPresenter.setCalledFrom(it) }
            }
        }
    }

    override fun loadDashboardFragment(dashboard: ReferenceBO) {
        addFragmentLoadedToFlow("REFERENCE_CHECK_FRAGMENT_DASHBOARD")
        // Each dashboard load builds a new fragment from the latest ReferenceBO, and every load is
        // shown under the same tag.
        show(ReferenceCheckDashboardFragment.newInstance(dashboard), false, "REFERENCE_CHECK_FRAGMENT_DASHBOARD", true)
    }

    override fun closeReferenceCheck() {
        finish()
    }

    /**
     * The URL is stored under the key given by extraActivity, so the presenter decides which key
     * and request code the web view sees.
     */
    override fun loadWebViewActivity(reportUrl: String, extraActivity: String, requestCode: Int) {
        val intent = Intent(this@ReferenceCheckActivity, ReferenceCheckWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString(extraActivity, reportUrl)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    private fun addFragmentLoadedToFlow(fragmentTag: String) {
        if (!fragmentsReferenceCheckLoaded.contains(fragmentTag)) {
            fragmentsReferenceCheckLoaded.add(fragmentTag)
        }
    }

    /**
     * A null tag becomes an empty string, which matches no branch in the presenter, so it is
     * ignored.
     */
    override fun onNextClick(fragmentTag: String?) {
        referenceCheckPresenter.onNextClick(fragmentTag.orEmpty())
    }

    override fun onBackClick(fragmentTag: String?) {
        referenceCheckPresenter.onBackClick(fragmentTag.orEmpty())
    }
}
