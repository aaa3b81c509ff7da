/*
 * Shows one clip in a web view. getExtras passes the URL extra to the presenter, and the presenter
 * then asks for a ClipsWebViewFragment in clips_player_video_container. The fragment's callbacks
 * are wired back to this activity when it attaches.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewFragment

@AndroidEntryPoint
class ClipsPlayerActivity : Hilt_ClipsPlayerActivity(), ClipsPlayerContract.View, ClipsWebViewFragment.OnClipsComns {

  @Inject
  lateinit var clipsPlayerPresenter: ClipsPlayerContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_player_clips)
    ButterKnife.bind(this)
    // The presenter starts only after the layout is set and bound, because starting may place a
    // fragment into the container.
    clipsPlayerPresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    clipsPlayerPresenter.onResume()
  }

  public override fun onAttachFragment(newFragment: Fragment) {
    super.onAttachFragment(newFragment)
    when (newFragment) {
      is ClipsWebViewFragment -> newFragment.setOnClipsWebViewFragmentComns(this)
    }
  }

  override fun getExtras() {
    if (intent?.hasExtra("CLIPS_ACTIVITY_VIDEO_PLAYER_EXTRA") == true) {
      // A missing or non-String value yields null. In that case the presenter is never given a URL
      // and loads nothing.
      val clipPlayerUrl = intent?.extras?.getString("CLIPS_ACTIVITY_VIDEO_PLAYER_EXTRA", null)
      clipPlayerUrl?.let { clipsPlayerPresenter.setExtraClipPlayerUrl(it) }
    }
  }

  override fun loadClipsWebViewFragment(clipsPlayerUrl: String) {
    show(ClipsWebViewFragment.newInstance(clipsPlayerUrl), false, "CLIPS_FRAGMENT_VIDEO_PLAYER", true)
  }

  override fun getContainerId(): Int {
    return R.id.clips_player_video_container
  }
}
