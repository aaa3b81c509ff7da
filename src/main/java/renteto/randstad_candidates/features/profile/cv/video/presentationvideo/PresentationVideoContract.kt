/*
 * Contract for the presentation-video fragment. The Presenter handles play, edit, delete and
 * example-video requests plus the start and resume lifecycle steps. The View toggles between the
 * video controls and the add-first button, sets the subtitle, shows a skeleton, navigates, and
 * reads or writes the has-video flag through the host.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo

import renteto.randstad_candidates.features.base.BaseView

interface PresentationVideoContract {
    interface View : BaseView {
        fun bindActions()
        fun setVideoElementsVisibility(isVisible: Boolean)
        fun hasCandidateVideo(): Boolean
        fun setCandidateHasVideo(candidateHasVideo: Boolean)
        fun navigateToExampleVideo()
        fun navigateToWizardVideoActivity()
        fun navigateToDownloadVideo()
        fun setSubtitleText(subtitleText: String)
        fun showSkeleton()
    }

    interface Presenter {
        fun onStart()
        fun playCandidateVideo()
        fun askForDeleteCandidateVideo()
        fun askForEditCandidateVideo()
        fun showExampleVideo()
        fun onResume()
    }
}
