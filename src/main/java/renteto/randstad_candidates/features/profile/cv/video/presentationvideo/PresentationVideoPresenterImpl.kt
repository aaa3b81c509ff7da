/*
 * Presenter for the presentation-video screen. On resume it asks the view whether the candidate
 * has a video, then shows or hides the video elements and picks the matching subtitle. Edit and
 * delete requests open confirmation dialogs with this presenter as their listener, and the chosen
 * action comes back through the dialog callback. Deleting goes through the profile interactor,
 * whose success or error callback hides the skeleton and then either redraws the screen as having
 * no video or shows an error dialog. The injected fields must be set before any lifecycle or
 * dialog method runs.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.ProfileInteractor
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class PresentationVideoPresenterImpl @Inject constructor() : PresentationVideoContract.Presenter, ProfileInteractor.OnDeletePresentationVideoListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * The injected fields are lateinit, so using the presenter before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var profileInteractor: ProfileInteractorImpl
    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    internal lateinit var view: PresentationVideoContract.View

    override fun onStart() {
        view.bindActions()
    }

    override fun onResume() {
        // Visibility here and the subtitle in setSubTitleText both come from
        // view.hasCandidateVideo(), so they agree only while the view's answer is stable between
        // the two calls.
        view.setVideoElementsVisibility(view.hasCandidateVideo())
        setSubTitleText()
    }

    private fun setSubTitleText() {
        val subtitle = if (view.hasCandidateVideo())
            stringManager.getString(R.string.presentation_video_has_video_subtitle)
        else
            stringManager.getString(R.string.presentation_video_has_no_video_subtitle)
        view.setSubtitleText(subtitle)
    }

    /**
     * Accepting maps to ACCEPT, which the dialog callback turns into navigation to the video
     * wizard. Cancelling maps to NO_ACTION, which falls into the callback's else branch.
     */
    override fun askForEditCandidateVideo() {
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.WARNING

                titleResourceId = R.string.wizard_video_has_video_title
                messageResourceId = R.string.wizard_video_has_video_message

                acceptButtonTextResourceId = R.string.wizard_video_has_video_accept
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.ACCEPT

                cancelButtonTextResourceId = R.string.wizard_video_has_video_cancel
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancel = DialogActionType.NO_ACTION
            }
        )
    }

    override fun askForDeleteCandidateVideo() {
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.DELETE

                titleResourceId = R.string.randstad_dialog_delete_your_video

                acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
                acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
                accept = DialogActionType.NO_ACTION

                cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                // The accept action that holds at the end of this block is DELETE, so accepting
                // this dialog reaches deleteVideo through the callback.
                accept = DialogActionType.DELETE
            }
        )
    }

    /**
     * A null type and NO_ACTION both land in the else branch, so dismissing any of these dialogs
     * changes nothing.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.DELETE -> deleteVideo()
            DialogActionType.ACCEPT -> view.navigateToWizardVideoActivity()
            else -> Unit
        }
    }

    /**
     * The skeleton is shown before the request, and both interactor callbacks hide it again.
     */
    private fun deleteVideo() {
        view.showSkeleton()
        profileInteractor.deleteVideo(this)
    }

    override fun onDeletePresentationVideoSuccess() {
        view.hideSkeleton()
        // The flag is cleared before setSubTitleText runs so that its hasCandidateVideo check sees
        // no video and picks the no-video subtitle.
        view.setCandidateHasVideo(false)
        view.setVideoElementsVisibility(false)
        setSubTitleText()
    }

    override fun onDeletePresentationVideoError(errorMessage: String, errorCode: Int) {
        view.hideSkeleton()
        // The error dialog shows fixed resource strings rather than errorMessage or errorCode. It
        // has a single button mapped to NO_ACTION.
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.profile_video_delete_error_title
                messageResourceId = R.string.profile_video_delete_error_body
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.NO_ACTION
                isOnlyAcceptOption = true
            }
        )
    }

    override fun playCandidateVideo() {
        view.navigateToDownloadVideo()
    }

    override fun showExampleVideo() {
        view.navigateToExampleVideo()
    }
}
