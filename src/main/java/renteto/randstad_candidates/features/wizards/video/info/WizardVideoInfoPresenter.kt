package renteto.randstad_candidates.features.wizards.video.info

import javax.inject.Inject

/**
 * Reads the fragment arguments and wires its buttons each time the step starts.
 */
class WizardVideoInfoPresenter @Inject constructor() : WizardVideoInfoContract.Presenter {

  @Inject
  lateinit var view: WizardVideoInfoContract.View

  override fun onStart() {
    view.getExtras()
    view.initializeListeners()
  }
}
