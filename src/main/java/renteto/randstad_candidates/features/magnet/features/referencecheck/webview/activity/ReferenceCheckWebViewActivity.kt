/*
 * Hosts the reference-check web page screen and hands its decisions to an injected presenter.
 * onCreate inflates the layout, pads it for the navigation bar and then starts the presenter. The
 * presenter pulls the URLs from the intent through getExtras and asks back for one fragment per
 * URL through loadReferenceCheckWebViewFragment.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityReferenceCheckWebviewBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebViewFragment

@AndroidEntryPoint
class ReferenceCheckWebViewActivity : Hilt_ReferenceCheckWebViewActivity(), ReferenceCheckWebViewContract.View {

    @Inject
    lateinit var referenceCheckWebViewPresenter: ReferenceCheckWebViewContract.Presenter

    private lateinit var binding: ActivityReferenceCheckWebviewBinding

    /**
     * Id of the layout view that holds the fragments this screen shows.
     */
    override fun getContainerId(): Int = R.id.reference_check_webview_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferenceCheckWebviewBinding.inflate(LayoutInflater.from(this))
        // Only the bottom padding follows the navigation-bar inset, which keeps content above the
        // bar while the other sides keep their layout padding. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemInsets.bottom)
            insets
        }
        setContentView(binding.root)
        // This must come after setContentView, because the presenter loads fragments into the
        // container straight away.
        referenceCheckWebViewPresenter.onCreate()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        fragment is ReferenceCheckWebViewFragment
    }

    override fun getExtras() {
        // A missing extra leaves the presenter's URL at its default, and an extra that is present
        // but null is passed on as an empty string.
        if (intent.hasExtra("REFERENCE_CHECK_ACTIVITY_REFERRERS_URL_EXTRA")) {
            val referrersUrl = intent?.extras?.getString(
                "REFERENCE_CHECK_ACTIVITY_REFERRERS_URL_EXTRA", null
            ) ?: ""
            referenceCheckWebViewPresenter.setReferrersUrl(referrersUrl)
        }

        if (intent.hasExtra("REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA")) {
            val documentUrl =
                intent?.extras?.getString("REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA", null) ?: ""
            referenceCheckWebViewPresenter.setReportUrl(documentUrl)
        }
    }

    override fun loadReferenceCheckWebViewFragment(url: String, extra: String) {
        // The extra key is used both as the fragment argument and as the name passed to show.
        val referenceCheckWebViewFragment = ReferenceCheckWebViewFragment.newInstance(url, extra)
        show(referenceCheckWebViewFragment, false, extra, true)
    }
}
