/*
 * Hosts the video fragment. onCreate inflates the layout and then starts the presenter. The
 * presenter calls getExtras to read the URL extra and, if the URL is non-empty, calls
 * loadClipsWebViewFragment to show a new QuickLearningVideoFragment in the container from
 * getContainerId. The same key serves as intent extra, fragment argument key and fragment tag.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityQuickLearningVideoPlayerBinding
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoFragment

@AndroidEntryPoint
class QuickLearningVideoPlayerActivity : Hilt_QuickLearningVideoPlayerActivity(), QuickLearningVideoPlayerContract.View, QuickLearningVideoContract.OnQuickLearningComs {

  @Inject
  lateinit var quickLearningPresenter: QuickLearningVideoPlayerContract.Presenter

  private lateinit var binding: ActivityQuickLearningVideoPlayerBinding

  override fun getExtras() {
    if(intent.hasExtra(QuickLearningVideoFragment.QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA)) {
      // When the key exists but holds no string, an empty URL is passed, which the presenter then
      // ignores; without the key the URL stays null.
      val clipVideoUrl : String = intent?.extras?.getString(QuickLearningVideoFragment.QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA, null) ?: ""
      quickLearningPresenter.setExtraClipPlayerUrl(clipVideoUrl)
    }
  }

  override fun loadClipsWebViewFragment(videoUrl: String) {
    show(QuickLearningVideoFragment.newInstance(videoUrl), false, QuickLearningVideoFragment.QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA, true)
  }

  override fun getContainerId(): Int {
    return R.id.quick_learning_video_player_container
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityQuickLearningVideoPlayerBinding.inflate(LayoutInflater.from(this))
    // Pads the bottom by the navigation bar height so content is not drawn under it; the insets
    // are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(
        bottom = systemBarsInsets.bottom
      )
      insets
    }
    setContentView(binding.root)
    quickLearningPresenter.onCreate()
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    // Gives each attached video fragment this activity as its OnQuickLearningComs.
    if (fragment is QuickLearningVideoFragment) {
      fragment.setFragmentComns(this)
    }
  }
}
