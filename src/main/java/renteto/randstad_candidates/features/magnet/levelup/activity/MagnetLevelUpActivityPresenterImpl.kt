/*
 * Holds the level taken from the activity's intent and, on every start, passes it on to the
 * fragment.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity

import javax.inject.Inject

class MagnetLevelUpActivityPresenterImpl @Inject constructor(private val view: MagnetLevelUpActivityContract.View) : MagnetLevelUpActivityContract.Presenter {

  private var level: String = ""

  override fun onStart() {
    // This must run before the launch, because getExtras is what calls setLevel.
    view.getExtras()
    view.launchLevelUpFragment(level)
  }

  override fun setLevel(level: String) {
    this.level = level
  }

}
