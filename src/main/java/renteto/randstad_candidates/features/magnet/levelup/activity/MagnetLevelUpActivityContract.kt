/*
 * Pairs the level-up activity with its presenter, which calls getExtras and then
 * launchLevelUpFragment on the view.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity

import renteto.randstad_candidates.features.base.BaseView

interface MagnetLevelUpActivityContract {

  interface Presenter {
    fun onStart()
    fun setLevel(level: String)
  }

  interface View : BaseView {
    fun getExtras()
    fun launchLevelUpFragment(level: String)
  }

}
