/*
 * Pairs the activity's setup callbacks with a presenter whose single onStart drives them.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity

import renteto.randstad_candidates.features.base.BaseView

interface ProfilePersonalDataContract {

  interface Presenter {
    fun onStart()
  }

  interface View : BaseView {
    fun initializeUI()
    fun bindActions()
    fun onStartOffsetChangedListener()
  }
}
