package renteto.randstad_candidates.features.wizards.video.example

import javax.inject.Inject

/**
 * Reads the fragment arguments and wires its buttons each time the step starts.
 */
class WizardVideoExamplePresenter @Inject constructor() : WizardVideoExampleContract.Presenter {

  @Inject
  lateinit var view: WizardVideoExampleContract.View

  override fun onStart() {
    view.getExtras()
    view.initializeListeners()
  }
}
