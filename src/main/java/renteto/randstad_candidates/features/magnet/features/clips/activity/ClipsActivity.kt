/*
 * Runs the clips flow as a single screen driven by the injected presenter. The presenter calls the
 * load methods to put a step fragment in the container, and each load records the fragment's tag.
 * Fragments report user actions through the callback interfaces wired in onAttachFragment, and the
 * activity forwards those actions to the presenter. Back presses are resolved by finding which
 * recorded tag is visible. Playing a clip launches ClipsPlayerActivity for a result.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityClipsBinding
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoriesFragment
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailFragment
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsVideoDetailFragment
import renteto.randstad_candidates.features.magnet.features.clips.fragment.webview.ClipsWebViewFragment
import renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome.ClipsWelcomeFragment
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto
import renteto.randstad_candidates.utils.enumerables.ClipsTypes

@AndroidEntryPoint
class ClipsActivity : Hilt_ClipsActivity(), ClipsContract.View, ClipsWelcomeFragment.OnClipsComns, ClipsCategoriesFragment.OnClipsComns, ClipsCategoryDetailFragment.OnClipsComns, ClipsVideoDetailFragment.OnClipsComns,
  ClipsWebViewFragment.OnClipsComns {

  @Inject
  internal lateinit var clipsPresenter: ClipsContract.Presenter
  private lateinit var binding: ActivityClipsBinding
  /**
   * Holds tags in the order they were first loaded, with no duplicates. getCurrentFragmentTag
   * scans this order, so the earliest-loaded visible fragment wins.
   */
  private val fragmentsClipsLoaded: ArrayList<String> = ArrayList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityClipsBinding.inflate(layoutInflater)
    val rootView = binding.root
    // Pads the root's bottom by the navigation bar height so content stays above it. Returning
    // windowInsets unconsumed lets child views still receive the insets.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
      // Apply the insets paddings to the view.
      view.updatePadding(bottom = insets.bottom)
      windowInsets
    }
    // binding is assigned before the presenter starts because getContainerId reads it. A lateinit
    // access before assignment would throw.
    setContentView(binding.root)
    clipsPresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    clipsPresenter.onResume()
  }

  override fun getContainerId(): Int {
    return binding.clipsVideoContainer.id
  }

  public override fun onAttachFragment(newFragment: Fragment) {
    super.onAttachFragment(newFragment)
    when (newFragment) {
      is ClipsWelcomeFragment -> newFragment.setOnClipsWelcomeFragmentComns(this)
      is ClipsCategoriesFragment -> newFragment.setOnClipsCategoriesFragmentComns(this)
      is ClipsCategoryDetailFragment -> newFragment.setOnClipsCategoryDetailFragmentComns(this)
      is ClipsVideoDetailFragment -> newFragment.setOnClipsVideoDetailFragmentComns(this)
      is ClipsWebViewFragment -> newFragment.setOnClipsWebViewFragmentComns(this)
    }
  }

  /**
   * The level must be stored as a Long. A missing or differently typed value falls back to 1, so
   * an extra of 3L becomes mode 3. When the extra is absent, the presenter is not called at all.
   */
  override fun getExtras() {
    if ((intent?.hasExtra("CLIPS_VIDEO_CANDIDATE_LEVEL") == true)) {
      val selectedCategory:Int =
        intent?.getLongExtra("CLIPS_VIDEO_CANDIDATE_LEVEL", 1)?.toInt() ?: 1
      clipsPresenter.setExtraClipsVideoMode(selectedCategory)
    }
  }

  override fun loadClipsWelcome(clipsVideoMode: ClipsTypes) {
    val fragment = ClipsWelcomeFragment.newInstance(clipsVideoMode.code)
    // Recording the tag before show lets getCurrentFragmentTag find this fragment later when back
    // is pressed.
    addFragmentLoadedToFlowControl("CLIPS_FRAGMENT_WELCOME")
    show(fragment, false, "CLIPS_FRAGMENT_WELCOME", true)
  }

  override fun loadClipsCategories(categoryList: ArrayList<CategoryDto>) {
    val fragment = ClipsCategoriesFragment.newInstance(categoryList)
    addFragmentLoadedToFlowControl("CLIPS_FRAGMENT_CATEGORIES")
    show(fragment, false, "CLIPS_FRAGMENT_CATEGORIES", true)
  }

  override fun loadClipsCategoryDetail(categorySelected: CategoryDetailDto) {
    val fragment = ClipsCategoryDetailFragment.newInstance(categorySelected)
    addFragmentLoadedToFlowControl("CLIPS_FRAGMENT_CATEGORY_DETAIL")
    show(fragment, false, "CLIPS_FRAGMENT_CATEGORY_DETAIL", true)
  }

  override fun loadClipsVideoDetailFragment(resourceDto: ResourcesDto) {
    val fragment = ClipsVideoDetailFragment.newInstance(resourceDto)
    addFragmentLoadedToFlowControl("CLIPS_FRAGMENT_VIDEO_DETAIL")
    show(fragment, false, "CLIPS_FRAGMENT_VIDEO_DETAIL", true)
  }

  override fun loadClipsPlayerActivity(clipsPlayerUrl: String) {
    val intent = Intent(this, ClipsPlayerActivity::class.java)
    // The extra key must match the one ClipsPlayerActivity.getExtras reads, or the player gets no
    // URL.
    intent.putExtra("CLIPS_ACTIVITY_VIDEO_PLAYER_EXTRA", clipsPlayerUrl)
    startActivityForResult(intent, 44)
  }

  private fun addFragmentLoadedToFlowControl(tag: String) {
    if (fragmentsClipsLoaded.contains(tag).not()) {
      fragmentsClipsLoaded.add(tag)
    }
  }

  override fun finishClipsWithResult(refreshToolbar: Boolean) {

    // A true refreshToolbar finishes with RESULT_OK. Anything else finishes with RESULT_CANCELED.
    setResult(if (refreshToolbar) {
      Activity.RESULT_OK
    } else {
      Activity.RESULT_CANCELED
    })

    finish()
  }

  /**
   * super is not called, so the system back press does not close the activity by itself. The
   * presenter decides what happens based on the visible tag.
   */
  override fun onBackPressed() {
    clipsPresenter.onBackClick(getCurrentFragmentTag())
  }

  fun getCurrentFragmentTag(): String {
    for (tag in fragmentsClipsLoaded) {
      val fragment = supportFragmentManager.findFragmentByTag(tag)
      if (fragment != null && fragment.isAdded && fragment.isVisible) {
        return tag
      }
    }
    // An empty string means no recorded fragment is currently added and visible, and it is still
    // passed on to the presenter.
    return ""
  }

  override fun onNextClick(fragmentTag: String) {
    clipsPresenter.onNextClick(fragmentTag)
  }

  override fun onBackClick(fragmentTag: String) {
    clipsPresenter.onBackClick(fragmentTag)
  }

  override fun onSelectedCategory(categorySelected: CategoryDto) {
    clipsPresenter.setSelectedCategory(categorySelected)
  }

  override fun setSelectedResource(resource: ResourcesDto) {
    clipsPresenter.setSelectedResource(resource)
  }

  override fun setResourceLike(resource: ResourcesDto?) {
    // A null resource is dropped without telling the presenter.
    resource?.let { clipsPresenter.onLikeResourceClick(it) }
  }

  override fun setVideoUrl(videoUrl: String?) {
    // A null URL is ignored, so no video is set to play.
    videoUrl?.let { clipsPresenter.setVideoToPlayUrl(it) }
  }
}
