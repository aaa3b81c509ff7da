/*
 * Hosts the digital mindset web view. On creation it sets the layout and binds the views, then
 * lets the presenter pull the URL extra through getExtras. The presenter then asks for the web
 * fragment to be shown in digital_mindset_webview_container.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.activity

import android.os.Bundle

import butterknife.ButterKnife

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.features.digitalmindset.webview.fragment.DigitalMindsetWebViewFragment

@AndroidEntryPoint
class DigitalMindsetWebViewActivity : Hilt_DigitalMindsetWebViewActivity(),
  DigitalMindsetWebViewContract.View {

  @Inject
  lateinit var digitalMindsetWebViewPresenter: DigitalMindsetWebViewContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_digital_mindset_webview)
    ButterKnife.bind(this)

    // Must come after setContentView, since the presenter may immediately request the fragment
    // into the container.
    digitalMindsetWebViewPresenter.onCreate()
  }

  override fun getExtras() {
    if (intent.hasExtra("DIGITAL_MINDSET_URL_LINK")) {
      // A null extra value falls back to an empty string, which the presenter treats as nothing to
      // load.
      val mindsetUrl: String = intent?.extras?.getString("DIGITAL_MINDSET_URL_LINK", "") ?: ""
      digitalMindsetWebViewPresenter.setMindsetUrl(mindsetUrl)
    }
  }

  override fun loadDigitalMindsetWebViewFragment(
    url: String,
    extra: String
  ) {
    show(
      DigitalMindsetWebViewFragment.newInstance(
        url,
        extra
      ), false, extra, true
    )
  }

  override fun getContainerId(): Int = R.id.digital_mindset_webview_container

}
