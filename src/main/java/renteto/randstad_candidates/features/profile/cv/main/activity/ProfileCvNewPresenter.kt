/*
 * Runs the CV activity's setup in a fixed order: toolbar actions, status bar colour, app bar
 * listener, and finally the fragment load.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity

import es.randstad.empleo.R

import javax.inject.Inject

class ProfileCvNewPresenter @Inject constructor() : ProfileCvNewContract.Presenter {

  @Inject
  internal lateinit var view: ProfileCvNewContract.View

  override fun onStart() {
    view.bindActions()
    view.setStatusBarColor(R.color.randstadBlue)
    view.onStartOffsetChangedListener()
    view.initializeUI()
  }

}
