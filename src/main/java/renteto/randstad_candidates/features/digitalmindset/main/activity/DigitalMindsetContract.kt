/*
 * Declares both sides of the flow. The presenter receives lifecycle and click events, and the view
 * carries out its screen changes, along with the progress and dialog calls it gets from BaseView.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

interface DigitalMindsetContract {

  interface View : BaseView {
    fun loadWelcomeFragment()
    fun loadResultsFragment(link: String)
    fun loadDigitalMindsetWebView(link: String, extra: String, requestCode: Int)
    fun finishActivityWithResult(result: ResultCodeTypes)
  }

  interface Presenter {
    fun onCreate()
    fun onWelcomeNextClicked()
    fun onWelcomeBackClicked()
    fun onResultsDownloadClick()
    fun onResultsBackClick()
  }
}
