/*
 * Splits the level-up fragment into a presenter that sets the order of steps and the analytics,
 * and a view that reads arguments, wires listeners and animates text.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment

import renteto.randstad_candidates.features.base.BaseView

interface MagnetLevelUpFragmentContract {

  interface Presenter {
    fun onStart()

    fun setLevel(level: String)

    fun onResume()
  }

  interface View : BaseView {
    fun getExtras()

    fun initializeListeners()

    fun setLevelUpText(level: String, isAnimated: Boolean)

    fun areAnimationsEnabled(): Boolean
  }

}
