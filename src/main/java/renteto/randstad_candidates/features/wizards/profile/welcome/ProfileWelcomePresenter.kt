/*
 * Chooses the welcome step's title and body strings from the wizard mode. The fragment supplies
 * the mode through setMode while it runs getExtras.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome

import es.randstad.empleo.R
import javax.inject.Inject

class ProfileWelcomePresenter @Inject constructor() : ProfileWelcomeContract.Presenter {

  @Inject
  internal lateinit var view: ProfileWelcomeContract.View
  private var wizardMode: String = "PROFILE_WELCOME_COMPLETE"

  override fun onViewCreated() {
    // getExtras runs first so setMode has updated wizardMode before loadUiTexts reads it.
    view.getExtras()
    view.initializeUi()
    loadUiTexts()
  }

  override fun setMode(mode: String) {
    wizardMode = mode
  }

  private fun loadUiTexts() {
    // "PROFILE_WELCOME_COMPLETE" and any unrecognized mode use the first title and body pair.
    when (wizardMode) {
      "PROFILE_WELCOME_FILL" -> {
        view.setTitle(R.string.wizard_profile_welcome_title_2)
        view.setBody(R.string.wizard_profile_welcome_body_2)
      }
      "PROFILE_WELCOME_SHINE" -> {
        view.setTitle(R.string.wizard_profile_welcome_title_3)
        view.setBody(R.string.wizard_profile_welcome_body_3)
      }
      "PROFILE_WELCOME_JOBTYPE" -> {
        view.setTitle(R.string.wizard_profile_welcome_title_4)
        view.setBody(R.string.wizard_profile_welcome_body_4)
      }
      else -> {
        view.setTitle(R.string.wizard_profile_welcome_title_1)
        view.setBody(R.string.wizard_profile_welcome_body_1)
      }
    }
  }

}
