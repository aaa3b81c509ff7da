/*
 * Shows the candidate's presentation video area and forwards its buttons to the presenter, which
 * drives the screen from onStart and onResume. The has-video flag is not kept here: reads and
 * writes go through the OnCandidateVideoComns that the host activity supplies via
 * setOnCandidateCVComns, so that callback has to be set before the presenter asks for it.
 * Navigation opens an example video, the video wizard, or the host activity again.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentPresentationVideoBinding
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainActivity
import renteto.randstad_candidates.features.profile.cv.video.activity.ProfileVideoMainContract
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoActivity

@AndroidEntryPoint
class PresentationVideoFragment : Hilt_PresentationVideoFragment(), PresentationVideoContract.View {

    @Inject
    internal lateinit var presenter: PresentationVideoContract.Presenter
    /**
     * lateinit with no default, so calling hasCandidateVideo or setCandidateHasVideo before
     * setOnCandidateCVComns throws UninitializedPropertyAccessException.
     */
    private lateinit var onCandidateVideoComns: ProfileVideoMainContract.OnCandidateVideoComns

    private lateinit var binding: FragmentPresentationVideoBinding

    public override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPresentationVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setCandidateHasVideo(candidateHasVideo: Boolean) {
        onCandidateVideoComns.updateCandidateHasVideo(candidateHasVideo)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so whatever the presenter sets up is repeated each time the
        // fragment comes back into view.
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun hasCandidateVideo(): Boolean {
        return onCandidateVideoComns.getCandidate()
    }

    override fun setVideoElementsVisibility(isVisible: Boolean) {
        // The video container and example card always share one state and the add-first button
        // takes the opposite one, so exactly one of the two groups is visible.
        binding.videoContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.presentationVideoExampleCard.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.presentationVideoAddFirst.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun bindActions() {
        binding.presentationVideoPlayButton.setOnClickListener { presenter.playCandidateVideo() }
        binding.presentationVideoEditButton.setOnClickListener { presenter.askForEditCandidateVideo() }
        binding.presentationVideoDeleteButton.setOnClickListener { presenter.askForDeleteCandidateVideo() }
        // Adding a first video skips the presenter and opens the wizard directly.
        binding.presentationVideoAddFirst.setOnClickListener { navigateToWizardVideoActivity() }
        binding.presentationVideoExampleCard.exampleVideoButton.setOnClickListener { presenter.showExampleVideo() }
    }

    override fun navigateToExampleVideo() {
        val exampleVideoActivity = Intent(context, YoutubeVideoActivity::class.java)
        // The example is a fixed video id passed as the YOU_TUBE_VIDEO_ID extra.
        exampleVideoActivity.putExtra("YOU_TUBE_VIDEO_ID", "IukfddR5ZDE")
        startActivity(exampleVideoActivity)
    }

    override fun navigateToDownloadVideo() {
        val videoIntent = Intent(activity, ProfileVideoMainActivity::class.java)
        // If a ProfileVideoMainActivity is already in the task, CLEAR_TOP closes the activities
        // above it instead of stacking another copy on top.
        videoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(videoIntent)
    }

    override fun navigateToWizardVideoActivity() {
        val addVideoIntent = Intent(activity, WizardVideoActivity::class.java)
        startActivity(addVideoIntent)
    }

    fun setOnCandidateCVComns(candidateCVComns: ProfileVideoMainContract.OnCandidateVideoComns) {
        this.onCandidateVideoComns = candidateCVComns
    }

    override fun showSkeleton() {
        // Uses the inherited skeleton helper, registering the video container with the layout to
        // show in its place while loading.
        addViewToSkeletonArray(
            binding.presentationVideoContainer,
            R.layout.skeleton_presentation_video
        )
    }

    override fun setSubtitleText(subtitleText: String) {
        binding.presentationVideoSubtitle.setText(subtitleText)
    }

}
