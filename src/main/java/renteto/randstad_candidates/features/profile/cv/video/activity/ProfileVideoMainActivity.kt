/*
 * Hosts the presentation-video screen: on create it inflates its layout and hands control to the
 * presenter, which reads the extras, wires the toolbar and puts a PresentationVideoFragment in the
 * container. The candidate's has-video flag is held in CandidateInfoManager; the activity writes
 * it from the launching intent and, through OnCandidateVideoComns, lets the fragment read and
 * update it.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileVideoMainBinding
import renteto.randstad_candidates.features.profile.cv.video.presentationvideo.PresentationVideoFragment
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

@AndroidEntryPoint
class ProfileVideoMainActivity : Hilt_ProfileVideoMainActivity(), ProfileVideoMainContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, ProfileVideoMainContract.OnCandidateVideoComns {

    @Inject
    internal lateinit var presenter: ProfileVideoMainContract.Presenter

    @Inject
    internal lateinit var candidateInfoManager: CandidateInfoManager
    private val fragmentManager: FragmentManager = supportFragmentManager

    lateinit var binding: ActivityProfileVideoMainBinding

    init {
        // Registered at construction so that any PresentationVideoFragment, including one restored
        // during super.onCreate, gets this activity as its callback as soon as it attaches.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is PresentationVideoFragment) {
                fragment.setOnCandidateCVComns(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileVideoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView because the presenter's steps use binding and the fragment
        // container.
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getExtras() {
        val extras = intent.extras
        if (extras != null) {
            // A missing key reads as false; with no extras at all the stored flag is left
            // unchanged.
            setCandidateHasVideo(extras.getBoolean("MY_RANDSTAD_BUNDLE_HAS_VIDEO"))
        }
    }

    private fun setCandidateHasVideo(candidateHasVideo: Boolean) {
        candidateInfoManager.setCandidateHasVideo(candidateHasVideo, true)
    }

    override fun bindActions() {
        binding.presentationVideoToolbar.setCallback(this)
    }

    override fun initializeUI() {
        val videoFragment = PresentationVideoFragment()
        val transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with the new fragment instead of two.
        transaction.replace(getContainerId(), videoFragment, "PROFILE_FRAGMENT_VIDEO")
        // The commit does not throw if state was already saved, but the change can then be lost.
        transaction.commitAllowingStateLoss()
    }

    override fun updateCandidateHasVideo(candidateHasVideo: Boolean) {
        candidateInfoManager.setCandidateHasVideo(candidateHasVideo, true)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getCandidate(): Boolean {
        return candidateInfoManager.candidateHasVideo
    }

    override fun getContainerId(): Int {
        return R.id.profile_video_container_fragment
    }
}
