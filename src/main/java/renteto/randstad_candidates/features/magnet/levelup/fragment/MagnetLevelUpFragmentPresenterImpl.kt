/*
 * Drives the level-up fragment. On start it wires listeners, fetches the level, logs a screen view
 * and shows the text, in that order, so the level is set before it is displayed. On every resume
 * it logs a GA4 screen view for the stored level.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class MagnetLevelUpFragmentPresenterImpl @Inject constructor(private val view: MagnetLevelUpFragmentContract.View) : MagnetLevelUpFragmentContract.Presenter {

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  private var level: String = ""

  override fun onStart() {
    view.initializeListeners()
    view.getExtras()
    // This path uses the impulse level from CandidateInfoManager, while onResume uses the level
    // from the arguments, so the two events can name different levels.
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/levelup_${candidateInfoManager.candidateImpulseLevel}", PageType.DOUBLE))
    view.setLevelUpText(level, view.areAnimationsEnabled())
  }

  override fun onResume() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/levelup_$level"))
  }

  override fun setLevel(level: String) {
    this.level = level
  }

}
