/*
 * Contract for the video host screen: View setup steps that the Presenter calls in order, and
 * OnCandidateVideoComns, which the host hands to the fragment for reading and writing the
 * has-video flag.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity

import renteto.randstad_candidates.features.base.BaseView

interface ProfileVideoMainContract {
    interface View : BaseView {
        fun getExtras()
        fun bindActions()
        fun initializeUI()
    }

    interface Presenter {
        fun onStart()
        fun onResume()
    }

    interface OnCandidateVideoComns {
        fun updateCandidateHasVideo(candidateHasVideo: Boolean)
        fun getCandidate(): Boolean
    }
}
