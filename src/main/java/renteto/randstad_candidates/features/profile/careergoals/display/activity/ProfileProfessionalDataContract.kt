/*
 * MVP contract for the professional-data screen: the presenter exposes only onStart, and the view
 * extends BaseView, which supplies the status-bar and dialog calls the presenter makes.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface ProfileProfessionalDataContract {
  interface Presenter {
    fun onStart()
  }

  interface View : BaseView {
    fun initializeUI(candidateBaseDto: CandidateBaseDto)
    fun bindActions()
    fun onStartOffsetChangedListener()
    fun onBackClick()
  }
}
