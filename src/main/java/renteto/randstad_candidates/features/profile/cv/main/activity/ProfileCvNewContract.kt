/*
 * Links the CV activity with its presenter, whose onStart triggers the view's three setup
 * callbacks.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity

import renteto.randstad_candidates.features.base.BaseView

interface ProfileCvNewContract {

  interface View : BaseView {

    fun initializeUI()

    fun bindActions()

    fun onStartOffsetChangedListener()

  }

  interface Presenter {

    fun onStart()

  }

}
