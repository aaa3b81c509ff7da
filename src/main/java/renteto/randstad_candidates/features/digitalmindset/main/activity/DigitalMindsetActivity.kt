/*
 * Hosts the digital mindset flow. It inflates its layout, then hands control to the injected
 * presenter and swaps the welcome and results fragments into its container when the presenter
 * asks. Each fragment gets this activity as its click callback when it attaches, and each click is
 * passed straight to the presenter. The download step leaves this screen by starting the web view
 * activity for a result, with the link stored under the extra key the presenter chooses.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityDigitalMindsetBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomeContract
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomeFragment
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsContract
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsFragment
import renteto.randstad_candidates.features.digitalmindset.webview.activity.DigitalMindsetWebViewActivity
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

@AndroidEntryPoint
class DigitalMindsetActivity : Hilt_DigitalMindsetActivity(), DigitalMindsetContract.View, DigitalMindsetWelcomeContract.OnDigitalMindsetComs,
  DigitalMindsetResultsContract.OnDigitalMindsetComs {

  /**
   * Set in onCreate before anything reads it; because it is lateinit, touching it earlier throws.
   */
  lateinit var binding: ActivityDigitalMindsetBinding

  /**
   * Hilt fills this during super.onCreate, which is why the presenter can be called a few lines
   * later.
   */
  @Inject
  internal lateinit var digitalMindsetPresenter: DigitalMindsetContract.Presenter

  /**
   * Screen names shown so far, each kept once in the order first shown; see
   * addFragmentLoadedToFlow.
   */
  private val fragmentsDigitalMindsetLoaded: ArrayList<String> = ArrayList()

  // ------------------------------------------------------------------------------------------------
  // --------------------------------------- BaseActivity -------------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDigitalMindsetBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Called last so the content view is in place when the presenter asks for the welcome
    // fragment.
    digitalMindsetPresenter.onCreate()
  }

  /**
   * Runs as each fragment attaches. The two flow fragments get this activity as their callback, so
   * their lateinit field is set before a click can read it. Other fragment types are ignored.
   */
  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    when (fragment) {
      is DigitalMindsetWelcomeFragment -> {
        fragment.setFragmentComns(this)
      }
      is DigitalMindsetResultsFragment -> {
        fragment.setFragmentComns(this)
      }
    }
  }

  // ------------------------------------------------------------------------------------------------
  // -------------------------------------- ContractView --------------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun loadWelcomeFragment() {
    addFragmentLoadedToFlow("MINDSET_WELCOME_SCREEN")
    show(DigitalMindsetWelcomeFragment.newInstance(), false, "MINDSET_WELCOME_SCREEN", true)
  }

  override fun loadResultsFragment(link: String) {
    addFragmentLoadedToFlow("MINDSET_RESULTS_SCREEN")
    show(DigitalMindsetResultsFragment.newInstance(), false, "MINDSET_RESULTS_SCREEN", true)
  }

  override fun loadDigitalMindsetWebView(link: String, extra: String, requestCode: Int) {
    val intentWebView = Intent(this, DigitalMindsetWebViewActivity::class.java)
    val bundle = Bundle()
    // The link is stored under the key the caller passes, so the web view must read that same key.
    bundle.putString(extra, link)
    intentWebView.putExtras(bundle)
    startActivityForResult(intentWebView, requestCode)
  }

  override fun finishActivityWithResult(result: ResultCodeTypes) {
    finish()
  }

  override fun getContainerId(): Int {
    // The view id of the layout's fragment container.
    return R.id.digital_mindset_container
  }

  // ------------------------------------------------------------------------------------------------
  // --------------------------------------- Private Methods ----------------------------------------
  // ------------------------------------------------------------------------------------------------

  private fun addFragmentLoadedToFlow(fragmentName: String) {
    // Duplicate check: going back to welcome after results leaves the list as welcome, results,
    // without a second welcome entry.
    if (!fragmentsDigitalMindsetLoaded.contains(fragmentName)) {
      fragmentsDigitalMindsetLoaded.add(fragmentName)
    }
  }

  //Fragments comns overrides
  //Welcome fragment comns
  override fun onWelcomeNextClick() {
    // The fragment callbacks hold no logic here; the presenter makes each decision.
    digitalMindsetPresenter.onWelcomeNextClicked()
  }

  override fun onWelcomeBackClick() {
    digitalMindsetPresenter.onWelcomeBackClicked()
  }

  //Results fragment comns
  override fun onResultsDownloadClick() {
    digitalMindsetPresenter.onResultsDownloadClick()
  }

  override fun onResultsBackClick() {
    digitalMindsetPresenter.onResultsBackClick()
  }

}
