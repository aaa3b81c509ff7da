/*
 * onCreate asks the injected view to set up its UI listeners. It requires view to be injected
 * first, or the lateinit access throws.
 */
package renteto.randstad_candidates.features.digitalmindset.results

import javax.inject.Inject

class DigitalMindsetResultsPresenter @Inject constructor() : DigitalMindsetResultsContract.Presenter {

  @Inject
  lateinit var view: DigitalMindsetResultsContract.View

  override fun onCreate() {
    view.initializeUiListeners()
  }
}
