/*
 * Once field injection has set view, onCreate has the view install its listeners. Calling onCreate
 * before view is injected throws UninitializedPropertyAccessException.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment

import javax.inject.Inject

class DigitalMindsetWelcomePresenter @Inject constructor() : DigitalMindsetWelcomeContract.Presenter {

  @Inject
  lateinit var view: DigitalMindsetWelcomeContract.View

  override fun onCreate() {
    view.initializeListeners()
  }
}
