/*
 * Shows one web page by hosting a single fragment. Hilt supplies the presenter. On creation the
 * presenter calls back into getExtras and then either loadRandstadGenericWebViewFragment or
 * onBack. The activity keeps no page state of its own: values travel from the intent extras to the
 * presenter's fields and then into the fragment's arguments.
 */
package renteto.randstad_candidates.features.webview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityRandstadGenericWebviewBinding
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebFragment

class RandstadGenericWebViewActivity : Hilt_RandstadGenericWebViewActivity(), RandstadGenericWebViewContract.View {

    private lateinit var binding: ActivityRandstadGenericWebviewBinding

    @Inject lateinit var randstadGenericWebViewPresenter: RandstadGenericWebViewContract.Presenter

    // ----------------------- LIFE CYCLE ----------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRandstadGenericWebviewBinding.inflate(LayoutInflater.from(this))
        // Pads only the bottom by the navigation bar height, so content is not drawn under the
        // bar, and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset.bottom)
            insets
        }
        setContentView(binding.root)
        // Must run after setContentView, because the presenter at once calls getExtras and may put
        // the fragment into the container view, which has to exist by then.
        randstadGenericWebViewPresenter.onCreate()
    }

    // ---------------------- LIFE CYCLE ---------------------

    override fun onBack() {
        super.onBackPressed()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        val webFragment = fragment is RandstadGenericWebFragment
    }

    // ----------------------- VIEW ----------------------

    override fun getExtras() {
        // If the URL extra is missing, the presenter's URL stays empty, so its loadUrl calls
        // onBack and no page is shown.
        if (intent.hasExtra("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA")) {
            randstadGenericWebViewPresenter.setUrl(
                intent?.extras?.getString("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", null) ?: ""
            )
        }
        if (intent.hasExtra("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA")) {
            randstadGenericWebViewPresenter.setTitle(
                intent?.extras?.getString("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", null) ?: ""
            )
        }

        // Both boolean extras default to false when absent. The presenter acts on the rotation
        // flag only when it is true, so otherwise the orientation stays as declared for the
        // activity.
        randstadGenericWebViewPresenter.setRotationEnabled(
            intent.getBooleanExtra(
                "RANDSTAD_GENERIC_WEB_VIEW_ORIENTATION_ENABLED_EXTRA",
                false
            )
        )

        randstadGenericWebViewPresenter.setBrowserButtonEnabled(
            intent.getBooleanExtra(
                "RANDSTAD_GENERIC_WEB_VIEW_BROWSER_BUTTON_ENABLED",
                false
            )
        )
    }

    override fun setRotationEnabled() {
        // SCREEN_ORIENTATION_SENSOR lets the device sensor pick among the orientations.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun loadRandstadGenericWebViewFragment(
        url: String, extraUrl: String, title: String, titleExtra: String, browserButtonEnabled: Boolean
    ) {
        // extraUrl and titleExtra are the bundle key names the fragment stores its values under,
        // not a URL or a title; extraUrl is also handed to show.
        show(
            RandstadGenericWebFragment.newInstance(url, extraUrl, title, titleExtra, browserButtonEnabled),
            false,
            extraUrl,
            true
        )
    }

    override fun getContainerId(): Int = R.id.randstad_generic_webview_container
}
