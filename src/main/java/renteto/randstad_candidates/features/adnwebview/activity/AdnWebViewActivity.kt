/*
 * Hosts the web test screen. On creation it pads the root for the navigation bar, then starts the
 * presenter. The presenter pulls the intent extras back through getExtras and answers with
 * openWebViewFragment. The fragment receives the same URL and title keys as its arguments and does
 * the actual loading. System back is routed into that fragment, so closing follows the fragment
 * presenter's path.
 */
package renteto.randstad_candidates.features.adnwebview.activity

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityAdnWebViewBinding
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragment
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.base.BaseFragment

@AndroidEntryPoint
class AdnWebViewActivity : AdnWebViewContract.View, Hilt_AdnWebViewActivity() {
    @Inject
    lateinit var presenter: AdnWebViewContract.Presenter

    private lateinit var binding: ActivityAdnWebViewBinding
    private var adnWebViewFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdnWebViewBinding.inflate(layoutInflater)
        // Bottom padding equals the navigation bar inset, so content is not drawn under it. The
        // insets are returned unconsumed, so child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.updatePadding(bottom = bottomInset)
            insets
        }
        setContentView(binding.root)
        presenter.onStart()
    }

    override fun getExtras() {
        intent.extras?.let { bundle ->
            bundle.getString("ADN_URL")?.let { urlToLoad ->
                presenter.setUrlExtra(urlToLoad)
            }
            bundle.getString("ADN_TEST_TITLE")?.let { testTitle ->
                presenter.setTestTitleExtra(testTitle)
            }
        }
    }

    override fun openWebViewFragment(urlToLoad: String, testTitle: String) {
        adnWebViewFragment = AdnWebViewFragment().apply {
            arguments = Bundle().apply {
                putString("ADN_URL", urlToLoad)
                putString("ADN_TEST_TITLE", testTitle)
            }
        }
        show(adnWebViewFragment!!, false)
    }

    /**
     * This does not call super. If no fragment was opened the press is ignored; otherwise the
     * fragment presenter finishes the activity.
     */
    override fun onBackPressed() {
        (adnWebViewFragment as? AdnWebViewFragment)?.onCloseIconPressed()
    }

    override fun getContainerId(): Int = R.id.adn_web_view_container
}
