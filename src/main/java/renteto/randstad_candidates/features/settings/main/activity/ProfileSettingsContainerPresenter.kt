/*
 * Drives the container activity's setup: onStart calls the View steps in a fixed order that ends
 * with loading the main fragment, and toolbar back clicks end the activity through onBack.
 */
package renteto.randstad_candidates.features.settings.main.activity

import es.randstad.empleo.R
import javax.inject.Inject

class ProfileSettingsContainerPresenter @Inject constructor() : ProfileSettingsContainerContract.Presenter {

  @Inject
  internal lateinit var view: ProfileSettingsContainerContract.View

  override fun onStart() {
    view.run {
      bindActions()
      getExtras()
      setStatusBarColor(R.color.randstadBlue)
      onStartToolbar()
      onStartOffsetChangedListener()
      loadMainFragment()
    }
  }

  override fun onBackClick() {
    view.onBack()
  }
}
