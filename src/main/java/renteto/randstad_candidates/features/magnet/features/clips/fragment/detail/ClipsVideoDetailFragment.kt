/*
 * Displays one clip resource and relays the user's actions on it. newInstance stores the resource
 * in the arguments. After ButterKnife binds the views in onCreateView, onViewCreated starts the
 * presenter, which reads that resource back through getExtras, and onResume makes the presenter
 * fill the views. Like and play taps go to the presenter, while back, play navigation, the video
 * url and like changes go out to the host through OnClipsComns, which the host registers with
 * setOnClipsVideoDetailFragmentComns.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.formativepills.ResourcesDto

@AndroidEntryPoint
class ClipsVideoDetailFragment : Hilt_ClipsVideoDetailFragment(), ClipsVideoDetailContract.View {

  /**
   * The bound views are nullable because unbinding clears them in onDestroyView; each setter uses
   * safe calls, so updates after that are ignored.
   */
  @JvmField
  @BindView(R.id.clips_fragment_video_detail_video_image)
  var videoImage: ImageView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_video_title)
  var videoTitle: TextView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_video_explanation)
  var videoExplanation: TextView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_videos_duration)
  var videoDuration: TextView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_video_fav_button)
  var videoFavButton: LottieAnimationView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_videos_favorites)
  var videoFavorites: TextView? = null

  @JvmField
  @BindView(R.id.clips_fragment_video_detail_video_color)
  var videoColor: View? = null

  /**
   * Injected by Hilt once the fragment is attached; lifecycle calls are skipped while it is null.
   */
  @JvmField
  @Inject
  var presenter: ClipsVideoDetailContract.Presenter? = null

  /**
   * Stays null until the host registers it; until then, back, play navigation and like updates are
   * dropped.
   */
  private var callback: OnClipsComns? = null

  private var unbinder: Unbinder? = null

  fun setOnClipsVideoDetailFragmentComns(callback: OnClipsComns) {
    this.callback = callback
  }

  override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_clips_video_detail, container, false)
    unbinder = ButterKnife.bind(this, view)

    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter?.onCreate()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unbinding nulls the bound view fields so the destroyed view hierarchy isn't kept, and the
    // Unbinder is dropped because the next onCreateView creates a new one.
    unbinder?.unbind()
    unbinder = null
  }

  override fun onResume() {
    super.onResume()
    presenter?.onResume()
  }

  companion object {

    /**
     * The key used here must match the one getExtras reads; a null dto leaves the presenter
     * without a resource.
     */
    fun newInstance(dto: ResourcesDto?): ClipsVideoDetailFragment {
      val clipsVideoDetailFragment = ClipsVideoDetailFragment()
      val data = Bundle()
      data.putParcelable("CLIPS_FRAGMENT_VIDEO_DETAIL_EXTRA", dto)
      clipsVideoDetailFragment.arguments = data
      return clipsVideoDetailFragment
    }
  }

  /**
   * Feeds the stored resource to the presenter synchronously, so it is set before the presenter
   * continues in onCreate.
   */
  override fun getExtras(): Unit? {
    arguments?.getParcelable<ResourcesDto>("CLIPS_FRAGMENT_VIDEO_DETAIL_EXTRA")?.let {
      presenter?.setVideoInfoProvided(it)
    }
    return Unit
  }

  override fun setVideoImage(image: String?) {
    val glideUrl =
      GlideUrl(
        image,
        LazyHeaders.Builder().addHeader("Authorization", RandstadApplication.accessToken).build()
      )
    videoImage?.let {
      Glide.with(this)
        .load(glideUrl)
        .error(R.drawable.magnet_feature_grey_background)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .placeholder(R.drawable.magnet_feature_grey_background)
        .into(it)
    }
  }

  override fun setVideoTitle(title: String?) {
    videoTitle?.text = title
  }

  /**
   * The description is rendered as HTML, so tags such as <b> appear as styling rather than as
   * text.
   */
  override fun setVideoDescription(description: String) {
    videoExplanation?.text =
      HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
  }

  override fun setVideoDuration(duration: String?) {
    videoDuration?.text = duration
  }

  override fun setVideoIsLiked(icon: Int) {
    videoFavButton?.setImageResource(icon)
  }

  override fun setVideoLikesNumber(number: String?) {
    videoFavorites?.text = number
  }

  /**
   * Expects a colour string that Color.parseColor accepts, for example "#1A73E8", or "#801A73E8"
   * with alpha.
   */
  override fun setVideoBackground(color: String?) {
    videoColor?.setBackgroundColor(Color.parseColor(color))
  }

  @OnClick
  fun onClickLike() {
    presenter?.onClickLikeVideo()
  }

  @OnClick
  fun onClickPlay() {
    presenter?.onClickPlayVideo()
  }

  @OnClick
  fun onClickBack() {
    callback?.onBackClick("CLIPS_FRAGMENT_VIDEO_DETAIL")
  }

  override fun setVideoUrl(url: String?) {
    url?.let { callback?.setVideoUrl(it) }
  }

  override fun navigateToWebView() {
    callback?.onNextClick("CLIPS_FRAGMENT_VIDEO_DETAIL")
  }

  override fun setResourceLike(resource: ResourcesDto?) {
    resource?.let { callback?.setResourceLike(it) }
  }

  /**
   * The pattern alternates off and on durations in milliseconds, starting with an off delay of 0,
   * and a repeat index of -1 plays it once.
   */
  override fun playHeartVibration() {
    val vibrator = videoFavButton?.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val pattern = longArrayOf(0, 20, 200, 60, 40, 20, 100, 40, 20)
    vibrator.vibrate(pattern, -1)
  }

  /**
   * When the like animation finishes, the presenter sets the button image again from the current
   * like flag, so the animation's last frame isn't left in place.
   */
  override fun setAnimationListener() {
    videoFavButton?.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
          presenter?.setLikeButtonImage()
      }
    })
  }

  /**
   * Implemented by the host; each screenName passed in is this screen's
   * "CLIPS_FRAGMENT_VIDEO_DETAIL" identifier.
   */
  interface OnClipsComns {

    fun onBackClick(screenName: String)

    fun onNextClick(screenName: String)

    fun setVideoUrl(url: String?)

    fun setResourceLike(provided: ResourcesDto?)

  }

}
