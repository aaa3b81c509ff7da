/*
 * Declares the results screen's contracts: host callbacks for back and download, a view that wires
 * its listeners, and a presenter start hook.
 */
package renteto.randstad_candidates.features.digitalmindset.results

import renteto.randstad_candidates.features.base.BaseView

interface DigitalMindsetResultsContract {

  interface OnDigitalMindsetComs {

    fun onResultsBackClick()

    fun onResultsDownloadClick()
  }

  interface View : BaseView {

    fun initializeUiListeners()
  }

  interface Presenter {

    fun onCreate()

  }
}
