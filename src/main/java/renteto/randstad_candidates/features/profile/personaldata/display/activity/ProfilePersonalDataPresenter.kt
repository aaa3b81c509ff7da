/*
 * Drives the activity's startup: it wires the toolbar actions, colours the status bar blue,
 * attaches the app bar listener and then adds the fragment.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity

import es.randstad.empleo.R
import javax.inject.Inject

class ProfilePersonalDataPresenter @Inject constructor() : ProfilePersonalDataContract.Presenter {

  @Inject
  internal lateinit var view: ProfilePersonalDataContract.View

  override fun onStart() {
    view.bindActions()
    view.setStatusBarColor(R.color.randstadBlue)
    view.onStartOffsetChangedListener()
    view.initializeUI()
  }
}
